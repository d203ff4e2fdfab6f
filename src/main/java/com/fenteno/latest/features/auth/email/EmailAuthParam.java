package com.fenteno.latest.features.auth.email;

import org.parceler.Parcel;

/**
 * E-mail sign-in or sign-up input: the e-mail, the hashed password and, for sign-up, the nick
 * name, profile picture URL and the verification token. Parceler model for the generated
 * EmailAuthParam$$Parcelable.
 */
@Parcel
public class EmailAuthParam {
    /**
     * Package-private so EmailAuthParam$$Parcelable reads and sets these fields directly. It
     * writes password, pictureUrl, authToken, name and email in that order, and read follows the
     * same order.
     */
    String email;
    String password;
    String name;
    String pictureUrl;
    String authToken;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
