package com.fenteno.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Gives a context whose resources use a chosen locale.
 */
public class ContextWrapperUtil {

    /**
     * Also sets the JVM default locale, so formatting follows the app language; a null locale
     * returns the context unchanged.
     */
    public static Context wrap(Context context, Locale locale) {
        if (locale == null) {
            return context;
        }

        // Process-wide: every later default-locale formatter is affected, not only this context.
        Locale.setDefault(locale);

        // A copy, so the passed context's own configuration stays unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // From API 24 the locale list drives resource lookup; older versions take a single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.setLocale(locale);
        }

        return context.createConfigurationContext(configuration);
    }
}
