/*
 * Event object that carries the UserModel given at construction, returned unchanged by
 * getUserModel.
 */
package com.fenteno.event;

import com.fenteno.model.UserModel;

public class ClickCollectionListEvent {
    private final UserModel mUserModel;

    public ClickCollectionListEvent(UserModel user) {
        mUserModel = user;
    }

    public UserModel getUserModel() {
        return mUserModel;
    }
}
