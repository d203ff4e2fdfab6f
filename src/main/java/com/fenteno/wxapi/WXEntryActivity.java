/*
 * Receives the result of a WeChat SDK request and relays it inside the app as a broadcast.
 * onCreate hands the launching intent to the SDK with this activity as the handler. onResp builds
 * an intent with the auth result action, limited to this app's package, and adds the error code.
 * For an auth response it also adds the code and state, then broadcasts the intent and closes the
 * activity.
 */
package com.fenteno.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.R;
import com.fenteno.util.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String LOG_TAG = WXEntryActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(LOG_TAG, "++ onCreate()");
        WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), false)
                    .handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are only logged; no broadcast is sent and the activity stays open.
        LogUtil.i(LOG_TAG, "++ onReq() baseReq : " + baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.i(LOG_TAG, "++ onResp() : " + baseResp.errCode);
        Intent intent = new Intent();
        intent.setAction(WeChat.WECHAT_AUTH_RESULT_ACTION);
        // Setting the package limits delivery of the broadcast to receivers in this app.
        intent.setPackage(getPackageName());

        if ( baseResp instanceof SendAuth.Resp) {
            LogUtil.d(LOG_TAG, "\t >> errorCode : " + baseResp.errCode);

            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            // The auth code is a credential; only its presence is logged.
            LogUtil.d(LOG_TAG, "\t >> authCode : " + (authResp.code != null ? "***" : "null"));
            LogUtil.d(LOG_TAG, "\t >> state : " + authResp.state);

            intent.putExtra(WeChat.WECHAT_ERROR_CODE, baseResp.errCode);
            intent.putExtra(WeChat.WECHAT_CODE, authResp.code);
            intent.putExtra(WeChat.WECHAT_STATE, authResp.state);

        } else
            intent.putExtra(WeChat.WECHAT_ERROR_CODE, -5);

        sendBroadcast(intent);
        // Closes right after broadcasting, for both kinds of response.
        finish();
    }
}
