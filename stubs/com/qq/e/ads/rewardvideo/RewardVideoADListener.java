// Stand-in for the GDT (Tencent ads) SDK, which cannot be had here: a blank reward video, loaded and
// cached after the call returns, as a network would, that plays through with a reward.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onReward();

    void onADClose();

    void onError(AdError error);
}
