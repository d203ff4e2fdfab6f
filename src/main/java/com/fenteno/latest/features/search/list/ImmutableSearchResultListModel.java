/*
 * Holds one immutable snapshot of a search result list: three lists, a filter, a selected
 * restaurant, a keyword, two flags and two int codes. Instances come from Builder.build, from
 * copyOf, or from the with methods, which each copy every field into a new object and change one.
 * The static helpers at the bottom turn incoming lists into unmodifiable lists, and every with
 * method and build goes through them. Builder tracks its seven non-list attributes in a bit mask,
 * and build refuses to run until each one has been set.
 */
package com.fenteno.latest.features.search.list;

import com.fenteno.dto.RelatedContent;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.search.SearchModel;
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
 * Final implementation of SearchResultListModel whose fields are never reassigned, so a changed
 * value always means a new instance.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
final class ImmutableSearchResultListModel implements SearchResultListModel {
  // Holds the result of createUnmodifiableList when set through the builder or a with method, so
  // callers cannot add to or remove from it.
  private final List<RelatedContent> relatedContents;
  private final boolean hasMoreItems;
  private final boolean loadMoreVisible;
  private final SearchResultFilter filter;
  private final List<RestaurantModel> restaurants;
  private final RestaurantModel selectedRestaurant;
  private final List<LocalAdModel> localAds;
  private final String keyword;
  // requestType and hintType are plain codes, compared and hashed by value; no range is enforced
  // here.
  private final int requestType;
  private final int hintType;

  // Stores its arguments exactly as given without copying or null checks, so callers must pass
  // lists that are already wrapped and non-null references.
  private ImmutableSearchResultListModel(
      List<RelatedContent> relatedContents,
      boolean hasMoreItems,
      boolean loadMoreVisible,
      SearchResultFilter filter,
      List<RestaurantModel> restaurants,
      RestaurantModel selectedRestaurant,
      List<LocalAdModel> localAds,
      String keyword,
      int requestType,
      int hintType) {
    this.relatedContents = relatedContents;
    this.hasMoreItems = hasMoreItems;
    this.loadMoreVisible = loadMoreVisible;
    this.filter = filter;
    this.restaurants = restaurants;
    this.selectedRestaurant = selectedRestaurant;
    this.localAds = localAds;
    this.keyword = keyword;
    this.requestType = requestType;
    this.hintType = hintType;
  }

  @Override
  public List<RelatedContent> relatedContents() {
    return relatedContents;
  }

  @Override
  public boolean hasMoreItems() {
    return hasMoreItems;
  }

