/*
 * Shares a story to KakaoTalk through the same story custom template as the list share. It adds a
 * view count and fills the execution parameters with the story's id and type.
 */
package com.fenteno.latest.share.delegate;

import android.app.Activity;

import com.kakao.sdk.link.LinkClient;
import com.fenteno.R;
import com.fenteno.dto.BootResponse;
import com.fenteno.latest.share.model.StoryDetailShareModel;
import com.fenteno.util.StringUtil;
import com.fenteno.util.UrlUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StoryDetailShareDelegate extends ShareDelegate<StoryDetailShareModel> {

    @Override
    public void onKakaoTemplate(Activity activity) {
        String utmParams = String.format("%s=%s", "utm_source", "kkt");
        // Both id and type use %d and must be integral, e.g. id 12 and type 3 give "<id
        // param>=12&<type param>=3&utm_source=kkt".
        String executeParams = String.format(Locale.US,"%s=%d&%s=%d&%s",
                activity.getString(R.string.param_mango_pick_id), data.getId(),
                activity.getString(R.string.param_mango_pick_type), data.getType(),
                utmParams
        );
        String link = UrlUtil.appendParam(data.getUrl(), utmParams);

        Map<String, String> args = new HashMap<>();
        args.put("title", data.getTitle());
        args.put("subtitle", data.getSubTitle());
        // Only the picture has a fallback, to the default sharing image; the subtitle and editor
        // fields are passed exactly as returned.
        args.put("image", StringUtil.isEmpty(data.getPictureUrl()) ? BootResponse.defaultConfig().getDefaultImageForSharing() : data.getPictureUrl());
        args.put("editor_name", data.getEditorName());
        args.put("editor_image", data.getEditorImageUrl());
        args.put("view_count", String.valueOf(data.getViewCount()));
        args.put("button_name", activity.getString(R.string.common_learn_more));
        // path is the tagged URL without its scheme and host, stripped by getUrlParams.
        args.put("path", getUrlParams(link));
        args.put("exec_params", executeParams);

        LinkClient.getInstance().customTemplate(activity, activity.getResources().getInteger(R.integer.kakao_link_story_template), args, getResponseCallback(activity));
    }

}
