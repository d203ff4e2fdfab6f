/*
 * Pages through a list of Picture objects in a ViewPager, with one touchable image view per page:
 * a profile view for the user photo type, otherwise a restaurant view whose taps are posted to the
 * page bus. setPrimaryItem tracks the page on screen and posts a position change. Once the page
 * passes the middle of the list, it asks the RestaurantPictureManager for more. Each batch from
 * the manager's stream is appended, sets whether more may follow and triggers
 * notifyDataSetChanged. When built from a PhotosModel there is no manager, so the list never
 * grows; onNextStop clears the stream subscriptions.
 */
package com.fenteno.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.fenteno.dto.Picture;
import com.fenteno.dto.User;
import com.fenteno.event.ChangePhotoPositionEvent;
import com.fenteno.event.CollapseReviewTextEvent;
import com.fenteno.event.DoubleTabPhotoViewerEvent;
import com.fenteno.event.SingleTabPhotoViewerEvent;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantPictureManager;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.widget.imageview.ProfileImageViewTouch;
import com.fenteno.widget.imageview.RestaurantImageViewTouch;
import com.squareup.otto.Bus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PhotoViewerAdapter extends PagerAdapter {

    private static final String LOG_TAG = "PhotoViewerAdapter";

    private Context mContext;
    private Bus mPageBus;

    private int mPhotoType;
    private SparseBooleanArray mAdRequestedItems;

    /**
     * -1 until the first page is shown, so the first setPrimaryItem always counts as a change and
     * getCurrentItem returns null before it.
     */
    private int mCurrentPosition;

    private boolean mHasMorePictures;
    /**
     * Half the page count, rounded up; set in setPrimaryItem and reused by getItemPosition.
     */
    private int mMiddleTotalCount;
    private List<Picture> mPictureList;
    private RestaurantPictureManager mPictureManager;
    private final Object mRequestLock = new Object();
    /**
     * True while a manager request is in flight; guarded by mRequestLock and cleared in doFinally
     * when the stream ends or is disposed.
     */
    private boolean mRequesting;

    private boolean mExpanded;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PhotoViewerAdapter(Context context, Bus pageBus, int photoType, PhotosModel photosModel) {
        mPictureList = new ArrayList<>();
        mCurrentPosition = -1;

        init(context, pageBus, photoType, photosModel.getPictures());
    }

    public PhotoViewerAdapter(Context context, Bus pageBus, int photoType, RestaurantPictureManager pictureManager) {
        mPictureList = new ArrayList<>();
        mCurrentPosition = -1;

        init(context, pageBus, photoType, pictureManager.getPictureList());

        // Set after init, so the list starts with the manager's current pictures; only this
        // constructor enables paging.
        mPictureManager = pictureManager;
    }

    private void init(Context context, Bus pageBus, int photoType, List<Picture> list) {
        LogUtil.d(LOG_TAG, "++ init() photoType : " + photoType);

        mContext = context;
        mPageBus = pageBus;

        mPhotoType = photoType;

        mPictureList.clear();
        if (ListUtil.isNotEmpty(list)) {
            mPictureList.addAll(list);
        }

        mAdRequestedItems = new SparseBooleanArray();
        // More pages are assumed to exist until a batch comes back empty.
        mHasMorePictures = true;
    }

    private boolean isAdRequestedItem(int position) {
        try {
            return mAdRequestedItems.get(position);
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        super.setPrimaryItem(container, position, object);

        LogUtil.i(LOG_TAG, "++ setPrimaryItem() position : " + position);

        // 이전 포지션과 다를 때만
        if (mCurrentPosition != position) {
            if (mExpanded) {
                // mExpanded itself is left unchanged here.
                mPageBus.post(new CollapseReviewTextEvent());
            }

            // 다음 페이지 요청
            mMiddleTotalCount = (int) Math.ceil(((float) getCount() / 2));
            // Example: with 5 pictures the middle is ceil(2.5) = 3, so showing page 3 or 4 starts
            // loading the next batch while more are expected.
            if (position >= mMiddleTotalCount && mHasMorePictures) {
                getNextPhotos();
            }

            final Picture currentItem = getItem(position);
            if (currentItem != null) {
                mPageBus.post(new ChangePhotoPositionEvent(currentItem));
            }
        }
        // Stored after the comparison above, so the next call compares against this page.
        mCurrentPosition = position;
    }

    @Override
    public int getCount() {
        return mPictureList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the view returned by instantiateItem.
        return (view == object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Out-of-range positions give a null picture, and the views are bound with it as it is.
        final Picture picture = getItem(position);

        final View view;
        // 2000: user profile photo type
        if (mPhotoType == 2000) {
            final User user;
            if (picture != null) {
                user = picture.getUser();
            } else {
                user = null;
            }
            final ProfileImageViewTouch v;
            v = new ProfileImageViewTouch(mContext);
            v.bind(user);

            view = v;
        } else {
            final RestaurantImageViewTouch v;
            v = new RestaurantImageViewTouch(mContext);
            // Single and double taps are forwarded as bus events rather than handled here.
            v.setSingleTabListener(() -> mPageBus.post(new SingleTabPhotoViewerEvent()));
            v.setDoubleTabListener(() -> mPageBus.post(new DoubleTabPhotoViewerEvent()));
            v.bind(picture);

            view = v;
        }

        // The pager expects instantiateItem to add the page view to the container itself.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getItemPosition(final Object object) {
        // POSITION_NONE makes the pager drop and rebuild the page at the middle index after
        // notifyDataSetChanged; every other page keeps the default result.
        if (object == getItem(mMiddleTotalCount)) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    public Picture getItem(int position) {
        if (position >= 0 && position < getCount()) {
            return mPictureList.get(position);
        } else {
            return null;
        }
    }

    public Picture getCurrentItem() {
        if (mCurrentPosition < 0) {
            return null;
        }
        return getItem(mCurrentPosition);
    }

    private void getNextPhotos() {
        // Paging needs a manager and the restaurant or menu photo type; in any other case the
        // method returns at once.
        if (mPictureManager == null) {
            return;
        } else if (!isRestaurantPhotoType()) {
            return;
        }

        LogUtil.i(LOG_TAG, "++ getNextPhotos()");

        onNextStart();

        // Only a caller that finds no request in flight sets the flag and calls request; other
        // callers return until doFinally clears it.
        synchronized (mRequestLock) {
            if (mRequesting) {
                return;
            } else {
                mRequesting = true;
            }
        }
        mPictureManager.request();
    }

    private void onNextStart() {
        LogUtil.i(LOG_TAG, "++ onNextStart()");

        compositeDisposable.add(
            mPictureManager.getPicturesObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }
                })
                .doOnNext(pictures -> LogUtil.w(LOG_TAG, "\t>> pictures: " + pictures))
                .doOnNext(pictures -> mPictureList.addAll(pictures))
                .doOnNext(pictures -> mHasMorePictures = ListUtil.isNotEmpty(pictures))
                .subscribe(pictures -> {
                            notifyDataSetChanged();
                        },
                        e -> StaticMethods.showError(mContext, e)));
    }

    public void onNextStop() {
        LogUtil.i(LOG_TAG, "++ onNextStop()");
        // clear disposes the current subscriptions but keeps the container usable, so a later
        // onNextStart can subscribe again.
        compositeDisposable.clear();
    }

    // 0: restaurant photos, 3000: menu photos
    private boolean isRestaurantPhotoType() {
        return mPhotoType == 0
                || mPhotoType == 3000;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(final boolean expanded) {
        mExpanded = expanded;
    }

}
