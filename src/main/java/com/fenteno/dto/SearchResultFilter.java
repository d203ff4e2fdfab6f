/*
 * Holds a search filter: location criteria (region and metro code arrays, map bounds, a device
 * Location, radius), cuisine, price and parking selections, a sort order, and several int
 * filter-type values. It turns these into request values and display text. mSearchBy selects which
 * location criterion is active. setSearchBy clears the fields that belong to the other modes, and
 * the region/metro setters and setGeoFence call it, so the last location setter called decides
 * what survives. Most array getters lazily replace null with an empty array, and the emptiness
 * checks treat null and empty alike. Fields are package-private, so the Parcel wrapper in this
 * package reads and writes them directly.
 */
package com.fenteno.dto;

import android.content.Context;
import android.location.Location;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.android.gms.maps.model.LatLngBounds;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.realm.CodeItem;
import com.fenteno.realm.CodeType;
import com.fenteno.util.ArrayUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SearchResultFilter implements Serializable {

    private final static String LOG_TAG = SearchResultFilter.class.getSimpleName();

    /**
     * Used for the field's initial value, as the fallback in getSortBy and by clearAll; isEmpty
     * treats this sort as no sort chosen.
     */
    private static final Constants.SortBy DEFAULT_SORT_BY = Constants.SortBy.RATING;

    @JsonIgnore
    String mLatestLocationName;

    public String getLatestLocationName() {
        return mLatestLocationName;
    }

    public void setLatestLocationName(String latestLocationName) {
        this.mLatestLocationName = latestLocationName;
    }

    /**
     * Stores the empty array it substitutes, so after this call the field is non-null; the field
     * array itself is returned, so changing its elements changes the filter.
     */
    public int[] getRegion_codes() {
        if (region_codes == null) {
            region_codes = new int[0];
        }
        return region_codes;
    }

    /**
     * {@link #getRegionCodesText()} 참고
     */
    public void setRegion_codes(int[] region_codes) {
        this.region_codes = region_codes;
        setSearchBy(/* REGION AND METRO */1);
    }

    public int[] getMetro_codes() {
        if (metro_codes == null) {
            metro_codes = new int[0];
        }
        return metro_codes;
    }

    /**
     * Joins the raw codes, not display names, e.g. {3, 8} gives "3, 8"; a null or empty array
     * gives "".
     */
    public String getMetroCodesText() {
        if (metro_codes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < metro_codes.length; i++) {
            sb.append(metro_codes[i]);
            if (i != metro_codes.length - 1) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    public String getRegionCodesText() {
        if (region_codes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < region_codes.length; i++) {
            sb.append(region_codes[i]);
            if (i != region_codes.length - 1) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    public void setMetro_codes(int[] metro_codes) {
        this.metro_codes = metro_codes;
        setSearchBy(/* REGION AND METRO */1);
    }

    /**
     * Normalizes null inputs to empty arrays before switching to mode 1, so both fields are
     * non-null afterwards.
     */
    public void setLocation(int[] regionCodes, int[] metroCodes) {
        this.region_codes = regionCodes;
        if (this.region_codes == null) {
            this.region_codes = new int[0];
        }
        this.metro_codes = metroCodes;
        if (this.metro_codes == null) {
            this.metro_codes = new int[0];
        }
        setSearchBy(/* REGION AND METRO */1);
    }

    /**
     * Picks the region or metro array by the item's type name and looks for its type value; an
     * item of neither type yields false. The getters make null arrays behave as empty.
     */
    public boolean containsLocationCode(CodeItem item) {
        boolean result = false;
        if (CodeType.REGION.isMatch(item.getTypeName())) {
            int[] regionCodes = getRegion_codes();
            for (int region_code : regionCodes) {
                if (region_code == item.getTypeValue()) {
                    result = true;
                    break;
                }
            }
        } else if (CodeType.METRO.isMatch(item.getTypeName())) {
            int[] metroCodes = getMetro_codes();
            for (int metro_code : metroCodes) {
                if (metro_code == item.getTypeValue()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    int[] region_codes;
    int[] metro_codes;

    public int[] getCuisine_codes() {
        if (cuisine_codes == null) {
            cuisine_codes = new int[0];
        }
        return cuisine_codes;
    }

    /**
     * Maps each code through Constants.Cuisine.findByTypeValue, keeping order and duplicates; no
     * codes gives an empty list.
     */
    public List<Constants.Cuisine> getCuisines() {
        List<Constants.Cuisine> cuisines = new ArrayList<>();
        for (int cuisineCode : getCuisine_codes()) {
            cuisines.add(Constants.Cuisine.findByTypeValue(cuisineCode));
        }
        return cuisines;
    }

    public void setCuisine_codes(int[] cuisine_codes) {
        this.cuisine_codes = cuisine_codes;
    }

    /**
     * Replaces the codes with the list's type values in list order; a null list throws at size(),
     * and an empty list gives an empty array.
     */
    public void setCuisines(List<Constants.Cuisine> cuisines) {
        this.cuisine_codes = new int[cuisines.size()];
        for (int i = 0; i < cuisines.size(); i++) {
            this.cuisine_codes[i] = cuisines.get(i).getTypeValue();
        }
    }

    int[] cuisine_codes;

    public int[] getSubcuisine_codes() {
        if (subcuisine_codes == null) {
            subcuisine_codes = new int[0];
        }
        return subcuisine_codes;
    }

    public void setSubcuisine_codes(int[] subcuisine_codes) {
        this.subcuisine_codes = subcuisine_codes;
    }

    int[] subcuisine_codes;

    public int[] getPrice_codes() {
        if (price_codes == null) {
            price_codes = new int[0];
        }
        return price_codes;
    }

    /**
     * Converts each stored code with Constants.Price.findByCode, keeping order; no codes gives an
     * empty list.
     */
    public List<Constants.Price> getPrices() {
        List<Constants.Price> prices = new ArrayList<>();
        for (int code : getPrice_codes()) {
            Constants.Price price = Constants.Price.findByCode(code);
            prices.add(price);
        }
        return prices;
    }

    public void setPrices(List<Constants.Price> prices) {
        this.price_codes = new int[prices.size()];
        for (int i = 0; i < prices.size(); i++) {
            this.price_codes[i] = prices.get(i).getCode();
        }
    }

    public void setPrice_codes(int[] price_codes) {
        this.price_codes = price_codes;
    }

    /**
     * AROUND_30K 가 선택되어 있고 MORE_THAN_40K 가 없으면 MORE_THAN_40K 를 추가해 줌
     */
    public void adjustPriceCodes() {
        if (price_codes == null || price_codes.length == 0) {
            return;
        }
        boolean has30K = false;
        boolean hasMore40 = false;
        for (int priceCode : this.price_codes) {
            if (priceCode == Constants.Price.AROUND_30K.getCode()) {
                has30K = true;
            } else if (priceCode == Constants.Price.MORE_THAN_40K.getCode()) {
                hasMore40 = true;
            }
        }
        if (has30K && !hasMore40) {
            price_codes = Arrays.copyOf(price_codes, price_codes.length + 1);
            price_codes[price_codes.length - 1] = Constants.Price.MORE_THAN_40K.getCode();
        }
    }

    int[] price_codes;

    public boolean isIs_parking_available() {
        return is_parking_available;
    }

    public void setIs_parking_available(boolean is_parking_available) {
        this.is_parking_available = is_parking_available;
    }

    @JsonIgnore
    int mSearchBy;

    boolean is_parking_available;

    @JsonIgnore
    LatLngBounds mGeoFence;

    @JsonIgnore
    int mRadius;

    @JsonIgnore
    Constants.SortBy mSortBy = DEFAULT_SORT_BY;

    @JsonIgnore
    String mLocationText;

    @JsonIgnore
    Location mLocation;

    public SearchResultFilter() {

    }

    public SearchResultFilter(SearchResultFilter other) {
        copyOf(other);
    }

    public int getSearchBy() {
        return mSearchBy;
    }

    /**
     * Only the mode is stored; the switch clears what the chosen mode doesn't use. Mode 1 drops
     * the location and map bounds, mode 2 drops the location and the region/metro codes, mode 3
     * drops the codes and the map bounds, and 0 or any other value clears nothing. For example,
     * setGeoFence(bounds) keeps the bounds but empties the region and metro codes.
     */
    public void setSearchBy(int searchBy) {
        this.mSearchBy = searchBy;
        switch (searchBy) {

            // GEO_FENCE OR LIST OF USERS' COLLECTION
            case /*GEO_FENCE OR LIST OF USERS' COLLECTION*/0:
                break;

            // REGION AND METRO
            case /*REGION AND METRO*/1:
                mLocation = null;
                mGeoFence = null;
                break;

            // MAP VIEW
            case /*MAP VIEW*/2:
                mLocation = null;
                region_codes = new int[0];
                metro_codes = new int[0];
                break;

            // SELF LIKE NEARBY
            case /*SELF LIKE NEARBY*/3:
                region_codes = new int[0];
                metro_codes = new int[0];
                mGeoFence = null;
                break;

            default:
                break;
        }
    }

    @JsonIgnore
    int mCategoryFilterActionType = 0; // 0 : 전체음식점

    public int getCategoryFilterActionType() {
        return mCategoryFilterActionType;
    }

    /**
     * 0 stands for all restaurants and yields null, so the request can omit the parameter; any
     * other value is its decimal text, e.g. 5 gives "5".
     */
    public String getActionTypesParam() {
        if (mCategoryFilterActionType == 0) return null;
        return String.valueOf(mCategoryFilterActionType);
    }

    public void setCategoryFilterActionType(int categoryFilterActionType) {
        this.mCategoryFilterActionType = categoryFilterActionType;
    }

    int[] actions;

    /**
     * Only while actions is null, a default is derived from the collection filter type: 3 gives
     * {2, 3, 5}, 4 gives {4}, and anything else gives an empty array. The result is stored, so a
     * later change of the collection type has no effect until actions is null again.
     */
    public int[] getActions() {
        if (actions == null) {
            if (mCollectionFilterActionType == 3) {
                actions = new int[]{2, 3, 5};
            } else if (mCollectionFilterActionType == 4) {
                actions = new int[]{mCollectionFilterActionType};
            } else {
                actions = new int[0];
            }
        }
        return actions;
    }

    public void setActions(int[] actions) {
        this.actions = actions;
    }

    int[] subaction_types;

    /**
     * Unlike the code-array getters this returns the field as is, so callers may receive null.
     */
    public int[] getSubaction_types() {
        return subaction_types;
    }

    public void setSubaction_types(int[] subaction_types) {
        this.subaction_types = subaction_types;
    }

    @JsonIgnore
    int mCollectionFilterActionType = 0; // 0 : 전체

    public int getCollectionFilterActionType() {
        return mCollectionFilterActionType;
    }

    public void setCollectionFilterActionType(int actionStatus) {
        this.mCollectionFilterActionType = actionStatus;
    }

    /**
     * Starts at 1, whereas the other filter-type values start at 0; clearAll does not reset it.
     */
    @JsonIgnore
    int mRestaurantReviewFilterType = 1;

    public int getRestaurantReviewFilterType() {
        return mRestaurantReviewFilterType;
    }

    public void setRestaurantReviewFilterType(int restaurantReviewFilterType) {
        this.mRestaurantReviewFilterType = restaurantReviewFilterType;
    }

    @JsonIgnore
    int mUserFilterType = 0;

    public int getUserFilterType() {
        return mUserFilterType;
    }

    public void setUserFilterType(int userFilterType) {
        this.mUserFilterType = userFilterType;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    /**
     * Chooses the text by mode. Mode 1 builds text from the region/metro codes and falls back to
     * mLatestLocationName only if that text is empty. Modes 2 and 3 return mLocationText, which
     * may be null. Any other mode returns the "all" map string.
     */
    public String getLocationTextSearchBy(Context context) {
        String logPrefix = "getLocationTextSearchBy() ";
        String result = null;
        LogUtil.i(LOG_TAG, "++ " + logPrefix + "searchBy : " + mSearchBy);
        switch (getSearchBy()) {
            case /*REGION AND METRO*/1:
                result = _getLocationFilterText(context);
                LogUtil.i(LOG_TAG, "\t>> result " + result);
                if (StringUtil.isEmpty(result)) {
                    LogUtil.i(LOG_TAG, "\t>> latestLocationName " + mLatestLocationName);
                    result = mLatestLocationName;
                }
                break;

            case /*MAP VIEW*/2:
            case /*SELF LIKE NEARBY*/3:
                LogUtil.i(LOG_TAG, "\t>> locationText " + mLocationText);
                result = mLocationText;
                break;

            default:
                LogUtil.i(LOG_TAG, "\t>> default ");
                result = context.getString(R.string.find_map_all);
        }
        return result;
    }

    public String getLocationText() {
        return mLocationText;
    }

    /**
     * Null or empty input is ignored and the earlier text is kept, so this setter cannot clear the
     * text.
     */
    public void setLocationText(String locationText) {
        LogUtil.i(LOG_TAG, "++ setLocationText() locationText : " + locationText);
        if (StringUtil.isNotEmpty(locationText)) {
            mLocationText = locationText;
        }
    }

    public int getRadius() {
        return mRadius;
    }

    public void setRadius(int radius) {
        this.mRadius = radius;
    }

    public void setSortBy(Constants.SortBy sortBy) {
        this.mSortBy = sortBy;
    }

    /**
     * A null sort, e.g. after setSortBy(null), is replaced by the default and stored, so this
     * never returns null.
     */
    public Constants.SortBy getSortBy() {
        if (mSortBy == null) {
            mSortBy = DEFAULT_SORT_BY;
        }
        return mSortBy;
    }

    public LatLngBounds getGeoFence() {
        return mGeoFence;
    }

    /**
     * The bounds are assigned before setSearchBy(2), which keeps them, while passing null switches
     * to mode 0, which clears nothing else.
     */
    public void setGeoFence(LatLngBounds geoFence) {
        mGeoFence = geoFence;
        if (geoFence != null) {
            setSearchBy(/*GEO FENCE*/2);
        } else {
            setSearchBy(/*GEO_FENCE OR LIST OF USERS' COLLECTION*/0);
        }
    }

    /**
     * Location fields, radius, actions and subcuisine-independent values such as the review type
     * are not considered. Sort must be the default, and every selection array must be null or
     * empty. The three filter types must not be positive, and parking must be off.
     */
    public boolean isEmpty() {
        if (getSortBy() != Constants.SortBy.RATING) {
            return false;
        }

        if (cuisine_codes != null && cuisine_codes.length > 0) {
            return false;
        }
        if (subcuisine_codes != null && subcuisine_codes.length > 0) {
            return false;
        }
        if (price_codes != null && price_codes.length > 0) {
            return false;
        }
        if (mCollectionFilterActionType > 0) {
            return false;
        }
        if (mCategoryFilterActionType > 0) {
            return false;
        }
        if (mUserFilterType > 0) {
            return false;
        }
        if (is_parking_available) {
            return false;
        }
        return true;
    }

    /**
     * Tests the mode, not the bounds field, so it is true in mode 2 even if the bounds were later
     * set to null directly.
     */
    public boolean hasGeoFence() {
        return mSearchBy == 2;
    }

    /**
     * Location arrays become null rather than empty, which the getters later turn back into empty
     * arrays. The mode, mLocationText, mLatestLocationName, actions and the review filter type
     * keep their values.
     */
    public void clearAll() {
        clearLocationFilter();

        cuisine_codes = null;

        subcuisine_codes = null;

        price_codes = null;

        mSortBy = DEFAULT_SORT_BY;

        mGeoFence = null;

        is_parking_available = false;

        mLocation = null;

        mRadius = 0;

        mUserFilterType = 0;

        mCollectionFilterActionType = 0;

        mCategoryFilterActionType = 0;

        subaction_types = null;
    }

    public void clearLocationFilter() {
        region_codes = null;
        metro_codes = null;
    }

    /**
     * Same selection checks as isEmpty but without the sort, so a non-default sort alone still
     * counts as empty here.
     */
    public boolean isEmptyFindFilter() {
        if (cuisine_codes != null && cuisine_codes.length > 0) {
            return false;
        }
        if (subcuisine_codes != null && subcuisine_codes.length > 0) {
            return false;
        }
        if (price_codes != null && price_codes.length > 0) {
            return false;
        }
        if (mCollectionFilterActionType > 0) {
            return false;
        }
        if (mCategoryFilterActionType > 0) {
            return false;
        }
        if (mUserFilterType > 0) {
            return false;
        }
        if (is_parking_available) {
            return false;
        }
        return true;
    }

    /**
     * The profile timeline's default state has sort TIME, no cuisine or price codes, and parking
     * off. Its category type must be exactly 0, so a negative value also counts as set.
     */
    public boolean isClearProfileTimelineFilter() {
        if (cuisine_codes != null && cuisine_codes.length > 0) {
            return false;
        }
        if (price_codes != null && price_codes.length > 0) {
            return false;
        }
        if (is_parking_available) {
            return false;
        }
        if (getSortBy() != Constants.SortBy.TIME) {
            return false;
        }
        if (mCategoryFilterActionType != 0) {
            return false;
        }
        return true;
    }

    /**
     * Same as the timeline check but without the category type.
     */
    public boolean isClearProfileWannaGoFilter() {
        if (cuisine_codes != null && cuisine_codes.length > 0) {
            return false;
        }
        if (price_codes != null && price_codes.length > 0) {
            return false;
        }
        if (is_parking_available) {
            return false;
        }
        if (getSortBy() != Constants.SortBy.TIME) {
            return false;
        }
        return true;
    }

    /**
     * When additionalClear is true the sort is not checked, so any sort order still counts as
     * clear; subcuisine codes and the user filter type are not checked in either case.
     */
    public boolean isClearSearchResultFilter(boolean additionalClear) {
        if (cuisine_codes != null && cuisine_codes.length > 0) {
            return false;
        }
        if (price_codes != null && price_codes.length > 0) {
            return false;
        }
        if (is_parking_available) {
            return false;
        }
        if (!additionalClear && getSortBy() != Constants.SortBy.RATING) {
            return false;
        }
        if (getCollectionFilterActionType() != 0) {
            return false;
        }
        return true;
    }

    /**
     * Reads the fields directly, not through the getters, so this does not replace null arrays
     * with empty ones.
     */
    public boolean isLocationEmpty() {
        return ArrayUtil.isEmpty(region_codes) && ArrayUtil.isEmpty(metro_codes);
    }

    private String _getLocationFilterText(Context context) {
        // The getters make both fields non-null, which the loops below rely on when they read
        // region_codes and metro_codes directly.
        int[] regionCodes = getRegion_codes();
        int[] metroCodes = getMetro_codes();

        if (ArrayUtil.isEmpty(regionCodes) && ArrayUtil.isEmpty(metroCodes)) {
            return context.getString(R.string.find_map_all);
        }

        StringBuilder sb = new StringBuilder();
        // A known latest name is shown with a suffix counting the remaining codes. For example, 2
        // regions and 1 metro give cnt 3, and location_text_format is filled with 2; a single code
        // shows the name alone.
        if (StringUtil.isNotEmpty(mLatestLocationName)) {
            sb.append(mLatestLocationName);
            int cnt = regionCodes.length + metroCodes.length;
            if (cnt > 1) {
                sb.append(String.format(context.getString(R.string.location_text_format), cnt - 1));
            }
        } else {
            for (int i = 0; i < region_codes.length; i++) {
                int region = region_codes[i];
                sb.append(StaticMethods.getDisplayText(CodeType.REGION, region));
                // A separator follows a region when it is not the last region or when metros
                // follow, e.g. regions {A, B} and metro {C} give "A, B, C".
                if (metro_codes.length != 0 || i != region_codes.length - 1) {
                    sb.append(", ");
                }
            }
            for (int i = 0; i < metro_codes.length; i++) {
                int metro = metro_codes[i];
                sb.append(StaticMethods.getDisplayText(CodeType.METRO, metro));
                if (i != metro_codes.length - 1) {
                    sb.append(", ");
                }
            }
        }
        return sb.toString();
    }

    /**
     * A shallow copy: arrays, Location and bounds are shared with the source, so changing an
     * element in one filter changes the other. The mode is copied directly without setSearchBy, so
     * nothing is cleared, and actions is not copied. The source's sort goes through getSortBy,
     * turning a null into the default.
     */
    public void copyOf(SearchResultFilter source) {
        cuisine_codes = source.cuisine_codes;
        subcuisine_codes = source.subcuisine_codes;
        price_codes = source.price_codes;
        region_codes = source.region_codes;
        metro_codes = source.metro_codes;
        mSortBy = source.getSortBy();
        mLocationText = source.mLocationText;
        mLocation = source.mLocation;
        mSearchBy = source.mSearchBy;
        is_parking_available = source.is_parking_available;
        mRadius = source.mRadius;
        mGeoFence = source.mGeoFence;
        mCategoryFilterActionType = source.mCategoryFilterActionType;
        mCollectionFilterActionType = source.mCollectionFilterActionType;
        mUserFilterType = source.mUserFilterType;
        mRestaurantReviewFilterType = source.mRestaurantReviewFilterType;
        subaction_types = source.subaction_types;
        mLatestLocationName = source.mLatestLocationName;
    }

    /**
     * Builds a comma-separated summary starting with the sort text, then cuisine display texts,
     * price texts and the parking label; a comma is added whenever the builder already has text.
     * For example, rating sort, one cuisine and parking give "rating,cuisine,parking" in their
     * localized forms.
     */
    public String toString(Context context) {
        StringBuilder sb = new StringBuilder();
        Constants.SortBy sortBy = getSortBy();
        String sortByStr = Constants.SortBy.getText(sortBy, context);
        sb.append(sortByStr);

        if (getCuisine_codes() != null && getCuisine_codes().length != 0) {
            for (int cuisineCode : getCuisine_codes()) {
                if (sb.toString().length() > 0) {
                    sb.append(",");
                }
                CodeItem codeItem = CodeType.CUISINE.getCodeItem(cuisineCode);
                String displayText = codeItem.getDisplayText();
                sb.append(displayText);
            }
        }
        for (int code : getPrice_codes()) {
            if (sb.toString().length() > 0) {
                sb.append(",");
            }
            Constants.Price price = Constants.Price.findByCode(code);
            String s = price.getText(context);
            sb.append(s);
        }

        if (isIs_parking_available()) {
            if (sb.toString().length() > 0) {
                sb.append(",");
            }
            sb.append(context.getString(R.string.filter_parking));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SearchResultFilter{");
        sb.append("searchBy=").append(mSearchBy);
        sb.append(", location=").append(mLocation);
        sb.append(", locationText='").append(mLocationText).append('\'');
        sb.append(", radius=").append(mRadius);
        sb.append(", sortBy=").append(mSortBy);
        sb.append(", region_codes=").append((region_codes == null ? "" : Arrays.toString(region_codes)));
        sb.append(", metro_codes=").append((metro_codes == null ? "" : Arrays.toString(metro_codes)));
        sb.append('}');
        return sb.toString();
    }
}
