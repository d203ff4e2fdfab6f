/*
 * Reports adding restaurants to a list: name, id and count, or an error.
 */
package com.fenteno.latest.features.mylist.modify;

interface MyListAddRestaurantsView {

    void onResponseAddToMyList(String myListName, int listId, int restaurantsCount);

    void onErrorAddToMyList(Throwable e);
}
