// Stand-in for the Umeng game analytics SDK (com.umeng.analytics.game), which cannot be had here:
// it records each reported event in the log.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class UMGameAgent {
    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        Log.i("UMGameAgent", "event " + eventId + " " + map + " value " + value);
    }
}
