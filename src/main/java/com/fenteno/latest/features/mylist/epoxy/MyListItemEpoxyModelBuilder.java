/*
 * Lists the chainable setters used to build a list row model: ids, layout, the entry data, the
 * ownership and creator-line flags, the tap listener, the position and hash, the lifecycle
 * callbacks and span sizing. Each method returns the builder, so calls can be chained.
 */
package com.fenteno.latest.features.mylist.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.model.MyListModel;

public interface MyListItemEpoxyModelBuilder {
    MyListItemEpoxyModelBuilder id(long id);

    MyListItemEpoxyModelBuilder id(long id1, long id2);

    MyListItemEpoxyModelBuilder id(CharSequence key);

    MyListItemEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * The first key is followed by any number of further keys, which together make up the row's
     * id.
     */
    MyListItemEpoxyModelBuilder id(CharSequence key1, CharSequence... key2AndId);

    MyListItemEpoxyModelBuilder id(Number... ids);

    MyListItemEpoxyModelBuilder layout(int layoutRes);

    /**
     * When true, the row shows the creator name and badge area. When false, that area is hidden.
     */
    MyListItemEpoxyModelBuilder supportCreateBy(boolean supportCreateBy);

    MyListItemEpoxyModelBuilder model(MyListModel model);

    MyListItemEpoxyModelBuilder isMine(boolean isMine);

    /**
     * Gets taps on the badge, the bookmark and the row body. If it is null, taps do nothing.
     */
    MyListItemEpoxyModelBuilder listener(MyListItemEpoxyListener listener);

    /**
     * Passed back to the listener and used for the row's top offset.
     */
    MyListItemEpoxyModelBuilder position(int position);

    MyListItemEpoxyModelBuilder hash(String hash);

    /**
     * The callback type uses the concrete model and its holder, so a callback receives the full
     * model and its cached views.
     */
    MyListItemEpoxyModelBuilder onBind(OnModelBoundListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder> listener);

    MyListItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder> listener);

    MyListItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder> listener);

    MyListItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder> listener);

    MyListItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
