/*
 * Hosts the Cocos2d-x game and answers its native calls. onCreate starts the native bridge, the ad
 * SDKs, the action reporter, the app log and WeChat in that order, and each onResume is forwarded
 * to the action reporter. The GDT reward video is built with the IDs set beforehand and can be
 * played once per cached load. When it closes, the game is told whether a reward was earned.
 * Network state and clipboard text are sent back the same way, as script calls run on the engine's
 * GL thread.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.evsara.service.JsbService;
import com.evsara.superblock.AppLogSDK;
import com.evsara.superblock.gdtAction.GDTActionApplication;
import com.evsara.superblock.toutiaoAd.RewardADActivity;
import com.evsara.weixin.WeixinService;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {
    private static final String TAG = "AppActivity";
    /**
     * 广点通激励视频 需要的参数: 媒体ID(应用ID) 和 广告位ID
     */
    private String mediaId = "";
    /**
     * Both IDs are read only when loadAdvertisement builds the ad, so setGGWAdSpaceIDByActivity
     * must come first. If they are left empty, the load fails with an error and play shows the
     * toast.
     */
    private String adSpaceID = "";
    private RewardVideoAD rewardVideoAD;
    /**
     * True only between onVideoCached and the next load or show, so each cached video plays at
     * most once.
     */
    private boolean mIsLoaded = false;
    /**
     * Kept as text because it is pasted unquoted into the script, where it reads as the number 0
     * or 1.
     */
    private String isReward = "0";//是否奖励 1奖励   0没有奖励

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JsbService.init(this);
        RewardADActivity.getInstance().initBdSDK(this);
        RewardADActivity.getInstance().showCoopenAd();
        GDTActionApplication.getInstance().initGDTSDK(this);
        AppLogSDK.getInstance().init(this);
        WeixinService.getInstance().regToWx(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GDTActionApplication.getInstance().onResume();
    }

    public void setGGWAdSpaceIDByActivity(String adSpaceID, String mediaId) {
        this.adSpaceID = adSpaceID;
        this.mediaId = mediaId;
    }

    //加载广点通激励视频
    public void loadAdvertisement() {
        // Cleared first, so a play during this load finds no video until onVideoCached.
        mIsLoaded = false;
        rewardVideoAD = new RewardVideoAD(this, mediaId, adSpaceID, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Log.d(TAG, "GDT rewardVideoAd load");
            }

            @Override
            public void onVideoCached() {
                mIsLoaded = true;
            }

            @Override
            public void onADShow() {
                // Reset at each show, so a reward from an earlier video is not reported again.
                isReward = "0";
            }

            @Override
            public void onReward() {
                isReward = "1";
            }

            @Override
            public void onADClose() {
                // evalString is posted to the engine's GL thread instead of running on the ad
                // callback's thread.
                runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("game.jsb.onADClose_cb({success:" + isReward + "})");
                    }
                });
            }

            @Override
            public void onError(AdError error) {
                Log.e(TAG, "GDT rewardVideoAd onError: " + error.getErrorCode() + ", " + error.getErrorMsg());
            }
        });
        rewardVideoAD.loadAD();
    }

    //播放广点通激励视频
    public void playAdvertisement() {
        // showAD and the toast run on the UI thread. Clearing the flag means a second play needs a
        // new load.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoAD != null && mIsLoaded) {
                    rewardVideoAD.showAD();
                    mIsLoaded = false;
                } else {
                    Toast.makeText(AppActivity.this, "没有广告，请稍后再试！ ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //网络状态: wifi, mobile 或 none
    public void getNetWorkState() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        String state = "none";
        if (info != null && info.isConnected()) {
            // Any connected network that is not Wi-Fi, Ethernet included, is reported as mobile.
            state = info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        }
        final String netState = state;
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("game.jsb.JSB_CB_GET_NETWORKSTATE({success:true, netState:'" + netState + "'})");
            }
        });
    }

    //剪贴板的文字
    public static void getClipText(AppActivity activity) {
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        // coerceToText also turns a URI or intent item into text. A missing or empty clip becomes
        // "".
        CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).coerceToText(activity) : "";
        // JSONObject.quote wraps the text in double quotes and escapes it, so a quote inside it,
        // as in it's 42, cannot end the script string early.
        final String result = text.length() > 0
                ? "{success:true, copyData:" + JSONObject.quote(text.toString()) + "}"
                : "{success:false, copyData:''}";
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("game.jsb.JSB_CB_GET_COPYDATA(" + result + ")");
            }
        });
    }
}
