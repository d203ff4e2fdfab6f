/*
 * Callbacks the photo selector presenter uses to reach its screen: loader access, selection and
 * limit feedback, album refresh, and opening the camera or album picker.
 */
package com.fenteno.latest.features.selector;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.loader.app.LoaderManager;

public interface PhotoSelectorView {
    LoaderManager getViewLoaderManager();

    Context getViewContext();

    void setConfirmCount(int count, int limit);

    void openCamera();

    void openSelectAlbum(Bucket album);

    /**
     * type is Near, Other or blank, as labelled by the presenter.
     */
    void onSelectItem(Uri uri, String type);

    void onSelectItemOverLimit(Uri uri, String type);

    void updateAlbum(PhotoSelectorModel model);

    void updateSelect();

    void onLongClickItem(View v, Uri uri);

    void onTouchUpItem();

    void onResponse();
}
