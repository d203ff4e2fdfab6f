package com.fenteno.latest.features.mangopick.toplist;

import com.fenteno.latest.features.mangopick.toplist.model.PickTopListViewModel;
import com.fenteno.latest.presenter.Oops;

/**
 * Screen fed by PickTopListPresenterImpl; it is given the whole model on every change.
 */
public interface PickTopListView extends Oops {
    /**
     * Called after every change with the whole model, even when only bookmark flags changed.
     */
    void reload(PickTopListViewModel viewModel);

    void showToast(String msg);

    /**
     * Called when a logged-out user taps a bookmark icon.
     */
    void openLogin();
}
