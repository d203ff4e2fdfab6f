/*
 * Drives the selector screen by pairing a PhotoSelectorPresenterImpl with a four-column Epoxy
 * grid, and serves as that presenter's view. onCreate reads the options, and onViewCreated fills
 * in defaults, sets up presenter and controller, then either asks for storage permission or starts
 * the load. The presenter then calls back through the PhotoSelectorView methods. The album screen
 * and the camera report back through onActivityResult, which feeds their results into the
 * presenter. initParams is non-null from onViewCreated on, and the click handlers and view
 * callbacks read it without a check.
 */
package com.fenteno.latest.features.selector;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.SystemUtil;
import com.fenteno.widget.toolbar.PopupToolbar;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Grid of the device's photos: the ones taken near a given place first, then an album with a
 * dropdown to switch albums, and a camera cell. The choice goes to a host that implements
 * Listener: onPhotoSelect with the selection, then complete, skip or cancel. The options come as
 * a Parceler-wrapped PhotoSelectorParam in the "argument" argument, or from a subclass through
 * initParams.
 */
public class PhotoSelectorFragment extends BaseFragment implements PhotoSelectorView {
    private static final String TAG = PhotoSelectorFragment.class.getSimpleName();

    /**
     * PhotoSelectorHeaderEpoxyModel returns the same 4 as its span size so that titles fill a row,
     * so change both together.
     */
    private static final int SPAN_COUNT = 4;
    /**
     * Distinct request codes let onRequestPermissionsResult and onActivityResult recognise their
     * own calls; any other code is handed to super.
     */
    private static final int RC_STORAGE_PERMISSION = 61;
    private static final int RC_ALBUM = 62;
    private static final int RC_CAMERA = 63;

