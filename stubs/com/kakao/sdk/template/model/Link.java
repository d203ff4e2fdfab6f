// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template 2.5.0): where a shared message leads (web pages and the app's own execution params).
package com.kakao.sdk.template.model;

import java.util.Map;

public class Link {

    final String webUrl;
    final String mobileWebUrl;
    final Map<String, String> androidExecutionParams;
    final Map<String, String> iosExecutionParams;

    public Link(String webUrl, String mobileWebUrl, Map<String, String> androidExecutionParams, Map<String, String> iosExecutionParams) {
        this.webUrl = webUrl;
        this.mobileWebUrl = mobileWebUrl;
        this.androidExecutionParams = androidExecutionParams;
        this.iosExecutionParams = iosExecutionParams;
    }
}
