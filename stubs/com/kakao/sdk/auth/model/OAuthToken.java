// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-auth 2.5.0): the token a Kakao login yields.
package com.kakao.sdk.auth.model;

public class OAuthToken {

    private final String accessToken;

    public OAuthToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
