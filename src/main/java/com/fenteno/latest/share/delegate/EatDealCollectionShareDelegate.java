/*
 * Shares an eat-deal collection to KakaoTalk through the common custom template. The collection
 * URL is tagged with the kkt source, the share medium, the campaign key and the term. The generic
 * system share URL is wrapped in the eat-deal share message.
 */
package com.fenteno.latest.share.delegate;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.kakao.sdk.link.LinkClient;
import com.fenteno.R;
import com.fenteno.latest.share.model.EatDealCollectionShareModel;

import java.util.HashMap;
import java.util.Map;

public class EatDealCollectionShareDelegate extends ShareDelegate<EatDealCollectionShareModel> {

    @Override
    public void onKakaoTemplate(Activity activity) {
        Uri uri = Uri.parse(data.getUrl())
                .buildUpon()
                .appendQueryParameter("utm_source", "kkt")
                .appendQueryParameter("utm_medium", data.getShareType().getMedium())
                .appendQueryParameter("utm_campaign", data.getKey())
                .appendQueryParameter("utm_term", "v3_android")
                .build();

        // The resource argument needs the path. If the path is null, an error toast is shown and
        // the share is abandoned; onBackPressed is not called, so the screen stays open.
        String link = uri.getPath();
        if (link == null) {
            Toast.makeText(activity, R.string.common_error, Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> args = new HashMap<>();
        args.put("image", data.getPictureUrl());
        args.put("title", data.getTitle());
        args.put("description", data.getDescription());
        args.put("button_name", activity.getString(R.string.move_detail));
        args.put("url", uri.toString());
        // resource is the path without its leading slash followed by the query, e.g. "/deals/7"
        // with tags gives "deals/7?utm_source=kkt&utm_medium=...".
        args.put("resource", link.substring(1) + "?" + uri.getQuery());

        LinkClient.getInstance().customTemplate(activity, activity.getResources().getInteger(R.integer.kakao_link_common_template), args, getResponseCallback(activity));
    }

    @Override
    protected String getSystemSource(Context context) {
        // The base class builds the system share URL, and that URL becomes the format argument of
        // the eat-deal message string.
        return context.getString(R.string.eatdeal_share_message, super.getSystemSource(context));
    }
}
