/*
 * IDs and key handed to the ad, action-report and WeChat SDKs; WX_APP_ID both registers the app
 * and accepts WeChat's callbacks.
 */
package com.evsara.weixin;

public class Constants {
    //广点通 用户行为数据源 ID 和密钥
    public static final String GDT_USERID = "YOUR_GDT_USER_ACTION_SET_ID";
    public static final String GDT_APPKEY = "YOUR_GDT_APP_SECRET_KEY";
    //穿山甲(头条) 应用 ID
    public static final String CSJ_APPID = "YOUR_CSJ_APP_ID";
    //微信开放平台 应用 ID
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
