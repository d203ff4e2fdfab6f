/*
 * Keeps three index-aligned lists, one entry per pager page: the photo shown, the photo it was cut
 * from, and the edit settings used. Every delete, retouch result and picker result changes all
 * three at the same index. onCreate fills them from the intent's urls, or from saved state after
 * recreation. Retouch sends the source photo and its settings to RetouchingActivity and writes the
 * answer back at the current page. Add hands the current list to PhotoSelectorActivity and
 * rebuilds the lists from its answer. complete returns the list to the caller.
 */
package com.fenteno.latest.features.retouching;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.latest.features.selector.PhotoSelectorActivity;
import com.fenteno.latest.features.selector.PhotoSelectorParam;
import com.fenteno.util.LogUtil;
import com.fenteno.util.image.MpImageView;
import com.fenteno.widget.toolbar.PopupToolbar;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Pages through the photos picked for an upload, one at a time, to crop or rotate one
 * (RetouchingActivity), drop one, or pick more. Done returns the whole list as "uris" and the
 * page shown as "position"; back leaves the list as it was.
 */
public class RetouchingListActivity extends BaseActivity {
    private static final String TAG = "RetouchingListActivity";

    /**
     * Intent extra keys written by Builder.build and read back in onCreate and onContentChanged.
     */
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_LATITUDE = "latitude";
    private static final String EXTRA_LONGITUDE = "longitude";

    /**
     * Request codes that let onActivityResult tell the retouching answer from the picker answer.
     */
    private static final int RC_RETOUCHING = 21;
    private static final int RC_ADD_PHOTOS = 22;

