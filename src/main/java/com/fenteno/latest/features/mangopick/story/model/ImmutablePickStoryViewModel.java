/*
 * Holds the feed screen state as an immutable value: featured posts, the paged post list and a
 * loading flag, with both lists unmodifiable. New states come either from the with methods, which
 * change one field, or from the nested Builder. The Builder's from() loads an existing model so
 * callers can change a few fields and build again. build() requires isLoadMore to have been set,
 * which a bit in initBits tracks. The static helpers at the end reject null elements and wrap
 * lists as empty, singleton or unmodifiable lists.
 */
package com.fenteno.latest.features.mangopick.story.model;

import com.fenteno.dto.MangoPickPost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ImmutablePickStoryViewModel implements PickStoryViewModel {
  private final List<MangoPickPost> featuredMangoPicks;
  private final List<MangoPickPost> mangoPickPosts;
  private final boolean isLoadMore;

  private ImmutablePickStoryViewModel(
      List<MangoPickPost> featuredMangoPicks,
      List<MangoPickPost> mangoPickPosts,
      boolean isLoadMore) {
    this.featuredMangoPicks = featuredMangoPicks;
    this.mangoPickPosts = mangoPickPosts;
    this.isLoadMore = isLoadMore;
  }

  @Override
  public List<MangoPickPost> featuredMangoPicks() {
    return featuredMangoPicks;
  }

  @Override
  public List<MangoPickPost> mangoPickPosts() {
    return mangoPickPosts;
  }

  @Override
  public boolean isLoadMore() {
    return isLoadMore;
  }

  /**
   * The varargs form always builds a new instance; a null in the array throws
   * NullPointerException.
   */
  public final ImmutablePickStoryViewModel withFeaturedMangoPicks(MangoPickPost... elements) {
    List<MangoPickPost> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePickStoryViewModel(newValue, this.mangoPickPosts, this.isLoadMore);
  }

  public final ImmutablePickStoryViewModel withFeaturedMangoPicks(Iterable<? extends MangoPickPost> elements) {
    // Returns this unchanged when given the very list it already holds, skipping the copy.
    if (this.featuredMangoPicks == elements) return this;
    List<MangoPickPost> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePickStoryViewModel(newValue, this.mangoPickPosts, this.isLoadMore);
  }

  public final ImmutablePickStoryViewModel withMangoPickPosts(MangoPickPost... elements) {
    List<MangoPickPost> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePickStoryViewModel(this.featuredMangoPicks, newValue, this.isLoadMore);
  }

  public final ImmutablePickStoryViewModel withMangoPickPosts(Iterable<? extends MangoPickPost> elements) {
    if (this.mangoPickPosts == elements) return this;
    List<MangoPickPost> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePickStoryViewModel(this.featuredMangoPicks, newValue, this.isLoadMore);
  }

  public final ImmutablePickStoryViewModel withIsLoadMore(boolean value) {
    // No new instance is made when the flag is unchanged.
    if (this.isLoadMore == value) return this;
    return new ImmutablePickStoryViewModel(this.featuredMangoPicks, this.mangoPickPosts, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePickStoryViewModel
        && equalTo((ImmutablePickStoryViewModel) another);
  }

  /**
   * Lists compare element by element, so two models with the same posts in the same order are
   * equal.
   */
  private boolean equalTo(ImmutablePickStoryViewModel another) {
    return featuredMangoPicks.equals(another.featuredMangoPicks)
        && mangoPickPosts.equals(another.mangoPickPosts)
        && isLoadMore == another.isLoadMore;
  }

  @Override
  public int hashCode() {
    // Each step is h*33 plus the field hash, because h + (h << 5) equals 33h: the first step gives
    // 5381*33 = 177573 plus that hash. Int overflow wraps.
    int h = 5381;
    h += (h << 5) + featuredMangoPicks.hashCode();
    h += (h << 5) + mangoPickPosts.hashCode();
    h += (h << 5) + Boolean.hashCode(isLoadMore);
    return h;
  }

  @Override
  public String toString() {
    return "PickStoryViewModel{"
        + "featuredMangoPicks=" + featuredMangoPicks
        + ", mangoPickPosts=" + mangoPickPosts
        + ", isLoadMore=" + isLoadMore
        + "}";
  }

  /**
   * Returns the argument itself when it is already this type; any other implementation is copied
   * through the builder.
   */
  public static ImmutablePickStoryViewModel copyOf(PickStoryViewModel instance) {
    if (instance instanceof ImmutablePickStoryViewModel) {
      return (ImmutablePickStoryViewModel) instance;
    }
    return ImmutablePickStoryViewModel.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_IS_LOAD_MORE = 0x1L;
    /**
     * Starts with the isLoadMore bit set; isLoadMore() clears it, and build() throws
     * IllegalStateException while the bit remains.
     */
    private long initBits = 0x1L;

    private List<MangoPickPost> featuredMangoPicks = new ArrayList<MangoPickPost>();
    private List<MangoPickPost> mangoPickPosts = new ArrayList<MangoPickPost>();
    private boolean isLoadMore;

    private Builder() {
    }

    /**
     * Appends the instance's lists to whatever the builder already holds rather than replacing
     * them. It also sets isLoadMore, which satisfies the required-attribute check.
     */
    public final Builder from(PickStoryViewModel instance) {
      requireNonNull(instance, "instance");
      addAllFeaturedMangoPicks(instance.featuredMangoPicks());
      addAllMangoPickPosts(instance.mangoPickPosts());
      isLoadMore(instance.isLoadMore());
      return this;
    }

    public final Builder addFeaturedMangoPicks(MangoPickPost element) {
      this.featuredMangoPicks.add(requireNonNull(element, "featuredMangoPicks element"));
      return this;
    }

    public final Builder addFeaturedMangoPicks(MangoPickPost... elements) {
      for (MangoPickPost element : elements) {
        this.featuredMangoPicks.add(requireNonNull(element, "featuredMangoPicks element"));
      }
      return this;
    }

    public final Builder featuredMangoPicks(Iterable<? extends MangoPickPost> elements) {
      // Clearing first makes this replace the list, unlike addAllFeaturedMangoPicks, which
      // appends.
      this.featuredMangoPicks.clear();
      return addAllFeaturedMangoPicks(elements);
    }

    public final Builder addAllFeaturedMangoPicks(Iterable<? extends MangoPickPost> elements) {
      for (MangoPickPost element : elements) {
        this.featuredMangoPicks.add(requireNonNull(element, "featuredMangoPicks element"));
      }
      return this;
    }

    public final Builder addMangoPickPosts(MangoPickPost element) {
      this.mangoPickPosts.add(requireNonNull(element, "mangoPickPosts element"));
      return this;
    }

    public final Builder addMangoPickPosts(MangoPickPost... elements) {
      for (MangoPickPost element : elements) {
        this.mangoPickPosts.add(requireNonNull(element, "mangoPickPosts element"));
      }
      return this;
    }

    public final Builder mangoPickPosts(Iterable<? extends MangoPickPost> elements) {
      this.mangoPickPosts.clear();
      return addAllMangoPickPosts(elements);
    }

    public final Builder addAllMangoPickPosts(Iterable<? extends MangoPickPost> elements) {
      for (MangoPickPost element : elements) {
        this.mangoPickPosts.add(requireNonNull(element, "mangoPickPosts element"));
      }
      return this;
    }

    public final Builder isLoadMore(boolean isLoadMore) {
      this.isLoadMore = isLoadMore;
      initBits &= ~INIT_BIT_IS_LOAD_MORE;
      return this;
    }

    public ImmutablePickStoryViewModel build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Copies the builder's lists, so later builder changes do not reach the built model.
      return new ImmutablePickStoryViewModel(createUnmodifiableList(true, featuredMangoPicks), createUnmodifiableList(true, mangoPickPosts), isLoadMore);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_IS_LOAD_MORE) != 0) attributes.add("isLoadMore");
      return "Cannot build PickStoryViewModel, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    Objects.requireNonNull(obj, message);
    return obj;
  }

  /**
   * An empty Collection returns the shared empty list at once. Otherwise elements are copied in
   * order: checkNulls throws on a null, and skipNulls drops nulls.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<>();
    }
    else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (!skipNulls || element != null) {
        if (checkNulls) {
          requireNonNull(element, "element");
        }
        list.add(element);
      }
    }
    return list;
  }

  /**
   * With clone false, a list of two or more is trimmed and wrapped without copying, so the caller
   * must pass a list nobody else holds. Sizes 0 and 1 become empty or singleton lists.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      }
      else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
