// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-auth 2.5.0): keeps the token of the signed-in Kakao user for the API clients.
package com.kakao.sdk.auth;

import com.kakao.sdk.auth.model.OAuthToken;

public class TokenManager {

    private static final TokenManager INSTANCE = new TokenManager();

    /**
     * Held in memory only, so it is lost when the process ends; the SDK keeps it in device
     * storage.
     */
    private OAuthToken token;

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    public synchronized OAuthToken getToken() {
        return token;
    }

    public synchronized void setToken(OAuthToken token) {
        this.token = token;
    }
}
