/*
 * Type codes for ParcelableViewModel; ContentEpoxyModelFactory switches on the same numbers, and
 * has no case for TYPE_CUSTOM.
 */
package com.fenteno.latest.features.content.common;

public interface ContentType {

    int TYPE_ERROR = 0;
    int TYPE_UPDATE = 1;
    int TYPE_TEXT = 11;
    int TYPE_IMAGE = 21;
    int TYPE_VIDEO = 31;
    int TYPE_SPACE = 41;
    int TYPE_LINE = 42;
    int TYPE_DIVIDER = 43;
    int TYPE_LINK = 51;
    int TYPE_TEXT_BUTTON = 61;
    int TYPE_IMAGE_BUTTON = 62;

    @Deprecated
    int TYPE_AD = 71;
    int TYPE_MAP = 72;

    int TYPE_CUSTOM = 100;
}
