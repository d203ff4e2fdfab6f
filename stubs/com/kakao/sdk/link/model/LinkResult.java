// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-link 2.5.0): the intent that opens KakaoTalk with a message to send.
package com.kakao.sdk.link.model;

import android.content.Intent;

public class LinkResult {

    private final Intent intent;

    public LinkResult(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
