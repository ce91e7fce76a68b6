/*
 * Static bridge between the Cocos2d-x game script and the Android side. Most methods reach the
 * AppActivity stored by init, so init must run first, or they throw NullPointerException. Work
 * that touches views or SDKs is posted to the UI thread with runOnUiThread. Data going back to the
 * script is posted to the GL thread and delivered by evaluating a JavaScript call string.
 * Analytics calls turn two comma-separated strings into a key/value map, ad calls forward to the
 * activity or to the RewardADActivity singleton, and sharing and login forward to the
 * WeixinService singleton.
 */
package com.evsara.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.evsara.ad.UIUtils;
import com.evsara.superblock.gdtAction.GDTActionApplication;
import com.evsara.superblock.toutiaoAd.RewardADActivity;
import com.evsara.weixin.WeixinService;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;

public class JsbService {
    /**
     * Shared by every method and null until init runs; only exitGame checks it for null before
     * use.
     */
    private static AppActivity appActivity;
    /**
     * Written on the calling thread by getPhoneInstallAppJson and read later on the GL thread when
     * the callback string is built.
     */
    private static String phoneInstallAppJson;
    private static String referId = "";
    public static int pushGiftId = 0;
    /**
     * Holds the latest share argument; the posted runnable reads this field when it runs, not the
     * value at the moment of posting.
     */
    public static String beanstring;

    /**
     * Stays "initId" until setPlayerId is called.
     */
    public static String playerId = "initId";

    public static void init(AppActivity _appActivity) {
        appActivity = _appActivity;
    }

    /**
     * Setting the id also starts an ad load through loadGDTVideo, so this needs init to have run.
     */
    public static void setPlayerId(String _playerId) {

        playerId = _playerId;
        loadGDTVideo();
    }

    /**
     * The argument is ignored; the activity is finished only if init has stored one.
     */
    public static void exitGame(int i) {

        if (appActivity != null) {
            appActivity.finish();
        }
    }

    private static void playlogoVideo() {
    }

    private static void playVodeo(int adIndex) {
    }

