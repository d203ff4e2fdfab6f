package com.fenteno.latest.features.advertisement;

import com.fenteno.dto.BootResponse;
import com.fenteno.util.StringUtil;

import java.util.Map;

/**
 * Reads the ad slots of the boot configuration (config.adsV3): per slot key, whether it is enabled,
 * its ad unit tags (default, first row, every nth row after it), the rows where list ads go, and
 * an extra (the start-up interstitial's article id and how often it may show). Without a boot
 * configuration, or for an unknown key, every slot is disabled.
 */
public class AdvertisementManager {

    /**
     * Enabled means present in adsV3 and flagged enabled. A missing boot configuration or key
     * means disabled.
     */
    public boolean isDfpEnabled(String key) {
        return getEnabledAdsV3(key) != null;
    }

    public BootResponse.Config.AdsV3.Args.Extra getDfpExtra(String key) {
        final BootResponse.Config.AdsV3.Args args = getArgs(key);
        return args == null ? null : args.getExtra();
    }

    /**
     * The slot's default ad unit tag; null when the slot is disabled.
     */
    public String getDfpTag(String key) {
        final BootResponse.Config.AdsV3.Args args = getArgs(key);
        return args == null ? null : getTag(args.getDefault());
    }

    /**
     * The tag for a list ad: the first row's tag for the first ad, the nth-row tag for the others,
     * each falling back to the default tag.
     */
    public String getDfpTag(String key, boolean isFirst) {
        final BootResponse.Config.AdsV3.Args args = getArgs(key);
        if (args == null) {
            return null;
        }

        final String tag = getTag(isFirst ? args.getRow_first() : args.getRow_nth());
        // An empty tag falls back to the default as well as a null one.
        return StringUtil.isNotEmpty(tag) ? tag : getTag(args.getDefault());
    }

    /**
     * Whether an ad goes before the item at index of a list laid out in column columns: at the
     * start of the first ad row, and of every nth row after it.
     */
    public boolean isAdViewIndex(String key, int index, int column) {
        final BootResponse.Config.AdsV3.Args args = getArgs(key);
        // Only the first item of a row can take an ad. A column below 1 returns false and avoids
        // dividing by zero.
        if (args == null || column < 1 || index % column != 0) {
            return false;
        }

        // With column 2, first row 3 and every 4th row: index 6 (row 3) and 14 (row 7) are true,
        // and index 10 (row 5) is false.
        final int row = index / column;
        final int firstRow = getValue(args.getRow_first());
        // A missing first-row value (-1) turns list ads off.
        if (firstRow < 0 || row < firstRow) {
            return false;
        }
        if (row == firstRow) {
            return true;
        }

        final int interval = getValue(args.getRow_nth());
        // An interval of 0 or -1 leaves a single ad at the first row.
        return interval > 0 && (row - firstRow) % interval == 0;
    }

    public boolean isFirstAdView(String key, int index, int column) {
        final BootResponse.Config.AdsV3.Args args = getArgs(key);
        // True only for the first ad row. -1 never matches a row.
        return args != null && column > 0 && index % column == 0 && index / column == getValue(args.getRow_first());
    }

    /**
     * Whether an ad goes after the last item, index being the item count.
     */
    public boolean isAdViewLastIndex(String key, int index, int column) {
        // index equals the item count, the position just after the last item.
        return isAdViewIndex(key, index, column);
    }

    private BootResponse.Config.AdsV3.Args getArgs(String key) {
        final BootResponse.Config.AdsV3 adsV3 = getEnabledAdsV3(key);
        return adsV3 == null ? null : adsV3.getArgs();
    }

    private BootResponse.Config.AdsV3 getEnabledAdsV3(String key) {
        // Before boot there may be no response, so every step is null-checked.
        final BootResponse bootResponse = BootResponse.getBootResponse();
        final BootResponse.Config config = bootResponse == null ? null : bootResponse.getConfig();
        final Map<String, BootResponse.Config.AdsV3> ads = config == null ? null : config.getAdsV3();
        final BootResponse.Config.AdsV3 adsV3 = ads == null || key == null ? null : ads.get(key);
        return adsV3 != null && adsV3.isEnabled() ? adsV3 : null;
    }

    private static String getTag(BootResponse.Config.AdsV3.Args.Row row) {
        return row == null ? null : row.getTag();
    }

    /**
     * -1 for a missing row or a row without a value.
     */
    private static int getValue(BootResponse.Config.AdsV3.Args.Row row) {
        if (row == null) {
            return -1;
        }
        try {
            // getValue throws NullPointerException when the row has no value.
            return row.getValue();
        } catch (NullPointerException e) {
            return -1;
        }
    }
}
