// Stand-in for the toutiao ad SDK (com.bykv.vk.openvk), which cannot be had here: it serves blank ads
// through the listeners the code sets, after the call returns, as a network would.
package com.bykv.vk.openvk;

import android.app.Activity;

public class TTRdVideoObject {
    private RdVrInteractionListener listener;

    public interface RdVrInteractionListener {
        void onShow();

        void onVideoBarClick();

        void onClose();

        void onVideoComplete();

        void onVideoError();

        void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();
    }

    public void setRdVrInteractionListener(RdVrInteractionListener listener) {
        this.listener = listener;
    }

    // A blank ad offers no app to download.
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    // The blank video plays through to its end, earns the reward and closes.
    public void showRdVideoVr(Activity activity, TTVfConstant.RitScenes scenes, String scene) {
        // In this stub the reward is always granted, whereas the real SDK grants it only when the
        // video is watched as required.
        TTVfNative.network.post(() -> {
            listener.onShow();
            listener.onVideoComplete();
            listener.onRdVerify(true, 1, scene, 0, "");
            listener.onClose();
        });
    }
}
