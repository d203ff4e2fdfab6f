/*
 * Shares a user's list to KakaoTalk through the story custom template. It passes the title,
 * subtitle, image, editor info, a relative tagged path, and execution parameters built from the
 * list's link key and owner id.
 */
package com.fenteno.latest.share.delegate;

import android.app.Activity;

import com.kakao.sdk.link.LinkClient;
import com.fenteno.R;
import com.fenteno.dto.BootResponse;
import com.fenteno.latest.share.model.MyListDetailShareModel;
import com.fenteno.util.UrlUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MyListDetailShareDelegate extends ShareDelegate<MyListDetailShareModel> {

    @Override
    public void onKakaoTemplate(Activity activity) {
        String linkKey = data.getKey();
        // The full UTM query is reused in both the link and the execution parameters, e.g.
        // "utm_source=kkt&utm_medium=<medium>&utm_campaign=<key>&utm_term=v3_android".
        String utmParams = String.format(Locale.US, "%s=%s&%s=%s&%s=%s&%s=%s",
                "utm_source", "kkt",
                "utm_medium", data.getShareType().getMedium(),
                "utm_campaign", data.getKey(),
                "utm_term", "v3_android"
        );
        // Yields "<key param>=abc&<user param>=7&" followed by the UTM query; because of %d,
        // getUserId must be integral.
        String executeParams = String.format(Locale.US, "%s=%s&%s=%d&%s", activity.getString(R.string.param_my_list_link_key), linkKey, activity.getString(R.string.param_my_list_user_id), data.getUserId(), utmParams);
        String link = super.getUrlParams(UrlUtil.appendParam(data.getUrl(), utmParams));

        Map<String, String> args = new HashMap<>();
        args.put("title", data.getTitle());
        // Only null triggers these fallbacks: a missing description becomes empty, a missing
        // picture becomes the default sharing image, a missing editor name becomes the localized
        // generic user label, and a missing thumbnail becomes empty.
        args.put("subtitle", data.getDesc() == null ? "" : data.getDesc());
        args.put("image", data.getPictureUrl() == null ? BootResponse.defaultConfig().getDefaultImageForSharing() : data.getPictureUrl());
        args.put("editor_name", data.getUserName() == null ? activity.getString(R.string.fenteno_user) : data.getUserName());
        args.put("editor_image", data.getUserThumbnail() == null ? "" : data.getUserThumbnail());
        args.put("button_name", activity.getString(R.string.share_mylist_button_name));
        args.put("path", link);
        args.put("exec_params", executeParams);

        LinkClient.getInstance().customTemplate(activity, activity.getResources().getInteger(R.integer.kakao_link_story_template), args, getResponseCallback(activity));
    }

}
