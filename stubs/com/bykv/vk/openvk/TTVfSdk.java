// Stand-in for the toutiao ad SDK (com.bykv.vk.openvk), which cannot be had here: it serves blank ads
// through the listeners the code sets, after the call returns, as a network would.
package com.bykv.vk.openvk;

import android.content.Context;
import android.util.Log;

public class TTVfSdk {
    private static TTVfManager manager;

    public static void init(Context context, TTVfConfig config) {
        Log.i("TTVfSdk", "init appId=" + config.appId);
        manager = new TTVfManager();
    }

    public static TTVfManager getVfManager() {
        return manager;
    }
}
