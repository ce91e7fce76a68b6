/*
 * Checks WeChat login and sharing end to end. Requests are read from the intents the app starts
 * toward the WeChat package. Login answers are built and delivered the way WeChat delivers them,
 * through WXEntryActivity. Tests launch AppActivity first so the WeChat API is registered.
 */
package com.evsara.weixin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.evsara.service.JsbService;
import com.evsara.superblock.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import java.util.Collections;

import org.cocos2dx.javascript.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeixinServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the next activity the app started, checks that it targets WeChat, and returns its
     * extras, which carry the serialised request.
     */
    private Bundle sentToWeChat() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        return intent.getExtras();
    }

    // WeChat's part: its answer to the login, sent to the app as WeChat sends it.
    private void answerLogin(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c0de";
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + Constants.WX_APP_ID;
        args.bundle = new Bundle();
        // toBundle writes the answer in the form that handleIntent in WXEntryActivity reads back.
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // Under Robolectric, send only records the started intent, so the test takes it and
        // creates WXEntryActivity from it, which runs its onCreate.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // handleIntent checks this token extra before it passes the answer on to onResp.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
        // The game's callback is posted to the GL thread, so it runs only here.
        Game.run();
        assertEquals(true, entry.isFinishing());
    }

    @Test
    public void loginSendsAnAuthRequestAndTheAnswerGivesTheGameTheCode() {
        Game.launch();
        JsbService.login();
        assertEquals("snsapi_userinfo", sentToWeChat().getString("_wxapi_sendauth_req_scope"));
        answerLogin(BaseResp.ErrCode.ERR_OK);
        assertEquals(Collections.singletonList("game.jsb.JSB_CB_LOGIN({success:true, code:'c0de'})"), Game.scripts());
    }

    @Test
    public void cancelledLoginTellsTheGameOfTheFailure() {
        Game.launch();
        // No login call is needed, because WXEntryActivity passes on any auth answer it is given.
        answerLogin(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(Collections.singletonList("game.jsb.JSB_CB_LOGIN({success:false, errCode:-2})"), Game.scripts());
    }

    @Test
    public void shareSendsTheTextToAChatAndShareFriendToMoments() {
        Game.launch();
        JsbService.share("hello");
        SendMessageToWX.Req chat = new SendMessageToWX.Req(sentToWeChat());
        // shareFriend takes no text, so the moments request can carry "hello" only if the stored
        // text was reused.
        JsbService.shareFriend();
        SendMessageToWX.Req moments = new SendMessageToWX.Req(sentToWeChat());
        assertEquals(SendMessageToWX.Req.WXSceneSession, chat.scene);
        assertEquals("hello", ((WXTextObject) chat.message.mediaObject).text);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertEquals("hello", ((WXTextObject) moments.message.mediaObject).text);
    }
}