    /**
     * The argument goes through the static field rather than a final local, so it is read on the
     * UI thread when the runnable executes.
     */
    public static void share(String arg) {

        beanstring = arg;
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //这里面的内容都是为了微信返回都方法
                WeixinService.getInstance().OnShare(beanstring);
            }
        });

    }

    public static void shareToFriends(final String arg1, final String arg2, final String arg3, final String arg4) {
    }


    public static void shareFriend() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //这里面的内容都是为了微信返回都方法
                WeixinService.getInstance().OnShareFriend();
            }
        });

    }


    public static void pushSuccess() {
        appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Runs on the calling thread; startActivity throws ActivityNotFoundException when no installed
     * app handles the parsed URI.
     */
    public static void openOtherUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent toWeb = new Intent(Intent.ACTION_VIEW, uri);
        appActivity.startActivity(toWeb);
    }


    public static void copyTextToClipboard(final String text) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void login() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //这里调用的就是微信登录
                WeixinService.getInstance().OnLogin();
            }
        });
    }

    public static void logout(int i) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void onEvent(int arg) {

    }

    public static void onEvent(int arg1, String arg2, int arg3) {

        return;
    }

    /**
     * Pairs keys and values by index, skips empty keys and uses "" for a key without a value, then
     * reports with a fixed count of 1. Example: keyMap "a,,b" and valMap "1,2" split to [a, "", b]
     * and [1, 2], giving a=1 and b="", since index 2 is not below a values length of 2.
     */
    public static void onEventCount(final String eventid, final String keyMap, final String valMap) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                HashMap<String, String> map =  new HashMap<>();

                Bundle bundle = new Bundle();

                // String.split drops trailing empty strings, so "a,b," yields two keys, not three.
                String keys[] = keyMap.split(",");
                String values[] = valMap.split(",");

                for (int i = 0; i < keys.length; i++) {
                    if (keys[i].isEmpty()){
                        continue;
                    }
                    String value = i < values.length ? values[i] : "";
                    map.put(keys[i],value);
                    bundle.putString(keys[i], value);
                }

                UMGameAgent.onEventValue(appActivity, eventid, map, 1);
            }
        });
    }

    /**
     * Builds the map exactly like onEventCount but passes the caller's eventNum as the count
     * instead of 1.
     */
    public static void onEventCalculation(final String eventid, final String keyMap, final String valMap, final int eventNum) {

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                HashMap map =  new HashMap<>();

                Bundle bundle = new Bundle();

                String keys[] = keyMap.split(",");
                String values[] = valMap.split(",");

                for (int i = 0; i < keys.length; i++) {
                    if (keys[i].isEmpty()){
                        continue;
                    }
                    String value = i < values.length ? values[i] : "";
                    map.put(keys[i],value);
                    bundle.putString(keys[i], value);
                }

                UMGameAgent.onEventValue(appActivity, eventid, map, eventNum);
            }
        });
    }

    public static void onPageStart(final String pageName) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void onPageEnd(final String pageName) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void onEventCross(final int crossNum, final int mgr) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                String cross = String.valueOf(crossNum);
                switch (mgr) {
                    case 1: {

                    }
                    break;
                    case 2: {
                    }
                    break;
                }
            }
        });

    }

    public static void toPay(int i, int j) {

    }


    public static void onTelephone(String phoneNum) {

        return;
    }

    public static void submitScoreToGP(final int score, final int type) {

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    public static void openGPLeaderboards() {

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void launchMarket() {

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void show9appAdSdk(int i) {

    }

    /**
     * Returns a string rather than a boolean: "1" when UIUtils reports a notch screen for the
     * activity, otherwise "0".
     */
    public static String adaptive() {
        if (UIUtils.hasNotchScreen(appActivity)){
            return "1";
        }
        return "0";
    }

    public static String getChannelName() {
        return "";
    }

    public static void hideKeybord() {
        return;
    }

    public static void bbs() {

    }

    public static void httpUrl(String url){
    }

    public static String getLastUpdateTime() {
        return "";
    }

    public static String getFirstInstallTime() {
        return "";
    }


    public static int getMobileType() {

        return 1;
    }

    public static String getMyDeviceId() {

        return "";
    }

    public static void getFbFriendsData() {

    }

    public static String getUUID() {
        return "";
    }

    public static void oneLogin() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void wyYDCode() {

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public static int getVersionCode() {
        return 0;
    }

    public static String getAndroidId() {
        return "";
    }

    public static int getLanguageIdx() {

        return 1;
    }

    public static void openUrl() {
    }

    public static void moreGame() {
    }

    //获取网络状态
    public static void getNetWorkState() {

        // Delegates to the activity on the UI thread; this method itself returns nothing to the
        // caller.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appActivity.getNetWorkState();
            }
        });
    }

    //获取已安装列表
    public static void getPhoneInstallAppJson() {

            // The package scan runs on the calling thread, and its result is kept in the static
            // field before the callback is queued.
            phoneInstallAppJson = PhoneInfoUtil.getPhoneInstallAppJson(appActivity);
            Log.i("获取已安装应用", " " + phoneInstallAppJson);

            appActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {

                    // The JSON goes into the installApp field as a single-quoted string, and
                    // success is always true, whatever the scan returned.
                    Cocos2dxJavascriptJavaBridge.evalString("game.jsb.JSB_CB_GET_INSTALLAPP({success:true, installApp:\'" + phoneInstallAppJson + "\'})");
                }
            });

    }


    public static void applicationDidFinishLaunching() {

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    public static void getCopyData() {
        AppActivity.getClipText(appActivity);
    }

    /**
     * Unlike loadAdvertisementBD, this calls the activity directly on the calling thread without
     * posting to the UI thread.
     */
    public static void loadGDTVideo(){

        appActivity.loadAdvertisement();
    }

    public static void setGGWAdSpaceID(String adSpaceID, String mediaId) {

        appActivity.setGGWAdSpaceIDByActivity(adSpaceID, mediaId);
    }

    public static void checkInstallCode() {

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * The log line is written only after reportGDTData returns normally; a JSONException skips it
     * and prints the stack trace instead.
     */
    public static void GDTEvent(final String actionTypeID, final String userActionSetID, final String appidAndPlatform) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    GDTActionApplication.getInstance().reportGDTData(actionTypeID, userActionSetID, appidAndPlatform);
                    Log.e("GDTEvent:",actionTypeID +","+userActionSetID+","+appidAndPlatform);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the calling thread, like loadGDTVideo, rather than being posted to the UI thread.
     */
    public static void playGDTVideo(){

        appActivity.playAdvertisement();
    }

    public static void loadAdvertisementBD() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Runs on the UI thread through the RewardADActivity singleton rather than through
                // the stored activity.
                RewardADActivity.getInstance().loadAdvertisement();
            }
        });
    }

    public static void startRecorder(){

    }
    public static void stopRecorder(){

    }
    public static void playAdvertisementBD() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same singleton as loadAdvertisementBD and is posted to the UI thread in
                // the same way.
                RewardADActivity.getInstance().playAdvertisement();
            }
        });
    }

}
