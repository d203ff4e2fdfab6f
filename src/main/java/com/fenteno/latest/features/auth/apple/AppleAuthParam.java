package com.fenteno.latest.features.auth.apple;

import org.parceler.Parcel;

/**
 * What the Apple sign-in page returns: the client id, the authorization code, the user's Apple
 * id (sub), e-mail and, on the first sign-in only, the name. Parceler model for the generated
 * AppleAuthParam$$Parcelable.
 */
@Parcel
public class AppleAuthParam {
    /**
     * Fields stay package-private and non-final so Parceler's generated Parcelable can read and
     * set them directly.
     */
    String clientId;
    String code;
    String sub;
    String email;
    /**
     * Null on every sign-in after the first, since Apple sends the name only once.
     */
    String firstName;
    String lastName;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
