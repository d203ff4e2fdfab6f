package com.fenteno.wxapi;

/**
 * Shared names for the WeChat result broadcast, its action and the keys of its extras, plus the
 * WeChat app's package name.
 */
public interface WeChat {
    String WECHAT_PACKAGE_NAME = "com.tencent.mm";
    String WECHAT_AUTH_RESULT_ACTION = "wechat_auth_result";
    String WECHAT_ERROR_CODE = "wechat_error_code";
    String WECHAT_CODE = "wechat_code";
    String WECHAT_STATE = "wechat_state";

}
