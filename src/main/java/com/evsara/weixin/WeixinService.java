/*
 * Sends login and text-share requests to WeChat through one lazily created instance. regToWx must
 * run first, since only it sets the API object the other calls use. OnShareFriend has no text of
 * its own and reuses whatever the last OnShare stored. Answers come back through WXEntryActivity,
 * not through this class.
 */
package com.evsara.weixin;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeixinService {
    private static WeixinService instance = null;
    private IWXAPI api;
    private String shareText;

    public static WeixinService getInstance() {
        if (instance == null) {
            instance = new WeixinService();
        }
        return instance;
    }

    //注册到微信
    public void regToWx(Context context) {
        api = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID, false);
        api.registerApp(Constants.WX_APP_ID);
    }

    //微信登录, 结果回到 WXEntryActivity
    public void OnLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    //分享文字到微信会话
    public void OnShare(String text) {
        shareText = text;
        sendText(SendMessageToWX.Req.WXSceneSession);
    }

    //把上次分享的文字分享到朋友圈
    public void OnShareFriend() {
        sendText(SendMessageToWX.Req.WXSceneTimeline);
    }

    private void sendText(int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = shareText;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = shareText;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp suffix gives each request its own transaction tag.
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
