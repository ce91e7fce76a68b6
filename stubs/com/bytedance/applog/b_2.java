// Stand-in for the AppLog analytics SDK (com.bytedance.applog), which cannot be had here, under the
// names the code calls it by: it records in the log what is reported.
package com.bytedance.applog;

import android.util.Log;

import java.util.Arrays;

// The event reports; each is recorded with the app id and channel from init.
public class b_2 {
    private static void report(Object... values) {
        Log.i("AppLog", "appId=" + a_2.config.appId + " channel=" + a_2.config.channel + " event " + Arrays.toString(values));
    }

    public static void a(String method, boolean success) {
        report(method, success);
    }

    public static void a(String type, String name, String id, int count, String channel, String currency, boolean success, int amount) {
        report(type, name, id, count, channel, currency, success, amount);
    }
}
