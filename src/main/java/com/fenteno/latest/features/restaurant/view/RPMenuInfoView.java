/*
 * Fills the restaurant detail's representative-menu section from a Menu: up to three menu rows, a
 * strip of square photo thumbnails and a last-validated date line. setMenu hides the whole section
 * when both lists are empty and otherwise hands off to the three setters. Rows and thumbnails are
 * built inside RxJava streams passed to addSubscription and added to the layouts on the main
 * thread. Thumbnail taps and the more button go to the presenter set through setPresenter.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dto.Picture;
import com.fenteno.latest.dto.Menu;
import com.fenteno.latest.dto.MenuItem;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.model.PhotosModel;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.base.BaseCustomView;
import com.fenteno.widget.item.PhotoItemView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Description
 * 맛집 상세 - 대표 메뉴 뷰
 */
public class RPMenuInfoView extends BaseCustomView {

    @BindView(R.id.menu_layout)
    LinearLayout mMenuLayout;
    @BindView(R.id.picture_layout)
    LinearLayout mPictureLayout;
    @BindView(R.id.last_validate_date_text)
    TextView mLastValidateDateTextView;

    /**
     * Used by thumbnail taps and the more button, and neither checks for null, so setPresenter
     * must be called before those views can be tapped.
     */
    private RestaurantPresenter mPresenter;

    public RPMenuInfoView(Context context) {
        super(context);
    }

    public RPMenuInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPMenuInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {

    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    /**
     * menu itself must be non-null; its lists may be null or empty.
     */
    public void setMenu(Menu menu) {
        List<MenuItem> menuItems = menu.getMenus();
        List<Picture> pictures = menu.getPictures();

        if (ListUtil.isEmpty(menuItems)
                && ListUtil.isEmpty(pictures)) {
            setVisibility(GONE);
            return;
        }

        setMenuItems(menu.getMenus());
        setPictures(menu.getPictures());
        setLastValidateDateTextView(DateTimeUtil.getFromDateTime(menu.getLast_validated_at(), 0));
    }


    public void setPresenter(RestaurantPresenter presenter) {
        mPresenter = presenter;
    }

    private void setMenuItems(List<MenuItem> menuItems) {
        // An empty list returns before removeAllViews, so rows from an earlier call stay in place.
        if (ListUtil.isEmpty(menuItems)) {
            return;
        }

        mMenuLayout.removeAllViews();

        // take(3) keeps only the first three items, and observeOn posts each one to the main
        // thread, so rows are added after this method returns rather than inline.
        addSubscription(Observable
                .fromIterable(menuItems)
                .take(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(menuItem -> {
                    RPMenuItemView menuItemView = new RPMenuItemView(getContext());
                    menuItemView.bind(menuItem);
                    mMenuLayout.addView(menuItemView);
                }));
    }

    public void setPictures(List<Picture> pictures) {
        if (ListUtil.isEmpty(pictures)) {
            return;
        }

        mPictureLayout.removeAllViews();

        // At most 10 thumbnails are shown on tablets and 5 on other devices.
        addSubscription(Observable.fromIterable(pictures)
                .take(ScreenUtil.isTablet(getContext()) ? 10 : 5)
                .map(picture-> {
                    PhotoItemView photoItemView = new PhotoItemView(getContext());

                    com.fenteno.util.image.ImageSource imageUrl = picture.getImageSource();
                    photoItemView.bind(imageUrl, false);

                    // Each thumbnail is a 58dp square.
                    int sizeInPixel = ScreenUtil.getPixelFromDip(getResources(), 58);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            sizeInPixel,
                            sizeInPixel
                    );

                    // The index in the full list drives both the margin and which photo the viewer
                    // opens; with three pictures, indices 0 and 1 get an 8dp right margin and
                    // index 2 gets none.
                    final int currentIndex = pictures.indexOf(picture);
                    if (currentIndex != pictures.size() - 1) {
                        layoutParams.rightMargin = ScreenUtil.getPixelFromDip(getResources(), 8);
                    }

                    photoItemView.setLayoutParams(layoutParams);
                    photoItemView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_effect));
                    // Each tap builds a PhotosModel over the whole list, not only the shown
                    // thumbnails, and moves it to the tapped photo before passing it to the
                    // presenter.
                    photoItemView.setOnClickListener(v-> {
                        PhotosModel photosModel = new PhotosModel(pictures);

                        photosModel.moveToPosition(currentIndex);
                        mPresenter.onClickMenuPictureItem(photosModel);
                    });

                    return photoItemView;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    mPictureLayout.addView(view);
                }));
    }

    private void setLastValidateDateTextView(String date) {
        // An empty date leaves whatever text the view already had.
        if (StringUtil.isEmpty(date)) {
            return;
        }

        // The date string is substituted into the rp_validated_date format resource.
        mLastValidateDateTextView.setText(String.format(getResources().getString(R.string.rp_validated_date), date));
    }

    @OnClick(R.id.more_button)
    void onClickMoreMenu() {
        mPresenter.onClickMoreMenuButton();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_menu_info;
    }
}
