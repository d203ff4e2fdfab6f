/*
 * Integer codes for album kinds, compared against album and bucket types.
 */
package com.fenteno.latest.features.selector;

public interface BucketType {
    int TYPE_NONE = 0;
    int TYPE_INTEGRAL = 1;
    int TYPE_LOCAL = 2;
}
