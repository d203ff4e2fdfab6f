/*
 * Callbacks the suggestion presenter uses for new lists, responses and updates.
 */
package com.fenteno.latest.features.mylist.detail;

interface MyListSearchRestaurantsSuggestionView {
    void onNewSuggestion();
    void onResponse(Throwable throwable);
    void update();
}
