package com.fenteno.util;

import android.content.Context;
import android.text.format.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Joda DateTime to and from text. getFromDateTime takes the index of one of these formats:
 * 0 date ("2021-03-05"), 1 date and minute ("2021-03-05 18:30"), 2 date and second
 * ("2021-03-05 18:30:15"), 3 ISO 8601 with offset, the form the server and the JSON converter use
 * ("2021-03-05T18:30:15+09:00"), 4 compact stamp ("20210305183015").
 */
public class DateTimeUtil {

    /**
     * The array index is the format number callers pass to getFromDateTime, so the order must stay
     * as it is.
     */
    private static final DateTimeFormatter[] FORMATTERS = {
            DateTimeFormat.forPattern("yyyy-MM-dd"),
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm"),
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"),
            ISODateTimeFormat.dateTimeNoMillis(),
            DateTimeFormat.forPattern("yyyyMMddHHmmss"),
    };

    /**
     * Tried in order by getFromString: any ISO 8601 form first, then the formats above.
     */
    private static final DateTimeFormatter[] PARSERS = {
            ISODateTimeFormat.dateTimeParser().withOffsetParsed(),
            FORMATTERS[2],
            FORMATTERS[1],
            FORMATTERS[4],
    };

    /**
     * Null for a null time; an unknown format index falls back to ISO 8601 (3).
     */
    public static String getFromDateTime(DateTime dateTime, int format) {
        if (dateTime == null) {
            return null;
        }

        // Negative and too large indexes both use FORMATTERS[3].
        final DateTimeFormatter formatter = format >= 0 && format < FORMATTERS.length ? FORMATTERS[format] : FORMATTERS[3];
        // Printed in the DateTime's own zone, not converted to the device zone.
        return dateTime.toString(formatter);
    }

    /**
     * Parses any of the formats above; null or unparsable text gives null.
     */
    public static DateTime getFromString(String text) {
        if (StringUtil.isEmpty(text)) {
            return null;
        }

        // Trimmed so surrounding spaces do not make every parser fail.
        final String trimmed = text.trim();
        for (DateTimeFormatter parser : PARSERS) {
            try {
                // The first parser that accepts wins. The ISO parser also takes plain dates like
                // "2021-03-05" and keeps the offset from the text as the zone; text without an
                // offset is read in the default zone.
                return parser.parseDateTime(trimmed);
            } catch (IllegalArgumentException ignored) {
            }
        }

        return null;
    }

    /**
     * Seconds since the epoch, the unit the reservation API and its saved history use.
     */
    public static long getTimestamp(DateTime dateTime) {
        // Integer division drops the milliseconds, e.g. 1614936615999 gives 1614936615. A null
        // time throws NullPointerException.
        return dateTime.getMillis() / 1000L;
    }

    /**
     * "2021-03-01 ~ 2021-03-31"; a missing end leaves "2021-03-01 ~".
     */
    public static String getPeriodString(DateTime start, DateTime end) {
        final String from = start == null ? "" : getFromDateTime(start, 0);
        final String to = end == null ? "" : getFromDateTime(end, 0);
        // trim drops the space left when the end is missing; with no start the text begins with
        // "~", and with neither it is "~".
        return (from + " ~ " + to).trim();
    }

    /**
     * How long ago a post was made: "5 minutes ago", "3 days ago", and the date itself once it
     * is a week old or more. Null gives "".
     */
    public static String getCreatedDateString(Context context, DateTime dateTime) {
        if (dateTime == null) {
            return "";
        }

        final long time = dateTime.getMillis();
        final long now = System.currentTimeMillis();

        // abs also treats times up to a week in the future as recent, shown as "in 2 days" and the
        // like.
        if (Math.abs(now - time) < DateUtils.WEEK_IN_MILLIS) {
            // Minutes are the finest unit shown.
            return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS).toString();
        }

        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }
}
