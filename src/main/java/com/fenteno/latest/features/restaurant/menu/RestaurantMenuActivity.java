/*
 * Shows a restaurant's menu as one RecyclerView grid built from four sections in this order: a
 * full-width header with menu items and a validation date, menu photos three to a row, a
 * full-width gray divider, and a full-width tell-us button. A presenter created in onCreate with
 * the restaurant id drives the screen. It calls the RestaurantMenuView and RestaurantMenuRouter
 * methods this activity implements, which push data into the sections or open other screens. The
 * grid asks the SectionAdapter for span sizes and item offsets, and each section answers those for
 * its own rows.
 */
package com.fenteno.latest.features.restaurant.menu;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.PhotoViewerActivity;
import com.fenteno.adapter.Section;
import com.fenteno.adapter.SectionAdapter;
import com.fenteno.dto.Picture;
import com.fenteno.latest.dto.MenuItem;
import com.fenteno.latest.features.restaurant.RestaurantFeedbackActivity;
import com.fenteno.latest.features.restaurant.view.RestaurantMenuHeaderView;
import com.fenteno.model.PhotosModel;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.widget.item.PhotoItemView;
import com.fenteno.widget.toolbar.CommonToolbar;
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.List;

import javax.inject.Inject;

public class RestaurantMenuActivity extends BaseActivity implements RestaurantMenuView, RestaurantMenuRouter {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    CommonToolbar toolbar;
    /**
     * Filled by getApplicationComponent().inject in inject(); used to hand the photo model to the
     * photo viewer.
     */
    @Inject
    ArgumentManager mArgumentManager;

    private RestaurantMenuPresenter mPresenter;
    private SectionAdapter mAdapter;
    /**
     * Kept as fields so the presenter's data callbacks can feed these two sections after
     * construction.
     */
    private HeaderSection mHeaderSection;
    private MenuPictureSection mMenuPictureSection;

