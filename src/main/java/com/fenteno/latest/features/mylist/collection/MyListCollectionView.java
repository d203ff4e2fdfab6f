/*
 * Presenter callbacks; a null Throwable means success, and update() asks for a redraw.
 */
package com.fenteno.latest.features.mylist.collection;

interface MyListCollectionView {
    void onResponse(Throwable e);

    void onResponseBookmark(Throwable e);

    void update();
}
