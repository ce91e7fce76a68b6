/*
 * Wraps the GDTAction reporting library behind one lazily created shared object. initGDTSDK has to
 * be called first with the game activity, passing the user id and app key from Constants. After
 * that, onResume logs an app-start action and reportGDTData sends a named action with two string
 * attributes.
 */
package com.evsara.superblock.gdtAction;

import android.app.Application;

import com.qq.gdt.action.GDTAction;
import com.evsara.weixin.Constants;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class GDTActionApplication extends Application {
    private static GDTActionApplication instance = null;
    private static AppActivity appActivity = null;

    /**
     * Builds the shared object with new on the first call and returns the cached one afterwards,
     * so it is separate from any Application object the system creates.
     */
    public static GDTActionApplication getInstance()
    {
        if(instance != null){
            return instance;
        }else{
            instance = new GDTActionApplication();
        }

        return instance;
    }

    public  void initGDTSDK(AppActivity activity)
    {
        GDTAction.init(activity, Constants.GDT_USERID, Constants.GDT_APPKEY,"channel_6");
    }

    public void onResume(){
        GDTAction.logAction("START_APP");
    }

    //actionType 上报的行为类型
    //actionCost、level 作为自定义属性 value、name 一起上报
    public void reportGDTData(String actionType,String actionCost,String level) throws JSONException {
        try {
            // For example, actionCost "6" and level "3" give {"value":"6","name":"3"}, which is
            // logged under the given actionType.
            JSONObject jo = new JSONObject();
            jo.put("value",actionCost);
            jo.put("name",level);
            GDTAction.logAction(actionType,jo);
        }catch (JSONException ex){
            ex.printStackTrace();
        }

    }

}
