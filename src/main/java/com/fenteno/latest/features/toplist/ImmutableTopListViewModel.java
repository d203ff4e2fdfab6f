package com.fenteno.latest.features.toplist;

import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.TopListItem;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.model.RestaurantModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link TopListViewModel}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTopListViewModel.builder()}.
 */
@ParametersAreNonnullByDefault
public final class ImmutableTopListViewModel implements TopListViewModel {
  /**
   * All fields are non-null once constructed. The lists are unmodifiable and not shared with any
   * builder or caller, which is what equals and hashCode rely on.
   */
  private final TopListModel topListModel;
  private final List<TopListItem> topListItems;
  private final List<String> tags;
  private final List<MangoPickPost> relatedMangoPickPosts;
  private final List<RestaurantModel> relatedRestaurants;
  private final List<TopListModel> relatedTopListModels;
  private final boolean isSeeMore;

  /**
   * Does no checking of its own; callers pass values that were already null-checked and made
   * unmodifiable.
   */
  private ImmutableTopListViewModel(
      TopListModel topListModel,
      List<TopListItem> topListItems,
      List<String> tags,
      List<MangoPickPost> relatedMangoPickPosts,
      List<RestaurantModel> relatedRestaurants,
      List<TopListModel> relatedTopListModels,
      boolean isSeeMore) {
    this.topListModel = topListModel;
    this.topListItems = topListItems;
    this.tags = tags;
    this.relatedMangoPickPosts = relatedMangoPickPosts;
    this.relatedRestaurants = relatedRestaurants;
    this.relatedTopListModels = relatedTopListModels;
    this.isSeeMore = isSeeMore;
  }

  /**
   * @return The value of the {@code topListModel} attribute
   */
  @Override
  public TopListModel topListModel() {
    return topListModel;
  }

  /**
   * @return The value of the {@code topListItems} attribute
   */
  @Override
  public List<TopListItem> topListItems() {
    return topListItems;
  }

  /**
   * @return The value of the {@code tags} attribute
   */
  @Override
  public List<String> tags() {
    return tags;
  }

  /**
   * @return The value of the {@code relatedMangoPickPosts} attribute
   */
  @Override
  public List<MangoPickPost> relatedMangoPickPosts() {
    return relatedMangoPickPosts;
  }

  /**
   * @return The value of the {@code relatedRestaurants} attribute
   */
  @Override
  public List<RestaurantModel> relatedRestaurants() {
    return relatedRestaurants;
  }

  /**
   * @return The value of the {@code relatedTopListModels} attribute
   */
  @Override
  public List<TopListModel> relatedTopListModels() {
    return relatedTopListModels;
  }

