/*
 * Wraps a User and an optional UserProfile and keeps the two pointing at the same User. The
 * setters push the current user into the profile whenever one is present, and setUserProfile takes
 * the user from the profile and copies two stats onto it.
 */
package com.fenteno.model;

import com.fenteno.dto.MangoPickEditor;
import com.fenteno.dto.SimpleUser;
import com.fenteno.dto.User;
import com.fenteno.dto.UserProfile;

public class UserModel {
    private User mUser;
    private UserProfile mUserProfile;

    public UserModel() {
    }

    public UserModel(User user) {
        setUser(user);
    }

    public UserModel(SimpleUser simpleUser) {
        setSimpleUser(simpleUser);
    }

    public UserModel(MangoPickEditor editor) {
        setUser(editor.toUser());
    }

    public User getUser() {
        return mUser;
    }

    /**
     * The first call creates a User from the summary; later calls update that same object in
     * place, so anyone holding it sees the new values.
     */
    public void setSimpleUser(SimpleUser simpleUser) {
        if (mUser == null) {
            mUser = new User(simpleUser);
        } else {
            mUser.update(simpleUser);
        }

        if (mUserProfile != null) {
            mUserProfile.setUser(mUser);
        }
    }

    /**
     * The profile is updated before the field, so both end up pointing at the given user.
     */
    public void setUser(User user) {
        if (mUserProfile != null) {
            mUserProfile.setUser(user);
        }
        mUser = user;
    }

    public UserProfile getUserProfile() {
        return mUserProfile;
    }

    /**
     * The user's been-here count is taken from the profile's review count, and the follower count
     * is copied as is.
     */
    public void setUserProfile(UserProfile userProfile) {
        mUserProfile = userProfile;
        setUser(mUserProfile.getUser());

        mUser.setBeen_here_count(userProfile.getStat().getReview_count());
        mUser.setFollower_count(userProfile.getStat().getFollower_count());
    }

    public long getID() {
        return mUser.getMember_uuid();
    }

    @Override
    public String toString() {
        // A missing user or profile is shown as 0.
        return super.toString()
                + "," + (mUser == null ? 0 : mUser.toString())
                + "," + (mUserProfile == null ? 0 : mUserProfile.toString());
    }
}
