/*
 * Callback that receives the id of an item whose expanded state changed.
 */
package com.fenteno.latest.features.mylist.epoxy;

public interface EpoxyModelExpandedListener {
    void onChangedExpanded(int itemId);
}
