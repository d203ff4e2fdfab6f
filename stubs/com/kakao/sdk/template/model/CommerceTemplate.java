// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template 2.5.0): the commerce message template (a product with its prices).
package com.kakao.sdk.template.model;

import java.util.List;

public class CommerceTemplate implements DefaultTemplate {

    final String objectType = "commerce";
    final Content content;
    final Commerce commerce;
    final List<Button> buttons;

    public CommerceTemplate(Content content, Commerce commerce, List<Button> buttons) {
        this.content = content;
        this.commerce = commerce;
        this.buttons = buttons;
    }
}
