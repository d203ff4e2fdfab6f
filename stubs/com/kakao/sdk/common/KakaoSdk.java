// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-common 2.5.0), which no registry serves: SDK set-up with the app key.
package com.kakao.sdk.common;

import android.content.Context;

public class KakaoSdk {

    private static String appKey;

    public static void init(Context context, String appKey) {
        KakaoSdk.appKey = appKey;
    }

    public static String getAppKey() {
        return appKey;
    }
}
