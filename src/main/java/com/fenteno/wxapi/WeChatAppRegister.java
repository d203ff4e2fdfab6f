/*
 * On each broadcast it receives, creates a WeChat API object with this app's WeChat id and
 * registers that same id with the SDK.
 */
package com.fenteno.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenteno.R;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatAppRegister extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id))
                    .registerApp(context.getString(R.string.wechat_app_id));
    }
}