  @Override
  public boolean loadMoreVisible() {
    return loadMoreVisible;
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

  // The varargs form has no identity shortcut and always returns a new instance, even for equal
  // contents; a null element throws NullPointerException("element").
  public final ImmutableSearchResultListModel withRelatedContents(RelatedContent... elements) {
    List<RelatedContent> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchResultListModel(
        newValue, 
        this.hasMoreItems, 
        this.loadMoreVisible, 
        this.filter, 
        this.restaurants, 
        this.selectedRestaurant, 
        this.localAds, 
        this.keyword, 
        this.requestType, 
        this.hintType);
  }

  public final ImmutableSearchResultListModel withRelatedContents(Iterable<? extends RelatedContent> elements) {
    // Passing back the very list this instance holds returns this unchanged, which skips the copy;
    // any other Iterable, even with equal contents, is copied.
    if (this.relatedContents == elements) return this;
    List<RelatedContent> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchResultListModel(
        newValue, 
        this.hasMoreItems, 
        this.loadMoreVisible, 
        this.filter, 
        this.restaurants, 
        this.selectedRestaurant, 
        this.localAds, 
        this.keyword, 
        this.requestType, 
        this.hintType);
  }

  public final ImmutableSearchResultListModel withHasMoreItems(boolean value) {
    // An unchanged flag returns the same instance, so callers can compare by reference to detect a
    // change.
    if (this.hasMoreItems == value) return this;
    return new ImmutableSearchResultListModel(
        this.relatedContents, 
        value, 
        this.loadMoreVisible, 
        this.filter, 
        this.restaurants, 
        this.selectedRestaurant, 
        this.localAds, 
        this.keyword, 
        this.requestType, 
        this.hintType);
  }

  public final ImmutableSearchResultListModel withLoadMoreVisible(boolean value) {
    if (this.loadMoreVisible == value) return this;
    return new ImmutableSearchResultListModel(
        this.relatedContents, 
        this.hasMoreItems, 
        value, 
        this.filter, 
        this.restaurants, 
        this.selectedRestaurant, 
        this.localAds, 
        this.keyword, 
        this.requestType, 
        this.hintType);
  }

  public final ImmutableSearchResultListModel withFilter(SearchResultFilter value) {
    // The identity test runs before the null check, so a null value throws unless the current
    // filter is also null, which build prevents.
    if (this.filter == value) return this;
    SearchResultFilter newValue = requireNonNull(value, "filter");
    return new ImmutableSearchResultListModel(
        this.relatedContents, 
        this.hasMoreItems, 
        this.loadMoreVisible, 
        newValue, 
        this.restaurants, 
        this.selectedRestaurant, 
        this.localAds, 
        this.keyword, 
        this.requestType, 
        this.hintType);
  }

  public final ImmutableSearchResultListModel withRestaurants(RestaurantModel... elements) {
    List<RestaurantModel> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchResultListModel(
        this.relatedContents, 
        this.hasMoreItems, 
        this.loadMoreVisible, 
        this.filter, 
        newValue, 
        this.selectedRestaurant, 
        this.localAds, 
        this.keyword, 
        this.requestType, 
        this.hintType);
  }

  public final ImmutableSearchResultListModel withRestaurants(Iterable<? extends RestaurantModel> elements) {
    // Same identity shortcut as withRelatedContents: only the exact held list short-circuits.
    if (this.restaurants == elements) return this;
    List<RestaurantModel> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchResultListModel(
        this.relatedContents, 
        this.hasMoreItems, 
        this.loadMoreVisible, 
        this.filter, 
        newValue, 
        this.selectedRestaurant, 
        this.localAds, 
        this.keyword, 
        this.requestType, 
        this.hintType);
  }

  public final ImmutableSearchResultListModel withSelectedRestaurant(RestaurantModel value) {
    if (this.selectedRestaurant == value) return this;
    // A null restaurant throws NullPointerException("selectedRestaurant") and leaves this instance
    // untouched.
    RestaurantModel newValue = requireNonNull(value, "selectedRestaurant");
    return new ImmutableSearchResultListModel(
        this.relatedContents, 
        this.hasMoreItems, 
        this.loadMoreVisible, 
        this.filter, 
        this.restaurants, 
        newValue, 
        this.localAds, 
        this.keyword, 
        this.requestType, 
        this.hintType);
  }

  // Like the other varargs setters, this always builds a new instance.
  public final ImmutableSearchResultListModel withLocalAds(LocalAdModel... elements) {
    List<LocalAdModel> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchResultListModel(
        this.relatedContents, 
        this.hasMoreItems, 
        this.loadMoreVisible, 
        this.filter, 
        this.restaurants, 
        this.selectedRestaurant, 
        newValue, 
        this.keyword, 
        this.requestType, 
        this.hintType);
  }

  public final ImmutableSearchResultListModel withLocalAds(Iterable<? extends LocalAdModel> elements) {
    if (this.localAds == elements) return this;
    List<LocalAdModel> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchResultListModel(
        this.relatedContents, 
        this.hasMoreItems, 
        this.loadMoreVisible, 
        this.filter, 
        this.restaurants, 
        this.selectedRestaurant, 
        newValue, 
        this.keyword, 
        this.requestType, 
        this.hintType);
  }

  public final ImmutableSearchResultListModel withKeyword(String value) {
    // Uses equals, not identity, so an equal but distinct string keeps this instance; a null value
    // fails equals and then throws in requireNonNull.
    if (this.keyword.equals(value)) return this;
    String newValue = requireNonNull(value, "keyword");
    return new ImmutableSearchResultListModel(
        this.relatedContents, 
        this.hasMoreItems, 
        this.loadMoreVisible, 
        this.filter, 
        this.restaurants, 
        this.selectedRestaurant, 
        this.localAds, 
        newValue, 
        this.requestType, 
        this.hintType);
  }

  public final ImmutableSearchResultListModel withRequestType(int value) {
    // Returns this for an unchanged code; otherwise every other field, including the list
    // references, is shared with the new instance.
    if (this.requestType == value) return this;
    return new ImmutableSearchResultListModel(
        this.relatedContents, 
        this.hasMoreItems, 
        this.loadMoreVisible, 
        this.filter, 
        this.restaurants, 
        this.selectedRestaurant, 
        this.localAds, 
        this.keyword, 
        value, 
        this.hintType);
  }

  public final ImmutableSearchResultListModel withHintType(int value) {
    if (this.hintType == value) return this;
    return new ImmutableSearchResultListModel(
        this.relatedContents, 
        this.hasMoreItems, 
        this.loadMoreVisible, 
        this.filter, 
        this.restaurants, 
        this.selectedRestaurant, 
        this.localAds, 
        this.keyword, 
        this.requestType, 
        value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    // Reference equality short-circuits; otherwise only another ImmutableSearchResultListModel can
    // be equal, never a different implementation of the interface.
    if (this == another) return true;
    return another instanceof ImmutableSearchResultListModel
        && equalTo((ImmutableSearchResultListModel) another);
  }

  // Calls equals on the references directly, relying on the builder and with methods to have kept
  // filter, selectedRestaurant and keyword non-null.
  private boolean equalTo(ImmutableSearchResultListModel another) {
    return relatedContents.equals(another.relatedContents)
        && hasMoreItems == another.hasMoreItems
        && loadMoreVisible == another.loadMoreVisible
        && filter.equals(another.filter)
        && restaurants.equals(another.restaurants)
        && selectedRestaurant.equals(another.selectedRestaurant)
        && localAds.equals(another.localAds)
        && keyword.equals(another.keyword)
        && requestType == another.requestType
        && hintType == another.hintType;
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, because h += (h << 5) adds 32h to h; for example, an
    // empty relatedContents (List hash 1) gives 5381 * 33 + 1 = 177574 after the first step.
    int h = 5381;
    h += (h << 5) + relatedContents.hashCode();
    // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
    h += (h << 5) + (hasMoreItems ? 1231 : 1237);
    h += (h << 5) + (loadMoreVisible ? 1231 : 1237);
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
    // The prefix names the interface rather than this class, and the lists print their elements
    // through their own toString.
    return "SearchResultListModel{"
        + "relatedContents=" + relatedContents
        + ", hasMoreItems=" + hasMoreItems
        + ", loadMoreVisible=" + loadMoreVisible
        + ", filter=" + filter
        + ", restaurants=" + restaurants
        + ", selectedRestaurant=" + selectedRestaurant
        + ", localAds=" + localAds
        + ", keyword=" + keyword
        + ", requestType=" + requestType
        + ", hintType=" + hintType
        + "}";
  }

  public static ImmutableSearchResultListModel copyOf(SearchResultListModel instance) {
    // An instance of this class is returned as is, with no copy, since nothing in it can change.
    if (instance instanceof ImmutableSearchResultListModel) {
      return (ImmutableSearchResultListModel) instance;
    }
    // Any other implementation is read through Builder.from and must supply every required
    // attribute, or build throws IllegalStateException.
    return ImmutableSearchResultListModel.builder()
        .from(instance)
        .build();
  }

  // Each call returns a fresh Builder whose lists start empty and whose seven required bits are
  // all set.
  public static ImmutableSearchResultListModel.Builder builder() {
    return new ImmutableSearchResultListModel.Builder();
  }

  // Mutable, single-use accumulator: setters update fields and clear bits in initBits, and build
  // checks the mask before creating the immutable instance.
  public static final class Builder {
    /**
     * Each constant is a distinct bit, and together the seven of them OR to 0x7f, the starting
     * value of initBits.
     */
    private static final long INIT_BIT_HAS_MORE_ITEMS = 0x1L;
    private static final long INIT_BIT_LOAD_MORE_VISIBLE = 0x2L;
    private static final long INIT_BIT_FILTER = 0x4L;
    private static final long INIT_BIT_SELECTED_RESTAURANT = 0x8L;
    private static final long INIT_BIT_KEYWORD = 0x10L;
    private static final long INIT_BIT_REQUEST_TYPE = 0x20L;
    private static final long INIT_BIT_HINT_TYPE = 0x40L;
    // One bit per required attribute that has not been set yet
    private long initBits = 0x7fL;

    /**
     * The lists start empty and have no init bit, so they are optional and build accepts them
     * empty.
     */
    private List<RelatedContent> relatedContents = new ArrayList<RelatedContent>();
    private boolean hasMoreItems;
    private boolean loadMoreVisible;
    @Nullable
    private SearchResultFilter filter;
    private List<RestaurantModel> restaurants = new ArrayList<RestaurantModel>();
    @Nullable
    private RestaurantModel selectedRestaurant;
    private List<LocalAdModel> localAds = new ArrayList<LocalAdModel>();
    @Nullable
    private String keyword;
    private int requestType;
    private int hintType;

    /**
     * Private so that builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Rejects a null source with NullPointerException("instance") before reading anything from it.
     */
    public final Builder from(SearchModel instance) {
      requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(SearchResultListModel instance) {
      requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The two instanceof tests are independent, so an object that implements both interfaces fills
     * all ten attributes; list attributes are appended to what the builder already holds, not
     * replaced.
     */
    private void from(Object object) {
      if (object instanceof SearchModel) {
        SearchModel instance = (SearchModel) object;
        // These setters clear the bits for filter, requestType, hintType, selectedRestaurant and
        // keyword, and throw if the source returns null for the object-typed ones.
        filter(instance.filter());
        requestType(instance.getRequestType());
        addAllRestaurants(instance.restaurants());
        hintType(instance.getHintType());
        selectedRestaurant(instance.selectedRestaurant());
        keyword(instance.getKeyword());
        addAllLocalAds(instance.localAds());
      }
      if (object instanceof SearchResultListModel) {
        SearchResultListModel instance = (SearchResultListModel) object;
        // This branch clears only the two flag bits; the list is added element by element with a
        // null check on each.
        addAllRelatedContents(instance.relatedContents());
        hasMoreItems(instance.hasMoreItems());
        loadMoreVisible(instance.loadMoreVisible());
      }
    }

    public final Builder addRelatedContents(RelatedContent element) {
      this.relatedContents.add(requireNonNull(element, "relatedContents element"));
      return this;
    }

    /**
     * Elements are added one at a time, so a null in the middle throws after the earlier elements
     * were already added to the builder.
     */
    public final Builder addRelatedContents(RelatedContent... elements) {
      for (RelatedContent element : elements) {
        this.relatedContents.add(requireNonNull(element, "relatedContents element"));
      }
      return this;
    }

    /**
     * Replaces rather than appends: the current list is cleared before the new elements are added.
     */
    public final Builder relatedContents(Iterable<? extends RelatedContent> elements) {
      this.relatedContents.clear();
      return addAllRelatedContents(elements);
    }

    public final Builder addAllRelatedContents(Iterable<? extends RelatedContent> elements) {
      for (RelatedContent element : elements) {
        this.relatedContents.add(requireNonNull(element, "relatedContents element"));
      }
      return this;
    }

    /**
     * Even though a boolean defaults to false, the flag counts as set only after this call clears
     * its bit.
     */
    public final Builder hasMoreItems(boolean hasMoreItems) {
      this.hasMoreItems = hasMoreItems;
      initBits &= ~INIT_BIT_HAS_MORE_ITEMS;
      return this;
    }

    public final Builder loadMoreVisible(boolean loadMoreVisible) {
      this.loadMoreVisible = loadMoreVisible;
      initBits &= ~INIT_BIT_LOAD_MORE_VISIBLE;
      return this;
    }

    /**
     * Throws NullPointerException("filter") for null and then leaves the bit set, so build would
     * still report filter as missing.
     */
    public final Builder filter(SearchResultFilter filter) {
      this.filter = requireNonNull(filter, "filter");
      initBits &= ~INIT_BIT_FILTER;
      return this;
    }

    public final Builder addRestaurants(RestaurantModel element) {
      this.restaurants.add(requireNonNull(element, "restaurants element"));
      return this;
    }

    public final Builder addRestaurants(RestaurantModel... elements) {
      for (RestaurantModel element : elements) {
        this.restaurants.add(requireNonNull(element, "restaurants element"));
      }
      return this;
    }

    public final Builder restaurants(Iterable<? extends RestaurantModel> elements) {
      this.restaurants.clear();
      return addAllRestaurants(elements);
    }

    public final Builder addAllRestaurants(Iterable<? extends RestaurantModel> elements) {
      for (RestaurantModel element : elements) {
        this.restaurants.add(requireNonNull(element, "restaurants element"));
      }
      return this;
    }

    /**
     * Required: build fails until this has been called with a non-null restaurant.
     */
    public final Builder selectedRestaurant(RestaurantModel selectedRestaurant) {
      this.selectedRestaurant = requireNonNull(selectedRestaurant, "selectedRestaurant");
      initBits &= ~INIT_BIT_SELECTED_RESTAURANT;
      return this;
    }

    public final Builder addLocalAds(LocalAdModel element) {
      this.localAds.add(requireNonNull(element, "localAds element"));
      return this;
    }

    public final Builder addLocalAds(LocalAdModel... elements) {
      for (LocalAdModel element : elements) {
        this.localAds.add(requireNonNull(element, "localAds element"));
      }
      return this;
    }

    public final Builder localAds(Iterable<? extends LocalAdModel> elements) {
      this.localAds.clear();
      return addAllLocalAds(elements);
    }

    public final Builder addAllLocalAds(Iterable<? extends LocalAdModel> elements) {
      for (LocalAdModel element : elements) {
        this.localAds.add(requireNonNull(element, "localAds element"));
      }
      return this;
    }

    /**
     * Clearing INIT_BIT_KEYWORD (0x10) is what lets build accept the keyword; a null throws before
     * the bit is touched.
     */
    public final Builder keyword(String keyword) {
      this.keyword = requireNonNull(keyword, "keyword");
      initBits &= ~INIT_BIT_KEYWORD;
      return this;
    }

    /**
     * Any int is accepted, including zero, but the call itself is required because of
     * INIT_BIT_REQUEST_TYPE.
     */
    public final Builder requestType(int requestType) {
      this.requestType = requestType;
      initBits &= ~INIT_BIT_REQUEST_TYPE;
      return this;
    }

    public final Builder hintType(int hintType) {
      this.hintType = hintType;
      initBits &= ~INIT_BIT_HINT_TYPE;
      return this;
    }

    public ImmutableSearchResultListModel build() {
      // Example: after only filter and keyword are set, initBits is 0x7f & ~0x14 = 0x6b, so build
      // throws listing hasMoreItems, loadMoreVisible, selectedRestaurant, requestType and
      // hintType.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The lists are copied (clone true) because the builder keeps its own ArrayLists, and later
      // add calls on the builder must not show through the built instance.
      return new ImmutableSearchResultListModel(
          createUnmodifiableList(true, relatedContents),
          hasMoreItems, 
          loadMoreVisible, 
          filter, 
          createUnmodifiableList(true, restaurants),
          selectedRestaurant, 
          createUnmodifiableList(true, localAds),
          keyword, 
          requestType, 
          hintType);
    }

    /**
     * Checks the bits in declaration order, so the message lists the missing names in that fixed
     * order.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_HAS_MORE_ITEMS) != 0) attributes.add("hasMoreItems");
      if ((initBits & INIT_BIT_LOAD_MORE_VISIBLE) != 0) attributes.add("loadMoreVisible");
      if ((initBits & INIT_BIT_FILTER) != 0) attributes.add("filter");
      if ((initBits & INIT_BIT_SELECTED_RESTAURANT) != 0) attributes.add("selectedRestaurant");
      if ((initBits & INIT_BIT_KEYWORD) != 0) attributes.add("keyword");
      if ((initBits & INIT_BIT_REQUEST_TYPE) != 0) attributes.add("requestType");
      if ((initBits & INIT_BIT_HINT_TYPE) != 0) attributes.add("hintType");
      return "Cannot build SearchResultListModel, some of required attributes are not set " + attributes;
    }
  }

  // Returns its argument so a check and an assignment can happen in one expression, and throws
  // NullPointerException carrying the given message.
  private static <T> T requireNonNull(T object, String message) {
    if (object == null) throw new NullPointerException(message);
    return object;
  }

  // Copies any Iterable into a new ArrayList; with checkNulls true, as every caller here passes, a
  // null element throws NullPointerException("element").
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      // An empty Collection returns the shared empty list at once, without iterating.
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      // skipNulls is tested first, so with both flags true a null would be dropped rather than
      // rejected; the callers here pass skipNulls false.
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  // Picks the smallest unmodifiable form by size: 0 gives the shared empty list, 1 a singleton
  // list, and larger lists an unmodifiable wrapper.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      // clone true copies the elements first so the wrapper does not depend on the caller's list;
      // build passes true for its own mutable lists.
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        // Without a clone, the caller's list is wrapped directly, which is fine here only because
        // createSafeList just made it; trimToSize drops unused capacity.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
