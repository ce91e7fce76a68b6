// Stand-in for the GDT (Tencent ads) SDK, which cannot be had here: a blank reward video, loaded and
// cached after the call returns, as a network would, that plays through with a reward.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final Handler network = new Handler(Looper.getMainLooper());
    private final String appId;
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        network.post(() -> {
            if (appId == null || appId.isEmpty() || posId == null || posId.isEmpty()) {
                listener.onError(new AdError(4001, "app id or placement id is empty"));
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        network.post(() -> {
            listener.onADShow();
            listener.onReward();
            listener.onADClose();
        });
    }
}
