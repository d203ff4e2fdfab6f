/*
 * Fluent setters for a result row model, each returning the builder so calls chain while
 * describing one row inside a controller's build. The id overloads give the row a stable identity
 * from numbers or strings, and layout and spanSizeOverride change how it is shown. model, position
 * and listener fill the row's three attributes. The onBind, onUnbind and visibility methods
 * register callbacks for those events, typed with the concrete model and its holder.
 */
package com.fenteno.latest.features.mylist.detail;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.RestaurantModel;

/**
 * A builder interface to generate {@link com.fenteno.latest.features.mylist.detail.MyListSearchRestaurantsResultItemEpoxyModel_} or a subclass.
 */
public interface MyListSearchRestaurantsResultItemEpoxyModelBuilder {
    /**
     * Ids must be unique and stable among the controller's models so diffing can match rows across
     * builds.
     */
    MyListSearchRestaurantsResultItemEpoxyModelBuilder id(long id);

    MyListSearchRestaurantsResultItemEpoxyModelBuilder id(long id1, long id2);

    MyListSearchRestaurantsResultItemEpoxyModelBuilder id(CharSequence key);

    MyListSearchRestaurantsResultItemEpoxyModelBuilder id(CharSequence s, long id);

    MyListSearchRestaurantsResultItemEpoxyModelBuilder id(CharSequence s, CharSequence... others);

    MyListSearchRestaurantsResultItemEpoxyModelBuilder id(Number... ids);

    MyListSearchRestaurantsResultItemEpoxyModelBuilder layout(int layoutRes);

    MyListSearchRestaurantsResultItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MyListSearchRestaurantsResultItemEpoxyModelBuilder model(RestaurantModel model);

    /**
     * Handed back as-is through the row's tap callbacks, and the fragment uses it as the expanded
     * position.
     */
    MyListSearchRestaurantsResultItemEpoxyModelBuilder position(int position);

    /**
     * With null, the row hides both the add label and the check mark and its taps do nothing.
     */
    MyListSearchRestaurantsResultItemEpoxyModelBuilder listener(
            MyListSearchRestaurantsResultEpoxyListener listener);

    MyListSearchRestaurantsResultItemEpoxyModelBuilder onBind(
            OnModelBoundListener<MyListSearchRestaurantsResultItemEpoxyModel_, MyListSearchRestaurantsResultItemEpoxyModel.ItemEpoxyHolder> listener
    );

    MyListSearchRestaurantsResultItemEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<MyListSearchRestaurantsResultItemEpoxyModel_, MyListSearchRestaurantsResultItemEpoxyModel.ItemEpoxyHolder> listener
    );

    MyListSearchRestaurantsResultItemEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MyListSearchRestaurantsResultItemEpoxyModel_, MyListSearchRestaurantsResultItemEpoxyModel.ItemEpoxyHolder> listener
    );

    MyListSearchRestaurantsResultItemEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MyListSearchRestaurantsResultItemEpoxyModel_, MyListSearchRestaurantsResultItemEpoxyModel.ItemEpoxyHolder> listener
    );
}
