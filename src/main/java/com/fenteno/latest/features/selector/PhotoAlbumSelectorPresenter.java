/*
 * Declares the actions the album selector view forwards: loading device albums and handling a
 * tapped album.
 */
package com.fenteno.latest.features.selector;

public interface PhotoAlbumSelectorPresenter {
    void requestLocalAlbum();
    void onClickItem(MediaAlbum album);
}
