// Stand-in for the toutiao ad SDK (com.bykv.vk.openvk), which cannot be had here: it serves blank ads
// through the listeners the code sets, after the call returns, as a network would.
package com.bykv.vk.openvk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class TTVfNative {
    static final Handler network = new Handler(Looper.getMainLooper());
    private final Context context;

    public interface RdVideoVfListener {
        void onError(int code, String msg);

        void onRdVideoVrLoad(TTRdVideoObject ad);

        void onRdVideoCached();
    }

    public interface SphVfListener {
        void onError(int code, String msg);

        void onTimeout();

        void onSphVsLoad(TTSphObject ad);
    }

    public interface NtExpressVfListener {
        void onError(int code, String msg);

        void onNtExpressVnLoad(List<TTNtExpressObject> ads);
    }

    TTVfNative(Context context) {
        this.context = context;
    }

    // Answers after the call returns: a slot with no code id gets onError, any other is served.
    private static void answer(VfSlot slot, BiConsumer<Integer, String> onError, Runnable serve) {
        network.post(() -> {
            if (slot.codeId == null || slot.codeId.isEmpty()) {
                onError.accept(40006, "no code id");
            } else {
                serve.run();
            }
        });
    }

    public void loadRdVideoVr(final VfSlot slot, final RdVideoVfListener listener) {
        answer(slot, listener::onError, () -> {
            listener.onRdVideoVrLoad(new TTRdVideoObject());
            listener.onRdVideoCached();
        });
    }

    /**
     * The timeout argument is ignored, so this stub never calls onTimeout, whereas the SDK calls
     * it when the splash does not load within the timeout.
     */
    public void loadSphVs(final VfSlot slot, final SphVfListener listener, int timeout) {
        answer(slot, listener::onError, () -> listener.onSphVsLoad(new TTSphObject(context)));
    }

    public void loadItExpressVi(final VfSlot slot, final NtExpressVfListener listener) {
        answer(slot, listener::onError, () -> {
            List<TTNtExpressObject> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNtExpressObject(context, slot));
            }
            listener.onNtExpressVnLoad(ads);
        });
    }
}
