/*
 * Drives the app from the command line as one Robolectric test. After launch and a first drain of
 * the looper, each call is invoked by reflection and the looper is drained again. Then any new
 * toast, started intents and a finished activity are printed below the call's line.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evsara.service.JsbService;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The start command (see README): launches AppActivity, then plays the game script's part, calling the
// JsbService methods named in -Dcalls="name arg …;name …", and prints what comes back.
@RunWith(RobolectricTestRunner.class)
public class RunGame {

    @Test
    public void run() throws Exception {
        // Every log line, each script given to evalString included, goes to the console as it is
        // written.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        AppActivity activity = Game.launch();
        Game.run();
        // With no calls property, the split gives one empty entry. The empty-word check skips it,
        // as it skips a blank entry between semicolons.
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            // The count is taken before the call, so only a toast the call caused is printed.
            int toasts = ShadowToast.shownToastCount();
            Object result = call(words);
            System.out.println("> " + call.trim() + (result == null ? "" : " returned " + result));
            Game.run();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                System.out.println("started: " + intent + (intent.getExtras() == null ? "" : " " + intent.getExtras().size() + " extras " + intent.getExtras()));
            }
            if (activity.isFinishing()) {
                System.out.println("activity finished");
            }
        }
    }

    private static Object call(String[] words) throws Exception {
        for (Method method : JsbService.class.getMethods()) {
            // The first public method with this name and argument count is used; among overloads
            // with the same count, the choice follows the undefined order of getMethods.
            if (method.getName().equals(words[0]) && method.getParameterCount() == words.length - 1) {
                Object[] args = new Object[words.length - 1];
                for (int i = 0; i < args.length; i++) {
                    // int parameters are parsed with Integer.valueOf, so "exitGame 0" passes 0;
                    // every other parameter gets the word as a String.
                    args[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
                }
                return method.invoke(null, args);
            }
        }
        throw new IllegalArgumentException("no JsbService." + words[0] + " with " + (words.length - 1) + " arguments");
    }
}
