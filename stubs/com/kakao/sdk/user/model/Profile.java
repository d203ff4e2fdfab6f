// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-user 2.5.0): the profile part of a Kakao account.
package com.kakao.sdk.user.model;

public class Profile {

    private final String nickname;
    private final String profileImageUrl;

    public Profile(String nickname, String profileImageUrl) {
        this.nickname = nickname;
        this.profileImageUrl = profileImageUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
