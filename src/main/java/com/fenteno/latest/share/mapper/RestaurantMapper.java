/*
 * Maps a restaurant to its share model. The key is the last path segment of the restaurant's web
 * URL, and the URL itself is shared as given.
 */
package com.fenteno.latest.share.mapper;

import android.net.Uri;

import com.fenteno.latest.share.model.RestaurantShareModel;
import com.fenteno.model.RestaurantModel;

public class RestaurantMapper extends ModelMapper<RestaurantModel, RestaurantShareModel> {

    @Override
    protected RestaurantShareModel onBind(RestaurantModel model) {

        RestaurantShareModel shareModel = new RestaurantShareModel();
        {

            Uri uri = Uri.parse(model.getWebUrl());

            // For a web URL ending in "/restaurant/abc" the key is "abc"; a URL with no path
            // segment yields a null key.
            shareModel.setKey(uri == null ? "" : uri.getLastPathSegment());
            shareModel.setUrl(model.getWebUrl());

            shareModel.setId(model.getID());
            shareModel.setName(model.getName());
            shareModel.setRating(model.getRating());
            shareModel.setOfficialRatingAvailable(model.isOfficialRatingAvailable());
            // When a restaurant detail is present, its short origin address is used in place of
            // the plain address.
            shareModel.setAddress(model.getRestaurantDetail() == null
                    ? model.getAddress() : model.getRestaurantDetail().getValidShortOriginAddress());
            shareModel.setNumber(model.getPhoneNumber());
            shareModel.setLocation(model.getLocationText());
            shareModel.setPictureUrl(model.getPictureUrl());

            // The review and view counts are copied for display in the share.
            shareModel.setReviewCount(model.getTotalReviewCount());
            shareModel.setViewCount(model.getTotalViewCount());
        }

        return shareModel;
    }
}
