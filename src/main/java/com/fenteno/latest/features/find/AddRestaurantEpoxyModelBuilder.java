/*
 * Declares the chainable setters for the full-width add-restaurant grid item, which
 * AddRestaurantEpoxyModel_ implements: several id overloads, a layout, four optional bind, unbind
 * and visibility listeners, the presenter and a span-size override. Every method returns the
 * builder, so a whole model can be set up in one chained expression before it is added to a
 * controller.
 */
package com.fenteno.latest.features.find;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.presenter.NudgeAddRestaurantPresenter;
import com.fenteno.widget.NudgeAddRestaurantView;

public interface AddRestaurantEpoxyModelBuilder {
    AddRestaurantEpoxyModelBuilder id(long id);

    AddRestaurantEpoxyModelBuilder id(long id1, long id2);

    AddRestaurantEpoxyModelBuilder id(CharSequence key);

    AddRestaurantEpoxyModelBuilder id(CharSequence key, long id);

    AddRestaurantEpoxyModelBuilder id(CharSequence key,
            CharSequence... value);

    AddRestaurantEpoxyModelBuilder id(Number... ids);

    AddRestaurantEpoxyModelBuilder layout(int layoutRes);

    AddRestaurantEpoxyModelBuilder onBind(
            OnModelBoundListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> l);

    AddRestaurantEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> l);

    AddRestaurantEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> l);

    AddRestaurantEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> l);

    /**
     * Call this before the view is built, because AddRestaurantEpoxyModel passes the presenter to
     * its view only at construction.
     */
    AddRestaurantEpoxyModelBuilder presenter(
            NudgeAddRestaurantPresenter presenter);

    AddRestaurantEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
