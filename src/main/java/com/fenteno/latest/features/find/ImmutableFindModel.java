package com.fenteno.latest.features.find;

import android.util.SparseArray;

import com.fenteno.dto.MainFeaturedResponse;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.model.RestaurantModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value of the find screen state. Every reference attribute is non-null once built, and
 * the two lists are unmodifiable. Each "with" method returns a new instance that shares every
 * other attribute, or this instance when nothing changes.
 */
@ParametersAreNonnullByDefault
public final class ImmutableFindModel implements FindModel {
  private final com.fenteno.dto.SearchResultFilter filter;
  private final List<RestaurantModel> restaurants;
  private final SparseArray<LocalAdModel> localAds;
  private final com.fenteno.dto.MainFeaturedResponse mainFeaturedResponse;
  private final boolean featuredVisibility;
  private final FindControl findControl;
  private final boolean isEmptyList;
  private final boolean loadMoreVisibility;
  private final String locationText;
  private final boolean hasMoreItems;
  private final List<String> popularKeywords;

  /**
   * Stores its arguments as given, without checks or copies. Callers in this class pass values
   * that are already non-null and lists that are already unmodifiable.
   */
  private ImmutableFindModel(
      com.fenteno.dto.SearchResultFilter filter,
      List<RestaurantModel> restaurants,
      SparseArray<LocalAdModel> localAds,
      com.fenteno.dto.MainFeaturedResponse mainFeaturedResponse,
      boolean featuredVisibility,
      FindControl findControl,
      boolean isEmptyList,
      boolean loadMoreVisibility,
      String locationText,
      boolean hasMoreItems,
      List<String> popularKeywords) {
    this.filter = filter;
    this.restaurants = restaurants;
    this.localAds = localAds;
    this.mainFeaturedResponse = mainFeaturedResponse;
    this.featuredVisibility = featuredVisibility;
    this.findControl = findControl;
    this.isEmptyList = isEmptyList;
    this.loadMoreVisibility = loadMoreVisibility;
    this.locationText = locationText;
    this.hasMoreItems = hasMoreItems;
    this.popularKeywords = popularKeywords;
  }

  /**
   * @return The value of the {@code filter} attribute
   */
  @Override
  public com.fenteno.dto.SearchResultFilter filter() {
    return filter;
  }

  /**
   * @return The value of the {@code restaurants} attribute
   */
  @Override
  public List<RestaurantModel> restaurants() {
    return restaurants;
  }

  /**
   * @return The value of the {@code localAds} attribute
   */
  @Override
  public SparseArray<LocalAdModel> localAds() {
    return localAds;
  }

  /**
   * @return The value of the {@code mainFeaturedResponse} attribute
   */
  @Override
  public com.fenteno.dto.MainFeaturedResponse mainFeaturedResponse() {
    return mainFeaturedResponse;
  }

  /**
   * @return The value of the {@code featuredVisibility} attribute
   */
  @Override
  public boolean featuredVisibility() {
    return featuredVisibility;
  }

  /**
   * @return The value of the {@code findControl} attribute
   */
  @Override
  public FindControl findControl() {
    return findControl;
  }

  /**
   * @return The value of the {@code isEmptyList} attribute
   */
  @Override
  public boolean isEmptyList() {
    return isEmptyList;
  }

  /**
   * @return The value of the {@code loadMoreVisibility} attribute
   */
  @Override
  public boolean loadMoreVisibility() {
    return loadMoreVisibility;
  }

  /**
   * @return The value of the {@code locationText} attribute
   */
  @Override
  public String locationText() {
    return locationText;
  }

  /**
   * @return The value of the {@code hasMoreItems} attribute
   */
  @Override
  public boolean hasMoreItems() {
    return hasMoreItems;
  }

