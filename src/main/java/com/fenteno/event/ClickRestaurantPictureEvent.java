/*
 * Pairs a Picture with a position, both set in the constructor and returned by getters without
 * change.
 */
package com.fenteno.event;

import com.fenteno.dto.Picture;

/**
 * 맛집 상세에서 > [맛집 사진] 클릭한 경우
 */
public class ClickRestaurantPictureEvent {

    private Picture mPicture;
    /**
     * Stored as given; no bounds check is made.
     */
    private int mPosition;

    public ClickRestaurantPictureEvent(Picture picture, int position) {
        mPicture = picture;
        mPosition = position;
    }

    public Picture getPicture() {
        return mPicture;
    }

    public int getPosition() {
        return mPosition;
    }
}
