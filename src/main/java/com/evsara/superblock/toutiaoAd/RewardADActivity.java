/*
 * Runs three ad formats from one shared object for the Cocos game. initBdSDK must be called first:
 * it initialises TTVfSdk, stores the activity and its content view, and creates the mTTAdNative
 * loader that every other method uses. Rewarded video is loaded ahead of time by loadAdvertisement
 * and shown by playAdvertisement, which starts a new load after each attempt. The reward outcome
 * passes through the static isReward flag into a JavaScript callback when the video closes.
 * showCoopenAd lays a splash view over the content view, while showInsertAd loads, renders and
 * then shows one interstitial.
 */
package com.evsara.superblock.toutiaoAd;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTSphObject;
import com.bykv.vk.openvk.TTVfConfig;
import com.bykv.vk.openvk.TTVfConstant;
import com.bykv.vk.openvk.TTVfManager;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;
import com.evsara.weixin.Constants;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardADActivity extends AppActivity {
    private static final String TAG = "RewardADActivity";
    private static RewardADActivity instance = null;
    private static AppActivity appActivity = null;
    /**
     * Kept as the text "0" or "1" because it is concatenated straight into the JavaScript
     * evaluated in onClose, where it becomes the success value.
     */
    private static String isReward = "0";//是否奖励 1奖励   0没有奖励
    /**
     * 是否加载广告
     */
    private boolean mIsLoaded = false;
    /**
     * 激励广告 需要的参数
     */
    private TTRdVideoObject mttRewardVideoAd;
    /**
     * Static, so the loader made in initBdSDK is shared by whichever object calls the load
     * methods; it stays null until initBdSDK has run.
     */
    private static TTVfNative mTTAdNative;
    /**
     * 插屏广告 需要的参数
     */
    private TTNtExpressObject mTTAd;
    /**
     * Set to true on the first active-download callback from either the rewarded or the
     * interstitial ad, and reset only by the rewarded ad's onIdle.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Content root of the activity passed to initBdSDK; splash views are added to it and removed
     * from it.
     */
    private static ViewGroup viewGroup;

    /**
     * The object comes from new rather than from the Android activity lifecycle, so its ad methods
     * rely on appActivity and viewGroup stored by initBdSDK instead of on itself.
     */
    public static RewardADActivity getInstance()
    {
        if(instance != null){
            return instance;
        }else{
            instance = new RewardADActivity();
        }

        return instance;
    }

    /**
     * 初始化头条sdk
     */
    public void initBdSDK(AppActivity activity){
        Log.i(TAG, "初始化优SDK initBdSDK");
        // The SDK must be initialised before getVfManager below, which supplies both the
        // permission request and the ad loader.
        TTVfSdk.init(activity, buildConfig(activity));
        appActivity = activity;
        viewGroup = activity.findViewById(android.R.id.content);
        TTVfManager ttAdManager = TTVfSdk.getVfManager();
        ttAdManager.requestPermissionIfNecessary(activity);
        mTTAdNative = ttAdManager.createVfNative(activity);
    }

    /**
     * Builds the SDK config with the app id from Constants, TextureView playback, notifications
     * and lock-screen landing pages enabled, debug logging off, and multi-process support off.
     */
    private TTVfConfig buildConfig(Context applicationContext) {
        return new TTVfConfig.Builder()
                .appId(Constants.CSJ_APPID)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程
                .needClearTaskReset()
                .build();
    }

    //加载激励视频
    @Override
    public void loadAdvertisement(){
        // Requests the rewarded slot with a 500 by 500 express size; the ad arrives later in the
        // listener, so this method returns before any ad exists.
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId("945858940")
                .setExpressViewAcceptedSize(500,500)
                .build();
        mTTAdNative.loadRdVideoVr(adSlot, new TTVfNative.RdVideoVfListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e(TAG,"Callback --> onError: "+code+", "+msg);
            }
            @Override
            public void onRdVideoCached() {
                Log.e(TAG,"Callback --> onRewardVideoCached");
                // Only this callback marks the ad playable; playAdvertisement refuses to show
                // anything until it has fired.
                mIsLoaded=true;
            }
            @Override
            public void onRdVideoVrLoad(final TTRdVideoObject ad) {
                Log.e(TAG,"Callback --> onRewardVideoAdLoad");
                // The ad object arrives before its video is cached, so the flag is cleared here
                // and set again in onRdVideoCached; the listeners below stay attached to this
                // object for its whole life.
                mIsLoaded=false;
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRdVrInteractionListener(new TTRdVideoObject.RdVrInteractionListener() {
                    @Override
                    public void onShow() {
                        Log.d(TAG,"Callback --> rewardVideoAd show");
                        // Each showing starts out unrewarded, so a result from an earlier video
                        // cannot carry over into this one.
                        isReward = "0";
                    }
                    @Override
                    public void onVideoBarClick() {
                        Log.d(TAG,"Callback --> rewardVideoAd bar click");
                    }
                    @Override
                    public void onClose() {
                        Log.d(TAG,"Callback --> rewardVideoAd close");
                        // JavaScript has to run on the Cocos GL thread, so the call is posted
                        // there rather than evaluated from this callback directly.
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // After a positive verification this evaluates
                                // game.jsb.onADClose_cb({success:1}); without one, isReward stays
                                // at the "0" set in onShow and the game gets {success:0}.
                                Cocos2dxJavascriptJavaBridge.evalString("game.jsb.onADClose_cb({success:"+isReward+"})");
                            }
                        });
                    }
                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG,"Callback --> rewardVideoAd complete");
                    }
                    @Override
                    public void onVideoError() {
                        Log.e(TAG,"Callback --> rewardVideoAd error");
                    }
                    @Override
                    public void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        String str = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + code + " errorMsg:" + msg;
                        Log.e(TAG,"Callback --> "+str);
                        // The reward depends only on rewardVerify; the amount, name and error code
                        // are logged but never checked.
                        if (rewardVerify) {
                            isReward = "1";
                        }else {
                           isReward = "0";
                        }
                    }
                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG,"Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Cleared when the rewarded ad's download goes idle, so the next
                        // active-download callback sets the flag again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }
                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }
                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }
                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }
                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }
        });
    }

    //播放视频
    @Override
    public void playAdvertisement(){
        // Both checks are needed: the object exists once loaded, but it is only playable after its
        // video is cached.
        if (mttRewardVideoAd != null && mIsLoaded) {
            mttRewardVideoAd.showRdVideoVr(appActivity, TTVfConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            // Cleared after showing so the same ad cannot pass the check again; the next call
            // needs the fresh ad requested below.
            mttRewardVideoAd = null;
        } else {
            Toast.makeText(appActivity, "没有广告，请稍后再试！ ", Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths, so a failed attempt also starts a new request; the new ad still has
        // to be cached before it can play.
        this.loadAdvertisement();
    }

    /**
     * 开屏广告 就是进入app的时候第一个出现的界面
     */
    public void showCoopenAd(){
        Log.e(TAG,"showCoopenAd");
        // Splash slot asking for a 1080 by 1920 image size; the request is asynchronous and the
        // view appears only once onSphVsLoad fires.
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId("887449544") //广告位id
                .setImageAcceptedSize(1080, 1920)
                .build();

        //请求广告，异步执行
        mTTAdNative.loadSphVs(adSlot, new TTVfNative.SphVfListener() {
            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "loadSphVs onError----- i :" + i + "   s: " + s);
            }

            @Override
            public void onTimeout() {
                Log.e(TAG, "loadSphVs onTimeout-----  :");
            }
            @Override
            public void onSphVsLoad(TTSphObject ttSphObject) {
                Log.e(TAG, "loadSphVs onSphVsLoad----- ttSphObject :" + ttSphObject);
                // A null ad ends here, so no view is added and no listener is set.
                if(ttSphObject == null)
                    return;
                //获取SplashView
                final View view = ttSphObject.getSplashView();
                // The splash view is placed on top of the game's content root; the listener is set
                // even if the view is null.
                if (view != null) {
                    viewGroup.addView(view);
                }

                ttSphObject.setSplashInteractionListener(new TTSphObject.VfInteractionListener() {
                    @Override
                    public void onClicked(View view, int type) {
                        Log.e(TAG, "loadSphVs ttSphObject----- onClicked :点击回调");
                    }

                    @Override
                    public void onShow(View view, int type) {
                        Log.e(TAG, "loadSphVs ttSphObject----- onShow : 展示回调");
                    }

                    @Override
                    public void onSkip() {
                        Log.e(TAG, "loadSphVs ttSphObject----- onSkip : 跳过回调");
                        // Both skip and countdown end detach the same splash view from the content
                        // root, while click and show only log.
                        viewGroup.removeView(view);
                    }

                    @Override
                    public void onTimeOver() {
                        Log.e(TAG, "loadSphVs ttSphObject----- onTimeOver : 超时倒计时结束");
                        viewGroup.removeView(view);
                    }
                });
            }
        }, 3);
    }

    /**
     * 插屏广告回调
     */
    public void showInsertAd(){
        Log.e(TAG,"加载插屏广告");
        // Requests a single interstitial with a 450 by 300 dp express size and deep links allowed.
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId("945935128") //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(450,300)  //期望模板广告view的size,单位dp
                .build();

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadItExpressVi(adSlot, new TTVfNative.NtExpressVfListener() {
            @Override
            public void onError(int i, String s) {
                Log.e(TAG,"showInsertAd   CB-------> onError  i: "+i+"   s: "+s);
            }

            @Override
            public void onNtExpressVnLoad(List<TTNtExpressObject> list) {
                // A null or empty result is ignored, leaving any earlier mTTAd in place.
                if (list == null || list.size() == 0) {
                    return;
                }
                // Only the first ad is used, and its listeners are bound before render because a
                // successful render is what triggers showing.
                mTTAd = list.get(0);
                bindAdListener(mTTAd);
                mTTAd.render();
                Log.e(TAG,"showInsertAd   CB-------> onNtExpressVnLoad  list: "+list);
            }
        });
    }

    /**
     * Attaches the interaction listener to the given ad, and adds a download listener only when
     * getInteractionType returns 4.
     */
    private void bindAdListener(TTNtExpressObject ad) {
        ad.setExpressInteractionListener(new TTNtExpressObject.NtInteractionListener() {
            @Override
            public void onDismiss() {
                Log.e(TAG,"bindAdListener   CB-------> onDismiss  广告关闭: ");
            }

            @Override
            public void onClicked(View view, int type) {
                Log.e(TAG,"bindAdListener   CB-------> onClicked  广告被点击: ");
            }
            @Override
            public void onShow(View view, int type) {
                Log.e(TAG,"bindAdListener   CB-------> onShow  广告展示: ");
            }
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e(TAG,"bindAdListener   CB-------> onRenderFail : ");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Showing uses the field mTTAd with appActivity; showInsertAd set that field to
                // this same ad just before calling render.
                Log.e(TAG,"bindAdListener   CB-------> onShow  渲染成功: ");
                //渲染成功后展示
                mTTAd.showInteractionExpress(appActivity);
            }
        });
        //只有下载类广告才设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        // Apart from setting the shared mHasShowDownloadActive flag when a download becomes
        // active, these callbacks do nothing.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

}
