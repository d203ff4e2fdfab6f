package com.fenteno.latest.features.mylist.detail;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.fenteno.R;

/**
 * Row shown when no keyword suggestion matches what was typed.
 */
@EpoxyModelClass(layout = R.layout.view_my_list_search_restaurants_suggestion_empty)
abstract class MyListSearchRestaurantsSuggestionEmptyEpoxyModel extends EpoxyModel<FrameLayout> {
}
