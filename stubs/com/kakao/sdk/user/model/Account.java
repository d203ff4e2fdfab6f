// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-user 2.5.0): the Kakao account of a user.
package com.kakao.sdk.user.model;

public class Account {

    private final Profile profile;
    private final String email;
    private final String legalName;

    public Account(Profile profile, String email, String legalName) {
        this.profile = profile;
        this.email = email;
        this.legalName = legalName;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getEmail() {
        return email;
    }

    public String getLegalName() {
        return legalName;
    }
}
