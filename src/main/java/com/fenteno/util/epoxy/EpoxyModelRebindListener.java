/*
 * Declares a single no-argument rebind callback for implementing classes.
 */
package com.fenteno.util.epoxy;

public interface EpoxyModelRebindListener {
    void rebind();
}
