/*
 * Queries the device's external image store through a CursorLoader and turns each row into a
 * content Uri plus a PhotoParam carrying date taken, width, height and, when possible, distance.
 * request() restarts loader id 0; the updateNear flag chosen there decides both which finish
 * handler and which reset handler run. On the near path each photo that has coordinates gets its
 * distance from targetLocation, and those under the radius also go into a third list. On the album
 * path distances are marked invalid and the two-list callback is used. Call setTargetLocation
 * before the load finishes, or no distances are computed.
 */
package com.fenteno.latest.features.selector;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.fenteno.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoLocalLoader {

    private static final String TAG = "PhotoLocalLoader";

    /**
     * Threshold in metres, since Location.distanceTo returns metres; the check is strict, so 100.9
     * m counts as near and 101.0 m does not.
     */
    private static final int DEFAULT_NEAR_RADIUS = 101;

    public interface Callback {

        /**
         * Two-list form, used by the album path and by both reset handlers; the lists are aligned
         * by index.
         */
        void onLocalResponseUris(List<Uri> uris, List<PhotoParam> latestItems);

        /**
         * Three-list form, sent only by the near path; nearItems is a subset of uris in the same
         * newest-first order.
         */
        void onLocalResponseUris(List<Uri> uris, List<PhotoParam> latestItems, List<Uri> nearItems);
    }

    private final Callback callback;

    /**
     * Scratch Location whose latitude and longitude are overwritten for each row, so one object
     * serves the whole loop; its value means nothing outside it.
     */
    private final Location diffLocation;

    /**
     * Null means no distance is computed: every PhotoParam gets validDistance false and the near
     * list stays empty.
     */
    private Location targetLocation;

    public PhotoLocalLoader(Callback callback) {
        this.callback = callback;
        diffLocation = new Location("diff");
    }

    public void setTargetLocation(Location targetLocation) {
        this.targetLocation = targetLocation;
    }

    /**
     * A null bucket, or any type other than 2, queries the whole library. Reusing id 0 means a
     * later call replaces the earlier query held by this LoaderManager.
     */
    public void request(Context context, LoaderManager loaderManager, final Bucket bucket, final boolean updateNear) {
        loaderManager.restartLoader(0, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                // bucket type 2 restricts the query to a single album
                final boolean isSelectAlbum = (bucket != null && bucket.getType() == 2);

                String[] projection = {
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.LATITUDE,
                    MediaStore.Images.Media.LONGITUDE,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT,
                };

                String selection = null;
                String[] selectionArgs = null;

                if (isSelectAlbum) {
                    // The bucket id goes in as a bound argument rather than being formatted into
                    // the selection string.
                    selection = String.format("%s=?", MediaStore.Images.Media.BUCKET_ID);
                    selectionArgs = new String[]{
                            String.valueOf(bucket.getId())
                    };
                }

                // Ordering by _ID descending puts the most recently inserted rows first, which is
                // not necessarily the same as most recent DATE_TAKEN.
                String sortOrder = String.format("%s DESC", MediaStore.Images.Media._ID);

                return new CursorLoader(
                        context,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        selection,
                        selectionArgs,
                        sortOrder);
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                // The flag captured at request time, not the current targetLocation, picks the
                // handler.
                if (updateNear) {
                    onInitializeLoadFinished(data);
                } else {
                    onSelectAlbumLoadFinished(data);
                }
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
                if (updateNear) {
                    onInitializeLoaderReset();
                } else {
                    onSelectAlbumLoaderReset();
                }
            }
        });
    }

    private void onInitializeLoadFinished(Cursor data) {
        LogUtil.d(TAG, "++ onIntegralLoadFinished() ");

        List<Uri> resultItems = new ArrayList<>();
        List<PhotoParam> resultPhotoParams = new ArrayList<>();
        List<Uri> resultNearItems = new ArrayList<>();

        // A closed cursor is treated as zero rows, so the callback still fires, with empty lists.
        final int dataCount = (!data.isClosed() ? data.getCount() : 0);
        for (int i = 0; i < dataCount; i++) {
            data.moveToPosition(i);

            final String id = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            final long dateTaken = data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN));
            // The row id is appended to the images content Uri; for example, id "42" gives
            // .../images/media/42.
            final Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            final int width = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
            final int height = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));

            PhotoParam photoParam = new PhotoParam(id, uri);
            photoParam.setDateTaken(dateTaken);
            photoParam.setWidth(width);
            photoParam.setHeight(height);

            // Both columns must be non-null; a row with only one coordinate is handled as having
            // no location.
            if (targetLocation != null &&
                    !data.isNull(data.getColumnIndexOrThrow(MediaStore.Images.Media.LATITUDE)) &&
                    !data.isNull(data.getColumnIndexOrThrow(MediaStore.Images.Media.LONGITUDE))) {
                diffLocation.setLatitude(data.getDouble(data.getColumnIndexOrThrow(MediaStore.Images.Media.LATITUDE)));
                diffLocation.setLongitude(data.getDouble(data.getColumnIndexOrThrow(MediaStore.Images.Media.LONGITUDE)));

                photoParam.setValidDistance(true);
                photoParam.setDistance(targetLocation.distanceTo(diffLocation));

                // Only rows with a valid distance can reach this list.
                if (photoParam.getDistance() < DEFAULT_NEAR_RADIUS) {
                    resultNearItems.add(uri);
                }
            } else {
                photoParam.setValidDistance(false);
            }

            // Every row is added here regardless of distance, so resultItems and resultPhotoParams
            // always have the same size.
            resultItems.add(uri);
            resultPhotoParams.add(photoParam);
        }

        callback.onLocalResponseUris(resultItems, resultPhotoParams, resultNearItems);
    }

    private void onInitializeLoaderReset() {
        LogUtil.d(TAG, "++ onIntegralLoaderReset() ");

        // Even in near mode the reset sends the two-list form, so no near list is delivered on
        // reset.
        callback.onLocalResponseUris(new ArrayList<>(), new ArrayList<>());
    }

    private void onSelectAlbumLoadFinished(Cursor data) {
        LogUtil.d(TAG, "++ onSelectAlbumLoadFinished() ");

        List<Uri> resultItems = new ArrayList<>();
        List<PhotoParam> resultPhotoParams = new ArrayList<>();

        final int dataCount = (!data.isClosed() ? data.getCount() : 0);
        for (int i = 0; i < dataCount; i++) {
            data.moveToPosition(i);

            final String id = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            final long dateTaken = data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN));
            final Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            final int width = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
            final int height = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));

            resultItems.add(uri);

            PhotoParam photoParam = new PhotoParam(id, uri);
            photoParam.setDateTaken(dateTaken);
            photoParam.setWidth(width);
            photoParam.setHeight(height);
            photoParam.setValidDistance(false);

            resultPhotoParams.add(photoParam);
        }

        callback.onLocalResponseUris(resultItems, resultPhotoParams);
    }

    private void onSelectAlbumLoaderReset() {
        LogUtil.d(TAG, "++ onSelectAlbumLoaderReset() ");

        callback.onLocalResponseUris(new ArrayList<>(), new ArrayList<>());
    }
}
