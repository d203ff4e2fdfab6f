/*
 * Lists the app's selectable languages, each pairing a string resource for its name with a Locale,
 * plus a SYSTEM entry that follows the device language. For SYSTEM, getLanguageCode and
 * getLanguage match the device locale's language against SUPPORTED_LANGUAGE and fall back to
 * English when nothing matches. They then return the chosen locale's three-letter or two-letter
 * code.
 */
package com.fenteno.util.locale;

import android.content.res.Resources;

import com.fenteno.R;
import com.fenteno.util.LogUtil;

import java.util.Locale;
import java.util.MissingResourceException;

public enum Language {
    /**
     * getLocale() returns Locale.ROOT for this entry, while the two code methods resolve it to a
     * supported locale instead.
     */
    SYSTEM(R.string.system_language, Locale.ROOT),
    ENGLISH(R.string.common_english, Locale.ENGLISH),
    KOREAN(R.string.common_korean, Locale.KOREAN),
    CHINESE(R.string.common_chinese, Locale.CHINESE);

    /**
     * Its order sets matching priority for SYSTEM, and SYSTEM itself is excluded, so resolution
     * never yields Locale.ROOT.
     */
    public static final Language[] SUPPORTED_LANGUAGE = new Language[]{KOREAN, CHINESE, ENGLISH};

    public static Language getDefault() {
        return ENGLISH;
    }

    private final int nameResId;
    private final Locale locale;

    Language(final int nameResId, final Locale locale) {
        this.nameResId = nameResId;
        this.locale = locale;
    }

    /**
     * Logs and returns null when the locale has no three-letter code, so callers must expect null.
     */
    private String getISO3Language(final Locale locale) {
        String iso3Language = null;
        try {
            iso3Language = locale.getISO3Language();
        } catch (MissingResourceException e) {
            LogUtil.i(e.toString());
        }

        return iso3Language;
    }

    private String getLanguage(final Locale locale) {
        String language = null;
        try {
            language = locale.getLanguage();
        } catch (MissingResourceException e) {
            LogUtil.i(e.toString());
        }

        return language;
    }

    public String getLanguageCode() {
        // Note. 전달되는 언어는 ISO3Langue 정책에의한 알파벳 3자리 코드값.

        final Locale locale;
        // Only the language part is compared, so Korean in any region resolves to KOREAN, while an
        // unsupported device language falls back to English and yields "eng".
        if (equals(SYSTEM)) {
            // Reads the system configuration rather than the app's, so an in-app locale override
            // does not change what SYSTEM resolves to.
            final Locale systemLocale = Resources.getSystem().getConfiguration().locale;

            Locale tempLocale = null;
            for (final Language language : SUPPORTED_LANGUAGE) {
                if (language.locale.getLanguage().equals(systemLocale.getLanguage())) {
                    tempLocale = language.locale;
                    break;
                }
            }

            if (tempLocale == null) {
                tempLocale = getDefault().locale;
            }
            locale = tempLocale;
        } else {
            locale = this.locale;
        }

        return getISO3Language(locale);
    }

    /**
     * Same resolution as getLanguageCode, but returns the two-letter code, for example "ko" on a
     * Korean device.
     */
    public String getLanguage() {
        final Locale locale;

        if (equals(SYSTEM)) {
            final Locale systemLocale = Resources.getSystem().getConfiguration().locale;

            Locale tempLocale = null;
            for (final Language language : SUPPORTED_LANGUAGE) {
                if (language.locale.getLanguage().equals(systemLocale.getLanguage())) {
                    tempLocale = language.locale;
                    break;
                }
            }

            if (tempLocale == null) {
                tempLocale = getDefault().locale;
            }
            locale = tempLocale;
        } else {
            locale = this.locale;
        }

        return getLanguage(locale);
    }

    public int getNameResId() {
        return nameResId;
    }

    public Locale getLocale() {
        return locale;
    }

    @Override
    public String toString() {
        return "Language{" +
                "nameResId=" + nameResId +
                ", locale=" + locale +
                '}';
    }
}
