// Stand-in for the Cocos2d-x engine's JavaScript bridge (org.cocos2dx.lib), which is not rebuilt here:
// evalString logs the script the game would run, so a run shows what the game receives.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
