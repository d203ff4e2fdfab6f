/*
 * Builds a three-column grid of one restaurant's pictures and pages more in from that restaurant's
 * picture manager as the user scrolls. onCreate turns the request argument into a cached
 * restaurant model and its picture manager. onViewCreated hands the adapter the manager's picture
 * list, so each later page, scroll request or viewer return only notifies the adapter and rechecks
 * the empty label. Tapping a cell stores the position on the manager and then opens the viewer for
 * a result.
 */
package com.fenteno.fragment.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.PhotoViewerActivity;
import com.fenteno.dto.Picture;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.restaurant.view.RestaurantPictureItemView;
import com.fenteno.model.PhotoGalleryRequest;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.RestaurantPictureManager;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.recyclerview.LoadMoreRecyclerOnScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.parceler.Parcels;

/**
 * Grid of every picture of one cached restaurant, paged through its picture manager; a picture
 * opens the photo viewer at that position.
 */
public class PhotoGalleryFragment extends BaseFragment {
    private static final String TAG = PhotoGalleryFragment.class.getSimpleName();

    /**
     * Number of columns in the grid. Cell height is the parent width divided by this, so cells
     * come out square: a 1080 px parent gives 360 px cells.
     */
    private static final int SPAN_COUNT = 3;
    /**
     * Matched in onActivityResult to refresh the grid when the viewer closes.
     */
    private static final int RC_PHOTO_VIEWER = 48;
    /**
     * A plain restaurant photo in the viewer: no gallery button, since it is opened from here.
     */
    private static final int PHOTO_TYPE_GALLERY = 0;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    View tv_empty;

    private PhotoGalleryRequest mRequest;
    private RestaurantModel mRestaurantModel;
    /**
     * Stays null when the argument, the request or the cached model is missing; onViewCreated then
     * shows an error and builds no grid.
     */
    private RestaurantPictureManager mPictureManager;
    private PictureAdapter mAdapter;
    /**
     * Starts true so the first request goes out. It turns false on an empty page or a stream
     * error, and from then on requestMore does nothing.
     */
    private boolean mHasMorePictures = true;

    /**
     * Wraps the request with Parceler under "argument", the key onCreate unwraps.
     */
    public static PhotoGalleryFragment create(PhotoGalleryRequest request) {
        PhotoGalleryFragment fragment = new PhotoGalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("argument", Parcels.wrap(request));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each step depends on the one before, so any missing link leaves mPictureManager null
        // instead of throwing.
        if (getArguments() != null) {
            mRequest = Parcels.unwrap(getArguments().getParcelable("argument"));
        }
        if (mRequest != null) {
            mRestaurantModel = getRepository().getModelCache().getRestaurantModel(mRequest.getRestaurantId());
        }
        if (mRestaurantModel != null) {
            mPictureManager = mRestaurantModel.getPictureManager();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_gallery, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The early return leaves the recycler without a layout manager or adapter, and mAdapter
        // stays null, which onActivityResult checks for.
        if (mPictureManager == null) {
            StaticMethods.showError(getContext());
            return;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps this list reference for its whole life and refreshes only call
        // notifyDataSetChanged, so the grid shows whatever the manager puts into this list.
        mAdapter = new PictureAdapter(mPictureManager.getPictureList());
        recyclerView.setAdapter(mAdapter);

        // Each emission from the scroll listener asks for another page; requestMore drops it once
        // paging has ended.
        LoadMoreRecyclerOnScrollListener loadMoreListener = new LoadMoreRecyclerOnScrollListener(layoutManager);
        addSubscription(loadMoreListener.observable().subscribe(dy -> requestMore()));
        recyclerView.addOnScrollListener(loadMoreListener);

        // The manager emits each new page; its own list already holds everything.
        addSubscription(mPictureManager.getPicturesObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResponsePictures, e -> {
                    // A failed stream ends paging, so the empty label can appear if nothing was
                    // loaded.
                    LogUtil.e(TAG, e);
                    mHasMorePictures = false;
                    updateEmpty();
                }));

        // Requests the first page only when the manager holds no pictures yet; a manager that
        // already has pictures is shown without a new request.
        if (mPictureManager.getPicturesCount() == 0) {
            requestMore();
        }
        // Runs now so the label stays hidden while the first page is pending: the count is 0 but
        // mHasMorePictures is still true.
        updateEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen("PG_PHOTO_GALLERY");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_PHOTO_VIEWER) {
            // The viewer may have deleted or liked pictures.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
                updateEmpty();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Single gate for every page request, from both the initial load and scrolling.
     */
    private void requestMore() {
        if (mHasMorePictures) {
            mPictureManager.request();
        }
    }

    private void onResponsePictures(List<Picture> pictures) {
        // An empty or null page marks the end. The adapter is refreshed anyway, because it reads
        // the manager's list, not this page.
        if (ListUtil.isEmpty(pictures)) {
            mHasMorePictures = false;
        }
        mAdapter.notifyDataSetChanged();
        updateEmpty();
    }

    private void updateEmpty() {
        // Shows only when both conditions hold. If the first page comes back empty, the count is 0
        // and mHasMorePictures is false, so the label appears.
        tv_empty.setVisibility(mPictureManager.getPicturesCount() == 0 && !mHasMorePictures ? View.VISIBLE : View.GONE);
    }

    private void openPhotoViewer(int position) {
        trackEvent("CLICK_PICTURE");

        // The viewer intent carries only the count and the type, so the starting picture reaches
        // it through the manager's tab position, which is set before launch.
        mPictureManager.setTabPosition(position);
        Intent intent = PhotoViewerActivity.intent(getContext(), mPictureManager.getPicturesCount(), PHOTO_TYPE_GALLERY);
        intent.putExtra("restaurant_id", mRestaurantModel.getID());
        startActivityForResult(intent, RC_PHOTO_VIEWER);
    }

    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Picture> mPictures;

        PictureAdapter(List<Picture> pictures) {
            mPictures = pictures;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RestaurantPictureItemView itemView = new RestaurantPictureItemView(parent.getContext());
            // Before the first layout the parent width is 0, so the height falls back to
            // WRAP_CONTENT instead of 0.
            int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / SPAN_COUNT : ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            return new RecyclerView.ViewHolder(itemView) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RestaurantPictureItemView itemView = (RestaurantPictureItemView) holder.itemView;
            // bind gets the whole list plus the index rather than a single picture.
            itemView.bind(mPictures, position);
            itemView.setOnClickListener(v -> {
                // Read at click time instead of using the bound position, since a refresh can move
                // the holder; a tap during a pending change (NO_POSITION) is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    openPhotoViewer(adapterPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPictures.size();
        }
    }
}
