/*
 * Callback with no arguments for a toolbar button, used for back, title and overlay option clicks.
 */
package com.fenteno.widget.toolbar;

public interface OnClickButtonListener {
    void onClicked();
}
