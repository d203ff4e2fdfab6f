/*
 * An immutable value holding a search result: a filter, a list of restaurants, one selected
 * restaurant, a list of local ads, a keyword and two int codes. Instances come from the nested
 * Builder, which tracks required fields in a bit mask and copies its mutable lists into
 * unmodifiable ones at build time. The with-methods derive new instances by copying every field
 * except the replaced one. Two static helpers, createSafeList and createUnmodifiableList, turn
 * incoming lists into non-null, read-only storage.
 */
package com.fenteno.latest.features.search;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.model.RestaurantModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Every constructor path checks its reference arguments for null, so equalTo, hashCode and
 * toString read the fields without null guards.
 */
@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
public final class ImmutableSearchResultModel implements SearchResultModel {
  private final SearchResultFilter filter;
  // Holds either an empty list, a singleton list or an unmodifiable wrapper, so callers of
  // restaurants() cannot change it; localAds follows the same rule.
  private final List<RestaurantModel> restaurants;
  private final RestaurantModel selectedRestaurant;
  private final List<LocalAdModel> localAds;
  private final String keyword;
  private final int requestType;
  private final int hintType;

  private ImmutableSearchResultModel(
      SearchResultFilter filter,
      List<RestaurantModel> restaurants,
      RestaurantModel selectedRestaurant,
      List<LocalAdModel> localAds,
      String keyword,
      int requestType,
      int hintType) {
    this.filter = filter;
    this.restaurants = restaurants;
    this.selectedRestaurant = selectedRestaurant;
    this.localAds = localAds;
    this.keyword = keyword;
    this.requestType = requestType;
    this.hintType = hintType;
  }

  @Override
  public SearchResultFilter filter() {
    return filter;
  }

  @Override
  public List<RestaurantModel> restaurants() {
    return restaurants;
  }

  @Override
  public RestaurantModel selectedRestaurant() {
    return selectedRestaurant;
  }

  @Override
  public List<LocalAdModel> localAds() {
    return localAds;
  }

  @Override
  public String getKeyword() {
    return keyword;
  }

  @Override
  public int getRequestType() {
    return requestType;
  }

  @Override
  public int getHintType() {
    return hintType;
  }

  public final ImmutableSearchResultModel withFilter(SearchResultFilter value) {
    // This is a reference comparison, not equals, so an equal but distinct filter still produces a
    // new instance.
    if (this.filter == value) return this;
    SearchResultFilter newValue = requireNonNull(value, "filter");
    return new ImmutableSearchResultModel(newValue, this.restaurants, this.selectedRestaurant, this.localAds, this.keyword, this.requestType, this.hintType);
  }

  // The varargs form has no identity shortcut and always builds a new instance; a null element
  // makes createSafeList throw a NullPointerException with the message "element".
  public final ImmutableSearchResultModel withRestaurants(RestaurantModel... elements) {
    List<RestaurantModel> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchResultModel(this.filter, newValue, this.selectedRestaurant, this.localAds, this.keyword, this.requestType, this.hintType);
  }

  public final ImmutableSearchResultModel withRestaurants(Iterable<? extends RestaurantModel> elements) {
    // This is true only when the caller passes back the very list returned by restaurants(); any
    // other iterable, even with equal contents, is copied.
    if (this.restaurants == elements) return this;
    List<RestaurantModel> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchResultModel(this.filter, newValue, this.selectedRestaurant, this.localAds, this.keyword, this.requestType, this.hintType);
  }

  public final ImmutableSearchResultModel withSelectedRestaurant(RestaurantModel value) {
    if (this.selectedRestaurant == value) return this;
    RestaurantModel newValue = requireNonNull(value, "selectedRestaurant");
    return new ImmutableSearchResultModel(this.filter, this.restaurants, newValue, this.localAds, this.keyword, this.requestType, this.hintType);
  }

  public final ImmutableSearchResultModel withLocalAds(LocalAdModel... elements) {
    List<LocalAdModel> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchResultModel(this.filter, this.restaurants, this.selectedRestaurant, newValue, this.keyword, this.requestType, this.hintType);
  }

  public final ImmutableSearchResultModel withLocalAds(Iterable<? extends LocalAdModel> elements) {
    if (this.localAds == elements) return this;
    List<LocalAdModel> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchResultModel(this.filter, this.restaurants, this.selectedRestaurant, newValue, this.keyword, this.requestType, this.hintType);
  }

  public final ImmutableSearchResultModel withKeyword(String value) {
    // Uses equals, unlike the other with-methods; a null value fails this test and is then
    // rejected by requireNonNull.
    if (this.keyword.equals(value)) return this;
    String newValue = requireNonNull(value, "keyword");
    return new ImmutableSearchResultModel(this.filter, this.restaurants, this.selectedRestaurant, this.localAds, newValue, this.requestType, this.hintType);
  }

