/*
 * Wraps one UserModel, the counterpart of FollowEvent's single field.
 */
package com.fenteno.event;

import com.fenteno.model.UserModel;

public class UnfollowEvent {

    private UserModel mUserModel;

    public UnfollowEvent(UserModel userModel) {
        mUserModel = userModel;
    }

    public UserModel getUserModel() {
        return mUserModel;
    }
}
