/*
 * Callback that receives the value produced when a filter item is selected.
 */
package com.fenteno.latest.features.filter.condition.view;

public interface OnSelectItemListener<T> {
    void onSelect(T item);
}