  /**
   * @return The value of the {@code popularKeywords} attribute
   */
  @Override
  public List<String> popularKeywords() {
    return popularKeywords;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindModel#filter() filter} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filter
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindModel withFilter(com.fenteno.dto.SearchResultFilter value) {
    // The identity check runs before the null check, so passing the current value returns this
    // instance without validating it.
    if (this.filter == value) return this;
    com.fenteno.dto.SearchResultFilter newValue = requireNonNull(value, "filter");
    return new ImmutableFindModel(
        newValue,
        this.restaurants,
        this.localAds,
        this.mainFeaturedResponse,
        this.featuredVisibility,
        this.findControl,
        this.isEmptyList,
        this.loadMoreVisibility,
        this.locationText,
        this.hasMoreItems,
        this.popularKeywords);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FindModel#restaurants() restaurants}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindModel withRestaurants(RestaurantModel... elements) {
    // The varargs list comes from a fresh array view and is not shared, so the final list is
    // wrapped without another copy. A null element throws NullPointerException.
    List<RestaurantModel> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFindModel(
        this.filter,
        newValue,
        this.localAds,
        this.mainFeaturedResponse,
        this.featuredVisibility,
        this.findControl,
        this.isEmptyList,
        this.loadMoreVisibility,
        this.locationText,
        this.hasMoreItems,
        this.popularKeywords);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FindModel#restaurants() restaurants}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of restaurants elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindModel withRestaurants(Iterable<? extends RestaurantModel> elements) {
    // Only the same list instance short-circuits. An equal but distinct iterable still builds a
    // new copy.
    if (this.restaurants == elements) return this;
    // Copies the elements into a new list before wrapping it, so changing the caller's iterable
    // later does not affect this model.
    List<RestaurantModel> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFindModel(
        this.filter,
        newValue,
        this.localAds,
        this.mainFeaturedResponse,
        this.featuredVisibility,
        this.findControl,
        this.isEmptyList,
        this.loadMoreVisibility,
        this.locationText,
        this.hasMoreItems,
        this.popularKeywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindModel#localAds() localAds} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localAds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindModel withLocalAds(SparseArray<LocalAdModel> value) {
    // The SparseArray is stored by reference, not copied, so changes made through it stay visible
    // in this model.
    if (this.localAds == value) return this;
    SparseArray<LocalAdModel> newValue = requireNonNull(value, "localAds");
    return new ImmutableFindModel(
        this.filter,
        this.restaurants,
        newValue,
        this.mainFeaturedResponse,
        this.featuredVisibility,
        this.findControl,
        this.isEmptyList,
        this.loadMoreVisibility,
        this.locationText,
        this.hasMoreItems,
        this.popularKeywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindModel#mainFeaturedResponse() mainFeaturedResponse} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mainFeaturedResponse
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindModel withMainFeaturedResponse(com.fenteno.dto.MainFeaturedResponse value) {
    if (this.mainFeaturedResponse == value) return this;
    com.fenteno.dto.MainFeaturedResponse newValue = requireNonNull(value, "mainFeaturedResponse");
    return new ImmutableFindModel(
        this.filter,
        this.restaurants,
        this.localAds,
        newValue,
        this.featuredVisibility,
        this.findControl,
        this.isEmptyList,
        this.loadMoreVisibility,
        this.locationText,
        this.hasMoreItems,
        this.popularKeywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindModel#featuredVisibility() featuredVisibility} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for featuredVisibility
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindModel withFeaturedVisibility(boolean value) {
    if (this.featuredVisibility == value) return this;
    return new ImmutableFindModel(
        this.filter,
        this.restaurants,
        this.localAds,
        this.mainFeaturedResponse,
        value,
        this.findControl,
        this.isEmptyList,
        this.loadMoreVisibility,
        this.locationText,
        this.hasMoreItems,
        this.popularKeywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindModel#findControl() findControl} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for findControl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindModel withFindControl(FindControl value) {
    if (this.findControl == value) return this;
    FindControl newValue = requireNonNull(value, "findControl");
    return new ImmutableFindModel(
        this.filter,
        this.restaurants,
        this.localAds,
        this.mainFeaturedResponse,
        this.featuredVisibility,
        newValue,
        this.isEmptyList,
        this.loadMoreVisibility,
        this.locationText,
        this.hasMoreItems,
        this.popularKeywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindModel#isEmptyList() isEmptyList} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isEmptyList
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindModel withIsEmptyList(boolean value) {
    if (this.isEmptyList == value) return this;
    return new ImmutableFindModel(
        this.filter,
        this.restaurants,
        this.localAds,
        this.mainFeaturedResponse,
        this.featuredVisibility,
        this.findControl,
        value,
        this.loadMoreVisibility,
        this.locationText,
        this.hasMoreItems,
        this.popularKeywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindModel#loadMoreVisibility() loadMoreVisibility} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for loadMoreVisibility
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindModel withLoadMoreVisibility(boolean value) {
    if (this.loadMoreVisibility == value) return this;
    return new ImmutableFindModel(
        this.filter,
        this.restaurants,
        this.localAds,
        this.mainFeaturedResponse,
        this.featuredVisibility,
        this.findControl,
        this.isEmptyList,
        value,
        this.locationText,
        this.hasMoreItems,
        this.popularKeywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindModel#locationText() locationText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for locationText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindModel withLocationText(String value) {
    // This equals check runs before requireNonNull. With a null argument it returns false and the
    // null check then throws.
    if (this.locationText.equals(value)) return this;
    String newValue = requireNonNull(value, "locationText");
    return new ImmutableFindModel(
        this.filter,
        this.restaurants,
        this.localAds,
        this.mainFeaturedResponse,
        this.featuredVisibility,
        this.findControl,
        this.isEmptyList,
        this.loadMoreVisibility,
        newValue,
        this.hasMoreItems,
        this.popularKeywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindModel#hasMoreItems() hasMoreItems} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasMoreItems
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindModel withHasMoreItems(boolean value) {
    if (this.hasMoreItems == value) return this;
    return new ImmutableFindModel(
        this.filter,
        this.restaurants,
        this.localAds,
        this.mainFeaturedResponse,
        this.featuredVisibility,
        this.findControl,
        this.isEmptyList,
        this.loadMoreVisibility,
        this.locationText,
        value,
        this.popularKeywords);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FindModel#popularKeywords() popularKeywords}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindModel withPopularKeywords(String... elements) {
    // Same copying rule as the varargs restaurants setter: no shared array, and null elements
    // throw.
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFindModel(
        this.filter,
        this.restaurants,
        this.localAds,
        this.mainFeaturedResponse,
        this.featuredVisibility,
        this.findControl,
        this.isEmptyList,
        this.loadMoreVisibility,
        this.locationText,
        this.hasMoreItems,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FindModel#popularKeywords() popularKeywords}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of popularKeywords elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFindModel withPopularKeywords(Iterable<String> elements) {
    if (this.popularKeywords == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFindModel(
        this.filter,
        this.restaurants,
        this.localAds,
        this.mainFeaturedResponse,
        this.featuredVisibility,
        this.findControl,
        this.isEmptyList,
        this.loadMoreVisibility,
        this.locationText,
        this.hasMoreItems,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFindModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFindModel
        && equalTo((ImmutableFindModel) another);
  }

  /**
   * All reference fields are non-null by construction, so they are compared with equals and no
   * null guards are needed. Whether localAds compares by content depends on the equals of
   * SparseArray.
   */
  private boolean equalTo(ImmutableFindModel another) {
    return filter.equals(another.filter)
        && restaurants.equals(another.restaurants)
        && localAds.equals(another.localAds)
        && mainFeaturedResponse.equals(another.mainFeaturedResponse)
        && featuredVisibility == another.featuredVisibility
        && findControl.equals(another.findControl)
        && isEmptyList == another.isEmptyList
        && loadMoreVisibility == another.loadMoreVisibility
        && locationText.equals(another.locationText)
        && hasMoreItems == another.hasMoreItems
        && popularKeywords.equals(another.popularKeywords);
  }

  /**
   * Computes a hash code from attributes: {@code filter}, {@code restaurants}, {@code localAds}, {@code mainFeaturedResponse}, {@code featuredVisibility}, {@code findControl}, {@code isEmptyList}, {@code loadMoreVisibility}, {@code locationText}, {@code hasMoreItems}, {@code popularKeywords}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses a djb2-style mix, h = h * 33 + fieldHash, starting at 5381. Booleans use 1231 and 1237,
    // the same values as Boolean.hashCode. Overflow wraps, which is fine for a hash.
    int h = 5381;
    h += (h << 5) + filter.hashCode();
    h += (h << 5) + restaurants.hashCode();
    h += (h << 5) + localAds.hashCode();
    h += (h << 5) + mainFeaturedResponse.hashCode();
    h += (h << 5) + (featuredVisibility ? 1231 : 1237);
    h += (h << 5) + findControl.hashCode();
    h += (h << 5) + (isEmptyList ? 1231 : 1237);
    h += (h << 5) + (loadMoreVisibility ? 1231 : 1237);
    h += (h << 5) + locationText.hashCode();
    h += (h << 5) + (hasMoreItems ? 1231 : 1237);
    h += (h << 5) + popularKeywords.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FindModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FindModel{"
        + "filter=" + filter
        + ", restaurants=" + restaurants
        + ", localAds=" + localAds
        + ", mainFeaturedResponse=" + mainFeaturedResponse
        + ", featuredVisibility=" + featuredVisibility
        + ", findControl=" + findControl
        + ", isEmptyList=" + isEmptyList
        + ", loadMoreVisibility=" + loadMoreVisibility
        + ", locationText=" + locationText
        + ", hasMoreItems=" + hasMoreItems
        + ", popularKeywords=" + popularKeywords
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FindModel} value.
   * Returns the given instance itself if it is already an {@code ImmutableFindModel}.
   * @param instance The instance to copy
   * @return A copied immutable FindModel instance
   */
  public static ImmutableFindModel copyOf(FindModel instance) {
    // Returns the instance itself because it is already immutable. Any other implementation is
    // copied through the builder, which rejects null attributes.
    if (instance instanceof ImmutableFindModel) {
      return (ImmutableFindModel) instance;
    }
    return ImmutableFindModel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFindModel ImmutableFindModel}.
   * <pre>
   * ImmutableFindModel.builder()
   *    .filter(com.fenteno.dto.SearchResultFilter) // required {@link FindModel#filter() filter}
   *    .restaurants(List&amp;lt;com.fenteno.model.RestaurantModel&amp;gt;) // {@link FindModel#restaurants() restaurants} list elements
   *    .localAds(android.util.SparseArray&amp;lt;com.fenteno.latest.model.LocalAdModel&amp;gt;) // required {@link FindModel#localAds() localAds}
   *    .mainFeaturedResponse(com.fenteno.dto.MainFeaturedResponse) // required {@link FindModel#mainFeaturedResponse() mainFeaturedResponse}
   *    .featuredVisibility(boolean) // required {@link FindModel#featuredVisibility() featuredVisibility}
   *    .findControl(com.fenteno.latest.features.find.FindControl) // required {@link FindModel#findControl() findControl}
   *    .isEmptyList(boolean) // required {@link FindModel#isEmptyList() isEmptyList}
   *    .loadMoreVisibility(boolean) // required {@link FindModel#loadMoreVisibility() loadMoreVisibility}
   *    .locationText(String) // required {@link FindModel#locationText() locationText}
   *    .hasMoreItems(boolean) // required {@link FindModel#hasMoreItems() hasMoreItems}
   *    .popularKeywords(List&amp;lt;String&amp;gt;) // {@link FindModel#popularKeywords() popularKeywords} list elements
   *    .build();
   * </pre>
   * @return A new ImmutableFindModel builder
   */
  public static ImmutableFindModel.Builder builder() {
    return new ImmutableFindModel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFindModel ImmutableFindModel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. Setting an attribute clears its bit, and
     * build needs all bits cleared. The list attributes have no bit because an empty list is
     * allowed.
     */
    private static final long INIT_BIT_FILTER = 0x1L;
    private static final long INIT_BIT_LOCAL_ADS = 0x2L;
    private static final long INIT_BIT_MAIN_FEATURED_RESPONSE = 0x4L;
    private static final long INIT_BIT_FEATURED_VISIBILITY = 0x8L;
    private static final long INIT_BIT_FIND_CONTROL = 0x10L;
    private static final long INIT_BIT_IS_EMPTY_LIST = 0x20L;
    private static final long INIT_BIT_LOAD_MORE_VISIBILITY = 0x40L;
    private static final long INIT_BIT_LOCATION_TEXT = 0x80L;
    private static final long INIT_BIT_HAS_MORE_ITEMS = 0x100L;
    /**
     * 0x1ff has the nine low bits set, one for each INIT_BIT constant from 0x1 to 0x100. Adding a
     * required attribute means adding a bit here too.
     */
    private long initBits = 0x1ffL;

    private @Nullable com.fenteno.dto.SearchResultFilter filter;
    private List<RestaurantModel> restaurants = new ArrayList<RestaurantModel>();
    private @Nullable SparseArray<LocalAdModel> localAds;
    private @Nullable com.fenteno.dto.MainFeaturedResponse mainFeaturedResponse;
    private boolean featuredVisibility;
    private @Nullable FindControl findControl;
    private boolean isEmptyList;
    private boolean loadMoreVisibility;
    private @Nullable String locationText;
    private boolean hasMoreItems;
    private List<String> popularKeywords = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FindModel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FindModel instance) {
      // List attributes are appended to what the builder already holds, not replaced. Calling from
      // twice doubles their elements.
      requireNonNull(instance, "instance");
      filter(instance.filter());
      addAllRestaurants(instance.restaurants());
      localAds(instance.localAds());
      mainFeaturedResponse(instance.mainFeaturedResponse());
      featuredVisibility(instance.featuredVisibility());
      findControl(instance.findControl());
      isEmptyList(instance.isEmptyList());
      loadMoreVisibility(instance.loadMoreVisibility());
      locationText(instance.locationText());
      hasMoreItems(instance.hasMoreItems());
      addAllPopularKeywords(instance.popularKeywords());
      return this;
    }

    /**
     * Initializes the value for the {@link FindModel#filter() filter} attribute.
     * @param filter The value for filter 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filter(com.fenteno.dto.SearchResultFilter filter) {
      this.filter = requireNonNull(filter, "filter");
      initBits &= ~INIT_BIT_FILTER;
      return this;
    }

    /**
     * Adds one element to {@link FindModel#restaurants() restaurants} list.
     * @param element A restaurants element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRestaurants(RestaurantModel element) {
      this.restaurants.add(requireNonNull(element, "restaurants element"));
      return this;
    }

    /**
     * Adds elements to {@link FindModel#restaurants() restaurants} list.
     * @param elements An array of restaurants elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRestaurants(RestaurantModel... elements) {
      for (RestaurantModel element : elements) {
        this.restaurants.add(requireNonNull(element, "restaurants element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FindModel#restaurants() restaurants} list.
     * @param elements An iterable of restaurants elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder restaurants(Iterable<? extends RestaurantModel> elements) {
      // Clears first, so this call replaces earlier additions. Clearing happens before the
      // elements are checked, so a null element leaves the list partly filled.
      this.restaurants.clear();
      return addAllRestaurants(elements);
    }

    /**
     * Adds elements to {@link FindModel#restaurants() restaurants} list.
     * @param elements An iterable of restaurants elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRestaurants(Iterable<? extends RestaurantModel> elements) {
      // Elements added before a null one are kept when the NullPointerException is thrown.
      for (RestaurantModel element : elements) {
        this.restaurants.add(requireNonNull(element, "restaurants element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FindModel#localAds() localAds} attribute.
     * @param localAds The value for localAds 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localAds(SparseArray<LocalAdModel> localAds) {
      this.localAds = requireNonNull(localAds, "localAds");
      initBits &= ~INIT_BIT_LOCAL_ADS;
      return this;
    }

    /**
     * Initializes the value for the {@link FindModel#mainFeaturedResponse() mainFeaturedResponse} attribute.
     * @param mainFeaturedResponse The value for mainFeaturedResponse 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mainFeaturedResponse(com.fenteno.dto.MainFeaturedResponse mainFeaturedResponse) {
      this.mainFeaturedResponse = requireNonNull(mainFeaturedResponse, "mainFeaturedResponse");
      initBits &= ~INIT_BIT_MAIN_FEATURED_RESPONSE;
      return this;
    }

    /**
     * Initializes the value for the {@link FindModel#featuredVisibility() featuredVisibility} attribute.
     * @param featuredVisibility The value for featuredVisibility 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder featuredVisibility(boolean featuredVisibility) {
      this.featuredVisibility = featuredVisibility;
      initBits &= ~INIT_BIT_FEATURED_VISIBILITY;
      return this;
    }

    /**
     * Initializes the value for the {@link FindModel#findControl() findControl} attribute.
     * @param findControl The value for findControl 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder findControl(FindControl findControl) {
      this.findControl = requireNonNull(findControl, "findControl");
      initBits &= ~INIT_BIT_FIND_CONTROL;
      return this;
    }

    /**
     * Initializes the value for the {@link FindModel#isEmptyList() isEmptyList} attribute.
     * @param isEmptyList The value for isEmptyList 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isEmptyList(boolean isEmptyList) {
      this.isEmptyList = isEmptyList;
      initBits &= ~INIT_BIT_IS_EMPTY_LIST;
      return this;
    }

    /**
     * Initializes the value for the {@link FindModel#loadMoreVisibility() loadMoreVisibility} attribute.
     * @param loadMoreVisibility The value for loadMoreVisibility 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder loadMoreVisibility(boolean loadMoreVisibility) {
      this.loadMoreVisibility = loadMoreVisibility;
      initBits &= ~INIT_BIT_LOAD_MORE_VISIBILITY;
      return this;
    }

    /**
     * Initializes the value for the {@link FindModel#locationText() locationText} attribute.
     * @param locationText The value for locationText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder locationText(String locationText) {
      this.locationText = requireNonNull(locationText, "locationText");
      initBits &= ~INIT_BIT_LOCATION_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FindModel#hasMoreItems() hasMoreItems} attribute.
     * @param hasMoreItems The value for hasMoreItems 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasMoreItems(boolean hasMoreItems) {
      this.hasMoreItems = hasMoreItems;
      initBits &= ~INIT_BIT_HAS_MORE_ITEMS;
      return this;
    }

    /**
     * Adds one element to {@link FindModel#popularKeywords() popularKeywords} list.
     * @param element A popularKeywords element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPopularKeywords(String element) {
      this.popularKeywords.add(requireNonNull(element, "popularKeywords element"));
      return this;
    }

    /**
     * Adds elements to {@link FindModel#popularKeywords() popularKeywords} list.
     * @param elements An array of popularKeywords elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPopularKeywords(String... elements) {
      for (String element : elements) {
        this.popularKeywords.add(requireNonNull(element, "popularKeywords element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FindModel#popularKeywords() popularKeywords} list.
     * @param elements An iterable of popularKeywords elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder popularKeywords(Iterable<String> elements) {
      this.popularKeywords.clear();
      return addAllPopularKeywords(elements);
    }

    /**
     * Adds elements to {@link FindModel#popularKeywords() popularKeywords} list.
     * @param elements An iterable of popularKeywords elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPopularKeywords(Iterable<String> elements) {
      for (String element : elements) {
        this.popularKeywords.add(requireNonNull(element, "popularKeywords element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableFindModel ImmutableFindModel}.
     * @return An immutable instance of FindModel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFindModel build() {
      // Fails if any required attribute was never set, even when it would be false or empty.
      // Boolean attributes also have to be set explicitly.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The lists are copied with clone set to true, so later use of the builder cannot change the
      // built instance.
      return new ImmutableFindModel(
          filter,
          createUnmodifiableList(true, restaurants),
          localAds,
          mainFeaturedResponse,
          featuredVisibility,
          findControl,
          isEmptyList,
          loadMoreVisibility,
          locationText,
          hasMoreItems,
          createUnmodifiableList(true, popularKeywords));
    }

    /**
     * Lists the names of the missing attributes in bit order, for example "[filter, localAds]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_FILTER) != 0) attributes.add("filter");
      if ((initBits & INIT_BIT_LOCAL_ADS) != 0) attributes.add("localAds");
      if ((initBits & INIT_BIT_MAIN_FEATURED_RESPONSE) != 0) attributes.add("mainFeaturedResponse");
      if ((initBits & INIT_BIT_FEATURED_VISIBILITY) != 0) attributes.add("featuredVisibility");
      if ((initBits & INIT_BIT_FIND_CONTROL) != 0) attributes.add("findControl");
      if ((initBits & INIT_BIT_IS_EMPTY_LIST) != 0) attributes.add("isEmptyList");
      if ((initBits & INIT_BIT_LOAD_MORE_VISIBILITY) != 0) attributes.add("loadMoreVisibility");
      if ((initBits & INIT_BIT_LOCATION_TEXT) != 0) attributes.add("locationText");
      if ((initBits & INIT_BIT_HAS_MORE_ITEMS) != 0) attributes.add("hasMoreItems");
      return "Cannot build FindModel, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T value, String name) {
    Objects.requireNonNull(value, name);
    return value;
  }

  /**
   * Returns a shared empty list for an empty collection. Otherwise it copies every element into a
   * new ArrayList. Because skipNulls is checked first, a null is skipped when skipNulls is true,
   * whatever the value of checkNulls.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * Lists of size 0 and 1 become compact immutable forms. When clone is false, the given list is
   * wrapped directly, so the caller must not keep a reference to it or change it afterwards.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }}
  }
}
