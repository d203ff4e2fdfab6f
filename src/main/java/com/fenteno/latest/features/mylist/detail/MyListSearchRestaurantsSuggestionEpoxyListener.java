/*
 * Receives taps on suggestion rows, with the tapped keyword and its position.
 */
package com.fenteno.latest.features.mylist.detail;

import com.fenteno.dto.SearchKeyword;

@SuppressWarnings("WeakerAccess")
interface MyListSearchRestaurantsSuggestionEpoxyListener {
    void onClickedItem(SearchKeyword model, int position);
}
