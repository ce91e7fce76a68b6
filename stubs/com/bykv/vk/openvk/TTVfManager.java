// Stand-in for the toutiao ad SDK (com.bykv.vk.openvk), which cannot be had here: it serves blank ads
// through the listeners the code sets, after the call returns, as a network would.
package com.bykv.vk.openvk;

import android.content.Context;

public class TTVfManager {
    // Blank ads need no permission.
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTVfNative createVfNative(Context context) {
        return new TTVfNative(context);
    }
}
