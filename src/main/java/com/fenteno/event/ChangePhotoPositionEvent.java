/*
 * Wraps one Picture, fixed at construction and handed back unchanged by getPicture.
 */
package com.fenteno.event;

import com.fenteno.dto.Picture;

public class ChangePhotoPositionEvent {

    private Picture mPicture;

    public ChangePhotoPositionEvent(Picture picture) {
        mPicture = picture;
    }

    public Picture getPicture() {
        return mPicture;
    }
}
