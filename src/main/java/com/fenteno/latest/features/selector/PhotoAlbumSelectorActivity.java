/*
 * Shows a full-screen album picker that slides up from the bottom, lists the device's photo
 * albums, and returns the chosen one. The caller's Bucket arrives wrapped by Parceler under the
 * extra "bucket". onCreate builds a presenter and an Epoxy controller around that bucket and asks
 * the presenter to load albums. Results come back through onResponseLocal, which stores them and
 * triggers a model rebuild. Tapping an album copies it into the bucket, sets RESULT_OK with the
 * updated bucket under the same key, and then runs the slide-down exit, which finishes the
 * activity when the animation ends.
 */
package com.fenteno.latest.features.selector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.widget.toolbar.PopupToolbar;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class PhotoAlbumSelectorActivity extends BaseActivity implements PhotoAlbumSelectorView {
    private static final String TAG = "PhotoAlbumSelectorActivity";

    /**
     * The extra key "bucket" must match the one unwrapped in onCreate and the one returned in
     * onClickItem.
     */
    public static Intent intent(Context context, @NonNull Bucket bucket) {
        Intent intent = new Intent(context, PhotoAlbumSelectorActivity.class);
        intent.putExtra("bucket", Parcels.wrap(bucket));
        return intent;
    }

    @BindView(R.id.toolbar)     PopupToolbar toolbar;
    @BindView(R.id.vg_content)  View vg_content;
    @BindView(R.id.recyclerView)    RecyclerView recyclerView;

    private PhotoAlbumSelectorPresenter presenter;

    private PhotoAlbumEpoxyController controller;
    private Bucket bucket;
    private List<MediaAlbum> localAlbums;

    /**
     * Set on the first back request so that repeated back presses or toolbar taps start only one
     * exit animation.
     */
    private boolean isBackPressed = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NOTE: 애니메이션 오버라이드
        overridePendingTransition(0, 0);

        setContentView(R.layout.fragment_media_album_selector);

        // This assumes the activity was started with an intent built by intent(). Otherwise the
        // extra is missing.
        bucket = Parcels.unwrap(getIntent().getParcelableExtra("bucket"));
        PhotoAlbumSelectorPresenterImpl presenterImpl = new PhotoAlbumSelectorPresenterImpl(this);
        presenter = presenterImpl;

        // The controller receives the concrete presenter, so row clicks reach
        // presenter.onClickItem, which forwards them back to this activity's onClickItem.
        controller = new PhotoAlbumEpoxyController(presenterImpl);
        controller.setBucket(bucket);
        localAlbums = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                if (parent.getAdapter() != null
                    && parent.getChildAdapterPosition(view) == 0) {
                    // Pulls only the first row up by 8dp, converted to pixels, by giving it a
                    // negative top offset. Other rows keep a zero offset.
                    outRect.top = -ScreenUtil.getPixelFromDip(view.getContext(), 8.0F);
                }
            }
        });
        recyclerView.setAdapter(controller.getAdapter());

        // Loading is asynchronous, and the list stays empty until onResponseLocal is called.
        presenter.requestLocalAlbum();
    }

    @Override
    public void onContentChanged() {
        // onContentChanged runs when setContentView installs the layout, so the enter animation
        // starts as soon as the content exists. The toolbar's right button takes the same guarded
        // back path as the system back key.
        super.onContentChanged();

        toolbar.setOnRightClickListener(() -> onBackPressed());

        enterAnimation();
    }


    @Override
    public void onBackPressed() {
        if(isBackPressed) {
            return;
        }
        isBackPressed = true;

        exitAnimation();
    }

    /*
     * PhotoAlbumSelectorView Implementation
     */
    @Override
    public LoaderManager getViewLoaderManager() {
        return getLoaderManager();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onResponseLocal(List<MediaAlbum> albums) {
        // A null list is treated as empty, so the controller still rebuilds, with no albums.
        localAlbums.clear();

        if(albums != null) {
            localAlbums.addAll(albums);
        }

        updateAlbum();
    }

    @Override
    public void onClickItem(MediaAlbum album) {
        // NOTE: update
        bucket.copyOf(album);
        // Rebuilding here lets the list reflect the new selection while the exit animation plays,
        // because the activity is not yet finishing.
        updateAlbum();

        Intent intent = new Intent();
        intent.putExtra("bucket", Parcels.wrap(bucket));
        setResult(RESULT_OK, intent);
        // The result is set before the exit starts, so it is already in place when finish happens
        // at the end of the animation.
        onBackPressed();
    }



    /*
     * private methods
     */
    private void enterAnimation() {
        // Starting the offset at the full screen height places the content just below the visible
        // area before it slides to 0.
        int height = getResources().getDisplayMetrics().heightPixels;

        Animator animator = ObjectAnimator.ofFloat(vg_content, "translationY", new float[]{ height, 0});
        animator.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
    private void exitAnimation() {
        int height = getResources().getDisplayMetrics().heightPixels;

        Animator animator = ObjectAnimator.ofFloat(vg_content, "translationY", new float[]{0, height });
        animator.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This calls the superclass directly because this class's onBackPressed would
                // return early once isBackPressed is set. Handling cancellation the same way
                // ensures the activity still closes if the animator is cancelled.
                PhotoAlbumSelectorActivity.super.onBackPressed();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                PhotoAlbumSelectorActivity.super.onBackPressed();
                overridePendingTransition(0, 0);
            }
        });
        animator.start();
    }

    private void updateAlbum() {
        // This skips rebuilding once the activity is finishing, for example when a load result
        // arrives after the exit has completed.
        if(isFinishing()) {
            return;
        }

        LogUtil.d(TAG, "++ updateAlbum: ");

        controller.setBucket(bucket);
        controller.setLocalAlbums(localAlbums);
        controller.requestModelBuild();
    }

}
