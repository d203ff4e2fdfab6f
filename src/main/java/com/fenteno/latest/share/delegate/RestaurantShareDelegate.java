/*
 * Shares a restaurant to KakaoTalk with the SDK's default location template. It sends a tagged
 * link, a title that carries the rating when there is one, a picture with a fallback, a
 * location-and-number description, and a row of social counters.
 */
package com.fenteno.latest.share.delegate;

import android.app.Activity;
import android.net.Uri;

import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.Link;
import com.kakao.sdk.template.model.LocationTemplate;
import com.kakao.sdk.template.model.Social;
import com.fenteno.dto.BootResponse;
import com.fenteno.latest.share.model.RestaurantShareModel;
import com.fenteno.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class RestaurantShareDelegate extends ShareDelegate<RestaurantShareModel> {

    @Override
    public void onKakaoTemplate(Activity activity) {
        String link = Uri.parse(data.getUrl())
                .buildUpon()
                .appendQueryParameter("utm_source", "kkt")
                .appendQueryParameter("utm_medium", data.getShareType().getMedium())
                .appendQueryParameter("utm_campaign", data.getKey())
                .appendQueryParameter("utm_term", "v3_android")
                .build()
                .toString();

        Map<String, String> map = new HashMap<>();
        map.put("url", link);

        // The rating is appended only when it is positive, e.g. "Noodle House (4.2)"; a zero
        // rating leaves the bare name.
        String title = data.getName();
        if (data.getRating() > 0)
            title = data.getName() + " (" + data.getRating() + ")";

        String pictureUrl = data.getPictureUrl();
        if (StringUtil.isEmpty(pictureUrl))
            pictureUrl = BootResponse.defaultConfig().getDefaultImageForSharing();

        String location;
        // When a number is present it goes on a second line under the location, as
        // "<location>\n<number>".
        if (data.getNumber() == null)
            location = data.getLocation();
        else
            location = data.getLocation() + "\n" + data.getNumber();

        // Likes and shares are always sent as zero; comments show the review count and views show
        // the view count.
        int likeCount = 0;
        int commentCount = data.getReviewCount();
        int shareCount = 0;
        int viewCount = data.getViewCount();

        Link kakotalkLink = new Link(link, link, map, map);
        Content content = new Content(title,
                pictureUrl,
                kakotalkLink,
                location);

        Social social = new Social(likeCount, commentCount, shareCount, viewCount);
        // The address is the map target, and the title is reused as the address title.
        LocationTemplate template = new LocationTemplate(data.getAddress(), content, title, social);

        LinkClient.getInstance().defaultTemplate(activity, template, getResponseCallback(activity));
    }

}
