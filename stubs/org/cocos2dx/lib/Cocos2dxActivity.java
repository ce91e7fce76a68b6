// Stand-in for the Cocos2d-x engine's activity (org.cocos2dx.lib), which is not rebuilt here:
// an Activity whose "GL thread" is the main looper, so a task runs after the call that posts it returns.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the context is kept here; the Cocos2d-x activity's onCreate also loads the native
        // libraries and sets up its GL view.
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public void runOnGLThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
