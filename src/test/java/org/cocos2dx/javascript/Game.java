/*
 * Tests start here. launch brings AppActivity through create, start and resume. run drains the
 * main looper. logs and scripts read Robolectric's captured log lines for a tag, in the order they
 * were written.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

// Test helper: starts the app as Android does, and reads back what the game and the services received.
public class Game {
    public static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    // Runs what is posted to the main looper (the engine's GL thread and the ad networks here), delayed tasks included.
    public static void run() {
        // The clock advances as needed, so a three-second countdown ends within one call.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    // The scripts the game was given through evalString.
    public static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }
}
