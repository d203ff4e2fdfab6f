package com.fenteno.latest.features.mangopick.toplist.model;

import com.fenteno.latest.model.TopListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ImmutablePickTopListViewModel implements PickTopListViewModel {
  private final TopListModel featuredTopListModel;
  private final List<TopListModel> topListModels;
  private final boolean isLoadMore;

  private ImmutablePickTopListViewModel(
      TopListModel featuredTopListModel,
      List<TopListModel> topListModels,
      boolean isLoadMore) {
    this.featuredTopListModel = featuredTopListModel;
    this.topListModels = topListModels;
    this.isLoadMore = isLoadMore;
  }

  /**
   * @return The value of the {@code featuredTopListModel} attribute
   */
  @Override
  public TopListModel featuredTopListModel() {
    return featuredTopListModel;
  }

  /**
   * @return The value of the {@code topListModels} attribute
   */
  @Override
  public List<TopListModel> topListModels() {
    return topListModels;
  }

  /**
   * @return The value of the {@code isLoadMore} attribute
   */
  @Override
  public boolean isLoadMore() {
    return isLoadMore;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PickTopListViewModel#featuredTopListModel() featuredTopListModel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for featuredTopListModel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePickTopListViewModel withFeaturedTopListModel(TopListModel value) {
    // Identity comparison only, so an equal but distinct model still produces a new instance; null
    // fails the identity check unless the field is null, then throws in requireNonNull.
    if (this.featuredTopListModel == value) return this;
    TopListModel newValue = Objects.requireNonNull(value, "featuredTopListModel");
    return new ImmutablePickTopListViewModel(newValue, this.topListModels, this.isLoadMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PickTopListViewModel#topListModels() topListModels}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePickTopListViewModel withTopListModels(TopListModel... elements) {
    // The varargs array is always copied and null-checked, so later writes to the caller's array
    // do not reach this instance; no identity shortcut applies here.
    List<TopListModel> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePickTopListViewModel(this.featuredTopListModel, newValue, this.isLoadMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PickTopListViewModel#topListModels() topListModels}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of topListModels elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePickTopListViewModel withTopListModels(Iterable<? extends TopListModel> elements) {
    // Returns this only when the exact same list object is passed back, such as the value from
    // topListModels(); any other iterable is copied even if its contents are equal.
    if (this.topListModels == elements) return this;
    List<TopListModel> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePickTopListViewModel(this.featuredTopListModel, newValue, this.isLoadMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PickTopListViewModel#isLoadMore() isLoadMore} attribute.
   * A value strict bits equality used to compare boolean values.
   * @param value A new value for isLoadMore
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePickTopListViewModel withIsLoadMore(boolean value) {
    if (this.isLoadMore == value) return this;
    return new ImmutablePickTopListViewModel(this.featuredTopListModel, this.topListModels, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePickTopListViewModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePickTopListViewModel
        && equalTo((ImmutablePickTopListViewModel) another);
  }

  /**
   * All three fields are compared by value; featuredTopListModel is never null here because every
   * creation path rejects null.
   */
  private boolean equalTo(ImmutablePickTopListViewModel another) {
    return featuredTopListModel.equals(another.featuredTopListModel)
        && topListModels.equals(another.topListModels)
        && isLoadMore == another.isLoadMore;
  }

  /**
   * Computes a hash code from attributes: {@code featuredTopListModel}, {@code topListModels}, {@code isLoadMore}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 5381 and each step computes h = h * 33 + field hash, so field order matters;
    // for a single step from 5381 with a field hash of 0, h becomes 5381 + 172192 = 177573.
    int h = 5381;
    h += (h << 5) + featuredTopListModel.hashCode();
    h += (h << 5) + topListModels.hashCode();
    h += (h << 5) + Boolean.hashCode(isLoadMore);
    return h;
  }

  /**
   * Prints the immutable value {@code PickTopListViewModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PickTopListViewModel{"
        + "featuredTopListModel=" + featuredTopListModel
        + ", topListModels=" + topListModels
        + ", isLoadMore=" + isLoadMore
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PickTopListViewModel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PickTopListViewModel instance
   */
  public static ImmutablePickTopListViewModel copyOf(PickTopListViewModel instance) {
    // An instance of this class is returned as is, since its fields cannot change; any other
    // implementation is copied through the builder and must supply a non-null featured model.
    if (instance instanceof ImmutablePickTopListViewModel) {
      return (ImmutablePickTopListViewModel) instance;
    }
    return ImmutablePickTopListViewModel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePickTopListViewModel ImmutablePickTopListViewModel}.
   * <pre>
   * ImmutablePickTopListViewModel.builder()
   *    .featuredTopListModel(com.fenteno.latest.model.TopListModel) // required {@link PickTopListViewModel#featuredTopListModel() featuredTopListModel}
   *    .addTopListModels|addAllTopListModels(com.fenteno.latest.model.TopListModel) // {@link PickTopListViewModel#topListModels() topListModels} elements
   *    .isLoadMore(boolean) // required {@link PickTopListViewModel#isLoadMore() isLoadMore}
   *    .build();
   * </pre>
   * @return A new ImmutablePickTopListViewModel builder
   */
  public static ImmutablePickTopListViewModel.Builder builder() {
    return new ImmutablePickTopListViewModel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePickTopListViewModel ImmutablePickTopListViewModel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits; a new required attribute needs a new
     * power-of-two bit and a matching bit in the initial mask.
     */
    private static final long INIT_BIT_FEATURED_TOP_LIST_MODEL = 0x1L;
    private static final long INIT_BIT_IS_LOAD_MORE = 0x2L;
    /**
     * Both required bits start set (0x1 | 0x2 = 0x3); each required setter clears its own bit, and
     * build only succeeds once initBits reaches zero.
     */
    private long initBits = 0x3L;

    private @Nullable TopListModel featuredTopListModel;
    private List<TopListModel> topListModels = new ArrayList<TopListModel>();
    private boolean isLoadMore;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.fenteno.latest.features.mangopick.toplist.model.PickTopListViewModel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PickTopListViewModel instance) {
      Objects.requireNonNull(instance, "instance");
      featuredTopListModel(instance.featuredTopListModel());
      // Elements are appended to any already added, so calling from twice duplicates the list
      // contents.
      addAllTopListModels(instance.topListModels());
      isLoadMore(instance.isLoadMore());
      return this;
    }

    /**
     * Initializes the value for the {@link PickTopListViewModel#featuredTopListModel() featuredTopListModel} attribute.
     * @param featuredTopListModel The value for featuredTopListModel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder featuredTopListModel(TopListModel featuredTopListModel) {
      this.featuredTopListModel = Objects.requireNonNull(featuredTopListModel, "featuredTopListModel");
      initBits &= ~INIT_BIT_FEATURED_TOP_LIST_MODEL;
      return this;
    }

    /**
     * Adds one element to {@link PickTopListViewModel#topListModels() topListModels} list.
     * @param element A topListModels element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTopListModels(TopListModel element) {
      this.topListModels.add(Objects.requireNonNull(element, "topListModels element"));
      return this;
    }

    /**
     * Adds elements to {@link PickTopListViewModel#topListModels() topListModels} list.
     * @param elements An array of topListModels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTopListModels(TopListModel... elements) {
      for (TopListModel element : elements) {
        this.topListModels.add(Objects.requireNonNull(element, "topListModels element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PickTopListViewModel#topListModels() topListModels} list.
     * @param elements An iterable of topListModels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topListModels(Iterable<? extends TopListModel> elements) {
      // Clearing first makes this a replacement, unlike addAllTopListModels, which appends.
      this.topListModels.clear();
      return addAllTopListModels(elements);
    }

    /**
     * Adds elements to {@link PickTopListViewModel#topListModels() topListModels} list.
     * @param elements An iterable of topListModels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTopListModels(Iterable<? extends TopListModel> elements) {
      // A null element throws partway through, leaving the elements before it already added to the
      // builder.
      for (TopListModel element : elements) {
        this.topListModels.add(Objects.requireNonNull(element, "topListModels element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PickTopListViewModel#isLoadMore() isLoadMore} attribute.
     * @param isLoadMore The value for isLoadMore 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isLoadMore(boolean isLoadMore) {
      // Setting false still counts as initialized because the bit is cleared regardless of the
      // value.
      this.isLoadMore = isLoadMore;
      initBits &= ~INIT_BIT_IS_LOAD_MORE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePickTopListViewModel ImmutablePickTopListViewModel}.
     * @return An immutable instance of PickTopListViewModel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePickTopListViewModel build() {
      // A non-zero initBits means featuredTopListModel or isLoadMore was never set; topListModels
      // is optional and may stay empty.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // clone is true because the builder keeps its own mutable list, so the instance must not
      // share it with later builder calls.
      return new ImmutablePickTopListViewModel(featuredTopListModel, createUnmodifiableList(true, topListModels), isLoadMore);
    }

    /**
     * Lists only the attributes whose init bit is still set, in declaration order, so the
     * exception names exactly what is missing.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_FEATURED_TOP_LIST_MODEL) != 0) attributes.add("featuredTopListModel");
      if ((initBits & INIT_BIT_IS_LOAD_MORE) != 0) attributes.add("isLoadMore");
      return "Cannot build PickTopListViewModel, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Copies any iterable into a fresh list; with checkNulls a null element throws
   * NullPointerException, with skipNulls nulls are dropped instead, and skipNulls is tested first.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      // An empty collection returns the shared immutable empty list without iterating; a
      // non-collection iterable is always walked even when empty.
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * Zero and one elements map to compact immutable lists; larger lists are copied only when clone
   * is true, otherwise the passed list itself is wrapped and must not be modified afterwards.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        // Without cloning, the list is trimmed before wrapping since it will never grow again.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
