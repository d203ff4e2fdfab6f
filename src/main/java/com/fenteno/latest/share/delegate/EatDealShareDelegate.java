/*
 * Shares a single eat deal to KakaoTalk with the SDK's default commerce template rather than a
 * custom one. It combines a content block (merged title and picture), a price block chosen from
 * the model's discount fields, and one button pointing at the same link. The system share text
 * reuses the eat-deal message wrapper.
 */
package com.fenteno.latest.share.delegate;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.template.model.Button;
import com.kakao.sdk.template.model.Commerce;
import com.kakao.sdk.template.model.CommerceTemplate;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.Link;
import com.fenteno.R;
import com.fenteno.latest.share.model.EatDealShareModel;
import com.fenteno.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EatDealShareDelegate extends ShareDelegate<EatDealShareModel> {

    @Override
    public void onKakaoTemplate(Activity activity) {
        String emptyLabel = "";
        String link = Uri.parse(data.getUrl())
                .buildUpon()
                .appendQueryParameter("utm_source", "kkt")
                .build()
                .toString();

        Map<String, String> map = new HashMap<>();
        map.put("url", link);

        String title = emptyLabel;
        boolean isEmptyTitle = StringUtil.isEmpty(data.getTitle());
        boolean isEmptyDescription = StringUtil.isEmpty(data.getDescription());

        // The title is "title / description" when both are present, otherwise whichever one is
        // non-empty, otherwise it stays empty; e.g. "Pasta" and "2 for 1" give "Pasta / 2 for 1".
        if (isEmptyTitle == false && isEmptyDescription == false)
            title = String.format("%s / %s", data.getTitle(), data.getDescription());
        else if (isEmptyTitle == false)
            title = data.getTitle();
        else if (isEmptyDescription == false)
            title = data.getDescription();

        // Longer titles are cut to their first 100 characters.
        if (title.length() > 100)
            title = title.substring(0, 100);

        // The same link fills both URL slots and the same one-entry map fills both
        // execution-parameter slots. The content block and the button share this Link object.
        Link kakoLink = new Link(link, link, map, map);
        Content content = new Content(title,
                data.getPictureUrl(),
                kakoLink);

        Commerce commerce;
        // A discount rate above zero takes priority over a fixed discount price. If neither is
        // above zero, only the original price is sent.
        if (data.getDiscountRate() > 0)
            commerce = new Commerce(data.getOriginalPrice(), data.getSalePrice(), 0, data.getDiscountRate());
        else if (data.getDiscountPrice() > 0)
            commerce = new Commerce(data.getOriginalPrice(), data.getSalePrice(), data.getDiscountPrice());
        else
            commerce = new Commerce(data.getOriginalPrice());

        List<Button> buttons = new ArrayList<>();
        buttons.add(new Button(activity.getString(R.string.move_detail), kakoLink));

        CommerceTemplate template = new CommerceTemplate(content, commerce, buttons);

        LinkClient.getInstance().defaultTemplate(activity, template, getResponseCallback(activity));
    }

    @Override
    protected String getSystemSource(Context context) {
        return context.getString(R.string.eatdeal_share_message, super.getSystemSource(context));
    }
}
