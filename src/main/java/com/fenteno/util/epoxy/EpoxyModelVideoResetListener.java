/*
 * Declares a single callback for resetting video content in implementing classes.
 */
package com.fenteno.util.epoxy;

public interface EpoxyModelVideoResetListener {
    void resetVideoContent();
}
