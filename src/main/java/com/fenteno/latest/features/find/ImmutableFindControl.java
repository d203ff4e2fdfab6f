package com.fenteno.latest.features.find;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value form of FindControl: every field is final and set once, and both String fields
 * are never null once built.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class ImmutableFindControl implements FindControl {
  private final int radiusImageDrawable;
  private final String radiusText;
  private final int radiusTextColor;
  private final int buttonState;
  private final int filterBackgroundResource;
  private final int filterImageDrawable;
  private final int filterTextColor;
  private final boolean filterOnViewVisibility;
  private final String filterText;

  // Private so instances come only from the builder or the with-copy methods, which check that the
  // strings are non-null.
  @SuppressWarnings("unchecked")
  private ImmutableFindControl(
      int radiusImageDrawable,
      String radiusText,
      int radiusTextColor,
      int buttonState,
      int filterBackgroundResource,
      int filterImageDrawable,
      int filterTextColor,
      boolean filterOnViewVisibility,
      String filterText) {
    this.radiusImageDrawable = radiusImageDrawable;
    this.radiusText = radiusText;
    this.radiusTextColor = radiusTextColor;
    this.buttonState = buttonState;
    this.filterBackgroundResource = filterBackgroundResource;
    this.filterImageDrawable = filterImageDrawable;
    this.filterTextColor = filterTextColor;
    this.filterOnViewVisibility = filterOnViewVisibility;
    this.filterText = filterText;
  }

  /**
   * @return The value of the {@code radiusImageDrawable} attribute
   */
  @Override
  public int radiusImageDrawable() {
    return radiusImageDrawable;
  }

  /**
   * @return The value of the {@code radiusText} attribute
   */
  @Override
  public String radiusText() {
    return radiusText;
  }

  /**
   * @return The value of the {@code radiusTextColor} attribute
   */
  @Override
  public int radiusTextColor() {
    return radiusTextColor;
  }

  /**
   * @return The value of the {@code buttonState} attribute
   */
  @Override
  public int buttonState() {
    return buttonState;
  }

  /**
   * @return The value of the {@code filterBackgroundResource} attribute
   */
  @Override
  public int filterBackgroundResource() {
    return filterBackgroundResource;
  }

  /**
   * @return The value of the {@code filterImageDrawable} attribute
   */
  @Override
  public int filterImageDrawable() {
    return filterImageDrawable;
  }

  /**
   * @return The value of the {@code filterTextColor} attribute
   */
  @Override
  public int filterTextColor() {
    return filterTextColor;
  }

  /**
   * @return The value of the {@code filterOnViewVisibility} attribute
   */
  @Override
  public boolean filterOnViewVisibility() {
    return filterOnViewVisibility;
  }

  /**
   * @return The value of the {@code filterText} attribute
   */
  @Override
  public String filterText() {
    return filterText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindControl#radiusImageDrawable() radiusImageDrawable} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for radiusImageDrawable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindControl withRadiusImageDrawable(int value) {
    // Ints compare by value, so setting the current value hands back this same instance with no
    // new allocation.
    if (this.radiusImageDrawable == value) return this;
    return new ImmutableFindControl(value, this.radiusText, this.radiusTextColor, this.buttonState, this.filterBackgroundResource, this.filterImageDrawable, this.filterTextColor, this.filterOnViewVisibility, this.filterText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindControl#radiusText() radiusText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for radiusText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindControl withRadiusText(String value) {
    // Equality is checked before the null check, so a null value fails the equals test and then
    // throws NullPointerException named "radiusText".
    if (this.radiusText.equals(value)) return this;
    String newValue = requireNonNull(value, "radiusText");
    return new ImmutableFindControl(this.radiusImageDrawable, newValue, this.radiusTextColor, this.buttonState, this.filterBackgroundResource, this.filterImageDrawable, this.filterTextColor, this.filterOnViewVisibility, this.filterText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindControl#radiusTextColor() radiusTextColor} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for radiusTextColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindControl withRadiusTextColor(int value) {
    // Returns this when the colour is unchanged, so callers can compare by reference to see
    // whether anything changed.
    if (this.radiusTextColor == value) return this;
    return new ImmutableFindControl(this.radiusImageDrawable, this.radiusText, value, this.buttonState, this.filterBackgroundResource, this.filterImageDrawable, this.filterTextColor, this.filterOnViewVisibility, this.filterText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindControl#buttonState() buttonState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buttonState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindControl withButtonState(int value) {
    // Returns this when the button state is unchanged, so a repeated update makes no new object.
    if (this.buttonState == value) return this;
    return new ImmutableFindControl(this.radiusImageDrawable, this.radiusText, this.radiusTextColor, value, this.filterBackgroundResource, this.filterImageDrawable, this.filterTextColor, this.filterOnViewVisibility, this.filterText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindControl#filterBackgroundResource() filterBackgroundResource} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filterBackgroundResource
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindControl withFilterBackgroundResource(int value) {
    // Only the background resource differs in the copy; every other field is passed over as it
    // stands.
    if (this.filterBackgroundResource == value) return this;
    return new ImmutableFindControl(this.radiusImageDrawable, this.radiusText, this.radiusTextColor, this.buttonState, value, this.filterImageDrawable, this.filterTextColor, this.filterOnViewVisibility, this.filterText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindControl#filterImageDrawable() filterImageDrawable} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filterImageDrawable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindControl withFilterImageDrawable(int value) {
    // An unchanged drawable gives back this same instance.
    if (this.filterImageDrawable == value) return this;
    return new ImmutableFindControl(this.radiusImageDrawable, this.radiusText, this.radiusTextColor, this.buttonState, this.filterBackgroundResource, value, this.filterTextColor, this.filterOnViewVisibility, this.filterText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindControl#filterTextColor() filterTextColor} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filterTextColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindControl withFilterTextColor(int value) {
    // An unchanged text colour gives back this same instance.
    if (this.filterTextColor == value) return this;
    return new ImmutableFindControl(this.radiusImageDrawable, this.radiusText, this.radiusTextColor, this.buttonState, this.filterBackgroundResource, this.filterImageDrawable, value, this.filterOnViewVisibility, this.filterText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindControl#filterOnViewVisibility() filterOnViewVisibility} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filterOnViewVisibility
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindControl withFilterOnViewVisibility(boolean value) {
    // Booleans compare by value, so setting the current visibility keeps this instance.
    if (this.filterOnViewVisibility == value) return this;
    return new ImmutableFindControl(this.radiusImageDrawable, this.radiusText, this.radiusTextColor, this.buttonState, this.filterBackgroundResource, this.filterImageDrawable, this.filterTextColor, value, this.filterText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FindControl#filterText() filterText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filterText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFindControl withFilterText(String value) {
    // Same order as withRadiusText: a null value misses the equals test, then requireNonNull
    // throws naming "filterText".
    if (this.filterText.equals(value)) return this;
    String newValue = requireNonNull(value, "filterText");
    return new ImmutableFindControl(this.radiusImageDrawable, this.radiusText, this.radiusTextColor, this.buttonState, this.filterBackgroundResource, this.filterImageDrawable, this.filterTextColor, this.filterOnViewVisibility, newValue);
  }

  // Equal only to another ImmutableFindControl; some other FindControl with the same values is
  // never equal, which keeps equals symmetric with this class's hashCode.
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFindControl
        && equalTo((ImmutableFindControl) another);
  }

  // Strings compare with equals, which cannot meet a null here since both fields are always
  // non-null.
  private boolean equalTo(ImmutableFindControl another) {
    return radiusImageDrawable == another.radiusImageDrawable
        && radiusText.equals(another.radiusText)
        && radiusTextColor == another.radiusTextColor
        && buttonState == another.buttonState
        && filterBackgroundResource == another.filterBackgroundResource
        && filterImageDrawable == another.filterImageDrawable
        && filterTextColor == another.filterTextColor
        && filterOnViewVisibility == another.filterOnViewVisibility
        && filterText.equals(another.filterText);
  }

  /**
   * Computes a hash code from attributes: {@code radiusImageDrawable}, {@code radiusText}, {@code radiusTextColor}, {@code buttonState}, {@code filterBackgroundResource}, {@code filterImageDrawable}, {@code filterTextColor}, {@code filterOnViewVisibility}, {@code filterText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and folds in each field as h = h*33 + value, since h + (h << 5) is h*33.
    // Example: after the first field, h = 5381*33 + radiusImageDrawable = 177573 +
    // radiusImageDrawable. Overflow wraps silently, which is fine for a hash.
    int h = 5381;
    h += (h << 5) + radiusImageDrawable;
    h += (h << 5) + radiusText.hashCode();
    h += (h << 5) + radiusTextColor;
    h += (h << 5) + buttonState;
    h += (h << 5) + filterBackgroundResource;
    h += (h << 5) + filterImageDrawable;
    h += (h << 5) + filterTextColor;
    // Boolean.hashCode gives the fixed values 1231 for true and 1237 for false, so visibility
    // shifts the hash.
    h += (h << 5) + Boolean.hashCode(filterOnViewVisibility);
    h += (h << 5) + filterText.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FindControl} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Labelled with the interface name FindControl rather than the class name, and the strings are
    // printed as they are without quotes.
    return "FindControl{"
        + "radiusImageDrawable=" + radiusImageDrawable
        + ", radiusText=" + radiusText
        + ", radiusTextColor=" + radiusTextColor
        + ", buttonState=" + buttonState
        + ", filterBackgroundResource=" + filterBackgroundResource
        + ", filterImageDrawable=" + filterImageDrawable
        + ", filterTextColor=" + filterTextColor
        + ", filterOnViewVisibility=" + filterOnViewVisibility
        + ", filterText=" + filterText
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FindControl} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FindControl instance
   */
  public static ImmutableFindControl copyOf(FindControl instance) {
    // No copy is needed for an instance of this class, since it can never change.
    if (instance instanceof ImmutableFindControl) {
      return (ImmutableFindControl) instance;
    }
    // Any other FindControl is read through its accessors; a null string accessor makes the
    // builder throw NullPointerException.
    return ImmutableFindControl.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFindControl ImmutableFindControl}.
   * <pre>
   * ImmutableFindControl.builder()
   *    .radiusImageDrawable(int) // required {@link FindControl#radiusImageDrawable() radiusImageDrawable}
   *    .radiusText(String) // required {@link FindControl#radiusText() radiusText}
   *    .radiusTextColor(int) // required {@link FindControl#radiusTextColor() radiusTextColor}
   *    .buttonState(int) // required {@link FindControl#buttonState() buttonState}
   *    .filterBackgroundResource(int) // required {@link FindControl#filterBackgroundResource() filterBackgroundResource}
   *    .filterImageDrawable(int) // required {@link FindControl#filterImageDrawable() filterImageDrawable}
   *    .filterTextColor(int) // required {@link FindControl#filterTextColor() filterTextColor}
   *    .filterOnViewVisibility(boolean) // required {@link FindControl#filterOnViewVisibility() filterOnViewVisibility}
   *    .filterText(String) // required {@link FindControl#filterText() filterText}
   *    .build();
   * </pre>
   * @return A new ImmutableFindControl builder
   */
  public static ImmutableFindControl.Builder builder() {
    return new ImmutableFindControl.Builder();
  }

  // Returns the value so a check and an assignment fit in one expression; the name becomes the
  // exception message.
  private static <T> T requireNonNull(T value, String name) {
    Objects.requireNonNull(value, name);
    return value;
  }

  /**
   * Builds instances of type {@link ImmutableFindControl ImmutableFindControl}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; a setter clears its bit, and build() needs all bits
     * clear.
     */
    private static final long INIT_BIT_RADIUS_IMAGE_DRAWABLE = 0x1L;
    private static final long INIT_BIT_RADIUS_TEXT = 0x2L;
    private static final long INIT_BIT_RADIUS_TEXT_COLOR = 0x4L;
    private static final long INIT_BIT_BUTTON_STATE = 0x8L;
    private static final long INIT_BIT_FILTER_BACKGROUND_RESOURCE = 0x10L;
    private static final long INIT_BIT_FILTER_IMAGE_DRAWABLE = 0x20L;
    private static final long INIT_BIT_FILTER_TEXT_COLOR = 0x40L;
    private static final long INIT_BIT_FILTER_ON_VIEW_VISIBILITY = 0x80L;
    private static final long INIT_BIT_FILTER_TEXT = 0x100L;
    /**
     * 0x1ff sets the low nine bits, one for each of the nine attributes, so a new builder starts
     * with every attribute marked missing.
     */
    private long initBits = 0x1ffL;

    private int radiusImageDrawable;
    @Nullable
    private String radiusText;
    private int radiusTextColor;
    private int buttonState;
    private int filterBackgroundResource;
    private int filterImageDrawable;
    private int filterTextColor;
    private boolean filterOnViewVisibility;
    @Nullable
    private String filterText;

    /**
     * Private so builders come only from builder().
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FindControl} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FindControl instance) {
      // A null instance throws before any field is touched, so the builder is not left
      // half-filled.
      requireNonNull(instance, "instance");
      radiusImageDrawable(instance.radiusImageDrawable());
      radiusText(instance.radiusText());
      radiusTextColor(instance.radiusTextColor());
      buttonState(instance.buttonState());
      filterBackgroundResource(instance.filterBackgroundResource());
      filterImageDrawable(instance.filterImageDrawable());
      filterTextColor(instance.filterTextColor());
      filterOnViewVisibility(instance.filterOnViewVisibility());
      filterText(instance.filterText());
      return this;
    }

    /**
     * Initializes the value for the {@link FindControl#radiusImageDrawable() radiusImageDrawable} attribute.
     * @param radiusImageDrawable The value for radiusImageDrawable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder radiusImageDrawable(int radiusImageDrawable) {
      this.radiusImageDrawable = radiusImageDrawable;
      // Clearing the bit is idempotent, so calling a setter twice just overwrites the value.
      initBits &= ~INIT_BIT_RADIUS_IMAGE_DRAWABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link FindControl#radiusText() radiusText} attribute.
     * @param radiusText The value for radiusText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder radiusText(String radiusText) {
      // A null string throws here, and its bit stays set.
      this.radiusText = requireNonNull(radiusText, "radiusText");
      initBits &= ~INIT_BIT_RADIUS_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FindControl#radiusTextColor() radiusTextColor} attribute.
     * @param radiusTextColor The value for radiusTextColor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder radiusTextColor(int radiusTextColor) {
      this.radiusTextColor = radiusTextColor;
      initBits &= ~INIT_BIT_RADIUS_TEXT_COLOR;
      return this;
    }

    /**
     * Initializes the value for the {@link FindControl#buttonState() buttonState} attribute.
     * @param buttonState The value for buttonState 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder buttonState(int buttonState) {
      this.buttonState = buttonState;
      initBits &= ~INIT_BIT_BUTTON_STATE;
      return this;
    }

    /**
     * Initializes the value for the {@link FindControl#filterBackgroundResource() filterBackgroundResource} attribute.
     * @param filterBackgroundResource The value for filterBackgroundResource 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filterBackgroundResource(int filterBackgroundResource) {
      this.filterBackgroundResource = filterBackgroundResource;
      initBits &= ~INIT_BIT_FILTER_BACKGROUND_RESOURCE;
      return this;
    }

    /**
     * Initializes the value for the {@link FindControl#filterImageDrawable() filterImageDrawable} attribute.
     * @param filterImageDrawable The value for filterImageDrawable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filterImageDrawable(int filterImageDrawable) {
      this.filterImageDrawable = filterImageDrawable;
      initBits &= ~INIT_BIT_FILTER_IMAGE_DRAWABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link FindControl#filterTextColor() filterTextColor} attribute.
     * @param filterTextColor The value for filterTextColor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filterTextColor(int filterTextColor) {
      this.filterTextColor = filterTextColor;
      initBits &= ~INIT_BIT_FILTER_TEXT_COLOR;
      return this;
    }

    /**
     * Initializes the value for the {@link FindControl#filterOnViewVisibility() filterOnViewVisibility} attribute.
     * @param filterOnViewVisibility The value for filterOnViewVisibility 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filterOnViewVisibility(boolean filterOnViewVisibility) {
      this.filterOnViewVisibility = filterOnViewVisibility;
      initBits &= ~INIT_BIT_FILTER_ON_VIEW_VISIBILITY;
      return this;
    }

    /**
     * Initializes the value for the {@link FindControl#filterText() filterText} attribute.
     * @param filterText The value for filterText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filterText(String filterText) {
      // Same rule as radiusText: null throws and build() will keep reporting filterText as
      // missing.
      this.filterText = requireNonNull(filterText, "filterText");
      initBits &= ~INIT_BIT_FILTER_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFindControl ImmutableFindControl}.
     * @return An immutable instance of FindControl
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFindControl build() {
      // Any set bit means a setter was never called; an int default of 0 is not taken as a value.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder is not reset, so building again yields an equal but separate instance.
      return new ImmutableFindControl(radiusImageDrawable, radiusText, radiusTextColor, buttonState, filterBackgroundResource, filterImageDrawable, filterTextColor, filterOnViewVisibility, filterText);
    }

    /**
     * Lists the missing names in field order. Example: with only filterText unset, initBits is
     * 0x100 and the message ends "[filterText]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RADIUS_IMAGE_DRAWABLE) != 0) attributes.add("radiusImageDrawable");
      if ((initBits & INIT_BIT_RADIUS_TEXT) != 0) attributes.add("radiusText");
      if ((initBits & INIT_BIT_RADIUS_TEXT_COLOR) != 0) attributes.add("radiusTextColor");
      if ((initBits & INIT_BIT_BUTTON_STATE) != 0) attributes.add("buttonState");
      if ((initBits & INIT_BIT_FILTER_BACKGROUND_RESOURCE) != 0) attributes.add("filterBackgroundResource");
      if ((initBits & INIT_BIT_FILTER_IMAGE_DRAWABLE) != 0) attributes.add("filterImageDrawable");
      if ((initBits & INIT_BIT_FILTER_TEXT_COLOR) != 0) attributes.add("filterTextColor");
      if ((initBits & INIT_BIT_FILTER_ON_VIEW_VISIBILITY) != 0) attributes.add("filterOnViewVisibility");
      if ((initBits & INIT_BIT_FILTER_TEXT) != 0) attributes.add("filterText");
      return "Cannot build FindControl, some of required attributes are not set " + attributes;
    }
  }
}
