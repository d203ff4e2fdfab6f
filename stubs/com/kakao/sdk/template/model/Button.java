// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template 2.5.0): a button of a shared message.
package com.kakao.sdk.template.model;

public class Button {

    final String title;
    final Link link;

    public Button(String title, Link link) {
        this.title = title;
        this.link = link;
    }
}
