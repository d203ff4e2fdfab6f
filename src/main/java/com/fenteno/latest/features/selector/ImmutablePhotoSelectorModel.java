/*
 * Holds a value object of three URI lists, a PhotoParam list and a required description, and
 * changes it only through the Builder or the with-methods. The Builder collects elements into
 * mutable lists and rejects null elements. Its build method checks that description was set, then
 * wraps each list as unmodifiable. Each withX call returns a new instance that replaces one field
 * and shares the others, or returns this when nothing would change. equals, hashCode and toString
 * cover the same five fields, and copyOf reuses an existing instance instead of copying it.
 */
package com.fenteno.latest.features.selector;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ImmutablePhotoSelectorModel implements PhotoSelectorModel {
  /**
   * Each list is an unmodifiable wrapper, an empty list or a singleton list, as produced by
   * createUnmodifiableList. description is never null, because build and withDescription both
   * reject null, and equalTo and hashCode rely on that.
   */
  private final List<Uri> nearUris;
  private final List<Uri> entireUris;
  private final List<PhotoParam> entireParams;
  private final List<Uri> selectUris;
  private final String description;

  /**
   * Stores its arguments without copying. Every caller here passes lists that have already gone
   * through createUnmodifiableList.
   */
  private ImmutablePhotoSelectorModel(
      List<Uri> nearUris,
      List<Uri> entireUris,
      List<PhotoParam> entireParams,
      List<Uri> selectUris,
      String description) {
    this.nearUris = nearUris;
    this.entireUris = entireUris;
    this.entireParams = entireParams;
    this.selectUris = selectUris;
    this.description = description;
  }

  /**
   * Each accessor returns the stored list itself, so calling add on the result throws
   * UnsupportedOperationException.
   */
  @Override
  public List<Uri> nearUris() {
    return nearUris;
  }

  @Override
  public List<Uri> entireUris() {
    return entireUris;
  }

  @Override
  public List<PhotoParam> entireParams() {
    return entireParams;
  }

  @Override
  public List<Uri> selectUris() {
    return selectUris;
  }

  @Override
  public String description() {
    return description;
  }

  /**
   * A null element makes createSafeList throw NullPointerException with the message element. No
   * instance is created in that case.
   */
  public final ImmutablePhotoSelectorModel withNearUris(Uri... elements) {
    List<Uri> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePhotoSelectorModel(newValue, this.entireUris, this.entireParams, this.selectUris, this.description);
  }

  /**
   * Passing back the very list returned by nearUris() returns this without rebuilding. An equal
   * but distinct list still produces a new instance.
   */
  public final ImmutablePhotoSelectorModel withNearUris(Iterable<? extends Uri> elements) {
    if (this.nearUris == elements) return this;
    List<Uri> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePhotoSelectorModel(newValue, this.entireUris, this.entireParams, this.selectUris, this.description);
  }

  /**
   * The same copy-and-replace pattern as withNearUris, applied to entireUris. The other three
   * lists and description are shared with this instance.
   */
  public final ImmutablePhotoSelectorModel withEntireUris(Uri... elements) {
    List<Uri> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePhotoSelectorModel(this.nearUris, newValue, this.entireParams, this.selectUris, this.description);
  }

  public final ImmutablePhotoSelectorModel withEntireUris(Iterable<? extends Uri> elements) {
    if (this.entireUris == elements) return this;
    List<Uri> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePhotoSelectorModel(this.nearUris, newValue, this.entireParams, this.selectUris, this.description);
  }

  public final ImmutablePhotoSelectorModel withEntireParams(PhotoParam... elements) {
    List<PhotoParam> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePhotoSelectorModel(this.nearUris, this.entireUris, newValue, this.selectUris, this.description);
  }

  /**
   * The identity check only skips work when the exact stored list comes back; any other iterable,
   * including an equal one, is copied.
   */
  public final ImmutablePhotoSelectorModel withEntireParams(Iterable<? extends PhotoParam> elements) {
    if (this.entireParams == elements) return this;
    List<PhotoParam> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePhotoSelectorModel(this.nearUris, this.entireUris, newValue, this.selectUris, this.description);
  }

  public final ImmutablePhotoSelectorModel withSelectUris(Uri... elements) {
    List<Uri> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePhotoSelectorModel(this.nearUris, this.entireUris, this.entireParams, newValue, this.description);
  }

  public final ImmutablePhotoSelectorModel withSelectUris(Iterable<? extends Uri> elements) {
    if (this.selectUris == elements) return this;
    List<Uri> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePhotoSelectorModel(this.nearUris, this.entireUris, this.entireParams, newValue, this.description);
  }

  /**
   * equals runs first, so an equal string returns this. A null value fails that check and reaches
   * requireNonNull, which throws NullPointerException with the message description.
   */
  public final ImmutablePhotoSelectorModel withDescription(String value) {
    if (this.description.equals(value)) return this;
    String newValue = requireNonNull(value, "description");
    return new ImmutablePhotoSelectorModel(this.nearUris, this.entireUris, this.entireParams, this.selectUris, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePhotoSelectorModel
        && equalTo((ImmutablePhotoSelectorModel) another);
  }

  /**
   * List.equals depends on order, so two models holding the same URIs in a different order are
   * unequal.
   */
  private boolean equalTo(ImmutablePhotoSelectorModel another) {
    return nearUris.equals(another.nearUris)
        && entireUris.equals(another.entireUris)
        && entireParams.equals(another.entireParams)
        && selectUris.equals(another.selectUris)
        && description.equals(another.description);
  }

  @Override
  public int hashCode() {
    // Each step computes h times 33 plus the field hash, with int overflow wrapping silently.
    // Empty lists hash to 1, so an empty nearUris turns 5381 into 5381 × 33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + nearUris.hashCode();
    h += (h << 5) + entireUris.hashCode();
    h += (h << 5) + entireParams.hashCode();
    h += (h << 5) + selectUris.hashCode();
    h += (h << 5) + description.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The label uses the interface name, not this class name.
    return "PhotoSelectorModel{"
        + "nearUris=" + nearUris
        + ", entireUris=" + entireUris
        + ", entireParams=" + entireParams
        + ", selectUris=" + selectUris
        + ", description=" + description
        + "}";
  }

  /**
   * Any other implementation is copied through the Builder. A null description from that instance
   * makes description() throw NullPointerException.
   */
  public static ImmutablePhotoSelectorModel copyOf(PhotoSelectorModel instance) {
    if (instance instanceof ImmutablePhotoSelectorModel) {
      return (ImmutablePhotoSelectorModel) instance;
    }
    return ImmutablePhotoSelectorModel.builder()
        .from(instance)
        .build();
  }

  public static ImmutablePhotoSelectorModel.Builder builder() {
    return new ImmutablePhotoSelectorModel.Builder();
  }

  public static final class Builder {
    /**
     * Bit marking description as still unset. It is the only required attribute.
     */
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    /**
     * Starts with the description bit set, and build refuses to run while any bit remains.
     */
    private long initBits = 0x1L;

    /**
     * The lists start empty, so any list never filled builds as an empty list.
     */
    private List<Uri> nearUris = new ArrayList<Uri>();
    private List<Uri> entireUris = new ArrayList<Uri>();
    private List<PhotoParam> entireParams = new ArrayList<PhotoParam>();
    private List<Uri> selectUris = new ArrayList<Uri>();
    private @Nullable String description;

    private Builder() {
    }

    /**
     * Appends to whatever the Builder already holds rather than replacing it, so calling from
     * twice doubles every list.
     */
    public final Builder from(PhotoSelectorModel instance) {
      requireNonNull(instance, "instance");
      addAllNearUris(instance.nearUris());
      addAllEntireUris(instance.entireUris());
      addAllEntireParams(instance.entireParams());
      addAllSelectUris(instance.selectUris());
      description(instance.description());
      return this;
    }

    public final Builder addNearUris(Uri element) {
      this.nearUris.add(requireNonNull(element, "nearUris element"));
      return this;
    }

    /**
     * A null in the middle throws after the earlier elements have already been added, which leaves
     * the Builder partly updated.
     */
    public final Builder addNearUris(Uri... elements) {
      for (Uri element : elements) {
        this.nearUris.add(requireNonNull(element, "nearUris element"));
      }
      return this;
    }

    /**
     * Clears first, so this replaces the list, unlike addAllNearUris, which appends.
     */
    public final Builder nearUris(Iterable<? extends Uri> elements) {
      this.nearUris.clear();
      return addAllNearUris(elements);
    }

    public final Builder addAllNearUris(Iterable<? extends Uri> elements) {
      for (Uri element : elements) {
        this.nearUris.add(requireNonNull(element, "nearUris element"));
      }
      return this;
    }

    public final Builder addEntireUris(Uri element) {
      this.entireUris.add(requireNonNull(element, "entireUris element"));
      return this;
    }

    public final Builder addEntireUris(Uri... elements) {
      for (Uri element : elements) {
        this.entireUris.add(requireNonNull(element, "entireUris element"));
      }
      return this;
    }

    public final Builder entireUris(Iterable<? extends Uri> elements) {
      this.entireUris.clear();
      return addAllEntireUris(elements);
    }

    public final Builder addAllEntireUris(Iterable<? extends Uri> elements) {
      for (Uri element : elements) {
        this.entireUris.add(requireNonNull(element, "entireUris element"));
      }
      return this;
    }

    public final Builder addEntireParams(PhotoParam element) {
      this.entireParams.add(requireNonNull(element, "entireParams element"));
      return this;
    }

    public final Builder addEntireParams(PhotoParam... elements) {
      for (PhotoParam element : elements) {
        this.entireParams.add(requireNonNull(element, "entireParams element"));
      }
      return this;
    }

    /**
     * Replaces the PhotoParam list: clear, then append each element, with null checks.
     */
    public final Builder entireParams(Iterable<? extends PhotoParam> elements) {
      this.entireParams.clear();
      return addAllEntireParams(elements);
    }

    public final Builder addAllEntireParams(Iterable<? extends PhotoParam> elements) {
      for (PhotoParam element : elements) {
        this.entireParams.add(requireNonNull(element, "entireParams element"));
      }
      return this;
    }

    public final Builder addSelectUris(Uri element) {
      this.selectUris.add(requireNonNull(element, "selectUris element"));
      return this;
    }

    public final Builder addSelectUris(Uri... elements) {
      for (Uri element : elements) {
        this.selectUris.add(requireNonNull(element, "selectUris element"));
      }
      return this;
    }

    public final Builder selectUris(Iterable<? extends Uri> elements) {
      this.selectUris.clear();
      return addAllSelectUris(elements);
    }

    public final Builder addAllSelectUris(Iterable<? extends Uri> elements) {
      for (Uri element : elements) {
        this.selectUris.add(requireNonNull(element, "selectUris element"));
      }
      return this;
    }

    /**
     * Clearing the bit records that description is set. Calling this again just overwrites the
     * value.
     */
    public final Builder description(String description) {
      this.description = requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    public ImmutablePhotoSelectorModel build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // clone is true, so lists with more than one element are copied. Later changes to the
      // Builder do not reach the built instance.
      return new ImmutablePhotoSelectorModel(
          createUnmodifiableList(true, nearUris),
          createUnmodifiableList(true, entireUris),
          createUnmodifiableList(true, entireParams),
          createUnmodifiableList(true, selectUris),
          description);
    }

    /**
     * Lists the name of each required attribute whose bit is still set. Here that can only be
     * description.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build PhotoSelectorModel, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * An empty Collection returns the shared empty list at once. Every call here passes checkNulls
   * true and skipNulls false, so a null element throws instead of being dropped.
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
   * Sizes 0 and 1 always get fresh immutable JDK lists, whatever clone says. Only lists of two or
   * more elements take the copy or wrap path.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        // Without copying, the given list itself is kept. trimToSize drops spare capacity before
        // the list is wrapped.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
