/*
 * Runs the profile picture change as a chain of fragments in one container: a photo selector, then
 * a square crop, then an upload. The selector reports picks through onPhotoSelect and ends through
 * onCompletePhotoSelect. That method swaps in RetouchingFragment on the back stack, so cancelling
 * the crop returns to the selector. onCompleteRetouching uploads the cropped file on an IO thread,
 * saves the returned address with updateUserField and finishes with RESULT_OK; an error shows a
 * message and leaves the crop on screen.
 */
package com.fenteno.latest.features.profile.edit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.latest.features.retouching.RetouchingBundleBuilder;
import com.fenteno.latest.features.retouching.RetouchingFragment;
import com.fenteno.latest.features.retouching.RetouchingItem;
import com.fenteno.latest.features.selector.PhotoSelectorFragment;
import com.fenteno.latest.features.selector.PhotoSelectorParam;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.amazon.S3Uploader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcels;

/**
 * Changes the profile picture: pick one photo, crop it square, upload it and save its address as
 * the user's picture_url. Answers RESULT_OK once the new picture is saved.
 */
public class EditProfileThumbnailActivity extends BaseActivity implements PhotoSelectorFragment.Listener,
        RetouchingFragment.Listener {
    private static final String TAG = "EditProfileThumbnail";

    private long userId;
    /**
     * Holds the first picked photo between onPhotoSelect and onCompletePhotoSelect; null means
     * nothing was picked.
     */
    private Uri selectedUri;

    public static Intent intent(Context context, long userId) {
        Intent intent = new Intent(context, EditProfileThumbnailActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getIntent().getLongExtra("user_id", 0);
        if (userId == 0) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        setCurrentScreen("PG_PROFILE_PICTURE_EDITOR");
        setContentView(R.layout.activity_edit_profile_thumbnail);

        // After the activity is recreated, the fragment manager restores the existing fragment, so
        // the selector is added only on a fresh start.
        if (savedInstanceState == null) {
            PhotoSelectorParam param = PhotoSelectorParam.Builder
                    .of()
                    .hasBack(true)
                    .setTitle(getString(R.string.edit_profile_thumbnail_title))
                    .setDirectSelect()
                    .get();

            Bundle arguments = new Bundle();
            arguments.putParcelable("argument", Parcels.wrap(param));

            Fragment fragment = new PhotoSelectorFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.vg_content, fragment)
                    .commit();
        }
    }

    // region PhotoSelectorFragment.Listener
    @Override
    public void onPhotoSelect(List<Uri> uris) {
        // Only the first uri is used; a null or empty list clears the pick.
        selectedUri = uris == null || uris.isEmpty() ? null : uris.get(0);
    }

    @Override
    public void onCompletePhotoSelect() {
        if (selectedUri == null) {
            // Completing with no photo picked ends the activity without a result.
            finish();
            return;
        }

        Fragment fragment = new RetouchingFragment();
        fragment.setArguments(RetouchingBundleBuilder.of(selectedUri)
                .fixedRatio(1.0f)
                .get());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.vg_content, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onSkipPhotoSelect() {
        // The selector is opened without a skip option.
        finish();
    }

    @Override
    public void onCancelPhotoSelect() {
        finish();
    }
    // endregion

    // region RetouchingFragment.Listener
    @Override
    public void onCompleteRetouching(RetouchingItem result) {
        if (result == null || result.getDestinationUri() == null) {
            LogUtil.w(TAG, "\t>> destinationUri may not be null");
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            // Returns without finishing, so the crop screen stays in place.
            return;
        }

        final Uri uri = result.getDestinationUri();
        // The upload runs inside fromCallable, so its IOException reaches the error handler
        // instead of being thrown, and flatMap then saves the returned address as picture_url.
        // subscribeOn runs both steps on the IO scheduler, and observeOn brings the result back to
        // the main thread.
        addSubscription(Observable.fromCallable(() -> upload(uri))
                .flatMap(url -> getRepository().updateUserField(userId, Constants.USER_FIELD_NAME.PICTURE_URL, url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(user -> {
                    // RESULT_OK tells the caller the picture was saved; doFinally hides the
                    // progress after this branch or the error branch has run.
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> StaticMethods.showError(this, throwable)));
    }

    @Override
    public void onCancelRetouching() {
        // Pops the crop screen and returns to the selector that onCompletePhotoSelect replaced.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onErrorRetouching(Throwable throwable) {
        StaticMethods.showError(this, throwable);
        // After reporting the error, the crop screen is popped, unlike a missing destination in
        // onCompleteRetouching, which keeps it.
        getSupportFragmentManager().popBackStack();
    }
    // endregion

    private String upload(Uri uri) throws IOException {
        InputStream inputStream = getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            // A null stream from the resolver becomes an exception, so the chain's error branch
            // handles it.
            throw new FileNotFoundException(String.valueOf(uri));
        }

        try {
            // Each upload gets a new random UUID as its file name under users/profile, so it never
            // reuses an earlier name.
            String url = new S3Uploader(this).upload(String.format("users/profile/%s.jpg", UUID.randomUUID()), inputStream);
            if (url == null) {
                // A null address from the uploader is reported as an IOException.
                throw new IOException("upload failed");
            }
            return url;
        } finally {
            // The stream is closed in finally, so it is released when the upload throws too.
            inputStream.close();
        }
    }
}