    public static Intent intent(Context context, long restaurantId) {
        Intent intent = new Intent(context, RestaurantMenuActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long restaurantId = getIntent().getLongExtra("restaurant_id", 0);
        // A missing extra reads as 0. The method then returns before any content, presenter or
        // adapter is set up.
        if (restaurantId == 0) {
            return;
        }

        setCurrentScreen("PG_RP_MENU");
        setContentView(R.layout.activity_restaurant_menu);
        // The activity fills each of the presenter's first three arguments.
        mPresenter = new RestaurantMenuPresenterImpl(this, this, this, restaurantId);

        mAdapter = new SectionAdapter();

        mHeaderSection = new HeaderSection();
        mAdapter.addSection(mHeaderSection);

        mMenuPictureSection = new MenuPictureSection(mPresenter);
        mAdapter.addSection(mMenuPictureSection);

        BorderSection borderSection = new BorderSection();
        mAdapter.addSection(borderSection);

        TellUsSection tellUsSection = new TellUsSection(mPresenter);
        mAdapter.addSection(tellUsSection);

        // Three spans per row. Full-width sections return 3 from getSpanSize and photos return 1,
        // so photos fill rows of three. Both span lookup and offsets are delegated to the adapter,
        // matching the per-section getSpanSize and getItemOffsets below.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                mAdapter.getItemOffsets(outRect, view, parent, state);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // Called last, after the adapter and all sections exist, so the presenter's data callbacks
        // have sections to fill.
        mPresenter.initialize();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // Back goes through the presenter instead of finishing directly.
        toolbar.setOnBackClickListener(() -> mPresenter.onClickBackButton());
    }

    @Override
    protected void onResume() {
        super.onResume();

        trackEvent("SYSTEM_OPEN");
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void openLogin() {
        startActivity(LoginActivity.create(this));
    }

    @Override
    public void openPhotoViewer(PhotosModel photoModel) {
        // The viewer gets the photo count and 1 through the intent; the model itself is attached
        // through ArgumentManager.
        Intent intent = PhotoViewerActivity.intent(this, photoModel.size(), 1);
        mArgumentManager.add(intent, "picture_model", photoModel);

        startActivityForResult(intent, Constants.RequestCode.PHOTO_VIEWER);
    }

    @Override
    public void openRestaurantFeedback(long restaurantId) {
        startActivity(RestaurantFeedbackActivity.intent(this, restaurantId));
    }

    @Override
    public void setMenuItems(List<MenuItem> menuItems) {
        mHeaderSection.setMenuItems(menuItems);
        // The whole adapter is refreshed after each update, not just the rows of the changed
        // section.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMenuPictures(List<Picture> pictures) {
        mMenuPictureSection.setPictures(pictures);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLastValidateDate(String lastValidateDate) {
        mHeaderSection.setLastValidateDate(lastValidateDate);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void oops(Throwable throwable) {
        StaticMethods.showError(this, throwable);
    }

    @Override
    protected void inject() {
        super.inject();
        getApplicationComponent().inject(this);
    }

    /**
     * One full-width row whenever enabled, even before data arrives, so it can be bound while its
     * menu items or date are still null.
     */
    private class HeaderSection extends Section {
        private List<MenuItem> mMenuItems;
        private String mLastValidateDate;

        private void setMenuItems(List<MenuItem> menuItems) {
            mMenuItems = menuItems;
        }

        private void setLastValidateDate(String date) {
            mLastValidateDate = date;
        }

        @Override
        public int itemCount() {
            if (isEnabled()) {
                return 1;
            }

            return 0;
        }

        @Override
        public int viewType(int position) {
            return ViewType.HEADER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RestaurantMenuHeaderView view = new RestaurantMenuHeaderView(RestaurantMenuActivity.this);
            return new BasicViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RestaurantMenuHeaderView menuHeaderView = (RestaurantMenuHeaderView) holder.itemView;

            menuHeaderView.setMenuItems(mMenuItems);
            menuHeaderView.setLastValidateDate(mLastValidateDate);
        }

        /**
         * Spacing is applied by changing the view's layout margins rather than outRect: 15dp on
         * each side and 9dp below.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Resources resources = RestaurantMenuActivity.this.getResources();

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = ScreenUtil.getPixelFromDip(resources, 15);
            layoutParams.rightMargin = ScreenUtil.getPixelFromDip(resources, 15);
            layoutParams.bottomMargin = ScreenUtil.getPixelFromDip(resources, 9);
            view.setLayoutParams(layoutParams);
        }

        @Override
        public int getSpanSize(int position) {
            return 3;
        }

        @Override
        public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.HEADER;
        }
    }

    /**
     * One grid cell per picture; until setPictures supplies a list it contributes no rows.
     */
    private class MenuPictureSection extends Section {
        private RestaurantMenuPresenter mPresenter;
        private List<Picture> mPictures;

        private MenuPictureSection(RestaurantMenuPresenter presenter) {
            mPresenter = presenter;
        }

        public void setPictures(List<Picture> pictures) {
            mPictures = pictures;
        }

        @Override
        public int itemCount() {
            if (isEnabled() && mPictures != null) {
                return mPictures.size();
            }

            return 0;
        }

        @Override
        public int viewType(int position) {
            return ViewType.MENU_PICTURE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();

            PhotoItemView photoItemView = new PhotoItemView(context);
            photoItemView.setForeground(ContextCompat.getDrawable(context, R.drawable.bg_ripple_effect));

            // Fixed 104dp height; the width fills its one-of-three span.
            int height = ScreenUtil.getPixelFromDip(RestaurantMenuActivity.this.getResources(), 104);
            GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            photoItemView.setLayoutParams(layoutParams);

            return new BasicViewHolder(photoItemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PhotoItemView photoItemView = (PhotoItemView) holder.itemView;
            photoItemView.bind(mPictures.get(position).getImageSource(), false);
            // The listener captures this row's position and the current list, so a click reports
            // the tapped index within the list the presenter supplied.
            photoItemView.setOnClickListener(view -> mPresenter.onClickMenuPicture(mPictures, position));
        }

        /**
         * Returns -1 when the object is not among the pictures, as List.indexOf does.
         */
        @Override
        public int positionOf(Object object) {
            return mPictures.indexOf(object);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Resources resources = RestaurantMenuActivity.this.getResources();
            // The adapter position counts every row before the photos. With the header's single
            // row at position 0, the first photo is at position 1, and 1 % 3 = 1 gives it a 10dp
            // left inset. Position 2 gets 4dp on each side, and position 3, the third photo, falls
            // to default with a 10dp right inset. Every photo gets 3dp below.
            int position = parent.getChildAdapterPosition(view);

            switch (position % 3) { // TODO 3 이 스펜 카운트이므로 뷰가 늘어나면 수정해야 함
                case 1: {
                    outRect.left = ScreenUtil.getPixelFromDip(resources, 10);
                    outRect.bottom = ScreenUtil.getPixelFromDip(resources, 3);
                    break;
                }
                case 2: {
                    outRect.left = ScreenUtil.getPixelFromDip(resources, 4);
                    outRect.right = ScreenUtil.getPixelFromDip(resources, 4);
                    outRect.bottom = ScreenUtil.getPixelFromDip(resources, 3);
                    break;
                }
                default: {
                    outRect.right = ScreenUtil.getPixelFromDip(resources, 10);
                    outRect.bottom = ScreenUtil.getPixelFromDip(resources, 3);
                    break;
                }
            }
        }

        @Override
        public int getSpanSize(int position) {
            return 1;
        }

        @Override
        public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.MENU_PICTURE;
        }
    }

    /**
     * One 10dp-high gray full-width bar, pushed 17dp below the row above it through its top
     * margin.
     */
    private class BorderSection extends Section {
        @Override
        public int itemCount() {
            if (isEnabled()) {
                return 1;
            }

            return 0;
        }

        @Override
        public int viewType(int position) {
            return ViewType.BORDER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = new View(context);
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.mango_gray91));
            GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getPixelFromDip(RestaurantMenuActivity.this.getResources(), 10));
            view.setLayoutParams(layoutParams);
            return new BasicViewHolder(view);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = ScreenUtil.getPixelFromDip(RestaurantMenuActivity.this.getResources(), 17);
            view.setLayoutParams(layoutParams);
        }

        @Override
        public int getSpanSize(int position) {
            return 3;
        }

        @Override
        public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.BORDER;
        }
    }

    /**
     * One full-width button. Its click listener is set when the view is created, since the row
     * carries no per-position data.
     */
    private class TellUsSection extends Section {
        private RestaurantMenuPresenter mPresenter;

        private TellUsSection(RestaurantMenuPresenter presenter) {
            mPresenter = presenter;
        }

        @Override
        public int itemCount() {
            if (isEnabled()) {
                return 1;
            }

            return 0;
        }

        @Override
        public int viewType(int position) {
            return ViewType.TELL_US;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(RestaurantMenuActivity.this).inflate(R.layout.layout_tell_us_button, parent, false);
            view.setOnClickListener(clickedView -> mPresenter.onClickTellUsButton());
            return new BasicViewHolder(view);
        }

        @Override
        public int getSpanSize(int position) {
            return 3;
        }

        @Override
        public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.TELL_US;
        }
    }

    /**
     * Distinct ids for the four row kinds; each section's shouldHandleViewType claims only its own
     * value.
     */
    private interface ViewType {
        int HEADER = 0b1100101;
        int MENU_PICTURE = 0b1100110;
        int BORDER = 0b1100111;
        int TELL_US = 0b1101000;
    }
}
