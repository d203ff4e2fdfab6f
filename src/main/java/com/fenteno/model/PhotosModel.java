package com.fenteno.model;

import com.fenteno.dto.Picture;
import com.fenteno.dto.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures handed to the photo viewer and the one to open first. actionId names the feed
 * entry the pictures belong to; a profile photo model holds a user's single profile picture.
 */
public class PhotosModel {
    private final List<Picture> mPictures;
    private final boolean mProfile;
    private int mPosition;
    /**
     * This is 0 until setActionId is called. The profile constructor never sets it.
     */
    private long mActionId;

    public PhotosModel(List<Picture> pictures) {
        // The list is held as given, not copied, so changes the caller makes later show here.
        mPictures = pictures;
        mProfile = false;
    }

    /**
     * A user's profile picture at url.
     */
    public PhotosModel(String url, User user) {
        Picture picture = new Picture();
        picture.setPicture_url(url);
        picture.setUser(user);

        // A single-item list, with the position left at 0, so getPicture returns this picture.
        mPictures = new ArrayList<>();
        mPictures.add(picture);
        mProfile = true;
    }

    public List<Picture> getPictures() {
        return mPictures;
    }

    public int size() {
        return mPictures == null ? 0 : mPictures.size();
    }

    public boolean isProfile() {
        return mProfile;
    }

    public int getPosition() {
        return mPosition;
    }

    public void moveToPosition(int position) {
        mPosition = position;
    }

    /**
     * The picture at the current position.
     */
    public Picture getPicture() {
        // The position is not checked. It must be from 0 to size() - 1, and the list must not be
        // null.
        return mPictures.get(mPosition);
    }

    public long getActionId() {
        return mActionId;
    }

    public void setActionId(long actionId) {
        mActionId = actionId;
    }
}
