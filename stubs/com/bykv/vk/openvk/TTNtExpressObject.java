// Stand-in for the toutiao ad SDK (com.bykv.vk.openvk), which cannot be had here: it serves blank ads
// through the listeners the code sets, after the call returns, as a network would.
package com.bykv.vk.openvk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTNtExpressObject {
    private static final int INTERACTION_TYPE_BROWSER = 2;
    private final Context context;
    private final VfSlot slot;
    private View view;
    private NtInteractionListener listener;

    public interface NtInteractionListener {
        void onDismiss();

        void onClicked(View view, int type);

        void onShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNtExpressObject(Context context, VfSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(NtInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Always 2 in this stub, whereas the real SDK reports the interaction type of the ad it
     * served, such as a download ad.
     */
    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    // A blank ad offers no app to download.
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void render() {
        TTVfNative.network.post(() -> {
            view = new View(context);
            view.setBackgroundColor(Color.rgb(251, 140, 0));
            listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
        });
    }

    // The rendered ad is shown in a dialog over the activity.
    public void showInteractionExpress(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onDismiss());
        dialog.show();
        listener.onShow(view, INTERACTION_TYPE_BROWSER);
    }
}
