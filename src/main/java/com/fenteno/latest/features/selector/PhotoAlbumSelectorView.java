package com.fenteno.latest.features.selector;

import android.app.LoaderManager;
import android.content.Context;

import java.util.List;

/**
 * Lists the calls the presenter makes on the screen: it needs a loader manager and context, and
 * receives loaded albums and forwarded clicks.
 */
public interface PhotoAlbumSelectorView {
    LoaderManager getViewLoaderManager();
    Context getViewContext();

    void onResponseLocal(List<MediaAlbum> albums);
    void onClickItem(MediaAlbum album);
}
