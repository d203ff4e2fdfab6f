/*
 * Shares a keyword search result to KakaoTalk with the SDK's default feed template. It has one
 * content block with a localized keyword-search title and a picture, one button, and a link that
 * carries the search key as an app execution parameter.
 */
package com.fenteno.latest.share.delegate;

import android.app.Activity;
import android.net.Uri;

import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.template.model.Button;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;
import com.fenteno.R;
import com.fenteno.dto.BootResponse;
import com.fenteno.latest.share.model.SearchResultShareModel;
import com.fenteno.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultShareDelegate extends ShareDelegate<SearchResultShareModel> {

    @Override
    public void onKakaoTemplate(Activity activity) {
        // The execution-parameter map holds the kkt tag plus data.getKey() under the localized
        // search-keyword parameter name; the title uses getKeyword instead.
        Map<String, String> args = new HashMap<>();
        args.put("utm_source", "kkt");
        args.put(activity.getString(R.string.param_search_keyword), data.getKey());

        Uri uri = Uri.parse(data.getUrl())
                .buildUpon()
                .appendQueryParameter("utm_source", "kkt")
                .build();

        String title = activity.getString(R.string.share_keyword_search_for_kakaotalk, data.getKeyword());
        String pictureUrl = data.getPictureUrl();

        if (StringUtil.isEmpty(pictureUrl))
            pictureUrl = BootResponse.defaultConfig().getDefaultImageForSharing();

        // The same URL is used for web and mobile web, and the same map for Android and iOS
        // execution parameters. The content block and the button share this link.
        Link kakaoLink = new Link(uri.toString(), uri.toString(), args, args);
        List<Button> buttons = new ArrayList<>();
        buttons.add(new Button(activity.getString(R.string.common_learn_more), kakaoLink));

        // The social block is null, so no counters are sent.
        FeedTemplate template = new FeedTemplate(new Content(title, pictureUrl, kakaoLink), null, buttons);

        LinkClient.getInstance().defaultTemplate(activity, template, getResponseCallback(activity));
    }

}