  /**
   * @return The value of the {@code isSeeMore} attribute
   */
  @Override
  public boolean isSeeMore() {
    return isSeeMore;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TopListViewModel#topListModel() topListModel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topListModel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTopListViewModel withTopListModel(TopListModel value) {
    // The reference check runs before the null check. A null value therefore only reaches
    // requireNonNull when the current field differs, and it then throws
    // NullPointerException("topListModel").
    if (this.topListModel == value) return this;
    TopListModel newValue = requireNonNull(value, "topListModel");
    return new ImmutableTopListViewModel(
        newValue,
        this.topListItems,
        this.tags,
        this.relatedMangoPickPosts,
        this.relatedRestaurants,
        this.relatedTopListModels,
        this.isSeeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TopListViewModel#topListItems() topListItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTopListViewModel withTopListItems(TopListItem... elements) {
    // The varargs forms have no identity shortcut and always build a new instance. A null element
    // throws, and an empty array gives the shared empty list.
    List<TopListItem> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTopListViewModel(this.topListModel, newValue, this.tags, this.relatedMangoPickPosts, this.relatedRestaurants, this.relatedTopListModels, this.isSeeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TopListViewModel#topListItems() topListItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of topListItems elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTopListViewModel withTopListItems(Iterable<? extends TopListItem> elements) {
    // Returns this only when the very same list instance is passed back, for example the one
    // returned by topListItems(). An equal but different list still produces a copy.
    if (this.topListItems == elements) return this;
    List<TopListItem> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTopListViewModel(this.topListModel, newValue, this.tags, this.relatedMangoPickPosts, this.relatedRestaurants, this.relatedTopListModels, this.isSeeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TopListViewModel#tags() tags}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTopListViewModel withTags(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTopListViewModel(this.topListModel, this.topListItems, newValue, this.relatedMangoPickPosts, this.relatedRestaurants, this.relatedTopListModels, this.isSeeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TopListViewModel#tags() tags}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of tags elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTopListViewModel withTags(Iterable<String> elements) {
    if (this.tags == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTopListViewModel(this.topListModel, this.topListItems, newValue, this.relatedMangoPickPosts, this.relatedRestaurants, this.relatedTopListModels, this.isSeeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TopListViewModel#relatedMangoPickPosts() relatedMangoPickPosts}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTopListViewModel withRelatedMangoPickPosts(MangoPickPost... elements) {
    List<MangoPickPost> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTopListViewModel(this.topListModel, this.topListItems, this.tags, newValue, this.relatedRestaurants, this.relatedTopListModels, this.isSeeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TopListViewModel#relatedMangoPickPosts() relatedMangoPickPosts}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of relatedMangoPickPosts elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTopListViewModel withRelatedMangoPickPosts(Iterable<? extends MangoPickPost> elements) {
    if (this.relatedMangoPickPosts == elements) return this;
    List<MangoPickPost> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTopListViewModel(this.topListModel, this.topListItems, this.tags, newValue, this.relatedRestaurants, this.relatedTopListModels, this.isSeeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TopListViewModel#relatedRestaurants() relatedRestaurants}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTopListViewModel withRelatedRestaurants(RestaurantModel... elements) {
    List<RestaurantModel> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTopListViewModel(this.topListModel, this.topListItems, this.tags, this.relatedMangoPickPosts, newValue, this.relatedTopListModels, this.isSeeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TopListViewModel#relatedRestaurants() relatedRestaurants}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of relatedRestaurants elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTopListViewModel withRelatedRestaurants(Iterable<? extends RestaurantModel> elements) {
    if (this.relatedRestaurants == elements) return this;
    List<RestaurantModel> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTopListViewModel(this.topListModel, this.topListItems, this.tags, this.relatedMangoPickPosts, newValue, this.relatedTopListModels, this.isSeeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TopListViewModel#relatedTopListModels() relatedTopListModels}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTopListViewModel withRelatedTopListModels(TopListModel... elements) {
    List<TopListModel> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTopListViewModel(this.topListModel, this.topListItems, this.tags, this.relatedMangoPickPosts, this.relatedRestaurants, newValue, this.isSeeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TopListViewModel#relatedTopListModels() relatedTopListModels}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of relatedTopListModels elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTopListViewModel withRelatedTopListModels(Iterable<? extends TopListModel> elements) {
    if (this.relatedTopListModels == elements) return this;
    List<TopListModel> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTopListViewModel(this.topListModel, this.topListItems, this.tags, this.relatedMangoPickPosts, this.relatedRestaurants, newValue, this.isSeeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TopListViewModel#isSeeMore() isSeeMore} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for isSeeMore
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTopListViewModel withIsSeeMore(boolean value) {
    // A boolean has only two values, so an equal value always returns this and nothing is
    // allocated.
    if (this.isSeeMore == value) return this;
    return new ImmutableTopListViewModel(
        this.topListModel,
        this.topListItems,
        this.tags,
        this.relatedMangoPickPosts,
        this.relatedRestaurants,
        this.relatedTopListModels,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTopListViewModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // The identity check is a shortcut. Because the class is final, the instanceof check is enough
    // for the comparison to be symmetric.
    if (this == another) return true;
    return another instanceof ImmutableTopListViewModel
        && equalTo((ImmutableTopListViewModel) another);
  }

  private boolean equalTo(ImmutableTopListViewModel another) {
    // Fields are never null here: the builder and the with-methods reject null. So equals is
    // called directly, with no null checks. List equality depends on order.
    return topListModel.equals(another.topListModel)
        && topListItems.equals(another.topListItems)
        && tags.equals(another.tags)
        && relatedMangoPickPosts.equals(another.relatedMangoPickPosts)
        && relatedRestaurants.equals(another.relatedRestaurants)
        && relatedTopListModels.equals(another.relatedTopListModels)
        && isSeeMore == another.isSeeMore;
  }

  /**
   * Computes a hash code from attributes: {@code topListModel}, {@code topListItems}, {@code tags}, {@code relatedMangoPickPosts}, {@code relatedRestaurants}, {@code relatedTopListModels}, {@code isSeeMore}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is the djb2-style mix, h = h*33 + x, starting at 5381. The order of the steps matters,
    // so swapping two lines changes every hash. The values 1231 and 1237 match what
    // Boolean.hashCode returns for true and false.
    int h = 5381;
    h += (h << 5) + topListModel.hashCode();
    h += (h << 5) + topListItems.hashCode();
    h += (h << 5) + tags.hashCode();
    h += (h << 5) + relatedMangoPickPosts.hashCode();
    h += (h << 5) + relatedRestaurants.hashCode();
    h += (h << 5) + relatedTopListModels.hashCode();
    // Like the other steps, this sum can overflow int and wrap around. That is expected and
    // harmless for a hash.
    h += (h << 5) + (isSeeMore ? 1231 : 1237);
    return h;
  }

  /**
   * Prints the immutable value {@code TopListViewModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TopListViewModel{"
        + "topListModel=" + topListModel
        + ", topListItems=" + topListItems
        + ", tags=" + tags
        + ", relatedMangoPickPosts=" + relatedMangoPickPosts
        + ", relatedRestaurants=" + relatedRestaurants
        + ", relatedTopListModels=" + relatedTopListModels
        + ", isSeeMore=" + isSeeMore
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TopListViewModel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TopListViewModel instance
   */
  public static ImmutableTopListViewModel copyOf(TopListViewModel instance) {
    // An instance that is already immutable is returned as is rather than copied. Callers must not
    // rely on getting a distinct object.
    if (instance instanceof ImmutableTopListViewModel) {
      return (ImmutableTopListViewModel) instance;
    }
    // Any other implementation goes through the builder. That re-applies the null checks and the
    // required-attribute checks, so a foreign instance with a null topListModel fails here.
    return ImmutableTopListViewModel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTopListViewModel ImmutableTopListViewModel}.
   * <pre>
   * ImmutableTopListViewModel.builder()
   *    .topListModel(com.fenteno.latest.model.TopListModel) // required {@link TopListViewModel#topListModel() topListModel}
   *    .addTopListItems|addAllTopListItems(com.fenteno.dto.TopListItem) // {@link TopListViewModel#topListItems() topListItems} elements
   *    .addTags|addAllTags(String) // {@link TopListViewModel#tags() tags} elements
   *    .addRelatedMangoPickPosts|addAllRelatedMangoPickPosts(com.fenteno.dto.MangoPickPost) // {@link TopListViewModel#relatedMangoPickPosts() relatedMangoPickPosts} elements
   *    .addRelatedRestaurants|addAllRelatedRestaurants(com.fenteno.model.RestaurantModel) // {@link TopListViewModel#relatedRestaurants() relatedRestaurants} elements
   *    .addRelatedTopListModels|addAllRelatedTopListModels(com.fenteno.latest.model.TopListModel) // {@link TopListViewModel#relatedTopListModels() relatedTopListModels} elements
   *    .isSeeMore(boolean) // required {@link TopListViewModel#isSeeMore() isSeeMore}
   *    .build();
   * </pre>
   * @return A new ImmutableTopListViewModel builder
   */
  public static ImmutableTopListViewModel.Builder builder() {
    return new ImmutableTopListViewModel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTopListViewModel ImmutableTopListViewModel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with every bit set (0x3 = both), and
     * each required setter clears its own bit. build() succeeds only once all of them are cleared.
     */
    private static final long INIT_BIT_TOP_LIST_MODEL = 0x1L;
    private static final long INIT_BIT_IS_SEE_MORE = 0x2L;
    /**
     * Must equal the OR of all INIT_BIT_* constants. If a new required attribute is added without
     * updating this, build() will never complain when it is missing.
     */
    private long initBits = 0x3L;

    @Nullable
    private TopListModel topListModel;
    private List<TopListItem> topListItems = new ArrayList<TopListItem>();
    private List<String> tags = new ArrayList<String>();
    private List<MangoPickPost> relatedMangoPickPosts = new ArrayList<MangoPickPost>();
    private List<RestaurantModel> relatedRestaurants = new ArrayList<RestaurantModel>();
    private List<TopListModel> relatedTopListModels = new ArrayList<TopListModel>();
    private boolean isSeeMore;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TopListViewModel} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TopListViewModel instance) {
      // Every value is read through the interface accessors, and the list elements are
      // null-checked one by one. The add-all calls append to what the builder already holds rather
      // than replacing it, so calling from() on a builder that already has elements merges the
      // lists.
      requireNonNull(instance, "instance");
      topListModel(instance.topListModel());
      addAllTopListItems(instance.topListItems());
      addAllTags(instance.tags());
      addAllRelatedMangoPickPosts(instance.relatedMangoPickPosts());
      addAllRelatedRestaurants(instance.relatedRestaurants());
      addAllRelatedTopListModels(instance.relatedTopListModels());
      isSeeMore(instance.isSeeMore());
      return this;
    }

    /**
     * Initializes the value for the {@link TopListViewModel#topListModel() topListModel} attribute.
     * @param topListModel The value for topListModel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topListModel(TopListModel topListModel) {
      // Setting this again is allowed: the later value wins, and clearing an already-cleared bit
      // changes nothing.
      this.topListModel = requireNonNull(topListModel, "topListModel");
      initBits &= ~INIT_BIT_TOP_LIST_MODEL;
      return this;
    }

    /**
     * Adds one element to {@link TopListViewModel#topListItems() topListItems} list.
     * @param element A topListItems element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTopListItems(TopListItem element) {
      this.topListItems.add(requireNonNull(element, "topListItems element"));
      return this;
    }

    /**
     * Adds elements to {@link TopListViewModel#topListItems() topListItems} list.
     * @param elements An array of topListItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTopListItems(TopListItem... elements) {
      for (TopListItem element : elements) {
        this.topListItems.add(requireNonNull(element, "topListItems element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TopListViewModel#topListItems() topListItems} list.
     * @param elements An iterable of topListItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topListItems(Iterable<? extends TopListItem> elements) {
      // Clears first, so this replaces the contents, unlike addAllTopListItems, which appends. If
      // an element is null partway through, the list is left holding the elements added before it.
      this.topListItems.clear();
      return addAllTopListItems(elements);
    }

    /**
     * Adds elements to {@link TopListViewModel#topListItems() topListItems} list.
     * @param elements An iterable of topListItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTopListItems(Iterable<? extends TopListItem> elements) {
      // Each element is checked as it is added. If the iterable holds a null, the elements before
      // it stay in the builder and a NullPointerException is thrown.
      for (TopListItem element : elements) {
        this.topListItems.add(requireNonNull(element, "topListItems element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link TopListViewModel#tags() tags} list.
     * @param element A tags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String element) {
      this.tags.add(requireNonNull(element, "tags element"));
      return this;
    }

    /**
     * Adds elements to {@link TopListViewModel#tags() tags} list.
     * @param elements An array of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String... elements) {
      for (String element : elements) {
        this.tags.add(requireNonNull(element, "tags element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TopListViewModel#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tags(Iterable<String> elements) {
      // Replaces rather than appends, just like topListItems(Iterable).
      this.tags.clear();
      return addAllTags(elements);
    }

    /**
     * Adds elements to {@link TopListViewModel#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTags(Iterable<String> elements) {
      for (String element : elements) {
        this.tags.add(requireNonNull(element, "tags element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link TopListViewModel#relatedMangoPickPosts() relatedMangoPickPosts} list.
     * @param element A relatedMangoPickPosts element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRelatedMangoPickPosts(MangoPickPost element) {
      this.relatedMangoPickPosts.add(requireNonNull(element, "relatedMangoPickPosts element"));
      return this;
    }

    /**
     * Adds elements to {@link TopListViewModel#relatedMangoPickPosts() relatedMangoPickPosts} list.
     * @param elements An array of relatedMangoPickPosts elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRelatedMangoPickPosts(MangoPickPost... elements) {
      for (MangoPickPost element : elements) {
        this.relatedMangoPickPosts.add(requireNonNull(element, "relatedMangoPickPosts element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TopListViewModel#relatedMangoPickPosts() relatedMangoPickPosts} list.
     * @param elements An iterable of relatedMangoPickPosts elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder relatedMangoPickPosts(Iterable<? extends MangoPickPost> elements) {
      // Replaces rather than appends. A null element leaves only the elements added before it.
      this.relatedMangoPickPosts.clear();
      return addAllRelatedMangoPickPosts(elements);
    }

    /**
     * Adds elements to {@link TopListViewModel#relatedMangoPickPosts() relatedMangoPickPosts} list.
     * @param elements An iterable of relatedMangoPickPosts elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRelatedMangoPickPosts(Iterable<? extends MangoPickPost> elements) {
      for (MangoPickPost element : elements) {
        this.relatedMangoPickPosts.add(requireNonNull(element, "relatedMangoPickPosts element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link TopListViewModel#relatedRestaurants() relatedRestaurants} list.
     * @param element A relatedRestaurants element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRelatedRestaurants(RestaurantModel element) {
      this.relatedRestaurants.add(requireNonNull(element, "relatedRestaurants element"));
      return this;
    }

    /**
     * Adds elements to {@link TopListViewModel#relatedRestaurants() relatedRestaurants} list.
     * @param elements An array of relatedRestaurants elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRelatedRestaurants(RestaurantModel... elements) {
      for (RestaurantModel element : elements) {
        this.relatedRestaurants.add(requireNonNull(element, "relatedRestaurants element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TopListViewModel#relatedRestaurants() relatedRestaurants} list.
     * @param elements An iterable of relatedRestaurants elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder relatedRestaurants(Iterable<? extends RestaurantModel> elements) {
      // Replaces rather than appends. A null element leaves only the elements added before it.
      this.relatedRestaurants.clear();
      return addAllRelatedRestaurants(elements);
    }

    /**
     * Adds elements to {@link TopListViewModel#relatedRestaurants() relatedRestaurants} list.
     * @param elements An iterable of relatedRestaurants elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRelatedRestaurants(Iterable<? extends RestaurantModel> elements) {
      for (RestaurantModel element : elements) {
        this.relatedRestaurants.add(requireNonNull(element, "relatedRestaurants element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link TopListViewModel#relatedTopListModels() relatedTopListModels} list.
     * @param element A relatedTopListModels element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRelatedTopListModels(TopListModel element) {
      this.relatedTopListModels.add(requireNonNull(element, "relatedTopListModels element"));
      return this;
    }

    /**
     * Adds elements to {@link TopListViewModel#relatedTopListModels() relatedTopListModels} list.
     * @param elements An array of relatedTopListModels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRelatedTopListModels(TopListModel... elements) {
      for (TopListModel element : elements) {
        this.relatedTopListModels.add(requireNonNull(element, "relatedTopListModels element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TopListViewModel#relatedTopListModels() relatedTopListModels} list.
     * @param elements An iterable of relatedTopListModels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder relatedTopListModels(Iterable<? extends TopListModel> elements) {
      // Replaces rather than appends. A null element leaves only the elements added before it.
      this.relatedTopListModels.clear();
      return addAllRelatedTopListModels(elements);
    }

    /**
     * Adds elements to {@link TopListViewModel#relatedTopListModels() relatedTopListModels} list.
     * @param elements An iterable of relatedTopListModels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRelatedTopListModels(Iterable<? extends TopListModel> elements) {
      for (TopListModel element : elements) {
        this.relatedTopListModels.add(requireNonNull(element, "relatedTopListModels element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TopListViewModel#isSeeMore() isSeeMore} attribute.
     * @param isSeeMore The value for isSeeMore 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isSeeMore(boolean isSeeMore) {
      // isSeeMore is required even though false is a valid value, so it is tracked by its bit
      // rather than by its default value.
      this.isSeeMore = isSeeMore;
      initBits &= ~INIT_BIT_IS_SEE_MORE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTopListViewModel ImmutableTopListViewModel}.
     * @return An immutable instance of TopListViewModel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTopListViewModel build() {
      // A nonzero value means at least one required setter was never called. For example, initBits
      // == 0x2 means isSeeMore is missing. The list attributes carry no bits and may be left
      // empty.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder's lists are cloned (clone = true) because the builder can keep being used
      // after build(). Later adds must not reach the instance.
      return new ImmutableTopListViewModel(topListModel, createUnmodifiableList(true, topListItems), createUnmodifiableList(true, tags), createUnmodifiableList(true, relatedMangoPickPosts), createUnmodifiableList(true, relatedRestaurants), createUnmodifiableList(true, relatedTopListModels), isSeeMore);
    }

    /**
     * Lists the name of every attribute whose bit is still set, so one exception reports all of
     * the missing ones, not just the first.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TOP_LIST_MODEL) != 0) attributes.add("topListModel");
      if ((initBits & INIT_BIT_IS_SEE_MORE) != 0) attributes.add("isSeeMore");
      return "Cannot build TopListViewModel, some of required attributes are not set " + attributes;
    }
  }

  /**
   * A local equivalent of Objects.requireNonNull. The message is the name of the attribute or
   * element, so the exception tells which input was null.
   */
  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  /**
   * Copies an iterable into a fresh list that no caller holds a reference to. With checkNulls a
   * null element throws NullPointerException("element"); with skipNulls nulls are dropped instead,
   * and skipNulls is tested first, so it wins if both are set. An empty Collection returns the
   * shared immutable empty list without iterating; a non-Collection iterable is always walked,
   * even when empty.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      // Returning early here skips allocating a list. The result is then immutable, which is fine
      // because createUnmodifiableList takes its size-0 branch before touching the list.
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
   * Creates an unmodifiable list, avoiding a copy where possible.
   * @param clone
   *          indicates that the list is still shared and must be copied before
   *          it is wrapped into an unmodifiable list
   * @param list
   *          list to make unmodifiable
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    // Sizes 0 and 1 get the compact immutable forms from Collections, so no copy of the source
    // list is kept for them. Only two or more elements need the wrap-or-copy decision below.
    switch(list.size()) {
    case 0: return Collections.emptyList();
    // The single element is read out now, so later changes to the source list do not show up in
    // the result.
    case 1: return Collections.singletonList(list.get(0));
    default:
      // With clone true the caller still owns the list (the builder's working lists), so it is
      // copied first. Otherwise a later add on the builder would change an instance that was
      // already built.
      if (clone) return Collections.unmodifiableList(new ArrayList<T>(list));
      // With clone false the list came fresh from createSafeList and no one else holds it, so it
      // can be wrapped without a copy. Trimming drops the spare capacity, since the list will
      // never grow again.
      if (list instanceof ArrayList<?>) ((ArrayList<?>) list).trimToSize();
      return Collections.unmodifiableList(list);
    }
  }
}
