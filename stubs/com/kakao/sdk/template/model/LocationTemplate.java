// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template 2.5.0): the location message template (a place with its address).
package com.kakao.sdk.template.model;

public class LocationTemplate implements DefaultTemplate {

    final String objectType = "location";
    final String address;
    final Content content;
    final String addressTitle;
    final Social social;

    public LocationTemplate(String address, Content content, String addressTitle, Social social) {
        this.address = address;
        this.content = content;
        this.addressTitle = addressTitle;
        this.social = social;
    }
}
