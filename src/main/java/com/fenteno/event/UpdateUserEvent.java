/*
 * Wraps one UserModel, set at construction and returned as is by getUserModel.
 */
package com.fenteno.event;

import com.fenteno.model.UserModel;

/**
 * 유저의 정보가 업데이트되었을 때
 */
public class UpdateUserEvent {

    private UserModel mUserModel;

    public UpdateUserEvent(UserModel userModel) {
        mUserModel = userModel;
    }

    public UserModel getUserModel() {
        return mUserModel;
    }
}
