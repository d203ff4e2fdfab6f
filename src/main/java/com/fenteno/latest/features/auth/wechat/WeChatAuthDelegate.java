/*
 * Drives a WeChat sign-in for the shared auth flow. onCreate builds and registers the WeChat API
 * client and keeps a weak handle on the context. onConnect checks that WeChat is installed and new
 * enough, registers a one-shot broadcast receiver and sends an authorization request. The receiver
 * turns the result broadcast into a call to onResult: a success with a non-empty code is exchanged
 * through the repository, and every other outcome ends the connect emitter with a
 * SocialAuthException. onCreate must run first, because onDestroy calls the client it creates and
 * onConnect reports ILLEGAL_STATE without the context it stores.
 */
package com.fenteno.latest.features.auth.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.latest.features.auth.AbsAuthDelegate;
import com.fenteno.latest.features.auth.exception.SocialAuthException;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;

public class WeChatAuthDelegate extends AbsAuthDelegate {

    private static final String TAG = "WechatAuthDelegate";

    //fields.
    private IWXAPI iwxapi;
    /**
     * Held weakly so this delegate does not keep the context alive. Every user re-reads it and
     * treats a null or cleared reference as having no context.
     */
    private WeakReference<Context> reference;
    /**
     * Set from the result of sendReq in onConnect and cleared on each result. If it is false after
     * onConnect, the request never went out.
     */
    private boolean isSendReq;

