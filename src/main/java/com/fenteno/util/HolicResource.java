/*
 * Maps integer badge codes to drawable and string resource ids. Each BadgeResource constant
 * carries its code, and a static initializer indexes every constant by that code so
 * findBadgeResource can look it up. Codes take two forms: legacy sequence numbers 1 to 13, or
 * values that makeCode composes from year, season and level digits. getLevel reads the level back
 * from the last two digits of a composed code. Unknown codes fall back to HOLIC_DEFAULT.
 */
package com.fenteno.util;

import android.net.Uri;
import android.util.SparseArray;

import com.fenteno.R;

public class HolicResource {

    private HolicResource() {
    }

    /**
     * Each constant binds a code to two icon drawables and a period string. The code must be
     * unique, because the lookup pool keys constants by code and a later duplicate would replace
     * an earlier one.
     */
    public enum BadgeResource {
        /**
         * Fallback returned by findBadgeResource for any code not in the pool. It uses code 0 and
         * has no period text.
         */
        HOLIC_DEFAULT(Code.HOLIC, R.drawable.ic_common_profile_holic, R.drawable.ic_common_holic, R.string.empty_string),
        HOLIC_2015(LegacyCode.HOLIC_2015, R.drawable.ic_common_profile_holic_2015, R.drawable.ic_common_holic_2015, R.string.holic_2015),
        HOLIC_2016_1(LegacyCode.HOLIC_2016_1, R.drawable.ic_common_profile_holic_20161, R.drawable.ic_common_holic_20161, R.string.holic_2016_1),
        HOLIC_2016_2(LegacyCode.HOLIC_2016_2, R.drawable.ic_common_profile_holic_20162, R.drawable.ic_common_holic_20162, R.string.holic_2016_2),
        HOLIC_2017_1(LegacyCode.HOLIC_2017_1, R.drawable.ic_common_profile_holic_20171, R.drawable.ic_common_holic_20171, R.string.holic_2017_1),
        HOLIC_2017_2(LegacyCode.HOLIC_2017_2, R.drawable.ic_common_profile_holic_20172, R.drawable.ic_common_holic_20172, R.string.holic_2017_2),
        HOLIC_2018_1(LegacyCode.HOLIC_2018_1, R.drawable.ic_common_profile_holic_20181, R.drawable.ic_common_holic_20181, R.string.holic_2018_1),
        HOLIC_2018_2(LegacyCode.HOLIC_2018_2, R.drawable.ic_common_profile_holic_20182, R.drawable.ic_common_holic_20182, R.string.holic_2018_2),
        HOLIC_2019_1(LegacyCode.HOLIC_2019_1, R.drawable.ic_common_profile_holic_2019, R.drawable.ic_common_holic_2019, R.string.holic_2019_1),
        HOLIC_2019_2(LegacyCode.HOLIC_2019_2, R.drawable.ic_common_profile_holic_2019, R.drawable.ic_common_holic_2019, R.string.holic_2019_2),
        HOLIC_2020_1(LegacyCode.HOLIC_2020_1, R.drawable.ic_common_profile_holic_2020, R.drawable.ic_common_holic_2020, R.string.holic_2020_1),
        HOLIC_2020_2(LegacyCode.HOLIC_2020_2, R.drawable.ic_common_profile_holic_2020, R.drawable.ic_common_holic_2020, R.string.holic_2020_2),
        HOLIC_2021_1(LegacyCode.HOLIC_2021_1, R.drawable.ic_common_profile_holic_2021, R.drawable.ic_common_holic_2021, R.string.holic_2021_1),

        HOLIC_2021_2(LegacyCode.HOLIC_2021_2, R.drawable.ic_badge_profile_holic_2021, R.drawable.ic_badge_holic_2021, R.string.holic_2021_2),
        /**
         * Black variant of the 2021 second-half badge, with composed code 20210220. It shares the
         * period string of the legacy HOLIC_2021_2, whose code stays 13.
         */
        HOLIC_B_2021_2(Code.HOLIC_B_2021_2, R.drawable.ic_badge_profile_holic_b_2021, R.drawable.ic_badge_holic_b_2021, R.string.holic_2021_2),

        HOLIC_2022_1(Code.HOLIC_2022_1, R.drawable.ic_badge_profile_holic_2022, R.drawable.ic_badge_holic_2022, R.string.holic_2022_1),
        HOLIC_2022_2(Code.HOLIC_2022_2, R.drawable.ic_badge_profile_holic_2022, R.drawable.ic_badge_holic_2022, R.string.holic_2022_2),
        /**
         * Black variants reuse the period string of the common badge for the same half-year and
         * differ only in icons.
         */
        HOLIC_B_2022_1(Code.HOLIC_B_2022_1, R.drawable.ic_badge_profile_holic_b_2022, R.drawable.ic_badge_holic_b_2022, R.string.holic_2022_1),
        HOLIC_B_2022_2(Code.HOLIC_B_2022_2, R.drawable.ic_badge_profile_holic_b_2022, R.drawable.ic_badge_holic_b_2022, R.string.holic_2022_2),

