/*
 * Declares the chainable setters for the full-width control grid item: ids, layout, four optional
 * bind, unbind and visibility listeners typed to ControlEpoxyModel_ and FindControlView, the three
 * item fields and a span-size override. Each method returns the builder, so all calls can be
 * chained before the model is added.
 */
package com.fenteno.latest.features.find;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.widget.FindControlView;

public interface ControlEpoxyModelBuilder {
    ControlEpoxyModelBuilder id(long id);

    ControlEpoxyModelBuilder id(long id1, long id2);

    ControlEpoxyModelBuilder id(CharSequence key);

    ControlEpoxyModelBuilder id(CharSequence key, long id);

    ControlEpoxyModelBuilder id(CharSequence key,
            CharSequence... value);

    ControlEpoxyModelBuilder id(Number... ids);

    ControlEpoxyModelBuilder layout(int layoutRes);

    ControlEpoxyModelBuilder onBind(OnModelBoundListener<ControlEpoxyModel_, FindControlView> l);

    ControlEpoxyModelBuilder onUnbind(OnModelUnboundListener<ControlEpoxyModel_, FindControlView> l);

    ControlEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ControlEpoxyModel_, FindControlView> l);

    ControlEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ControlEpoxyModel_, FindControlView> l);

    ControlEpoxyModelBuilder findControl(FindControl findControl);

    ControlEpoxyModelBuilder presenter(FindPresenter presenter);

    /**
     * Decides whether ControlEpoxyModel.getItemOffsets adds a bottom gap of the card spacing or no
     * offset at all.
     */
    ControlEpoxyModelBuilder isBottomMargin(boolean isBottomMargin);

    ControlEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
