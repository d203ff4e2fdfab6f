/*
 * Opens a URL or Uri from an Activity by branching on its scheme. intent: URIs are rebuilt into an
 * Intent from the key=value pairs in their fragment, market: URIs go to the store app, and every
 * other scheme is sent as a plain ACTION_VIEW. When starting an activity fails, the error is
 * logged and either false is returned or a web URL is tried instead through openUrl, which leads
 * back into openUri. isFromAppIndexing only checks whether an Intent's action is VIEW.
 */
package com.fenteno.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class IntentUtil {

    /**
     * 브라우저 폴백 URL
     */
    public static final String PARAM_FALLBACK_URL = "S.browser_fallback_url";
    /**
     * 컴포넌트명
     */
    public static final String PARAM_COMPONENT = "component";
    /**
     * 액션명
     */
    public static final String PARAM_ACTION = "action";
    /**
     * 카테고리
     */
    public static final String PARAM_CATEGORY = "category";
    /**
     * 패키지명
     */
    public static final String PARAM_PACKAGE = "package";
    /**
     * 스키마
     */
    public static final String PARAM_SCHEME = "scheme";

    /**
     * Returns false without starting anything for a null activity or an empty url; otherwise it
     * returns whatever openUri reports for the parsed Uri.
     */
    public static boolean openUrl(Activity activity, String url) {
        if (activity == null) {
            return false;
        }
        if (StringUtil.isEmpty(url)) {
            return false;
        }

        final Uri uri = Uri.parse(url);
        return openUri(activity, uri);
    }

    /**
     * A Uri with no scheme gives a null scheme here and so falls through to the generic VIEW
     * branch; true means startActivity returned without ActivityNotFoundException.
     */
    public static boolean openUri(Activity activity, Uri uri) {
        final String scheme = uri.getScheme();
        if ("intent".equals(scheme)) {
            return openIntentSchemeUri(activity, uri);
        } else if ("market".equals(scheme)) {
            return openMarketSchemeUri(activity, uri);
        } else {
            try {
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                LogUtil.e(e);
                return false;
            }
        }

        return true;
    }

    /**
     * The store app link is tried first; on ActivityNotFoundException the same package id is
     * opened as a Play Store web page.
     */
    public static void openMarket(Activity activity, String packageName) {
        try {
            activity.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            LogUtil.e(e);
            activity.startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", packageName))));
        }
    }

    public static boolean openIntentSchemeUri(Activity activity, Uri uri) {
        if (!"intent".equals(uri.getScheme())) {
            return false;
        }


        final Map<String, String> fragmentMap = getIntentSchemeFragmentMap(uri.getFragment());

        // Android Intent Scheme 구조
        // intent://[host/path]#Intent;action=[action];category=[category];launchFlags=[flags];package=[package];component=[component];S.[key1]=[value1];S.[key2]=[value2]
        final String schemeSpecificPart = uri.getEncodedSchemeSpecificPart();
        final String packageValue = fragmentMap.get(PARAM_PACKAGE);
        final String actionValue = fragmentMap.get(PARAM_ACTION);
        final String categoryValue = fragmentMap.get(PARAM_CATEGORY);
        final String componentValue = fragmentMap.get(PARAM_COMPONENT);
        final String schemeValue = fragmentMap.get(PARAM_SCHEME);

        final String action = StringUtil.isEmpty(actionValue) // fragment 안에 action 키가 없을 경우 기본 값 적용
                ? Intent.ACTION_VIEW : actionValue;
        final Intent intent = new Intent(action);

        // Both branches set the same package, and the component value is never put on the intent,
        // so matching uses the package, action, categories and data only.
        if (StringUtil.isNotEmpty(packageValue) && StringUtil.isNotEmpty(componentValue)
                && !packageValue.equals(activity.getPackageName())) {
            // 앱 깨우기 - 패키지명, 컴포넌트 명이 있을 경우 대상 앱 깨우기 (웹 링크이므로 컴포넌트는 쓰지 않고 패키지로만)
            intent.setPackage(packageValue);

        } else if (StringUtil.isNotEmpty(packageValue)) {
            intent.setPackage(packageValue);
        }

        if (StringUtil.isNotEmpty(categoryValue)) {
            intent.addCategory(categoryValue);
        }
        // BROWSABLE is added whatever the fragment says, so only activities that declare it can
        // receive the intent.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);

        final StringBuilder wholeUrl = new StringBuilder();
        // Without a scheme key the data starts with the raw //host/path part and has no scheme of
        // its own.
        if (StringUtil.isNotEmpty(schemeValue)) {
            wholeUrl.append(schemeValue).append(":");
        }

        if (StringUtil.isNotEmpty(schemeSpecificPart)) {
            wholeUrl.append(schemeSpecificPart);
        }

        if (wholeUrl.length() > 0) {
            intent.setData(Uri.parse(wholeUrl.toString()));
        }
        try {
            // Any exception counts as failure here, not only ActivityNotFoundException; a missing
            // S.browser_fallback_url makes openUrl return false.
            activity.startActivity(intent);
        } catch (Exception e) {
            LogUtil.e(e);
            final String fallbackUrl = fragmentMap.get(PARAM_FALLBACK_URL);
            return openUrl(activity, fallbackUrl);
        }

        return true;
    }

    public static boolean openMarketSchemeUri(Activity activity, Uri uri) {
        if (!"market".equals(uri.getScheme())) {
            return false;
        }
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(e);
            return openUrl(activity, String.format("https://play.google.com/store/apps/details?%s", uri.getQuery()));
        }

        return true;
    }

    /**
     * Each part is split at its first '=' only, so values may contain '='. Parts without '=' such
     * as Intent or end are dropped, a repeated key keeps its last value, and keys keep prefixes
     * like S.
     */
    private static Map<String, String> getIntentSchemeFragmentMap(String fragment) {
        final Map<String, String> map = new HashMap<>();
        if (StringUtil.isEmpty(fragment)) {
            return map;
        }

        final String[] fragmentArr = fragment.split(";");
        if (ArrayUtil.isEmpty(fragmentArr)) {
            return map;
        }

        for (String fragmentEntry : fragmentArr) {
            final String[] splitFragment = fragmentEntry.split("=", 2);
            if (splitFragment.length == 2) {
                map.put(splitFragment[0], splitFragment[1]);
            }
        }

        return map;
    }

    /**
     * Only the action is checked: any non-null intent whose action is exactly ACTION_VIEW returns
     * true, whatever its data or extras.
     */
    public static boolean isFromAppIndexing(Intent intent) {
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();
        if (StringUtil.isEmpty(action)) {
            return false;
        }

        return Intent.ACTION_VIEW.equals(action);
    }
}
