/*
 * Lays out eight cuisine item views, gives each its fixed cuisine, and turns taps on them into
 * selection changes and listener callbacks. Taps change checked states only while the
 * add-restaurant flag is set. In multiple mode a tap toggles the tapped item, and in single mode
 * selectOneItem checks one item and unchecks the rest. The listener hears every tap either way.
 * toggle, setChecked, selectOneItem and clear change the items directly and never call the
 * listener.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ScreenUtil;

import java.util.Locale;

public class CuisineFilterView extends CustomView {

    @BindView(R.id.bar)
    CuisineFilterItemView mBarItemView;

    @BindView(R.id.buffet)
    CuisineFilterItemView mBuffetItemView;

    @BindView(R.id.cafe)
    CuisineFilterItemView mCafeItemView;

    @BindView(R.id.category_text)
    TextView mCategoryTextView;

    @BindView(R.id.chinese)
    CuisineFilterItemView mChineseItemView;

    @BindView(R.id.japanese)
    CuisineFilterItemView mJapaneseItemView;

    @BindView(R.id.korean)
    CuisineFilterItemView mKoreanItemView;

    @BindView(R.id.selection_msg)
    TextView mSelectionMessage;

    @BindView(R.id.western)
    CuisineFilterItemView mWesternItemView;

    @BindView(R.id.world)
    CuisineFilterItemView mWorldItemView;

    /**
     * Gets the tapped item's cuisine on every tap, whether or not any checked state changed.
     */
    private OnSelectItemListener<Constants.Cuisine> onSelectItemListener;

    //여러 개를 선택할 수 있는 모드인지 여부
    private boolean mIsEnableMultipleSelection = true;

    //식당 추가 상황인지 여부. (true일 경우에만 클릭 시 선택 상태가 바뀜)
    private boolean mIsAddRestaurant = false;

    //하나만 선택하는 모드에서 선택된 카테고리.
    private Constants.Cuisine mCurrentCuisine;

    public CuisineFilterView(@NonNull Context context) {
        super(context);
    }

    public CuisineFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CuisineFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_cuisine_filter;
    }

    @Override
    protected void onLayoutInflated() {
        // Each item needs its cuisine before any setChecked call, since it draws its images from
        // it; selectOneItem also matches items through these assignments.
        mKoreanItemView.setCuisine(Constants.Cuisine.KOREAN);
        mJapaneseItemView.setCuisine(Constants.Cuisine.JAPANESE);
        mChineseItemView.setCuisine(Constants.Cuisine.CHINESE);
        mWesternItemView.setCuisine(Constants.Cuisine.WESTERN);
        mWorldItemView.setCuisine(Constants.Cuisine.WORLD);
        mBuffetItemView.setCuisine(Constants.Cuisine.BUFFET);
        mCafeItemView.setCuisine(Constants.Cuisine.CAFE);
        mBarItemView.setCuisine(Constants.Cuisine.BAR);

        // When ScreenUtil returns no locale, the message is hidden just as for a non-Korean
        // locale.
        Locale currentLocale = ScreenUtil.getCurrentLocale(getContext());
        // Any Korean locale, ko_KR included, shows the message. setIsEnableMultipleSelection later
        // overrides this with VISIBLE or INVISIBLE regardless of locale.
        if (currentLocale != null && Locale.KOREAN.getLanguage().equals(currentLocale.getLanguage())) {
            mSelectionMessage.setVisibility(VISIBLE);
        } else {
            mSelectionMessage.setVisibility(GONE);
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener<Constants.Cuisine> onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * Single mode uses INVISIBLE, which keeps the message's space in the layout, unlike the GONE
     * used for non-Korean locales.
     */
    public void setIsEnableMultipleSelection(boolean isEnableMultipleSelection) {
        mIsEnableMultipleSelection = isEnableMultipleSelection;
        if (isEnableMultipleSelection) {
            mSelectionMessage.setVisibility(VISIBLE);
        } else {
            mSelectionMessage.setVisibility(INVISIBLE);
        }
    }

    /**
     * Only while this is true do taps change checked states; otherwise taps just reach the
     * listener.
     */
    public void setIsAddRestaurant(boolean isAddRestaurant) {
        mIsAddRestaurant = isAddRestaurant;
    }

    public void setTitle(int titleResId) {
        mCategoryTextView.setText(titleResId);
    }

    /**
     * A null cuisine makes the enum switch throw NullPointerException. Each case flips only its
     * own item and leaves mCurrentCuisine unchanged.
     */
    public void toggle(Constants.Cuisine cuisine) {
        switch (cuisine) {
            case KOREAN:
                mKoreanItemView.toggle();
                break;
            case JAPANESE:
                mJapaneseItemView.toggle();
                break;
            case CHINESE:
                mChineseItemView.toggle();
                break;
            case WESTERN:
                mWesternItemView.toggle();
                break;
            case WORLD:
                mWorldItemView.toggle();
                break;
            case BUFFET:
                mBuffetItemView.toggle();
                break;
            case CAFE:
                mCafeItemView.toggle();
                break;
            case BAR:
                mBarItemView.toggle();
                break;
        }
    }

    /**
     * Records the cuisine for later single-mode taps and compares by identity, so only the
     * matching item ends up checked. A null cuisine leaves all eight unchecked.
     */
    public void selectOneItem(Constants.Cuisine cuisine) {
        mCurrentCuisine = cuisine;
        mKoreanItemView.setChecked(cuisine == mKoreanItemView.getCuisine());
        mJapaneseItemView.setChecked(cuisine == mJapaneseItemView.getCuisine());
        mChineseItemView.setChecked(cuisine == mChineseItemView.getCuisine());
        mWesternItemView.setChecked(cuisine == mWesternItemView.getCuisine());
        mWorldItemView.setChecked(cuisine == mWorldItemView.getCuisine());
        mBuffetItemView.setChecked(cuisine == mBuffetItemView.getCuisine());
        mCafeItemView.setChecked(cuisine == mCafeItemView.getCuisine());
        mBarItemView.setChecked(cuisine == mBarItemView.getCuisine());
    }

    /**
     * Checks one item and leaves the other items and mCurrentCuisine as they are.
     */
    public void setChecked(Constants.Cuisine cuisine) {
        switch (cuisine) {
            case KOREAN:
                mKoreanItemView.setChecked(true);
                break;
            case JAPANESE:
                mJapaneseItemView.setChecked(true);
                break;
            case CHINESE:
                mChineseItemView.setChecked(true);
                break;
            case WESTERN:
                mWesternItemView.setChecked(true);
                break;
            case WORLD:
                mWorldItemView.setChecked(true);
                break;
            case BUFFET:
                mBuffetItemView.setChecked(true);
                break;
            case CAFE:
                mCafeItemView.setChecked(true);
                break;
            case BAR:
                mBarItemView.setChecked(true);
                break;
        }
    }

    /**
     * Unchecks every item but keeps mCurrentCuisine, so a later single-mode tap on that cuisine
     * goes through toggle rather than selectOneItem.
     */
    public void clear() {
        mKoreanItemView.setChecked(false);
        mJapaneseItemView.setChecked(false);
        mChineseItemView.setChecked(false);
        mWesternItemView.setChecked(false);
        mWorldItemView.setChecked(false);
        mBuffetItemView.setChecked(false);
        mCafeItemView.setChecked(false);
        mBarItemView.setChecked(false);
    }

    @OnClick({R.id.korean, R.id.japanese, R.id.chinese, R.id.western, R.id.world, R.id.buffet, R.id.cafe, R.id.bar})
    public void toggleCuisine(View cuisineView) {
        // Every id in the click list is bound to an item view, and only item views carry a
        // cuisine.
        if (cuisineView instanceof CuisineFilterItemView) {
            Constants.Cuisine cuisine = ((CuisineFilterItemView) cuisineView).getCuisine();

            if (mIsAddRestaurant) {
                if (mIsEnableMultipleSelection) {
                    toggle(cuisine);
                } else {
                    // Example in single mode with KOREAN current: tapping CAFE runs selectOneItem
                    // and leaves only CAFE checked. Tapping KOREAN instead toggles it off, yet
                    // mCurrentCuisine stays KOREAN, so the next KOREAN tap turns it back on.
                    if (mCurrentCuisine == cuisine) {
                        toggle(cuisine);
                    } else {
                        selectOneItem(cuisine);
                    }
                }
            }

            // Called after any state change above, so the items already show the new checked
            // state.
            if (onSelectItemListener != null)
                onSelectItemListener.onSelect(cuisine);
        }
    }
}
