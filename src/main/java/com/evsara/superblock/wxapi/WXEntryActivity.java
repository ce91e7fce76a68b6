/*
 * Receives WeChat's callback intents. onCreate hands each intent to a WeChat API object, which
 * passes the request or answer to onReq or onResp, and then the activity finishes at once, so it
 * never stays on screen. Only login answers go on to the game, through JSB_CB_LOGIN on the
 * engine's GL thread.
 */
package com.evsara.superblock.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.evsara.weixin.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

//微信的回调都到这里
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            return;
        }
        // ERR_OK sends the login code; any other result sends its errCode, so a cancelled login
        // gives {success:false, errCode:-2}. The cast to SendAuth.Resp is reached only for auth
        // answers. The game's activity must be running, because its context is cast to
        // Cocos2dxActivity.
        final String result = resp.errCode == BaseResp.ErrCode.ERR_OK
                ? "{success:true, code:'" + ((SendAuth.Resp) resp).code + "'}"
                : "{success:false, errCode:" + resp.errCode + "}";
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("game.jsb.JSB_CB_LOGIN(" + result + ")");
            }
        });
    }
}
