package com.fenteno.dto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value with a builder; every parameter is treated as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
public final class ImmutableSimpleLocationFilterData
        implements SimpleLocationFilterData {
    private final String locationText;
    private final boolean hasGeofence;
    private final boolean isClearFilter;

    /**
     * Private so instances only come from the builder or the with-methods, which enforce non-null
     * locationText.
     */
    private ImmutableSimpleLocationFilterData(String locationText, boolean hasGeofence, boolean isClearFilter) {
        this.locationText = locationText;
        this.hasGeofence = hasGeofence;
        this.isClearFilter = isClearFilter;
    }

    /**
     * @return The value of the {@code locationText} attribute
     */
    @Override
    public String locationText() {
        return locationText;
    }

    /**
     * @return The value of the {@code hasGeofence} attribute
     */
    @Override
    public boolean hasGeofence() {
        return hasGeofence;
    }

    /**
     * @return The value of the {@code isClearFilter} attribute
     */
    @Override
    public boolean isClearFilter() {
        return isClearFilter;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SimpleLocationFilterData#locationText() locationText} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for locationText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSimpleLocationFilterData withLocationText(String value) {
        // Returns the same instance when nothing changes, so repeated calls allocate nothing.
        if (this.locationText.equals(value)) return this;
        // A null value throws NullPointerException naming "locationText".
        String newValue = requireNonNull(value, "locationText");
        return new ImmutableSimpleLocationFilterData(newValue, this.hasGeofence, this.isClearFilter);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SimpleLocationFilterData#hasGeofence() hasGeofence} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for hasGeofence
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSimpleLocationFilterData withHasGeofence(boolean value) {
        if (this.hasGeofence == value) return this;
        return new ImmutableSimpleLocationFilterData(this.locationText, value, this.isClearFilter);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SimpleLocationFilterData#isClearFilter() isClearFilter} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for isClearFilter
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSimpleLocationFilterData withIsClearFilter(boolean value) {
        if (this.isClearFilter == value) return this;
        return new ImmutableSimpleLocationFilterData(this.locationText, this.hasGeofence, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSimpleLocationFilterData} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSimpleLocationFilterData
                && equalTo((ImmutableSimpleLocationFilterData) another);
    }

    /**
     * locationText is never null here, so equals is called on it directly.
     */
    private boolean equalTo(ImmutableSimpleLocationFilterData another) {
        return locationText.equals(another.locationText)
                && hasGeofence == another.hasGeofence
                && isClearFilter == another.isClearFilter;
    }

    /**
     * Computes a hash code from attributes: {@code locationText}, {@code hasGeofence}, {@code isClearFilter}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // djb2-style mix: starting at 5381, each step is h = h*33 + field hash, so field order
        // changes the result.
        int h = 5381;
        h += (h << 5) + locationText.hashCode();
        h += (h << 5) + Boolean.hashCode(hasGeofence);
        h += (h << 5) + Boolean.hashCode(isClearFilter);
        return h;
    }

    /**
     * Prints the immutable value {@code SimpleLocationFilterData} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SimpleLocationFilterData{"
                + "locationText=" + locationText
                + ", hasGeofence=" + hasGeofence
                + ", isClearFilter=" + isClearFilter
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link SimpleLocationFilterData} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable SimpleLocationFilterData instance
     */
    public static ImmutableSimpleLocationFilterData copyOf(SimpleLocationFilterData instance) {
        // Already immutable, so no copy is needed.
        if (instance instanceof ImmutableSimpleLocationFilterData) {
            return (ImmutableSimpleLocationFilterData) instance;
        }
        return ImmutableSimpleLocationFilterData.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSimpleLocationFilterData ImmutableSimpleLocationFilterData}.
     * <pre>
     * ImmutableSimpleLocationFilterData.builder()
     *    .locationText(String) // required {@link SimpleLocationFilterData#locationText() locationText}
     *    .hasGeofence(boolean) // required {@link SimpleLocationFilterData#hasGeofence() hasGeofence}
     *    .isClearFilter(boolean) // required {@link SimpleLocationFilterData#isClearFilter() isClearFilter}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableSimpleLocationFilterData builder
     */
    public static ImmutableSimpleLocationFilterData.Builder builder() {
        return new ImmutableSimpleLocationFilterData.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSimpleLocationFilterData ImmutableSimpleLocationFilterData}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * One bit per required attribute; a setter clears its bit, and build refuses while any bit
         * remains.
         */
        private static final long INIT_BIT_LOCATION_TEXT = 0x1L;
        private static final long INIT_BIT_HAS_GEOFENCE = 0x2L;
        private static final long INIT_BIT_IS_CLEAR_FILTER = 0x4L;
        /**
         * 0x7 = 0x1 | 0x2 | 0x4, meaning all three attributes start unset.
         */
        private long initBits = 0x7L;

        private @Nullable
        String locationText;
        private boolean hasGeofence;
        private boolean isClearFilter;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SimpleLocationFilterData} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SimpleLocationFilterData instance) {
            // Fails fast on a null source before any field is touched.
            requireNonNull(instance, "instance");
            locationText(instance.locationText());
            hasGeofence(instance.hasGeofence());
            isClearFilter(instance.isClearFilter());
            return this;
        }

        /**
         * Initializes the value for the {@link SimpleLocationFilterData#locationText() locationText} attribute.
         *
         * @param locationText The value for locationText
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder locationText(String locationText) {
            // Throws before clearing the bit, so a rejected null leaves the attribute marked
            // unset.
            this.locationText = requireNonNull(locationText, "locationText");
            initBits &= ~INIT_BIT_LOCATION_TEXT;
            return this;
        }

        /**
         * Initializes the value for the {@link SimpleLocationFilterData#hasGeofence() hasGeofence} attribute.
         *
         * @param hasGeofence The value for hasGeofence
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder hasGeofence(boolean hasGeofence) {
            this.hasGeofence = hasGeofence;
            initBits &= ~INIT_BIT_HAS_GEOFENCE;
            return this;
        }

        /**
         * Initializes the value for the {@link SimpleLocationFilterData#isClearFilter() isClearFilter} attribute.
         *
         * @param isClearFilter The value for isClearFilter
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isClearFilter(boolean isClearFilter) {
            this.isClearFilter = isClearFilter;
            initBits &= ~INIT_BIT_IS_CLEAR_FILTER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSimpleLocationFilterData ImmutableSimpleLocationFilterData}.
         *
         * @return An immutable instance of SimpleLocationFilterData
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableSimpleLocationFilterData build() {
            // A nonzero mask means at least one required attribute was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSimpleLocationFilterData(locationText, hasGeofence, isClearFilter);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Lists missing attributes in declaration order, e.g. initBits 0x5 gives
            // [locationText, isClearFilter].
            if ((initBits & INIT_BIT_LOCATION_TEXT) != 0) attributes.add("locationText");
            if ((initBits & INIT_BIT_HAS_GEOFENCE) != 0) attributes.add("hasGeofence");
            if ((initBits & INIT_BIT_IS_CLEAR_FILTER) != 0) attributes.add("isClearFilter");
            return "Cannot build SimpleLocationFilterData, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Throws a NullPointerException whose message is the attribute name.
     */
    private static <T> T requireNonNull(T obj, String name) {
        if (obj == null) {
            throw new NullPointerException(name);
        }
        return obj;
    }
}
