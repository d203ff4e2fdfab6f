/*
 * Hosts PhotoSelectorFragment, passes it the "argument" extra built by intent(), keeps the latest
 * selection the fragment reports, and hands that selection back as the activity result. Skip and
 * complete both finish with RESULT_OK, "selected_images" and a "skip" flag that tells them apart;
 * cancel finishes without setting a result.
 */
package com.fenteno.latest.features.selector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class PhotoSelectorActivity extends BaseActivity implements PhotoSelectorFragment.Listener {

    private ArrayList<Uri> uriResult;

    /**
     * The param is wrapped with Parceler under "argument", the key onContentChanged copies into
     * the fragment's arguments.
     */
    public static Intent intent(Context context, PhotoSelectorParam photoSelectorParam) {
        Intent intent = new Intent(context, PhotoSelectorActivity.class);
        intent.putExtra("argument", Parcels.wrap(photoSelectorParam));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // setContentView triggers onContentChanged, which is where the fragment is added.
        setContentView(R.layout.activity_photo_selector);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // Created here rather than in onCreate because onContentChanged runs during
        // setContentView, before the fragment can report a selection.
        uriResult = new ArrayList<>();

        PhotoSelectorFragment photoSelectorFragment = new PhotoSelectorFragment();
        Bundle args = new Bundle();
        args.putParcelable("argument", getIntent().getParcelableExtra("argument"));
        photoSelectorFragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so it exists before setContentView
        // returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, photoSelectorFragment)
                .commitNow();
    }

    @Override
    public void onPhotoSelect(List<Uri> uris) {
        // Each report replaces the previous selection rather than adding to it; a null list leaves
        // it empty.
        uriResult.clear();
        if (uris != null) {
            uriResult.addAll(uris);
        }
    }

    @Override
    public void onSkipPhotoSelect() {
        Intent intent = new Intent();
        intent.putExtra("selected_images", uriResult);
        intent.putExtra("skip", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCompletePhotoSelect() {
        Intent intent = new Intent();
        intent.putExtra("selected_images", uriResult);
        intent.putExtra("skip", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCancelPhotoSelect() {
        // No setResult here, so the caller sees the activity's default canceled result.
        finish();
    }
}
