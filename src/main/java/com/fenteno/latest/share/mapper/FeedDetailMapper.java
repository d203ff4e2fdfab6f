/*
 * Maps a feed entry to its share model, taking the key and the feed-detail URI from the review key
 * and the title from the restaurant name.
 */
package com.fenteno.latest.share.mapper;

import com.fenteno.dto.Picture;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.model.FeedDetailShareModel;
import com.fenteno.model.FeedModel;
import com.fenteno.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedDetailMapper extends ModelMapper<FeedModel, FeedDetailShareModel> {

    @Override
    protected FeedDetailShareModel onBind(FeedModel model) {

        FeedDetailShareModel shareModel = new FeedDetailShareModel();
        {
            shareModel.setKey(model.getReview().getKey());
            shareModel.setUrl(MangoScheme.FEED_DETAIL.getUri(model.getReview().getKey()).toString());

            // Picture URLs are set only when the feed has pictures; if it has none, the share
            // model's picture list is left at whatever value it already held.
            if(ListUtil.isNotEmpty(model.getPictures())) {
                List<String> pictureUrls = new ArrayList<>();

                for(Picture picture : model.getPictures()) {
                    pictureUrls.add(picture.getPicture_url());
                }

                shareModel.setPictureUrls(pictureUrls);
            }

            // With no user, the name and thumbnail are set explicitly to null, so a feed without a
            // user can still be shared.
            if(model.getUser() == null) {
                shareModel.setUserName(null);
                shareModel.setUserThumbnail(null);
            } else {
                shareModel.setUserName(model.getUser().getName());
                shareModel.setUserThumbnail(model.getUser().getPicture_url());
            }

            shareModel.setTitle(model.getRestaurantModel().getName());
            // The review comment becomes the share message.
            shareModel.setMessage(model.getReview().getComment());
        }

        return shareModel;
    }
}