    @BindView(R.id.toolbar) PopupToolbar toolbar;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.tv_retouch) View tv_retouch;
    @BindView(R.id.tv_delete) View tv_delete;

    /**
     * The photos as they are now, and for each the photo it was cut from and how, so a second
     * edit starts again from the original.
     */
    private final ArrayList<Uri> uris = new ArrayList<>();
    /**
     * Entry i of sourceUris and metas belongs to uris.get(i). A null meta means the photo has not
     * been edited yet.
     */
    private final List<Uri> sourceUris = new ArrayList<>();
    private final List<RetouchingItemMeta> metas = new ArrayList<>();

    /**
     * 0 when the caller gave no position; passed on to the picker unchanged.
     */
    private double latitude;
    private double longitude;
    private PhotoPagerAdapter adapter;

    public static Builder of() {
        return new Builder();
    }

    public static class Builder {
        private final ArrayList<String> urls = new ArrayList<>();
        private int position;
        private double latitude;
        private double longitude;

        /**
         * Copies the given list, so later changes to the caller's list do not reach the intent;
         * null leaves it empty.
         */
        public Builder urls(List<String> urls) {
            this.urls.clear();
            if (urls != null) {
                this.urls.addAll(urls);
            }
            return this;
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        /**
         * Where the photos were taken for, so the picker lists the ones taken near there first.
         */
        public Builder latLong(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, RetouchingListActivity.class);
            intent.putStringArrayListExtra(EXTRA_URLS, urls);
            intent.putExtra(EXTRA_POSITION, position);
            intent.putExtra(EXTRA_LATITUDE, latitude);
            intent.putExtra(EXTRA_LONGITUDE, longitude);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // Checked even when restoring, so the screen needs a non-empty start list in either case.
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        if (savedInstanceState != null) {
            // After recreation the saved lists, with their edits, deletions and additions, replace
            // the intent's list.
            uris.addAll(savedInstanceState.getParcelableArrayList("uris"));
            sourceUris.addAll(savedInstanceState.getParcelableArrayList("sourceUris"));
            metas.addAll(Parcels.unwrap(savedInstanceState.getParcelable("metas")));
        } else {
            for (String url : urls) {
                Uri uri = Uri.parse(url);
                uris.add(uri);
                sourceUris.add(uri);
                // Each photo starts as its own source with no edit settings.
                metas.add(null);
            }
        }
        latitude = getIntent().getDoubleExtra(EXTRA_LATITUDE, 0D);
        longitude = getIntent().getDoubleExtra(EXTRA_LONGITUDE, 0D);

        setCurrentScreen("PG_EGMT_PHOTO_LIST_EDITOR");
        setContentView(R.layout.activity_retouching_list);
    }

    /**
     * Keeps the photos as edited, dropped or added here, so that a recreated screen shows them
     * instead of the list it was started with.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("uris", uris);
        outState.putParcelableArrayList("sourceUris", new ArrayList<>(sourceUris));
        outState.putParcelable("metas", Parcels.wrap(metas));
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnLeftClickListener(this::finish);
        toolbar.setOnRightClickListener(this::complete);
        toolbar.setRightText(R.string.done);

        adapter = new PhotoPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });

        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // Position 0 is already the pager's first page; an index outside the list is ignored and
        // the first page is shown.
        if (position > 0 && position < uris.size()) {
            viewPager.setCurrentItem(position, false);
        }
        updateTitle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_RETOUCHING:
                // A cancelled result or one without data leaves the list unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    onResponseRetouching(data);
                }
                break;

            case RC_ADD_PHOTOS:
                if (resultCode == RESULT_OK && data != null) {
                    onResponseAddPhotos(data.getParcelableArrayListExtra("selected_images"));
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @OnClick(R.id.tv_retouch)
    void onClickedRetouch() {
        int position = viewPager.getCurrentItem();
        // Guards the empty list, where getCurrentItem can still return 0.
        if (position >= uris.size()) {
            return;
        }

        trackEvent("CLICK_EDIT");
        // Re-editing starts from the untouched source with the previous settings, so crops do not
        // pile up on an already cropped image.
        Bundle bundle = RetouchingBundleBuilder.of(sourceUris.get(position))
                .meta(metas.get(position))
                .get();
        startActivityForResult(RetouchingActivity.intent(this, bundle), RC_RETOUCHING);
    }

    @OnClick(R.id.tv_delete)
    void onClickedDelete() {
        int position = viewPager.getCurrentItem();
        if (position >= uris.size()) {
            return;
        }

        trackEvent("CLICK_DELETE");
        // The same index is removed from all three lists to keep them aligned.
        uris.remove(position);
        sourceUris.remove(position);
        metas.remove(position);
        adapter.notifyDataSetChanged();

        // With the last photo gone there is nothing left to edit.
        if (uris.isEmpty()) {
            // Returns an empty "uris" list, which tells the caller that every photo was dropped.
            complete();
        } else {
            updateTitle();
        }
    }

    @OnClick(R.id.tv_add)
    void onClickedAdd() {
        trackEvent("CLICK_ADD");
        startActivityForResult(PhotoSelectorActivity.intent(this,
                PhotoSelectorParam.Builder.of()
                        .setTitle(getString(R.string.egmt_photo_upload))
                        .hasBack(true)
                        .allowEmptySelect()
                        .setLatLong(latitude, longitude)
                        .setSelectUris(new ArrayList<>(uris))
                        .get()), RC_ADD_PHOTOS);
    }

    private void onResponseRetouching(Intent data) {
        // A failed retouch carries its error as a Throwable extra; the list stays as it was.
        if (!data.getBooleanExtra(Retouching.Extra.RESULT, false)) {
            LogUtil.e(TAG, (Throwable) data.getSerializableExtra(Retouching.Extra.ERROR));
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            return;
        }

        RetouchingItem item = Parcels.unwrap(data.getParcelableExtra(Retouching.Extra.PARAM));
        int position = viewPager.getCurrentItem();
        if (item == null || item.getDestinationUri() == null || position >= uris.size()) {
            return;
        }

        uris.set(position, item.getDestinationUri());
        // When the result has no source, the page keeps its old source, so the next edit still
        // starts from the original.
        sourceUris.set(position, item.getSourceUri() != null ? item.getSourceUri() : sourceUris.get(position));
        metas.set(position, item.getMeta());
        adapter.notifyDataSetChanged();
    }

    /**
     * The picker's answer is the new list: photos kept keep their edits, new ones come after.
     */
    private void onResponseAddPhotos(List<Uri> selected) {
        if (selected == null) {
            return;
        }

        // Snapshots, because the live lists are cleared before the old entries are looked up.
        List<Uri> oldUris = new ArrayList<>(uris);
        List<Uri> oldSources = new ArrayList<>(sourceUris);
        List<RetouchingItemMeta> oldMetas = new ArrayList<>(metas);

        uris.clear();
        sourceUris.clear();
        metas.clear();
        for (Uri uri : selected) {
            // Matched by Uri equality. With old uris [x, y], where y was cut from s with settings
            // m, and a picker answer of [y, z], the lists become [y, z], [s, z] and [m, null].
            int index = oldUris.indexOf(uri);
            uris.add(uri);
            sourceUris.add(index >= 0 ? oldSources.get(index) : uri);
            metas.add(index >= 0 ? oldMetas.get(index) : null);
        }

        adapter.notifyDataSetChanged();
        // An empty answer is allowed by allowEmptySelect and ends the screen like deleting the
        // last photo.
        if (uris.isEmpty()) {
            complete();
        } else {
            updateTitle();
        }
    }

    private void updateTitle() {
        boolean hasPhotos = !uris.isEmpty();
        // Shows the page as 1-based, for example "2 / 5" on the second of five photos.
        toolbar.setTitle(hasPhotos
                ? String.format("%d / %d", viewPager.getCurrentItem() + 1, uris.size())
                : "");
        tv_retouch.setEnabled(hasPhotos);
        tv_delete.setEnabled(hasPhotos);
    }

    private void complete() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra("uris", uris);
        // The page shown, so the caller can return to the same photo.
        data.putExtra("position", viewPager.getCurrentItem());
        setResult(RESULT_OK, data);
        finish();
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new image view loaded from the uri's string form.
            MpImageView imageView = new MpImageView(container.getContext());
            imageView.load(uris.get(position).toString());
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Pages are rebuilt on every change, so an edited or removed photo never shows stale.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
