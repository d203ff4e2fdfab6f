/*
 * Callback run when the user taps the create-my-list action.
 */
package com.fenteno.latest.features.mylist.epoxy;

public interface MyListAddHeaderEpoxyListener {
    void onClickedCreateMyList();
}