    public WeChatAuthDelegate(Repository repository) {
        super(repository);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        reference = new WeakReference<>(context);

        iwxapi = WXAPIFactory.createWXAPI(
                context, context.getString(R.string.wechat_app_id), false);
        iwxapi.registerApp(context.getString(R.string.wechat_app_id));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also drops the receiver, so a late result broadcast is not handled here. This must run
        // before the reference is cleared, because unregisterReceiver needs the context.
        iwxapi.unregisterApp();
        unregisterReceiver();
        reference = null;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // returning from the WeChat install screen
        if (requestCode == Constants.RequestCode.WECHAT_INSTALL) {
            // The install screen gives no auth result, so coming back from it always ends this
            // attempt as cancelled, whatever resultCode is. Returning true marks the request code
            // as handled.
            getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.CANCELED_OPERATION));
            return true;
        }
        return false;
    }

    @Override
    public void onConnect(AppCompatActivity activity) {
        this.isSendReq = false;
        // The context is missing if onCreate never ran, onDestroy already ran, or the context was
        // collected; the attempt then fails before the client is touched.
        final Context context = reference == null ? null : reference.get();
        if (context == null) {
            getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.ILLEGAL_STATE));
            return;
        }
        if (canWXUse()) {
            // Registered before sendReq so the result broadcast cannot arrive while nothing is
            // listening.
            registerReceiver();

            SendAuth.Req req = new SendAuth.Req();
            req.scope = context.getString(R.string.wechat_auth_scope);
            req.state = context.getString(R.string.wechat_state);
            // The state sent here comes from the wechat_state resource, and the same resource is
            // checked against the state that comes back in the result.
            isSendReq = iwxapi.sendReq(req);
        } else {
            isSendReq = false;
            // isSendReq stays false on this path, so the check below also reports
            // CANCELED_OPERATION while the dialog is showing.
            showInstallDialog(activity);
        }

        if (!isSendReq) {
            unregisterReceiver();
            getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.CANCELED_OPERATION));
        }
    }

    private void registerReceiver() {
        final Context context = reference == null ? null : reference.get();
        if (context != null) {
            // Not exported, so only broadcasts from this app's own package can reach the receiver.
            // (Before API 26 there is no flags form, and a receiver registered at run time is exported.)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                context.registerReceiver(mBroadcastReceiver, new IntentFilter("wechat_auth_result"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(mBroadcastReceiver, new IntentFilter("wechat_auth_result"));
            }
        }
    }

    private void unregisterReceiver() {
        final Context context = reference == null ? null : reference.get();
        if (context != null) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException.
                // That happens on the install-dialog path, or after onReceive has already
                // unregistered it, so the exception is ignored.
                context.unregisterReceiver(mBroadcastReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    private void requestLogin(String authCode) {
        // The result is handled on the main thread. A successful result is emitted and then
        // completed, an unsuccessful one becomes AUTHORIZATION_FAILED, and a thrown error is
        // passed to the emitter unchanged.
        repository.startWithWechat(authCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        getConnectEmitterWrapper().onNext(result);
                        getConnectEmitterWrapper().onComplete();
                    } else {
                        getConnectEmitterWrapper().onError(
                                SocialAuthException.of(SocialAuthException.ErrorType.AUTHORIZATION_FAILED));
                    }
                }, throwable -> {
                    getConnectEmitterWrapper().onError(throwable);
                });
    }

    /**
     * Result codes: 0 means success, -2 means the user cancelled, and any other code becomes
     * UNSPECIFIED_ERROR. That includes the -5 used locally when there is no intent, no error
     * extra, or a success whose state differs from the one sent.
     */
    private void onResult(int errorCode, String authCode) {
        switch (errorCode) {
            case 0: {
                this.isSendReq = false;
                // A success without a code cannot be exchanged, so it fails without calling the
                // repository.
                if (StringUtil.isEmpty(authCode)) {
                    getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.AUTHORIZATION_FAILED));
                } else {
                    requestLogin(authCode);
                }
                break;
            }
            case -2: {
                this.isSendReq = false;
                LogUtil.i(TAG, "\t>> request WechatLogin cancel");
                getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.CANCELED_OPERATION));
                break;
            }
            default: {
                this.isSendReq = false;
                LogUtil.e(TAG, "\t>> request WechatLogin failed : " + errorCode);
                getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.UNSPECIFIED_ERROR));
                break;
            }
        }
    }

    private boolean canWXUse() {
        LogUtil.i(TAG, "++ canWXUse()");
        boolean isInstalled = iwxapi.isWXAppInstalled();
        // An installed WeChat whose supported API level is below the SDK's level is treated the
        // same as a missing one.
        boolean isSupport = iwxapi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.SDK_INT;
        LogUtil.i(TAG, "\t>> isWXAppInstalled : " + isInstalled);
        LogUtil.i(TAG, "\t>> isWXAppSupportAPI : " + isSupport);
        return isInstalled && isSupport;
    }

    private void showInstallDialog(AppCompatActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.login_wechat_not_installed)
                .setPositiveButton(R.string.install, (dialog, which) -> {
                    activity.startActivityForResult(StaticMethods.installIntent("com.tencent.mm"), Constants.RequestCode.WECHAT_INSTALL);
                })
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                    getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.CANCELED_OPERATION));
                })
                .setOnCancelListener(dialog -> getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.CANCELED_OPERATION)))
                .show();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.i(TAG, "++ onReceive() intent : " + intent);
            if (intent == null) {
                onResult(-5, null);
            } else {
                handleBroadcast(intent);
            }
            // Each delivery ends the attempt, so the receiver removes itself after one broadcast;
            // the next onConnect registers it again.
            unregisterReceiver();
        }

        private void handleBroadcast(Intent intent) {
            LogUtil.d(TAG, "++ handleBroadcast() intent : " + intent);
            String action = intent.getAction();
            if ("wechat_auth_result".equals(action)) {
                // A missing error-code extra falls back to -5, which onResult maps to
                // UNSPECIFIED_ERROR.
                int errorCode = intent.getIntExtra("wechat_error_code", -5);
                String authCode = intent.getStringExtra("wechat_code");
                String state = intent.getStringExtra("wechat_state");
                LogUtil.d(TAG, "\t >> errorCode : " + errorCode);
                LogUtil.d(TAG, "\t >> authCode received : " + !StringUtil.isEmpty(authCode));
                LogUtil.d(TAG, "\t >> state : " + state);

                final Context ctx = reference == null ? null : reference.get();
                // Only a success must echo the state that was sent. If errorCode is 0 and the
                // state differs from the wechat_state resource, or no context is left to read it,
                // the result becomes -5 and then UNSPECIFIED_ERROR. Failure codes skip this check.
                if (errorCode == 0 && (ctx == null || !ctx.getString(R.string.wechat_state).equals(state))) {
                    onResult(-5, null);
                } else {
                    onResult(errorCode, authCode);
                }
            }
        }
    };
}
