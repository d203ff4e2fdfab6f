/*
 * Maps a top-list view model into the share model that the top-list delegate reads. The list id
 * gives the key and the top-list-detail URI. At most the first three restaurants are turned into
 * an item title, a picture URL and a location line.
 */
package com.fenteno.latest.share.mapper;

import com.fenteno.dto.BootResponse;
import com.fenteno.dto.Restaurant;
import com.fenteno.dto.TopListItem;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.model.TopListShareModel;
import com.fenteno.latest.share.vo.TopListViewModelVo;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.ImageSource;

import java.util.ArrayList;

public class TopListDetailMapper extends ModelMapper<TopListViewModelVo, TopListShareModel> {

    @Override
    protected TopListShareModel onBind(TopListViewModelVo model) {

        TopListShareModel shareModel = new TopListShareModel();
        {
            String id = model.getModel().getID();

            shareModel.setKey(id);
            shareModel.setUrl(MangoScheme.TOP_LIST_DETAIL.getUri(id).toString());
            shareModel.setTitle(model.getModel().getTitle());
            // The three lists start out empty, not null. With no items the share still carries
            // empty lists, and the delegate emits no numbered keys.
            shareModel.setItemTitles(new ArrayList<>());
            shareModel.setItemPictureUrls(new ArrayList<>());
            shareModel.setItemContents(new ArrayList<>());

            if(model.getItems() != null) {
                int count = 0;
                for(TopListItem topListItem : model.getItems()) {

                    // count takes the values 0, 1 and 2 for the first three items and reaches the
                    // break at 3, so a ten-item list shares three rows.
                    if(count > 2) {
                        break;
                    }

                    Restaurant restaurant = topListItem.getRestaurant();

                    //itemTitle
                    String itemTitle;
                    {
                        StringBuilder builder = new StringBuilder(restaurant.getName());
                        float rating = restaurant.getRating();
                        // The rating is shown only when it is positive, so a 4.5 rating gives
                        // "Name (4.5)", while a 0 rating leaves just the name.
                        if(rating > 0){
                            builder.append(" (").append(rating).append(")");
                        }
                        itemTitle = builder.toString();
                    }

                    //picture url
                    String pictureUrl;
                    {
                        ImageSource imageSource = new ImageSource(restaurant.getPic_domain(), restaurant.getPic_key());
                        pictureUrl = imageSource.getUrlString();

                        // When the image source gives an empty URL, the default sharing image from
                        // the boot config is used instead, so every row has a picture.
                        if (StringUtil.isEmpty(pictureUrl)) {
                            pictureUrl = BootResponse.defaultConfig().getDefaultImageForSharing();
                        }
                    }

                    //contents
                    String content;
                    {
                        content = restaurant.getLocationText();
                    }

                    // Exactly one entry is added to each list per item, which keeps titleN, imageN
                    // and contentN in the delegate describing the same restaurant.
                    shareModel.getItemTitles().add(itemTitle);
                    shareModel.getItemPictureUrls().add(pictureUrl);
                    shareModel.getItemContents().add(content);

                    count++;
                }
            }
        }

        return shareModel;
    }
}
