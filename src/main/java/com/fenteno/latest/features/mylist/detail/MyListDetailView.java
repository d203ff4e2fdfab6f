/*
 * Presenter callbacks: each onResponse variant receives null on success, or the error; update
 * redraws.
 */
package com.fenteno.latest.features.mylist.detail;

interface MyListDetailView {
    void onResponse(Throwable e);
    void onResponseBookmark(Throwable e);
    void onResponseDelete(Throwable e);
    void onResponseWannago(Throwable e);
    void update();
}