  // Primitive fields need no null check, so only an unchanged value short-circuits.
  public final ImmutableSearchResultModel withRequestType(int value) {
    if (this.requestType == value) return this;
    return new ImmutableSearchResultModel(this.filter, this.restaurants, this.selectedRestaurant, this.localAds, this.keyword, value, this.hintType);
  }

  public final ImmutableSearchResultModel withHintType(int value) {
    if (this.hintType == value) return this;
    return new ImmutableSearchResultModel(this.filter, this.restaurants, this.selectedRestaurant, this.localAds, this.keyword, this.requestType, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchResultModel
        && equalTo((ImmutableSearchResultModel) another);
  }

  private boolean equalTo(ImmutableSearchResultModel another) {
    return filter.equals(another.filter)
        && restaurants.equals(another.restaurants)
        && selectedRestaurant.equals(another.selectedRestaurant)
        && localAds.equals(another.localAds)
        && keyword.equals(another.keyword)
        && requestType == another.requestType
        && hintType == another.hintType;
  }

  @Override
  public int hashCode() {
    // Computes h = 33 * h + fieldHash for each field in declaration order, starting from 5381; for
    // example h = 1 followed by a value of 2 gives 1 + 32 + 2 = 35, and overflow wraps silently in
    // int arithmetic.
    int h = 5381;
    h += (h << 5) + filter.hashCode();
    h += (h << 5) + restaurants.hashCode();
    h += (h << 5) + selectedRestaurant.hashCode();
    h += (h << 5) + localAds.hashCode();
    h += (h << 5) + keyword.hashCode();
    h += (h << 5) + requestType;
    h += (h << 5) + hintType;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SearchResultModel");
    builder.append("{");
    builder.append("filter=").append(filter);
    builder.append(", ");
    builder.append("restaurants=").append(restaurants);
    builder.append(", ");
    builder.append("selectedRestaurant=").append(selectedRestaurant);
    builder.append(", ");
    builder.append("localAds=").append(localAds);
    builder.append(", ");
    builder.append("keyword=").append(keyword);
    builder.append(", ");
    builder.append("requestType=").append(requestType);
    builder.append(", ");
    builder.append("hintType=").append(hintType);
    builder.append("}");
    return builder.toString();
  }

  // Returns the argument itself when it is already this class, since instances cannot change;
  // otherwise it copies through the builder, whose build() throws if the copy leaves a required
  // field unset.
  public static ImmutableSearchResultModel copyOf(SearchResultModel instance) {
    if (instance instanceof ImmutableSearchResultModel) {
      return (ImmutableSearchResultModel) instance;
    }
    return ImmutableSearchResultModel.builder()
        .from(instance)
        .build();
  }

  public static ImmutableSearchResultModel.Builder builder() {
    return new ImmutableSearchResultModel.Builder();
  }

  public static final class Builder {
    /**
     * Each mask bit marks one required field that is still unset; restaurants and localAds have no
     * bit because they default to empty lists.
     */
    private static final long INIT_BIT_FILTER = 0x1L;
    private static final long INIT_BIT_SELECTED_RESTAURANT = 0x2L;
    private static final long INIT_BIT_KEYWORD = 0x4L;
    private static final long INIT_BIT_REQUEST_TYPE = 0x8L;
    private static final long INIT_BIT_HINT_TYPE = 0x10L;
    /**
     * 0x1f sets all five bits. Each required setter clears its own bit, and build() succeeds only
     * when the mask reaches zero.
     */
    private long initBits = 0x1fL;

    private @Nullable SearchResultFilter filter;
    private List<RestaurantModel> restaurants = new ArrayList<>();
    private @Nullable RestaurantModel selectedRestaurant;
    private List<LocalAdModel> localAds = new ArrayList<>();
    private @Nullable String keyword;
    private int requestType;
    private int hintType;

    private Builder() {
    }

    /**
     * Both public overloads reject null and then delegate to the private from(Object), which does
     * the actual copying.
     */
    public final ImmutableSearchResultModel.Builder from(SearchModel instance) {
      requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final ImmutableSearchResultModel.Builder from(SearchResultModel instance) {
      requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Fields are copied only when the object is a SearchModel; any other object leaves the
      // builder unchanged. The list values are appended, not replaced, so calling from twice
      // doubles the list entries.
      if (object instanceof SearchModel) {
        SearchModel instance = (SearchModel) object;
        filter(instance.filter());
        requestType(instance.getRequestType());
        addAllRestaurants(instance.restaurants());
        hintType(instance.getHintType());
        selectedRestaurant(instance.selectedRestaurant());
        keyword(instance.getKeyword());
        addAllLocalAds(instance.localAds());
      }
    }

    /**
     * Calling this again overwrites the earlier filter; the mask bit simply stays cleared.
     */
    public final ImmutableSearchResultModel.Builder filter(SearchResultFilter filter) {
      this.filter = requireNonNull(filter, "filter");
      initBits &= ~INIT_BIT_FILTER;
      return this;
    }

    public final ImmutableSearchResultModel.Builder addRestaurants(RestaurantModel element) {
      this.restaurants.add(requireNonNull(element, "restaurants element"));
      return this;
    }

    public final ImmutableSearchResultModel.Builder addRestaurants(RestaurantModel... elements) {
      for (RestaurantModel element : elements) {
        this.restaurants.add(requireNonNull(element, "restaurants element"));
      }
      return this;
    }

    /**
     * Clears first and then appends, which makes this a replace operation, whereas
     * addAllRestaurants keeps the existing entries.
     */
    public final ImmutableSearchResultModel.Builder restaurants(Iterable<? extends RestaurantModel> elements) {
      this.restaurants.clear();
      return addAllRestaurants(elements);
    }

    public final ImmutableSearchResultModel.Builder addAllRestaurants(Iterable<? extends RestaurantModel> elements) {
      // Elements before a null one are already added when the NullPointerException is thrown, so a
      // failed call leaves the list partly filled.
      for (RestaurantModel element : elements) {
        this.restaurants.add(requireNonNull(element, "restaurants element"));
      }
      return this;
    }

    public final ImmutableSearchResultModel.Builder selectedRestaurant(RestaurantModel selectedRestaurant) {
      this.selectedRestaurant = requireNonNull(selectedRestaurant, "selectedRestaurant");
      initBits &= ~INIT_BIT_SELECTED_RESTAURANT;
      return this;
    }

    public final ImmutableSearchResultModel.Builder addLocalAds(LocalAdModel element) {
      this.localAds.add(requireNonNull(element, "localAds element"));
      return this;
    }

    public final ImmutableSearchResultModel.Builder addLocalAds(LocalAdModel... elements) {
      for (LocalAdModel element : elements) {
        this.localAds.add(requireNonNull(element, "localAds element"));
      }
      return this;
    }

    /**
     * Replace semantics for local ads, matching restaurants(Iterable).
     */
    public final ImmutableSearchResultModel.Builder localAds(Iterable<? extends LocalAdModel> elements) {
      this.localAds.clear();
      return addAllLocalAds(elements);
    }

    public final ImmutableSearchResultModel.Builder addAllLocalAds(Iterable<? extends LocalAdModel> elements) {
      for (LocalAdModel element : elements) {
        this.localAds.add(requireNonNull(element, "localAds element"));
      }
      return this;
    }

    public final ImmutableSearchResultModel.Builder keyword(String keyword) {
      this.keyword = requireNonNull(keyword, "keyword");
      initBits &= ~INIT_BIT_KEYWORD;
      return this;
    }

    /**
     * Although this is a primitive, it counts as required: build() fails unless the setter is
     * called, even when the intended value is 0. The same holds for hintType.
     */
    public final ImmutableSearchResultModel.Builder requestType(int requestType) {
      this.requestType = requestType;
      initBits &= ~INIT_BIT_REQUEST_TYPE;
      return this;
    }

    public final ImmutableSearchResultModel.Builder hintType(int hintType) {
      this.hintType = hintType;
      initBits &= ~INIT_BIT_HINT_TYPE;
      return this;
    }

    public ImmutableSearchResultModel build() {
      // For example, after only filter() and keyword() the mask is 0x1f & ~0x1 & ~0x4 = 0x1a, and
      // the exception names selectedRestaurant, requestType and hintType.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // clone is true here because the builder keeps its own ArrayLists and may add to them after
      // build(); copying keeps the built instance unaffected by that.
      return new ImmutableSearchResultModel(filter, createUnmodifiableList(true, restaurants), selectedRestaurant, createUnmodifiableList(true, localAds), keyword, requestType, hintType);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FILTER) != 0) attributes.add("filter");
      if ((initBits & INIT_BIT_SELECTED_RESTAURANT) != 0) attributes.add("selectedRestaurant");
      if ((initBits & INIT_BIT_KEYWORD) != 0) attributes.add("keyword");
      if ((initBits & INIT_BIT_REQUEST_TYPE) != 0) attributes.add("requestType");
      if ((initBits & INIT_BIT_HINT_TYPE) != 0) attributes.add("hintType");
      // The list prints in bracket form, such as "[keyword, hintType]", in the order of the checks
      // above.
      return "Cannot build SearchResultModel, some of required attributes are not set " + attributes;
    }
  }

  // Passes the argument through so callers can check and assign in one expression; the message
  // names the field that was null.
  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    // An empty Collection returns the shared empty list at once; a non-collection iterable is
    // walked and yields an empty ArrayList in that case. The size is read only for this test.
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>();
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      // Every call in this class passes checkNulls true and skipNulls false, so a null element
      // always throws rather than being dropped.
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  // With zero or one element the result does not depend on the input list. For larger lists, clone
  // decides whether the list is copied or wrapped in place.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      // Without the copy, later changes to the caller's list would show through the unmodifiable
      // view.
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        // The with-methods reach this branch with a fresh list from createSafeList that nothing
        // else references, so wrapping it in place is enough; trimming drops unused capacity.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
