package com.fenteno.service;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.fenteno.util.PushUtil;

/**
 * On each Firebase token refresh, hands registration to a new PushUtil and does not wait for the
 * result.
 */
public class CustomInstanceIDListenerService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        PushUtil pushUtil = new PushUtil();
        pushUtil.updateToken();
    }
}
