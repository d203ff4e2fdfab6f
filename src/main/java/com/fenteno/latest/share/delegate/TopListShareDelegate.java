/*
 * Builds a Kakao custom link template for a shared top list and sends it through the Kakao
 * LinkClient. The share model in data supplies the key, URL and header title, plus per-item lists
 * of titles, picture URLs and contents. Each list is spread into numbered keys (titleN, imageN,
 * contentN) so that the template can show one row per item. The tracking query is built once,
 * passed as exec_params, and also appended to the model URL to derive path.
 */
package com.fenteno.latest.share.delegate;

import android.app.Activity;

import com.kakao.sdk.link.LinkClient;
import com.fenteno.R;
import com.fenteno.latest.share.model.TopListShareModel;
import com.fenteno.util.UrlUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TopListShareDelegate extends ShareDelegate<TopListShareModel> {

    @Override
    public void onKakaoTemplate(Activity activity) {

        /**
         * Template arguments:
         *
         * header_title
         * exec_params
         * path
         * title0
         * content0
         * image0
         * title1
         * content1
         * image1
         * title2
         * content2
         * image2
         * button_name
         */
        String exec_params = String.format(Locale.US,
            "%s=%s&%s=%s&%s=%s",
            "utm_source", "kkt",
            activity.getString(R.string.param_link_name), data.getKey(),
            "utm_term", "v3_android"
        );
        // exec_params reads utm_source=kkt, then the link-name parameter from resources set to the
        // model key, then utm_term=v3_android; path is derived from the model URL with that query
        // appended.
        String path = getUrlParams(UrlUtil.appendParam(data.getUrl(), exec_params));
        String header_title = data.getTitle();

        Map<String, String> templateArgs = new HashMap<>();
        {

            templateArgs.put("header_title", header_title);
            templateArgs.put("exec_params", exec_params);
            templateArgs.put("path", path);

            // Each list is walked with its own counter, so three titles give title0, title1 and
            // title2, and index N matches across lists only when the lists are filled in step.
            if(this.data.getItemTitles() != null) {
                int index = 0;

                for(String itemTitle : this.data.getItemTitles()) {
                    templateArgs.put(String.format(Locale.US, "title%d", index++), itemTitle);
                }
            }

            if(this.data.getItemPictureUrls() != null) {
                int index = 0;

                for(String itemPictureUrl : this.data.getItemPictureUrls()) {
                    templateArgs.put(String.format(Locale.US, "image%d", index++), itemPictureUrl);
                }
            }

            if(this.data.getItemContents() != null) {
                int index = 0;

                for (String itemContent : this.data.getItemContents()) {
                    templateArgs.put(String.format(Locale.US, "content%d", index++), itemContent);
                }
            }

            // The button label comes from a string resource, so it follows the device language.
            templateArgs.put("button_name", activity.getString(R.string.common_learn_more));
        }

        // The template id is read from an integer resource; the callback from getResponseCallback
        // handles the outcome of the send.
        LinkClient.getInstance().customTemplate(activity, activity.getResources().getInteger(R.integer.kakao_link_top_list_template), templateArgs, getResponseCallback(activity));
    }
}
