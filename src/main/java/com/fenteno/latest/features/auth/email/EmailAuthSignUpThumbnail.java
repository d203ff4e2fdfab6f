package com.fenteno.latest.features.auth.email;

import android.content.Context;
import android.net.Uri;

import com.fenteno.util.amazon.S3Uploader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

/**
 * Profile picture step of the e-mail sign-up: remembers the photo picked in the selector, hands
 * it to retouching, and uploads the retouched picture to S3, answering its URL.
 */
class EmailAuthSignUpThumbnail {

    /**
     * Null until a photo is picked, and again after an empty selection.
     */
    private Uri selectedUri;

    /**
     * Only the first picked photo is used.
     */
    void onPhotoSelect(List<Uri> uris) {
        // A null or empty selection clears any earlier choice instead of keeping it.
        selectedUri = uris == null || uris.isEmpty() ? null : uris.get(0);
    }

    /**
     * The photo to retouch; errors when none was picked.
     */
    Observable<Uri> requestTargetUri(Context context) {
        // The check runs at subscription, so a photo picked after this call is still used.
        return Observable.fromCallable(() -> {
            if (selectedUri == null) {
                throw new IllegalStateException("no photo selected");
            }
            return selectedUri;
        });
    }

    /**
     * Uploads the picture at uri and emits its S3 URL on the main thread.
     */
    Observable<String> requestUploadImage(Context context, Uri uri) {
        return Observable.fromCallable(() -> upload(context, uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private String upload(Context context, Uri uri) throws IOException {
        // A resolver that returns null instead of throwing is treated as a missing file.
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }

        try {
            // A random UUID gives every upload a new key, such as users/profile/<uuid>.jpg, so
            // earlier pictures are never overwritten.
            String key = String.format("users/profile/%s.jpg", UUID.randomUUID());
            String url = new S3Uploader(context).upload(key, inputStream);
            // A null URL from the uploader counts as a failed upload.
            if (url == null) {
                throw new IOException("upload failed");
            }
            return url;
        } finally {
            inputStream.close();
        }
    }
}