    @BindView(R.id.toolbar) PopupToolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tv_skip) TextView tv_skip;

    /**
     * The screen's options; a subclass may set them in onCreate after super.onCreate.
     */
    protected PhotoSelectorParam initParams;

    /**
     * Set only when the attached context implements Listener; otherwise every selection callback
     * is quietly skipped.
     */
    private Listener listener;
    private PhotoSelectorPresenter presenter;
    private PhotoSelectorEpoxyController controller;
    /**
     * The preview opened by a long press, kept so onTouchUpItem can dismiss it.
     */
    private ShowPhotoDialogFragment showPhotoDialogFragment;
    /**
     * The gallery entry made by openCamera; it is non-null only while a capture is pending, and
     * onResponseCamera consumes it.
     */
    private Uri cameraUri;
    /**
     * params.selectCount when positive, else the resource default; used for the confirm count and
     * the over-limit message.
     */
    private int selectionLimit;

    public interface Listener {
        void onPhotoSelect(List<Uri> uris);
        void onCompletePhotoSelect();
        void onSkipPhotoSelect();
        void onCancelPhotoSelect();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        // Dropped here so that no callback reaches a host the fragment has left.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the "argument" key is absent, initParams keeps whatever a subclass assigns, and
        // onViewCreated falls back to defaults.
        if (getArguments() != null && getArguments().containsKey("argument")) {
            initParams = Parcels.unwrap(getArguments().getParcelable("argument"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (initParams == null) {
            initParams = PhotoSelectorParam.Builder.of().get();
        }
        PhotoSelectorParam params = initParams;

        // For example, selectCount 0 takes the resource limit, while selectCount 1 gives a limit
        // of 1, which turns on single select further down.
        selectionLimit = params.selectCount > 0
                ? params.selectCount
                : getResources().getInteger(R.integer.select_photo_limit);

        toolbar.setTitle(StringUtil.isNotEmpty(params.title) ? params.title : getString(R.string.photo));
        if (params.hasBack) {
            toolbar.setLeftIcon(ContextCompat.getDrawable(requireContext(), R.drawable.abc_ic_ab_back_material));
            // The back arrow cancels without handing over any selection.
            toolbar.setOnLeftClickListener(this::onCancelPhotoSelect);
        }
        toolbar.setOnRightClickListener(this::onClickedConfirm);

        if (params.canSkip) {
            tv_skip.setVisibility(View.VISIBLE);
            // A skipResId of 0 means no custom label was given.
            tv_skip.setText(params.skipResId != 0 ? params.skipResId : R.string.photo_selector_skip);
        } else {
            tv_skip.setVisibility(View.GONE);
        }

        PhotoSelectorPresenterImpl presenterImpl = new PhotoSelectorPresenterImpl(this);
        presenter = presenterImpl;
        presenter.setSelectionLimit(selectionLimit);
        presenter.setDirectSelect(params.directSelect);
        // The presenter gets a list of its own, never params.selectUris itself; null becomes an
        // empty list.
        presenter.setAlreadySelectUris(params.selectUris == null
                ? new ArrayList<>()
                : new ArrayList<>(params.selectUris));
        if (params.isLatLong) {
            // The provider string is only a label; the latitude and longitude are what the
            // presenter uses.
            Location location = new Location("restaurant");
            location.setLatitude(params.latitude);
            location.setLongitude(params.longitude);
            presenter.setLocation(location);
        }

        // The first load is of every photo, which is also the one that finds the near ones.
        MediaAlbum allAlbum = new MediaAlbum();
        allAlbum.setType(BucketType.TYPE_INTEGRAL);
        allAlbum.setName(getString(R.string.all));
        // No title is set, so copyOf takes the name, and the bucket's description becomes the
        // "all" string.
        Bucket integralBucket = new Bucket();
        integralBucket.copyOf(allAlbum);
        presenter.setIntegralBucket(integralBucket);
        presenter.resetIntegralBucket();

        controller = new PhotoSelectorEpoxyController(presenter);
        // A limit of exactly 1 switches the grid to single select.
        controller.setSingleSelect(selectionLimit == 1);
        controller.setNearSectionTitle(getString(R.string.photo_selector_near_title));
        controller.setChooseAlbumTitle(getString(R.string.all));
        controller.setSpanCount(SPAN_COUNT);

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), SPAN_COUNT);
        // The controller's lookup decides how many of the 4 columns each model takes.
        layoutManager.setSpanSizeLookup(controller.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(controller.getAdapter());

        // Shows the count of the preselected uris before any photo is loaded.
        setConfirmCount(presenter.getSelectUris().size(), selectionLimit);

        // Loading waits for the permission answer when one is needed.
        if (SystemUtil.shouldRequestStoragePermissions(requireContext())) {
            requestPermissions(SystemUtil.storagePermissions(), RC_STORAGE_PERMISSION);
        } else {
            presenter.request();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen("PG_PHOTO_SELECTOR");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != RC_STORAGE_PERMISSION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array counts as denied, because granted starts false; one denied entry
        // among several also fails the whole request.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }

        if (granted) {
            presenter.request();
        } else {
            Toast.makeText(requireContext(), R.string.photo_selector_permission_denied, Toast.LENGTH_SHORT).show();
            onCancelPhotoSelect();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_ALBUM:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The "bucket" extra carries a Parceler-wrapped Bucket; when it unwraps to
                    // null, the current album stays.
                    Bucket bucket = Parcels.unwrap(data.getParcelableExtra("bucket"));
                    if (bucket != null) {
                        presenter.setBucket(bucket);
                        presenter.requestBucket();
                    }
                }
                break;

            case RC_CAMERA:
                // Passed on whatever the result code, so that a cancelled capture can delete its
                // placeholder entry.
                onResponseCamera(resultCode == Activity.RESULT_OK);
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // presenter is null when the view was never created.
        if (presenter != null) {
            presenter.clear();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.tv_skip)
    void onClickedSkip() {
        // Skipping is ignored while skipNeedSelect holds and nothing is chosen; the same rule
        // disables tv_skip in setConfirmCount.
        if (initParams.skipNeedSelect && presenter.getSelectUris().isEmpty()) {
            return;
        }
        trackEvent("CLICK_SKIP");
        onSkipPhotoSelect();
    }

    void onClickedConfirm() {
        // Confirming an empty selection is ignored unless allowEmptySelect; setConfirmCount turns
        // the text grey in that same case.
        if (!initParams.allowEmptySelect && presenter.getSelectUris().isEmpty()) {
            return;
        }
        trackEvent("CLICK_CONFIRM");
        onCompletePhotoSelect();
    }

    /*
     * Listener calls, open to subclasses
     */
    protected void onPhotoSelect(List<Uri> uris) {
        if (listener != null) {
            // The host always gets a fresh list, and an empty one instead of null.
            listener.onPhotoSelect(uris == null ? new ArrayList<>() : new ArrayList<>(uris));
        }
    }

    protected void onCompletePhotoSelect() {
        // The selection is sent first, so the host already holds the uris when the completion call
        // arrives.
        onPhotoSelect(getSelectUris());
        if (listener != null) {
            listener.onCompletePhotoSelect();
        }
    }

    protected void onSkipPhotoSelect() {
        onPhotoSelect(getSelectUris());
        if (listener != null) {
            listener.onSkipPhotoSelect();
        }
    }

    /**
     * Unlike complete and skip, cancel sends no selection.
     */
    protected void onCancelPhotoSelect() {
        if (listener != null) {
            listener.onCancelPhotoSelect();
        }
    }

    protected List<Uri> getSelectUris() {
        // Before onViewCreated there is no presenter, so the result is empty.
        return presenter == null ? new ArrayList<>() : presenter.getSelectUris();
    }

    /*
     * PhotoSelectorView
     */
    @Override
    public LoaderManager getViewLoaderManager() {
        // Loaders live with this fragment, so they follow its lifecycle.
        return LoaderManager.getInstance(this);
    }

    @Override
    public Context getViewContext() {
        return requireContext();
    }

    /**
     * The confirm text shows the count, e.g. "Done (3/30)"; it is grey while confirming is not
     * allowed.
     */
    @Override
    public void setConfirmCount(int count, int limit) {
        String confirm = initParams.confirmResId != 0
                ? getString(initParams.confirmResId)
                : getString(R.string.done);
        // For example, with allowEmptySelect false and count 0, the text is grey, and it turns
        // orange once a photo is chosen.
        boolean enabled = initParams.allowEmptySelect || count > 0;

        if (initParams.directSelect) {
            // In direct select a tap on a photo completes at once in onSelectItem, so the confirm
            // text is removed.
            toolbar.setRightText((CharSequence) null);
        } else {
            // With a limit of 1 the label shows no count, just the plain text.
            toolbar.setRightText(limit > 1 ? String.format("%s (%d/%d)", confirm, count, limit) : confirm);
            toolbar.setRightTextColor(ContextCompat.getColor(requireContext(),
                    enabled ? R.color.mango_orange : R.color.mango_gray80));
        }

        if (initParams.canSkip) {
            // tv_skip exists only when canSkip, and it needs a selection only when skipNeedSelect
            // is set.
            tv_skip.setEnabled(!initParams.skipNeedSelect || count > 0);
        }
    }

    /**
     * The camera writes into a new gallery entry, which becomes selected when a picture was
     * taken.
     */
    @Override
    public void openCamera() {
        trackEvent("CLICK_CAMERA");

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The entry is stamped with the current time as its date taken, so the new photo is dated
        // when the camera is opened.
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        try {
            // The insert may throw or return null; both leave cameraUri null, and the check below
            // catches that.
            cameraUri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            cameraUri = null;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a device camera app, or without a gallery entry to write into, only an error
        // toast is shown.
        if (cameraUri == null || intent.resolveActivity(requireContext().getPackageManager()) == null) {
            Toast.makeText(requireContext(), R.string.common_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // EXTRA_OUTPUT makes the camera write the picture into the inserted entry.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, RC_CAMERA);
    }

    @Override
    public void openSelectAlbum(Bucket album) {
        trackEvent("CLICK_ALBUM");
        // The chosen album comes back under RC_ALBUM as the "bucket" extra.
        startActivityForResult(PhotoAlbumSelectorActivity.intent(requireContext(), album), RC_ALBUM);
    }

    @Override
    public void onSelectItem(Uri uri, String type) {
        // Only direct select acts here; in multi-select the tap only changes the presenter's
        // selection.
        if (initParams.directSelect) {
            List<Uri> uris = new ArrayList<>();
            uris.add(uri);
            // A one-photo list is sent and completion follows straight away, bypassing the checks
            // in onClickedConfirm.
            onPhotoSelect(uris);
            if (listener != null) {
                listener.onCompletePhotoSelect();
            }
        }
    }

    @Override
    public void onSelectItemOverLimit(Uri uri, String type) {
        // The message is formatted with selectionLimit, the same limit that was given to the
        // presenter.
        Toast.makeText(requireContext(), getString(R.string.egmt_photo_select_limit_msg, selectionLimit), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateAlbum(PhotoSelectorModel model) {
        // Sets the album title and then rebuilds, so the dropdown label and the grid change
        // together.
        controller.setChooseAlbumTitle(model.description());
        controller.requestModelBuild();
    }

    @Override
    public void updateSelect() {
        controller.updateSelect();
    }

    /**
     * A long press shows the photo large until the finger is lifted.
     */
    @Override
    public void onLongClickItem(View v, Uri uri) {
        showPhotoDialogFragment = ShowPhotoDialogFragment.create(uri, v);
        // A child fragment manager ties the preview to this fragment.
        showPhotoDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void onTouchUpItem() {
        // The null check covers a touch ending without a long press, and a second touch up.
        if (showPhotoDialogFragment != null) {
            showPhotoDialogFragment.dismiss();
            showPhotoDialogFragment = null;
        }
    }

    /**
     * After the first load the tutorial is shown once per install.
     */
    @Override
    public void onResponse() {
        // The flag is saved before the dialog is shown, so it appears once; direct-select screens
        // never show it.
        if (!initParams.directSelect && !getPersistentData().isShownPhotoSelectorTutorial()) {
            getPersistentData().setShownPhotoSelectorTutorial(true);
            new PhotoSelectorTutorialDialogFragment().show(getChildFragmentManager());
        }
    }

    private void onResponseCamera(boolean taken) {
        Uri uri = cameraUri;
        // Cleared first, so a repeated result cannot reuse or delete the same entry.
        cameraUri = null;
        if (uri == null) {
            return;
        }

        if (!taken) {
            // The capture was cancelled, so the empty entry that openCamera inserted is removed
            // from the gallery.
            requireContext().getContentResolver().delete(uri, null, null);
            return;
        }

        // The new photo is selected as if it had been tapped, and the reload makes it appear in
        // the grid.
        presenter.onClickItem(uri);
        presenter.request();
    }
}
