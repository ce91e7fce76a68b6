// Stand-in for the GDT user-action analytics SDK (com.qq.gdt.action), which cannot be had here:
// it records each reported action in the log, under the user action set given at init.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class GDTAction {
    private static final String TAG = "GDTAction";
    private static String userActionSetId;

    public static void init(Context context, String actionSetId, String appSecretKey, String channel) {
        userActionSetId = actionSetId;
        Log.i(TAG, "init userActionSet=" + actionSetId + " channel=" + channel);
    }

    public static void logAction(String actionType) {
        Log.i(TAG, "userActionSet=" + userActionSetId + " action=" + actionType);
    }

    public static void logAction(String actionType, JSONObject params) {
        Log.i(TAG, "userActionSet=" + userActionSetId + " action=" + actionType + " params=" + params);
    }
}
