/*
 * Builds display strings for a restaurant's cuisine from its main cuisine code item and the
 * slash-separated list in its sub-cuisine code item. Both methods trim each sub-cuisine, drop any
 * that equal the main cuisine text, and pass the rest through a small replacement table before
 * joining them. getCuisineString puts the main cuisine first. getSubCuisineString lists only the
 * sub-cuisines and falls back to the main cuisine when none remain.
 */
package com.fenteno.util.info;

import com.fenteno.model.RestaurantModel;
import com.fenteno.realm.CodeItem;

import java.util.HashMap;
import java.util.Map;

public class CuisineStringUtil {
    private static final String WHITE_SPACE = " ";
    private static final String SPLIT = "/";
    private static final String SUB_SPLIT = ",";

    /**
     * Exact-match lookup on the trimmed sub-cuisine text; it holds one rule, filled once in the
     * static block and only read afterwards.
     */
    private static final Map<String, String> subCuisineReplaceRules = new HashMap<>();

    static {
        subCuisineReplaceRules.put("기타 한식", "분식");
    }

    /**
     * Example: main "A" with sub "A/B/C" skips A, appends " /" and " B", then "," and " C", giving
     * "A / B, C"; sub "A" alone gives just "A".
     */
    public static String getCuisineString(RestaurantModel model) {
        final StringBuilder builder = new StringBuilder();

        // Without a main cuisine item the result is an empty string, even if sub-cuisines exist.
        if (model.getCuisineCodeItem() != null) {
            String cuisineDisplayText = model.getCuisineCodeItem().getDisplayText().trim();

            builder.append(cuisineDisplayText);

            if (model.getSubCuisineCodeItem() != null) {
                int subCuisineCount = 0;
                final String[] subCuisineList = model.getSubCuisineCodeItem().getDisplayText().split(SPLIT);
                for (String subCuisineDisplayText : subCuisineList) {
                    subCuisineDisplayText = subCuisineDisplayText.trim();
                    // The comparison is case-sensitive on trimmed text, and repeated sub-cuisines
                    // are not removed.
                    if (!cuisineDisplayText.equals(subCuisineDisplayText)) {
                        if (subCuisineCount == 0) {
                            builder.append(WHITE_SPACE);
                            builder.append(SPLIT);
                        } else {
                            builder.append(SUB_SPLIT);
                        }

                        builder.append(WHITE_SPACE);
                        builder.append(replaceSubCuisine(subCuisineDisplayText));

                        subCuisineCount++;
                    }
                }
            }
        }

        return builder.toString();
    }

    /**
     * Example: main "A" with sub "A/B/C" gives "B, C"; sub "A" alone, or no sub item, gives "A".
     */
    public static String getSubCuisineString(RestaurantModel model) {
        final StringBuilder builder = new StringBuilder();

        if (model.getCuisineCodeItem() != null) {
            String cuisineDisplayText = model.getCuisineCodeItem().getDisplayText().trim();

            int subCuisineCount = 0;
            if (model.getSubCuisineCodeItem() != null) {
                final String[] subCuisineList = model.getSubCuisineCodeItem().getDisplayText().split(SPLIT);
                for (String subCuisineDisplayText : subCuisineList) {
                    subCuisineDisplayText = subCuisineDisplayText.trim();
                    if (!cuisineDisplayText.equals(subCuisineDisplayText)) {
                        if (subCuisineCount > 0) {
                            builder.append(SUB_SPLIT);
                            builder.append(WHITE_SPACE);
                        }

                        builder.append(replaceSubCuisine(subCuisineDisplayText));

                        subCuisineCount++;
                    }
                }
            }

            // The fallback means a restaurant whose every sub-cuisine matches its main cuisine
            // still gets a label.
            if (subCuisineCount == 0) {
                builder.append(cuisineDisplayText);
            }
        }

        return builder.toString();
    }

    /**
     * Returns the mapped text when a rule exists for it, otherwise the input unchanged.
     */
    private static String replaceSubCuisine(final String subCuisineText) {
        if (subCuisineReplaceRules.containsKey(subCuisineText)) {
            return subCuisineReplaceRules.get(subCuisineText);
        } else {
            return subCuisineText;
        }
    }
}
