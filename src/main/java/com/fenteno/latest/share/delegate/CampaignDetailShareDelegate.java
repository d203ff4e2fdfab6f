/*
 * Builds the KakaoTalk share for a campaign by filling a custom Kakao Link template with an image,
 * title, relative path, app execution parameters and button label, then sending it through
 * LinkClient with the base class's response callback. All other channels are inherited from
 * ShareDelegate.
 */
package com.fenteno.latest.share.delegate;

import android.app.Activity;

import com.kakao.sdk.link.LinkClient;
import com.fenteno.R;
import com.fenteno.dto.BootResponse;
import com.fenteno.latest.share.model.CampaignDetailShareModel;
import com.fenteno.util.StringUtil;
import com.fenteno.util.UrlUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CampaignDetailShareDelegate extends ShareDelegate<CampaignDetailShareModel>{

    @Override
    public void onKakaoTemplate(Activity activity) {
        // Execution parameters carry the campaign id plus the kkt source tag, e.g. id 42 gives
        // "<campaign param>=42&utm_source=kkt"; because of %d, getId must be integral or
        // String.format throws.
        String executeParams = String.format(Locale.US, "%s=%d&%s", activity.getString(R.string.param_campaign_id), data.getId(), "utm_source=kkt");
        String link = super.getUrlParams(UrlUtil.appendParam(data.getUrl(), "utm_source=kkt"));

        String image = data.getImageUrl();
        String title = data.getTitle();
        // An empty campaign image falls back to the default sharing image from BootResponse's
        // default config.
        if (StringUtil.isEmpty(image))
            image = BootResponse.defaultConfig().getDefaultImageForSharing();

        Map<String, String> templateArgs = new HashMap<>();
        templateArgs.put("image", image);
        templateArgs.put("title", title);
        templateArgs.put("path", link);
        templateArgs.put("exec_params", executeParams);
        templateArgs.put("button_name", activity.getString(R.string.share_campaign_button_name));

        LinkClient.getInstance().customTemplate(activity, activity.getResources().getInteger(R.integer.kakao_link_event_template), templateArgs, getResponseCallback(activity));
    }
}
