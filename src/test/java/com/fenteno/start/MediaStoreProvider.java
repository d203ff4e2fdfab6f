/*
 * Keeps an in-memory images table that answers content-resolver calls for the media authority. An
 * insert gives each row the next id, records a file under the cache directory as its DATA, and
 * registers a stream supplier so opening the row's URI reads that file. addPhoto inserts through
 * the resolver and then writes a JPEG to the file that insert named, so the row exists before its
 * bytes do. A query filters rows by the URI's id and a single "column=?" selection, sorts them by
 * one numeric column and copies the chosen columns into a MatrixCursor. A delete removes both the
 * row and its file, and the methods that read or change the rows are synchronized on the provider.
 */
package com.fenteno.start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store (authority "media", the images table only): the host's part, as the system's
 * MediaProvider does it on a phone. Rows are kept in memory, each image's bytes in a file of its own.
 * Queries take the projection, a "column=?" selection and a "numeric_column [ASC|DESC]" order.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Rows are kept in insertion order, and each holds the caller's values plus _ID and DATA.
     */
    private final List<ContentValues> mRows = new ArrayList<>();
    /**
     * Ids start at 1 and only grow, so a deleted row's id is never handed out again and -1 never
     * names a row.
     */
    private long mNextId = 1;

    /** Installs the provider on the device. */
    public static MediaStoreProvider install() {
        // Registering under MediaStore.AUTHORITY lets the resolver's calls on MediaStore URIs
        // reach this instance.
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** A photo taken at this place: a JPEG of one colour, inserted and written as a camera app does. */
    public Uri addPhoto(int color, double latitude, double longitude) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.LATITUDE, latitude);
        values.put(MediaStore.Images.Media.LONGITUDE, longitude);
        values.put(MediaStore.Images.Media.WIDTH, 64);
        values.put(MediaStore.Images.Media.HEIGHT, 64);
        values.put(MediaStore.Images.Media.BUCKET_ID, 1);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The id comes from the URI that insert returned, so this is the same file that insert
        // recorded and that its supplier opens.
        File file = fileOf(ContentUris.parseId(uri));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return uri;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * This matches both /external/images/media and /external/images/media/5, and the volume
     * segment is not checked.
     */
    private static boolean isImages(Uri uri) {
        List<String> path = uri.getPathSegments();
        return path.size() >= 3 && "images".equals(path.get(1)) && "media".equals(path.get(2));
    }

    private static long idOf(Uri uri) {
        List<String> path = uri.getPathSegments();
        // Only a fourth segment counts as an id: /external/images/media/7 gives 7, and the table
        // URI gives -1.
        return path.size() == 4 ? Long.parseLong(path.get(3)) : -1;
    }

    private File fileOf(long id) {
        return new File(getContext().getCacheDir(), "DCIM/" + id + ".jpg");
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        // Only the table URI accepts inserts; an item URI or another table returns null.
        if (!isImages(uri) || idOf(uri) >= 0) {
            return null;
        }
        long id = mNextId++;
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.Images.Media._ID, id);
        row.put(MediaStore.Images.Media.DATA, fileOf(id).getPath());
        mRows.add(row);
        Uri inserted = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        // Readers get the file's bytes (Robolectric's file descriptors can't be closed on this JDK).
        Shadows.shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(inserted, () -> {
            try {
                return new FileInputStream(fileOf(id));
            } catch (FileNotFoundException e) {
                // If the file is missing, because the bytes are not written yet or the row was
                // deleted, readers get null.
                return null;
            }
        });
        return inserted;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!isImages(uri)) {
            return null;
        }
        List<ContentValues> rows = new ArrayList<>();
        for (ContentValues row : mRows) {
            // With no id in the URI every row is a candidate; otherwise only the row whose _ID
            // equals that id is kept.
            if ((idOf(uri) < 0 || row.getAsLong(MediaStore.Images.Media._ID) == idOf(uri)) && matches(row, selection, selectionArgs)) {
                rows.add(row);
            }
        }
        if (sortOrder != null) {
            // For example, "datetaken DESC" sorts newest first, and a column name alone sorts
            // ascending; the values are compared as longs.
            String[] order = sortOrder.trim().split("\\s+");
            boolean descending = order.length > 1 && "DESC".equalsIgnoreCase(order[1]);
            rows.sort((a, b) -> {
                int c = Long.compare(a.getAsLong(order[0]), b.getAsLong(order[0]));
                return descending ? -c : c;
            });
        }
        // Without a projection, the columns are those of the first stored row, or just _ID when
        // the table is empty.
        String[] columns = projection != null ? projection : mRows.isEmpty() ? new String[] {MediaStore.Images.Media._ID}
                : mRows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // A column that a row lacks becomes a null cell.
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    private static boolean matches(ContentValues row, String selection, String[] args) {
        if (selection == null) {
            return true;
        }
        // For example, "bucket_id=?" becomes "bucket_id", and because values are compared as
        // strings, the argument "1" matches the stored integer 1. Any argument count other than
        // one matches nothing.
        String column = selection.replace("=?", "").trim();
        return args != null && args.length == 1 && args[0].equals(String.valueOf(row.get(column)));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        long id = idOf(uri);
        // The row is chosen by the URI's id and the selection is ignored, so the table URI (id -1)
        // removes nothing.
        boolean removed = mRows.removeIf(row -> row.getAsLong(MediaStore.Images.Media._ID) == id);
        fileOf(id).delete();
        return removed ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Every item URI is typed image/jpeg whether or not its row exists, while the table URI
        // has no type.
        return idOf(uri) >= 0 ? "image/jpeg" : null;
    }
}