        HOLIC_2023_1(Code.HOLIC_2023_1, R.drawable.ic_badge_profile_holic_2023, R.drawable.ic_badge_holic_2023, R.string.holic_2023_1),
        HOLIC_2023_2(Code.HOLIC_2023_2, R.drawable.ic_badge_profile_holic_2023, R.drawable.ic_badge_holic_2023, R.string.holic_2023_2),
        HOLIC_B_2023_1(Code.HOLIC_B_2023_1, R.drawable.ic_badge_profile_holic_b_2023, R.drawable.ic_badge_holic_b_2023, R.string.holic_2023_1),
        HOLIC_B_2023_2(Code.HOLIC_B_2023_2, R.drawable.ic_badge_profile_holic_b_2023, R.drawable.ic_badge_holic_b_2023, R.string.holic_2023_2),

        HOLIC_2024_1(Code.HOLIC_2024_1, R.drawable.ic_badge_profile_holic_2024, R.drawable.ic_badge_holic_2024, R.string.holic_2024_1),
        HOLIC_2024_2(Code.HOLIC_2024_2, R.drawable.ic_badge_profile_holic_2024, R.drawable.ic_badge_holic_2024, R.string.holic_2024_2),
        HOLIC_B_2024_1(Code.HOLIC_B_2024_1, R.drawable.ic_badge_profile_holic_b_2024, R.drawable.ic_badge_holic_b_2024, R.string.holic_2024_1),
        HOLIC_B_2024_2(Code.HOLIC_B_2024_2, R.drawable.ic_badge_profile_holic_b_2024, R.drawable.ic_badge_holic_b_2024, R.string.holic_2024_2),

        HOLIC_2025_1(Code.HOLIC_2025_1, R.drawable.ic_badge_profile_holic_2025, R.drawable.ic_badge_holic_2025, R.string.holic_2025_1),
        HOLIC_2025_2(Code.HOLIC_2025_2, R.drawable.ic_badge_profile_holic_2025, R.drawable.ic_badge_holic_2025, R.string.holic_2025_2),
        HOLIC_B_2025_1(Code.HOLIC_B_2025_1, R.drawable.ic_badge_profile_holic_b_2025, R.drawable.ic_badge_holic_b_2025, R.string.holic_2025_1),
        HOLIC_B_2025_2(Code.HOLIC_B_2025_2, R.drawable.ic_badge_profile_holic_b_2025, R.drawable.ic_badge_holic_b_2025, R.string.holic_2025_2),
        ;

        private final int code;
        private final int normalIconResId;
        private final int smallIconResId;
        private final int periodResId;

        BadgeResource(int code, int normalIconResId, int smallIconResId, int periodResId) {
            this.code = code;
            this.normalIconResId = normalIconResId;
            this.smallIconResId = smallIconResId;
            this.periodResId = periodResId;
        }

        public int getCode() {
            return code;
        }

        public int getNormalIconResId() {
            return normalIconResId;
        }

        public int getSmallIconResId() {
            return smallIconResId;
        }

        public int getPeriodResId() {
            return periodResId;
        }
    }

    public static int getLevel(int code) {
        // Legacy codes and HOLIC (0) carry no level digits, so any code up to 13, including zero
        // or negative values, reports COMMON.
        if (code <= LegacyCode.HOLIC_2021_2) return Level.COMMON;

        // Example: HOLIC_B_2022_2 is 20220220, and 20220220 % 100 = 20, which gives BLACK.
        int level = code % 100;
        // Any other remainder collapses to COMMON, so the result is always 10 or 20. For example,
        // 20220215 gives 15 and returns COMMON.
        if (level != Level.COMMON && level != Level.BLACK) {
            return Level.COMMON;
        }

        return level;
    }

    /**
     * A null from the pool means the code is unregistered. The default badge is returned instead
     * of null, so callers never have to check.
     */
    public static BadgeResource findBadgeResource(int code) {
        final BadgeResource badgeResource = badgeResourcePool.get(code);
        return badgeResource == null ? BadgeResource.HOLIC_DEFAULT : badgeResource;
    }

