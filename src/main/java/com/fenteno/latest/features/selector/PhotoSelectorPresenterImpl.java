/*
 * Holds the photo picker's state in an immutable model and turns user taps and loader results into
 * view updates. Each change builds a new model from the old one, so the presenter swaps in new
 * lists rather than editing them. PhotoLocalLoader reports results back through the Callback
 * methods. These store the results with the current bucket's description, then refresh the album,
 * the confirm count and the response state on the view. Setters such as setSelectionLimit,
 * setDirectSelect and setBucket are expected before taps or responses arrive, since onClickItem
 * and both callbacks read them.
 */
package com.fenteno.latest.features.selector;

import android.location.Location;
import android.net.Uri;
import android.view.View;

import com.fenteno.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectorPresenterImpl implements PhotoSelectorPresenter, PhotoLocalLoader.Callback {
    private static final String TAG = PhotoSelectorPresenterImpl.class.getSimpleName();

    private final PhotoSelectorView view;
    private PhotoSelectorModel model;
    private PhotoLocalLoader photoLocalLoader;

    /**
     * Maximum number of selected URIs; a value of 1 switches onClickItem to single selection,
     * where a tap replaces the earlier pick.
     */
    private int selectionLimit = 1;
    /**
     * When true, taps are reported to the view without touching the selection list.
     */
    private boolean directSelect;

    /**
     * bucket is the album currently shown; integralBucket is kept so resetIntegralBucket can
     * switch back to it.
     */
    private Bucket bucket;
    private Bucket integralBucket;

    public PhotoSelectorPresenterImpl(PhotoSelectorView view) {
        this.view = view;

        // Every list starts empty, so the getters and size() calls work before the first load.
        model = ImmutablePhotoSelectorModel.builder()
                .nearUris(new ArrayList<>())
                .entireUris(new ArrayList<>())
                .entireParams(new ArrayList<>())
                .selectUris(new ArrayList<>())
                .description("")
                .build();

        photoLocalLoader = new PhotoLocalLoader(this);
    }

    @Override
    public void setSelectionLimit(int selectionLimit) {
        this.selectionLimit = selectionLimit;
    }

    @Override
    public void setLocation(Location location) {
        photoLocalLoader.setTargetLocation(location);
    }

    @Override
    public void setAlreadySelectUris(List<Uri> selectUris) {
        model = ImmutablePhotoSelectorModel.builder().from(model).selectUris(selectUris).build();
    }

    @Override
    public void setIntegralBucket(Bucket integralBucket) {
        this.integralBucket = integralBucket;
    }

    @Override
    public void setDirectSelect(boolean directSelect) {
        this.directSelect = directSelect;
    }

    @Override
    public void clear() {
        // Drops only the loaded album contents; from(model) carries over the near URIs, the
        // selection and the description.
        model = ImmutablePhotoSelectorModel.builder()
                .from(model)
                .entireUris(new ArrayList<>())
                .entireParams(new ArrayList<>())
                .build();
    }

    @Override
    public void request() {
        // Loads without a bucket, but both response callbacks still read bucket's description, so
        // a bucket must be set before results come back.
        photoLocalLoader.request(view.getViewContext(), view.getViewLoaderManager(), null, true);
    }

    @Override
    public void requestBucket() {
        int type = bucket.getType();
        // Only bucket types 1 and 2 trigger a load; any other type leaves the current model as it
        // is.
        if (type == 1 || type == 2) {
            photoLocalLoader.request(view.getViewContext(), view.getViewLoaderManager(), bucket, false);
        }
    }

    @Override
    public void setBucket(Bucket bucket) {
        this.bucket = bucket;
    }

    @Override
    public void resetIntegralBucket() {
        this.bucket = integralBucket;
    }

    @Override
    public void clearSelected() {
        model = ImmutablePhotoSelectorModel.builder().from(model).selectUris(new ArrayList<>()).build();
    }

    @Override
    public void onClickCamera() {
        view.openCamera();
    }

    @Override
    public void onClickItem(Uri uri) {
        LogUtil.d(TAG, "++ onClickItem: " + uri.toString());

        // Direct mode hands the tap straight to the view and leaves the selection unchanged, but
        // the select state and count are still refreshed below.
        if (directSelect) {
            view.onSelectItem(uri, getPhotoType(uri));
        } else if (model.selectUris().contains(uri)) {
            LogUtil.d(TAG, "\t>> unSelect");
            List<Uri> selectedUris = new ArrayList<>(model.selectUris());
            selectedUris.remove(uri);
            model = ImmutablePhotoSelectorModel.builder().from(model).selectUris(selectedUris).build();
        } else {
            String type = getPhotoType(uri);

            // With a limit of 1 the new URI replaces any earlier pick instead of being refused.
            if (selectionLimit == 1) {
                LogUtil.d(TAG, "\t>> single select");

                List<Uri> selectedUris = new ArrayList<>();
                selectedUris.add(uri);
                model = ImmutablePhotoSelectorModel.builder().from(model).selectUris(selectedUris).build();

                view.onSelectItem(uri, type);
            } else if (model.selectUris().size() >= selectionLimit) {
                LogUtil.d(TAG, "\t>> selectionLimit: " + selectionLimit);
                view.onSelectItemOverLimit(uri, type);
                return;
            } else {
                LogUtil.d(TAG, "\t>> select");
                model = ImmutablePhotoSelectorModel.builder().from(model).addSelectUris(uri).build();

                view.onSelectItem(uri, type);
            }
        }

        view.updateSelect();
        view.setConfirmCount(model.selectUris().size(), selectionLimit);
    }

    @Override
    public void onLongClickItem(View v, Uri uri) {
        view.onLongClickItem(v, uri);
    }

    @Override
    public void onTouchUpItem() {
        view.onTouchUpItem();
    }

    @Override
    public void onClickDropDownItem() {
        view.openSelectAlbum(bucket);
    }

    @Override
    public List<Uri> getNearUris() {
        return model.nearUris();
    }

    @Override
    public List<Uri> getEntireUris() {
        return model.entireUris();
    }

    @Override
    public List<PhotoParam> entireParams() {
        return model.entireParams();
    }

    @Override
    public List<Uri> getSelectUris() {
        return model.selectUris();
    }

    @Override
    public void onLocalResponseUris(List<Uri> entireUris, List<PhotoParam> entireParams, List<Uri> nearUris) {
        // Replaces the near and entire results together; the two-argument overload below keeps the
        // previous near list.
        model = ImmutablePhotoSelectorModel.builder()
                .from(model)
                .nearUris(nearUris)
                .entireUris(entireUris)
                .entireParams(entireParams)
                .description(bucket.getDescription())
                .build();

        view.updateAlbum(model);
        view.setConfirmCount(model.selectUris().size(), selectionLimit);
        view.onResponse();
    }

    @Override
    public void onLocalResponseUris(List<Uri> uris, List<PhotoParam> entireParams) {
        model = ImmutablePhotoSelectorModel.builder()
                .from(model)
                .entireUris(uris)
                .entireParams(entireParams)
                .description(bucket.getDescription())
                .build();

        view.updateAlbum(model);
        view.setConfirmCount(model.selectUris().size(), selectionLimit);
        view.onResponse();
    }

    /**
     * Labels a URI Near if the loader listed it as near, Other while the bucket is type 1 or 2,
     * and blank otherwise.
     */
    private String getPhotoType(Uri uri) {
        String type;

        if (getNearUris().contains(uri)) {
            type = "Near";
        } else if (bucket.getType() == 1 || bucket.getType() == 2) {
            type = "Other";
        } else {
            type = "";
        }

        return type;
    }
}
