/*
 * Keeps one lazily created shared instance. init stores the activity, builds a configuration
 * object, passes it with the activity to a library call, and then calls maidian.
 */
package com.evsara.superblock;

import com.bytedance.applog.a_2;
import com.bytedance.applog.b_2;
import com.bytedance.applog.l;

import org.cocos2dx.javascript.AppActivity;

public class AppLogSDK {

    private AppActivity activity;
    private static AppLogSDK appLogSDK;

    public static AppLogSDK getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (appLogSDK == null) {
            appLogSDK = new AppLogSDK();
        }
        return appLogSDK;
    }

    public void init(AppActivity activity) {

        this.activity = activity;


        l config = new l("YOUR_APPLOG_APP_ID","channel_6");

        config.a(0);
        config.b(true);
        config.d(true);
        config.a(true);


        a_2.a(activity, config);

        // Runs at the end of every init call, so repeated init calls repeat these events.
        maidian();
    }

    public void maidian() {

        //上报埋点事件
        b_2.a("wechat", true);
        b_2.a("gift","flower","008", 1, "wechat", "¥", true, 1);

    }
}
