package com.fenteno.model;

import android.net.Uri;

import java.util.Locale;
import java.util.UUID;

/**
 * One picture of an engagement on its way to S3. A request made with a restaurant and user gets a
 * fresh object key and is uploaded, after which uploadedUri holds the S3 URL; a request made with
 * the uri alone has no key and stands for a picture that was uploaded before.
 */
public class PictureUploadRequest {
    private final Uri mUri;
    private final String mKey;
    private Uri mUploadedUri;

    public PictureUploadRequest(Uri uri) {
        mUri = uri;
        // A null key marks a picture that was uploaded before.
        mKey = null;
    }

    public PictureUploadRequest(Uri uri, long restaurantId, long userId) {
        mUri = uri;
        // Locale.US keeps the digits ASCII on any device. For example, restaurant 12 and user 34
        // give "restaurants/12/users/34/<uuid>.jpg". The random UUID gives each request a new key,
        // even for the same uri.
        mKey = String.format(Locale.US, "restaurants/%d/users/%d/%s.jpg", restaurantId, userId, UUID.randomUUID());
    }

    public Uri getUri() {
        return mUri;
    }

    public String getKey() {
        return mKey;
    }

    public Uri getUploadedUri() {
        return mUploadedUri;
    }

    public void setUploadedUri(Uri uploadedUri) {
        mUploadedUri = uploadedUri;
    }
}
