/*
 * Binds a clickable LinearLayout row; a click asks the presenter for more top-list items, using
 * the stored position and top list id.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.features.toplist.TopListPresenter;

public abstract class SeeMoreViewEpoxyModel extends EpoxyModel<LinearLayout> {

    int position;

    String topListModelId;

    TopListPresenter presenter;

    @Override
    public void bind(LinearLayout view) {
        view.setOnClickListener(v -> presenter.requestTopListItems(position, topListModelId));
    }
}
