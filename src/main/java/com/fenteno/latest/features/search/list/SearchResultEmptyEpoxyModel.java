/*
 * An Epoxy grid item on a FrameLayout holding one add-restaurant button, whose click goes to the
 * presenter attribute; the item always takes two span columns.
 */
package com.fenteno.latest.features.search.list;

import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.R;

public abstract class SearchResultEmptyEpoxyModel extends EpoxyModel<FrameLayout> {

    /**
     * Set through the model builder and can be null, hence the check before forwarding a click.
     */
    @EpoxyAttribute
    SearchResultListPresenter presenter;

    @Override
    public void bind(FrameLayout view) {
        super.bind(view);
        // Binds the @OnClick handler to the button in this view on every bind.
        ButterKnife.bind(this, view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns 2 whatever totalSpanCount is, so in a two-column grid the item fills a whole
        // row.
        return 2;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bt_add_restaurant)
    public void onClickAddRestaurantButton() {
        if (presenter != null) {
            presenter.onClickAddRestaurantButton();
        }
    }
}
