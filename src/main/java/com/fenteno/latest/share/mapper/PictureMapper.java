/*
 * Maps a picture to its share model. The media uuid is the key and the id, and the shared URL is
 * the restaurant's web page, not the image itself.
 */
package com.fenteno.latest.share.mapper;

import com.fenteno.dto.Picture;
import com.fenteno.dto.User;
import com.fenteno.latest.share.model.PictureShareModel;

public class PictureMapper extends ModelMapper<Picture, PictureShareModel> {

    @Override
    protected PictureShareModel onBind(Picture model) {

        PictureShareModel shareModel = new PictureShareModel();
        {

            shareModel.setKey(String.valueOf(model.getMedia_uuid()));
            // The restaurant is dereferenced with no null check, so a picture without a restaurant
            // cannot be mapped.
            shareModel.setUrl(model.getRestaurant().getWeb_url());

            shareModel.setId(model.getMedia_uuid());
            shareModel.setPictureUrl(model.getPicture_url());
            shareModel.setRestaurantUuid(model.getRestaurant().getRestaurant_uuid());
            shareModel.setRestaurantName(model.getRestaurant().getNameWithBranch());

            User user = model.getUser();

            // With no uploader, the user name and image stay null.
            if(user == null) {
                shareModel.setUserName(null);
                shareModel.setUserImageUrl(null);
            } else {
                shareModel.setUserName(user.getName());
                shareModel.setUserImageUrl(user.getPicture_url());
            }
        }

        return shareModel;
    }
}
