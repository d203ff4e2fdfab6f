/*
 * An Epoxy model that builds an EatDealOnSaleListFilterView in code, full width and wrap-content
 * height, and pushes its listener and filter into it on bind. Its fields are package-private so
 * that the generated subclass can set them and compare them.
 */
package com.fenteno.latest.features.eatdeal.collection;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.eatdeal.common.EatDealOnSaleListFilterView;

class EatDealCollectionFilterEpoxyModel extends EpoxyModelWithView<EatDealOnSaleListFilterView> {

    EatDealCollectionEpoxyListener listener;

    SearchResultFilter filter;

    String hash;

    boolean nearBy;

    @Override
    protected EatDealOnSaleListFilterView buildView(final ViewGroup parent) {
        final EatDealOnSaleListFilterView view = new EatDealOnSaleListFilterView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return view;
    }

    @Override
    public void bind(final EatDealOnSaleListFilterView view) {
        view.setCallback(listener);
        // The action part is made visible on every bind.
        view.setActionVisibility(View.VISIBLE);
        // When nearBy is true, the no-argument setFilter is used and the filter field is ignored;
        // hash is never read in bind, though it still takes part in the generated equality.
        if (nearBy) {
            view.setFilter();
        } else {
            view.setFilter(filter);
        }
    }
}
