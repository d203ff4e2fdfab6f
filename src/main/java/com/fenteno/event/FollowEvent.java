/*
 * Wraps one UserModel, set in the constructor and returned unchanged by the getter.
 */
package com.fenteno.event;

import com.fenteno.model.UserModel;

public class FollowEvent {

    private UserModel mUserModel;

    public FollowEvent(UserModel userModel) {
        mUserModel = userModel;
    }

    public UserModel getUserModel() {
        return mUserModel;
    }
}
