/*
 * Collects the five standard UTM campaign parameters from a Uri, a map or a raw query string and
 * turns them back into name-value pairs. Any parameter not found stays null, and toParams still
 * emits a pair for it.
 */
package com.fenteno.model;

import android.net.Uri;

import com.fenteno.util.LogUtil;
import com.fenteno.util.ParamNameValuePair;
import com.fenteno.util.StringUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UtmModel {
    public static final String SOURCE = "utm_source";
    public static final String MEDIUM = "utm_medium";
    public static final String CAMPAIGN = "utm_campaign";
    public static final String TERM = "utm_term";
    public static final String CONTENT = "utm_content";

    private String mSource;
    private String mMedium;
    private String mCampaign;
    private String mTerm;
    private String mContent;

    /**
     * Uri lookups match the parameter names exactly.
     */
    public UtmModel(Uri uri) {
        mSource = uri.getQueryParameter(SOURCE);
        mMedium = uri.getQueryParameter(MEDIUM);
        mCampaign = uri.getQueryParameter(CAMPAIGN);
        mTerm = uri.getQueryParameter(TERM);
        mContent = uri.getQueryParameter(CONTENT);
    }

    /**
     * Map lookups are exact and case-sensitive, so a key such as UTM_SOURCE is not found.
     */
    public UtmModel(Map<String, String> utmParams) {
        mSource = utmParams.get(UtmModel.SOURCE);
        mMedium = utmParams.get(UtmModel.MEDIUM);
        mCampaign = utmParams.get(UtmModel.CAMPAIGN);
        mTerm = utmParams.get(UtmModel.TERM);
        mContent = utmParams.get(UtmModel.CONTENT);
    }

    /**
     * Parses by splitting on & and =, without URL decoding, so values keep any percent escapes. An
     * empty or null string leaves every field null.
     */
    public UtmModel(String queryString) {
        if (StringUtil.isEmpty(queryString)) {
            return;
        }

        try {
            String[] params = queryString.split("&");
            for (String param : params) {
                String[] pairs = param.split("=");
                // Only pieces with exactly one = and text on both sides are used: String.split
                // drops trailing empty parts, so "utm_term=" becomes one element and is skipped,
                // and "utm_source=a=b" gives three and is skipped too.
                if (pairs != null && pairs.length == 2) {
                    setParam(pairs[0], pairs[1]);
                }
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * Names match case-insensitively; unknown names are ignored, and a repeated name overwrites
     * the earlier value.
     */
    private void setParam(String name, String value) {
        if (StringUtil.isEmpty(name)) {
            return;
        }

        if (SOURCE.equalsIgnoreCase(name)) {
            mSource = value;
        } else if (MEDIUM.equalsIgnoreCase(name)) {
            mMedium = value;
        } else if (CAMPAIGN.equalsIgnoreCase(name)) {
            mCampaign = value;
        } else if (TERM.equalsIgnoreCase(name)) {
            mTerm = value;
        } else if (CONTENT.equalsIgnoreCase(name)) {
            mContent = value;
        }
    }

    /**
     * Adds one pair per field, null values included; a HashSet keeps no particular order for them.
     */
    public Set<ParamNameValuePair> toParams() {
        Set<ParamNameValuePair> utmParms = new HashSet<>();
        utmParms.add(new ParamNameValuePair(SOURCE, mSource));
        utmParms.add(new ParamNameValuePair(MEDIUM, mMedium));
        utmParms.add(new ParamNameValuePair(CAMPAIGN, mCampaign));
        utmParms.add(new ParamNameValuePair(TERM, mTerm));
        utmParms.add(new ParamNameValuePair(CONTENT, mContent));
        return utmParms;
    }

    @Override
    public String toString() {
        return "UtmModel{" +
                "source='" + mSource + '\'' +
                ", medium='" + mMedium + '\'' +
                ", campaign='" + mCampaign + '\'' +
                ", term='" + mTerm + '\'' +
                ", content='" + mContent + '\'' +
                '}';
    }
}
