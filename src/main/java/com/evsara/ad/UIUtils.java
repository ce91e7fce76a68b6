/*
 * Reports whether the screen has a display cutout. From Android 10 it asks the display, on Android
 * 9 it asks the window's root insets, and before Android 9 it always answers false.
 */
package com.evsara.ad;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

public class UIUtils {

    //是否刘海屏
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return activity.getWindowManager().getDefaultDisplay().getCutout() != null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Root insets are null until the decor view is attached, so an early call on Android 9
            // reports no cutout.
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }
}
