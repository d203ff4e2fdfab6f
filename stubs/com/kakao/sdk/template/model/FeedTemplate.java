// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template 2.5.0): the feed message template.
package com.kakao.sdk.template.model;

import java.util.List;

public class FeedTemplate implements DefaultTemplate {

    final String objectType = "feed";
    final Content content;
    final Social social;
    final List<Button> buttons;

    public FeedTemplate(Content content, Social social, List<Button> buttons) {
        this.content = content;
        this.social = social;
        this.buttons = buttons;
    }
}
