/*
 * Shares a restaurant photo to KakaoTalk through the picture custom template. It sends a localized
 * message naming the uploader and the restaurant, a relative tagged path, and execution parameters
 * keyed on the restaurant.
 */
package com.fenteno.latest.share.delegate;

import android.app.Activity;

import com.kakao.sdk.link.LinkClient;
import com.fenteno.R;
import com.fenteno.latest.share.model.PictureShareModel;
import com.fenteno.util.UrlUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PictureShareDelegate extends ShareDelegate<PictureShareModel> {

    @Override
    public void onKakaoTemplate(Activity activity) {
        // The restaurant value is formatted with %d, so getRestaurantUuid must return an integral
        // type or String.format throws; e.g. 15 gives "<restaurant param>=15&utm_source=kkt".
        String executeParams = String.format(Locale.US,"%s=%d&%s", activity.getString(R.string.param_restaurant_id), data.getRestaurantUuid(), "utm_source=kkt");
        String link = getUrlParams(UrlUtil.appendParam(data.getUrl(), "utm_source=kkt"));
        // The same fallback name feeds both the message text and the user_name argument.
        String username = data.getUserName() == null ? activity.getString(R.string.fenteno_user) : data.getUserName();
        String message = activity.getString(R.string.share_photo_for_kakaotalk, username, data.getRestaurantName());

        Map<String, String> templateArgs = new HashMap<>();
        templateArgs.put("image", data.getPictureUrl());
        // A null uploader image is sent as an empty string, so the template argument is always
        // present.
        templateArgs.put("user_image", data.getUserImageUrl() == null ? "" : data.getUserImageUrl());
        templateArgs.put("user_name", username);
        templateArgs.put("path", link);
        templateArgs.put("message", message);
        templateArgs.put("exec_params", executeParams);
        templateArgs.put("button_name", activity.getString(R.string.common_learn_more));

        LinkClient.getInstance().customTemplate(activity, activity.getResources().getInteger(R.integer.kakao_link_picture_template), templateArgs, getResponseCallback(activity));
    }

}
