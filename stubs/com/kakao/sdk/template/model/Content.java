// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template 2.5.0): the main content of a shared message.
package com.kakao.sdk.template.model;

public class Content {

    final String title;
    final String imageUrl;
    final Link link;
    final String description;

    public Content(String title, String imageUrl, Link link) {
        this(title, imageUrl, link, null);
    }

    public Content(String title, String imageUrl, Link link, String description) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
        this.description = description;
    }
}
