/*
 * Shares a feed review to KakaoTalk through the feed-detail custom template. It builds a
 * UTM-tagged review URL, caps the message length and the picture count, and fills in the author,
 * title, button, and both relative and full link arguments.
 */
package com.fenteno.latest.share.delegate;

import android.app.Activity;
import android.net.Uri;

import com.kakao.sdk.link.LinkClient;
import com.fenteno.R;
import com.fenteno.dto.BootResponse;
import com.fenteno.latest.share.model.FeedDetailShareModel;
import com.fenteno.util.ListUtil;

import java.util.HashMap;
import java.util.Map;

public class FeedDetailShareDelegate extends ShareDelegate<FeedDetailShareModel> {

    @Override
    public void onKakaoTemplate(Activity activity) {
        Uri uri = Uri.parse(data.getUrl())
                .buildUpon()
                .appendQueryParameter("utm_source", "kkt")
                .appendQueryParameter("utm_medium", data.getShareType().getMedium())
                .appendQueryParameter("utm_campaign", data.getKey())
                .appendQueryParameter("utm_term", "v3_android")
                .build();

        // A null message becomes empty, and anything longer than 100 characters is cut to its
        // first 100.
        String message = data.getMessage() == null ? "" : data.getMessage();
        if (message.length() > 100)
            message = message.substring(0, 100);

        Map<String, String> templateArgs = new HashMap<>();
        // With no pictures, only image0 is set, to the default sharing image. Otherwise up to
        // three pictures fill image0 to image2; e.g. five pictures yield image0, image1 and
        // image2, and the rest are dropped.
        if (ListUtil.isEmpty(data.getPictureUrls()))
            templateArgs.put("image0", BootResponse.defaultConfig().getDefaultImageForSharing());
        else {
            int size = data.getPictureUrls().size();
            final int PICTURE_LIMIT = 3;
            for (int index = 0;
                 index < PICTURE_LIMIT && index < size;
                 index++) {
                String url = data.getPictureUrls().get(index);
                templateArgs.put("image" + index, url);
            }
        }

        // The title gets the localized review-category label in brackets as a prefix, e.g.
        // "[<label>] Noodle place".
        templateArgs.put("title", String.format("[%s] %s", activity.getString(R.string.filter_egmt_category_review), data.getTitle()));
        templateArgs.put("message", message);
        templateArgs.put("user_image", data.getUserThumbnail() == null ? "" : data.getUserThumbnail());
        templateArgs.put("user_name", data.getUserName() == null ? activity.getString(R.string.fenteno_user) : data.getUserName());
        templateArgs.put("button_name", activity.getString(R.string.see_review));
        // path is the tagged URL without its scheme and host, while url carries the full tagged
        // URL.
        templateArgs.put("path", super.getUrlParams(uri.toString()));
        templateArgs.put("url", uri.toString());

        LinkClient.getInstance().customTemplate(
                activity, activity.getResources().getInteger(R.integer.kakao_link_feed_detail_template),
                templateArgs, getResponseCallback(activity)
        );
    }

}
