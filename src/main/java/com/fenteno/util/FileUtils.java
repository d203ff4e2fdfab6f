package com.fenteno.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Deletes the app's own file behind a file:// uri, such as a cropped image in the cache
     * directory. Other uris (a gallery photo's content:// uri) belong to other apps and are left
     * alone. False when nothing was deleted.
     */
    public static boolean delete(Context context, Uri uri) {
        if (uri == null || !ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getPath() == null) {
            return false;
        }

        // Also false when the file is already gone or cannot be deleted.
        return new File(uri.getPath()).delete();
    }
}
