/*
 * Deprecated per-restaurant view of official account pictures: from InstaData items it takes the
 * first item's username as the account name and turns every item into a Picture with source type
 * 102.
 */
package com.fenteno.dto;

import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;

import java.util.List;

/**
 * Per restaurant
 */
@Deprecated
public class InstaOfficialPictures {
    private String mName;
    private List<Picture> mPictureList;

    public InstaOfficialPictures(RestaurantModel restaurantModel, List<InstaData> instaData) {
        // When the list is empty, both mName and mPictureList stay null.
        if (ListUtil.isNotEmpty(instaData)) {
            try {
                // A failure while reading the first username is logged and leaves mName null; the
                // picture list is still built afterwards.
                mName = instaData.get(0).getUser().getUsername();
            } catch (Exception e) {
                LogUtil.e(e);
            }
            mPictureList = ListUtil.transform(instaData, data -> {
                Picture picture = new Picture();
                // Every picture shares the restaurant taken from the one RestaurantModel passed
                // in.
                picture.setRestaurant(restaurantModel.getRestaurant());
                picture.setInstaUserId(data.getUser().getUsername());
                picture.setInstaShareUrl(data.getLink());
                picture.setInstaThumbnailUrl(data.getImages().getThumbnail().getUrl());
                picture.setInstaStandardUrl(data.getImages().getStandard_resolution().getUrl());
                picture.setSourceType(102);
                return picture;
            });
        }
    }

    public String getName() {
        return mName;
    }

    public List<Picture> getPictureList() {
        return mPictureList;
    }
}
