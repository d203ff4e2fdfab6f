/*
 * Answers locale-dependent feature questions: which translation pairs are allowed, which features
 * are limited to Korean, and what language value to send to a web service or to use for a blog
 * search. Most checks resolve a Language through getLocaleIfPossible, which turns SYSTEM into a
 * supported locale or the English default, and then compare language codes.
 */
package com.fenteno.util.locale;

import static com.fenteno.util.locale.Language.CHINESE;
import static com.fenteno.util.locale.Language.ENGLISH;
import static com.fenteno.util.locale.Language.KOREAN;

import android.content.res.Resources;

import com.fenteno.model.RestaurantModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleDecision {
    private static final String TAG = "LocaleDecision";

    /**
     * Pairs of from and to languages; only Korean to English and Korean to Chinese are listed, and
     * direction matters.
     */
    private static final Language[][] TRANSLATE_DECISIONS = {
            {KOREAN, ENGLISH},
            {KOREAN, CHINESE},
    };

    /**
     * Compares enum values directly, so SYSTEM never matches here, even on a Korean device.
     */
    public static boolean canTranslate(final Language from, final Language to) {
        for(final Language[] decision : TRANSLATE_DECISIONS) {
            if(decision[0].equals(from)) {
                if(decision[1].equals(to)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Matches the three-letter codes from getLanguageCode, so "kor" to "eng" is true; a null
     * argument gives false.
     */
    public static boolean canTranslate(final String from, final String to) {
        for(final Language[] decision : TRANSLATE_DECISIONS) {
            if(decision[0].getLanguageCode().equals(from)) {
                if(decision[1].getLanguageCode().equals(to)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isValidReservation(final Language language) {
        return false;
    }


    /**
     * Uses the Korean name when the resolved language is Korean, otherwise the original name;
     * either one is encoded before being placed in the query.
     */
    public static String getBlogSearchUrl(final Language locale, final RestaurantModel rm) throws UnsupportedEncodingException {
        final String format = "http://cafeblog.search.naver.com/search.naver?where=post&sm=tab_jum&ie=utf8&query=%s";
        return String.format(format, getLocaleIfPossible(locale).getLanguage().equals(KOREAN.getLocale().getLanguage()) ? StaticMethods.encode(rm.getNameWithBranch()) : StaticMethods.encode(rm.getOrgNameWithBranch()));
    }

    public static boolean isSupportWechat(final Language language) {
        // True only when the resolved language is Chinese.
        return getLocaleIfPossible(language).getLanguage().equals(CHINESE.getLocale().getLanguage());
    }

    public static String getWebServiceLocaleSet(final Language language) {
        // Korean is sent as an empty value
        String localeCode = getLocaleIfPossible(language).getLanguage();
        if(KOREAN.getLocale().getLanguage().equals(localeCode)) {
            localeCode = "";
        }

        return localeCode;
    }

    public static boolean isValidInterstitialPopup(final Language language) {
        return isKorean(language);
    }

    public static boolean isValidEatDeal(final Language language) {
        return isKorean(language);
    }

    /**
     * Compares whole Locale objects; the resolved locale is always one of the enum's constants,
     * which carry no country.
     */
    public static boolean isKorean(final Language language) {
        return getLocaleIfPossible(language).equals(KOREAN.getLocale());
    }

    public static Locale getLocaleIfPossible(final Language language) {
        LogUtil.v(TAG,"++ getLocaleIfPossible : "+language.toString());
        if(language.equals(Language.SYSTEM)) {
            String target = new Locale(Resources.getSystem().getConfiguration().locale.getLanguage()).getLanguage();
            LogUtil.v(TAG,"\t>> target : "+target);
            // The first match in SUPPORTED_LANGUAGE order wins, using the same fallback as
            // Language, so both classes resolve SYSTEM alike.
            for(Language lang : Language.SUPPORTED_LANGUAGE){
                if(lang.getLocale().getLanguage().equals(target)){
                    LogUtil.v(TAG,"\t>> support : "+lang.toString());
                    return lang.getLocale();
                }
            }

            LogUtil.v(TAG,"\t>> default : "+Language.getDefault().toString());
            return Language.getDefault().getLocale();
        }else {
            return language.getLocale();
        }

    }

    /**
     * Parses comma-separated "key:value" pairs, so "ko:A,en:B" gives {ko=A, en=B}; entries that do
     * not split into exactly two parts are skipped, a later duplicate key overwrites an earlier
     * one, and nothing is trimmed.
     */
    public static Map<String, String> convertTextLocale(final String text) {
        final Map<String, String> localeMap = new HashMap<>();
        for (final String source : text.split(",")) {
            final String[] values = source.split(":");
            if (values.length == 2) {
                localeMap.put(values[0], values[1]);
            }
        }

        return localeMap;
    }
}
