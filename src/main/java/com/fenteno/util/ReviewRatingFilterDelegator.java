/*
 * Saves and restores a review rating filter as a comma-separated string in a Repository preference
 * under a caller-given key, falling back to defaults when nothing valid is stored.
 */
package com.fenteno.util;

import com.fenteno.latest.repository.Repository;

import java.util.ArrayList;
import java.util.List;

public class ReviewRatingFilterDelegator {
    /**
     * Written when saveRatings gets null, meaning every rating is selected.
     */
    private static final int[] SELECT_ALL = new int[]{3, 2, 1};

    private final String preferenceKey;
    private final int[] defaultRatings;

    public ReviewRatingFilterDelegator(String preferenceKey, int[] defaultRatings) {
        this.preferenceKey = preferenceKey;
        this.defaultRatings = defaultRatings;
    }

    public String getPreferenceKey() {
        return preferenceKey;
    }

    public int[] getDefaultRatings() {
        return defaultRatings;
    }

    public int[] getSavedRatings(Repository repository) {
        try {
            String ratingsString = repository.getPreference(preferenceKey, String.class, null);

            if (StringUtil.isEmpty(ratingsString))
                return defaultRatings;

            String[] tokens = ratingsString.split(",");
            List<Integer> ratingsList = new ArrayList<>();

            for (String rawRating : tokens) {
                ratingsList.add(Integer.valueOf(rawRating));
            }

            // An empty list or exactly three entries returns null, so a saved "3,2,1" (all
            // selected) reads back as null, while "3,1" gives {3, 1}. A non-numeric token throws,
            // and the method falls back to defaultRatings.
            return ratingsList.isEmpty() || ratingsList.size() == 3 ? null : ArrayUtil.intArray(ratingsList, integer -> integer);
        } catch (Exception e) {
            return defaultRatings;
        }
    }

    public void saveRatings(Repository repository, int[] ratings) {
        // null round-trips: it is saved as SELECT_ALL joined with commas, which getSavedRatings()
        // then returns as null.
        String value = ArrayUtil.join(",", ratings == null ? SELECT_ALL : ratings);
        repository.putDataPreference(preferenceKey, value);
    }
}