    /**
     * Filled once by the static block below during class initialization, which completes before
     * any static method runs. It is never changed afterwards.
     */
    private static SparseArray<BadgeResource> badgeResourcePool;
    static {
        badgeResourcePool = new SparseArray<>();
        for (BadgeResource badgeResource : BadgeResource.values()) {
            // append is fastest when keys arrive in ascending order, and otherwise falls back to
            // an ordinary put. Enum order is not strictly ascending (HOLIC_2022_2 20220210
            // precedes HOLIC_B_2022_1 20220120), and the lookups stay correct.
            badgeResourcePool.append(badgeResource.getCode(), badgeResource);
        }
    }

    /**
     * Holic 리소스 번호
     * 구형 - 순번
     * 신형 - YYYYSSLL
     */
    interface LegacyCode {
        /**
         * Legacy codes are small sequence numbers that lie below every composed code, and getLevel
         * relies on this to tell the two forms apart.
         */
        int HOLIC_2015 = 1;
        int HOLIC_2016_1 = 2;
        int HOLIC_2016_2 = 3;
        int HOLIC_2017_1 = 4;
        int HOLIC_2017_2 = 5;
        int HOLIC_2018_1 = 6;
        int HOLIC_2018_2 = 7;
        int HOLIC_2019_1 = 8;
        int HOLIC_2019_2 = 9;
        int HOLIC_2020_1 = 10;
        int HOLIC_2020_2 = 11;
        int HOLIC_2021_1 = 12;
        int HOLIC_2021_2 = 13; // 마지막 노말 홀릭
    }

    public interface Code {
        int HOLIC = 0;

        /**
         * Composed codes are evaluated when Code is initialized, using the outer class's private
         * makeCode.
         */
        int HOLIC_B_2021_2 = makeCode(Year.Y2021, Season.SECOND_HALF, Level.BLACK);

        int HOLIC_2022_1 = makeCode(Year.Y2022, Season.FIRST_HALF, Level.COMMON);
        int HOLIC_B_2022_1 = makeCode(Year.Y2022, Season.FIRST_HALF, Level.BLACK);
        int HOLIC_2022_2 = makeCode(Year.Y2022, Season.SECOND_HALF, Level.COMMON);
        int HOLIC_B_2022_2 = makeCode(Year.Y2022, Season.SECOND_HALF, Level.BLACK);

        int HOLIC_2023_1 = makeCode(Year.Y2023, Season.FIRST_HALF, Level.COMMON);
        int HOLIC_B_2023_1 = makeCode(Year.Y2023, Season.FIRST_HALF, Level.BLACK);
        int HOLIC_2023_2 = makeCode(Year.Y2023, Season.SECOND_HALF, Level.COMMON);
        int HOLIC_B_2023_2 = makeCode(Year.Y2023, Season.SECOND_HALF, Level.BLACK);

        int HOLIC_2024_1 = makeCode(Year.Y2024, Season.FIRST_HALF, Level.COMMON);
        int HOLIC_B_2024_1 = makeCode(Year.Y2024, Season.FIRST_HALF, Level.BLACK);
        int HOLIC_2024_2 = makeCode(Year.Y2024, Season.SECOND_HALF, Level.COMMON);
        int HOLIC_B_2024_2 = makeCode(Year.Y2024, Season.SECOND_HALF, Level.BLACK);

        int HOLIC_2025_1 = makeCode(Year.Y2025, Season.FIRST_HALF, Level.COMMON);
        int HOLIC_B_2025_1 = makeCode(Year.Y2025, Season.FIRST_HALF, Level.BLACK);
        int HOLIC_2025_2 = makeCode(Year.Y2025, Season.SECOND_HALF, Level.COMMON);
        int HOLIC_B_2025_2 = makeCode(Year.Y2025, Season.SECOND_HALF, Level.BLACK);
    }

    public interface Level {
        /**
         * The values occupy the last two digits of a composed code and are the only remainders
         * getLevel passes through.
         */
        int COMMON = 10;
        int BLACK = 20;
    }

    /**
     * Example: makeCode(2023, 1, 10) = 20230000 + 100 + 10 = 20230110. Season and level must each
     * stay below 100 to keep their digit slots separate, and level must be 10 or 20 for getLevel
     * to report it.
     */
    private static int makeCode(int year, int season, int level) {
        return year * 10000 + season * 100 + level;
    }

    interface Season {
        int FIRST_HALF = 1;
        int SECOND_HALF = 2;
    }

    interface Year {
        int Y2021 = 2021;
        int Y2022 = 2022;
        int Y2023 = 2023;
        int Y2024 = 2024;
        int Y2025 = 2025;
    }

    public interface Page {
        /**
         * Parsed once when Page is first initialized and shared as a constant.
         */
        Uri HolicInfoUri = Uri.parse("https://blog.example/holic/14");
    }

}
