/*
 * Loads the device's image albums and hands them to the view. requestLocalAlbum restarts a
 * CursorLoader for distinct bucket ids and names through the view's LoaderManager. When it
 * finishes, onResponseLocalAlbum builds the list with an "all" entry of type 1 first, followed by
 * one type-2 entry per bucket row. Each entry gets its newest image and image count from a
 * separate synchronous query in queryAlbumDetail. Clicks received from the rows are passed
 * straight back to the view.
 */
package com.fenteno.latest.features.selector;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.fenteno.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumSelectorPresenterImpl implements PhotoAlbumSelectorPresenter {

    private final PhotoAlbumSelectorView view;

    public PhotoAlbumSelectorPresenterImpl(PhotoAlbumSelectorView view) {
        this.view = view;
    }

    /*
     * PhotoAlbumSelectorPresenter Implementation
     */
    @Override
    public void requestLocalAlbum() {
        final LoaderManager loaderManager = view.getViewLoaderManager();

        // Restarting loader id 0 discards any earlier load, so each call queries afresh instead of
        // reusing a cached cursor.
        loaderManager.restartLoader(0, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            final Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                    .appendQueryParameter("distinct", "true")
                    .build();
            final String[] projection = {
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            };
            // Buckets are ordered by the date taken of their images, newest first.
            final String sortOrder = String.format("%s DESC", MediaStore.Images.ImageColumns.DATE_TAKEN);


            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                return new CursorLoader(view.getViewContext(), uri, projection, null, null, sortOrder);
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
                onResponseLocalAlbum(cursor);
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) { }
        });
    }

    private void onResponseLocalAlbum(Cursor cursor) {
        List<MediaAlbum> albums = new ArrayList<>();

        // NOTE: 전체 사진 항목
        MediaAlbum allAlbum = new MediaAlbum();
        allAlbum.setType(1);
        allAlbum.setName(view.getViewContext().getString(R.string.all));
        // queryAlbumDetail filters by bucket only when getId() is nonzero, so this entry counts
        // every image as long as no id has been set on it.
        queryAlbumDetail(allAlbum);
        albums.add(allAlbum);

        // NOTE: 갤러리 순회
        int count = cursor == null || cursor.isClosed() ? 0 : cursor.getCount();

        for (int i = 0; i < count; i++) {
            MediaAlbum album = new MediaAlbum();
            album.setType(2);

            cursor.moveToPosition(i);
            album.setId(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID)));
            album.setName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)));

            // This issues one extra content query per bucket, run on the thread that delivers the
            // loader result.
            queryAlbumDetail(album);

            albums.add(album);
        }

        view.onResponseLocal(albums);
    }

    private void queryAlbumDetail(MediaAlbum album) {
        String[] projection = { MediaStore.Images.Media._ID };
        // With id 0, selection and args are both null, so the query covers all images. With bucket
        // id 42, the selection becomes BUCKET_ID=? with args {"42"}.
        String selection = album.getId() == 0 ? null : String.format("%s=?", MediaStore.Images.Media.BUCKET_ID);
        String[] args = album.getId() == 0 ? null : new String[] { String.valueOf(album.getId()) };
        String sortOrder = String.format("%s DESC", MediaStore.Images.ImageColumns.DATE_TAKEN);

        // NOTE: 최신 사진과 사진 수 조회
        Cursor cursor = view.getViewContext().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, args, sortOrder);

        if(cursor != null) {
            // Because rows are sorted by date taken, descending, the first row is the newest
            // image. Its _ID is appended to the images content URI to form the album's cover uri.
            cursor.moveToFirst();

            int count = cursor.getCount();
            // An album with no matching images keeps whatever uri and count it already had, since
            // both are set only when at least one row exists.
            if(count > 0) {
                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                album.setUri(uri);
                album.setCount(count);
            }

            cursor.close();
        }
    }

    @Override
    public void onClickItem(MediaAlbum album) {
        view.onClickItem(album);
    }
}
