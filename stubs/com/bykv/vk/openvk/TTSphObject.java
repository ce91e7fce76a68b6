// Stand-in for the toutiao ad SDK (com.bykv.vk.openvk), which cannot be had here: it serves blank ads
// through the listeners the code sets, after the call returns, as a network would.
package com.bykv.vk.openvk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTSphObject {
    private static final long COUNTDOWN_MS = 3000;
    private final View splashView;

    public interface VfInteractionListener {
        void onClicked(View view, int type);

        void onShow(View view, int type);

        void onSkip();

        void onTimeOver();
    }

    TTSphObject(Context context) {
        splashView = new View(context);
        splashView.setBackgroundColor(Color.rgb(30, 136, 229));
    }

    public View getSplashView() {
        return splashView;
    }

    // The splash shows, then its countdown runs out.
    public void setSplashInteractionListener(final VfInteractionListener listener) {
        TTVfNative.network.post(() -> listener.onShow(splashView, 0));
        TTVfNative.network.postDelayed(listener::onTimeOver, COUNTDOWN_MS);
    }
}
