/*
 * Configures the shared PhotoSelectorFragment from navigation arguments and, when asked, reports
 * the current selection as the screen pauses. onCreate turns the optional arguments into a
 * PhotoSelectorParam stored in initParams. onResume arms a notify flag, and completing, skipping
 * or cancelling disarms it, so onPause sends the selection only when the screen is left without
 * one of those actions.
 */
package com.fenteno.latest.features.engagement;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenteno.latest.features.selector.PhotoSelectorFragment;
import com.fenteno.latest.features.selector.PhotoSelectorParam;

public class EgmtNavPhotoSelectorFragment extends PhotoSelectorFragment{

    /**
     * Off unless the notifyOnPause argument is true.
     */
    private boolean notifyOnPause = false;
    /**
     * Set true on every resume and false by the complete, skip and cancel actions.
     */
    private boolean isAvailableNotify;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean hasBack = false;
        int titleResId = 0;
        int confirmResId = 0;
        int skipResId = 0;
        boolean skipNeedSelect = false;
        double latitude = 0D;
        double longitude = 0D;

        // Without arguments, or for missing keys, every option stays at its zero or false default,
        // and the builder's own defaults apply.
        if(getArguments() != null){
            notifyOnPause = getArguments().getBoolean("notifyOnPause", false);
            hasBack = getArguments().getBoolean("hasBack", false);
            titleResId = getArguments().getInt("titleResId", 0);
            confirmResId = getArguments().getInt("confirmResId", 0);
            skipResId = getArguments().getInt("skipResId", 0);
            skipNeedSelect = getArguments().getBoolean("skipNeedSelect", false);
            latitude = getArguments().getDouble("latitude", 0D);
            longitude = getArguments().getDouble("longitude", 0D);
        }

        PhotoSelectorParam.Builder builder = PhotoSelectorParam.Builder.of();

        builder.hasBack(hasBack);
        if(titleResId != 0) {
            builder.setTitle(getString(titleResId));
        }
        if(confirmResId != 0){
            builder.setConfirmResId(confirmResId);
        }
        if(skipResId != 0){
            builder.setSkip(skipResId, skipNeedSelect);
        }
        // A latitude and longitude that are both zero count as no location, and setLatLong is not
        // called.
        if(latitude != 0D || longitude != 0D){
            builder.setLatLong(latitude, longitude);
        }

        // Stored in the inherited initParams field for the base fragment to use.
        this.initParams = builder.get();
    }

    @Override
    public void onResume() {
        super.onResume();

        isAvailableNotify = true;
    }

    @Override
    public void onPause() {
        // The selection is reported before super.onPause runs.
        if(notifyOnPause && isAvailableNotify){
            onPhotoSelect(getSelectUris());
        }

        super.onPause();
    }

    @Override
    protected void onCompletePhotoSelect() {
        // Disarmed before super runs, so a pause that follows this action does not report the
        // selection a second time.
        isAvailableNotify = false;
        super.onCompletePhotoSelect();
    }

    @Override
    protected void onSkipPhotoSelect() {
        isAvailableNotify = false;
        super.onSkipPhotoSelect();
    }

    @Override
    protected void onCancelPhotoSelect() {
        isAvailableNotify = false;
        super.onCancelPhotoSelect();
    }
}
