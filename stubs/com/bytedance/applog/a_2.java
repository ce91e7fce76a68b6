// Stand-in for the AppLog analytics SDK (com.bytedance.applog), which cannot be had here, under the
// names the code calls it by: it records in the log what is reported.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

// The init.
public class a_2 {
    static l config;

    public static void a(Context context, l config) {
        a_2.config = config;
        Log.i("AppLog", "init " + config);
    }
}
