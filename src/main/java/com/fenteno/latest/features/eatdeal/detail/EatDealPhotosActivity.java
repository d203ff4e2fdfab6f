/*
 * Opens the photos of a deal in a pager of zoomable image views and keeps an index counter and a
 * caption in step with the visible page. intent() packs the photo list, title and start index, and
 * onCreate unpacks them. onCreate checks the list and clamps the index before setContentView, so
 * onContentChanged, which follows that call, can rely on both.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.Caption;
import com.fenteno.dto.Picture;
import com.fenteno.util.ListUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.ImageViewTouchViewPager;
import com.fenteno.widget.imageview.RestaurantImageViewTouch;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

/**
 * The photos of an eat deal, full screen and zoomable, one page each, starting at the tapped one.
 * Each page shows its caption and its place in the set.
 */
public class EatDealPhotosActivity extends BaseActivity {

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.view_pager) ImageViewTouchViewPager viewPager;
    @BindView(R.id.tv_index) TextView tv_index;
    @BindView(R.id.tv_description) TextView tv_description;

    /**
     * Unwrapped from the Parceler extra. After onCreate passes its check, the list is never null
     * or empty.
     */
    private List<Caption> photos;
    /**
     * Start page, clamped into 0..size-1.
     */
    private int position;

    /**
     * The list goes in through Parcels.wrap because a List of Caption cannot be put in an extra
     * directly; onCreate unwraps it under the same "photos" key.
     */
    public static Intent intent(Context context, long eatDealId, String title, List<Caption> photos, int position) {
        Intent intent = new Intent(context, EatDealPhotosActivity.class);
        intent.putExtra("eat_deal_id", eatDealId);
        intent.putExtra("title", title);
        intent.putExtra("photos", Parcels.wrap(photos));
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null intent yields null photos, which the emptiness check below catches along with an
        // empty list.
        photos = getIntent() == null ? null : Parcels.unwrap(getIntent().getParcelableExtra("photos"));
        if (ListUtil.isEmpty(photos)) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            // Returning before setContentView means onContentChanged never runs without photos.
            finish();
            return;
        }
        // Example: with 5 photos, a requested 7 becomes min(7,4)=4, and -2 becomes max(0,-2)=0.
        position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), photos.size() - 1));

        setCurrentScreen("PG_EATDEAL_PHOTO");
        setContentView(R.layout.activity_eat_deal_photos);
    }

    /**
     * Reached when setContentView in onCreate installs the layout, so photos and position are
     * already set.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::finish);
        final String title = getIntent().getStringExtra("title");
        if (StringUtil.isNotEmpty(title)) {
            toolbar.setTitle(title);
        }

        // The listener is added before the jump to the start page. For page 0 the pager is already
        // there, so it may report no selection, which is why bindPage is also called directly.
        viewPager.setAdapter(new PhotoPagerAdapter(photos));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bindPage(position);
            }
        });
        viewPager.setCurrentItem(position, false);
        bindPage(position);
    }

    private void bindPage(int position) {
        // US locale keeps plain digits; page index 0 of 5 reads "1 / 5".
        tv_index.setText(String.format(Locale.US, "%d / %d", position + 1, photos.size()));

        final String description = photos.get(position).getDescription();
        // An empty caption hides the view, so the text of an earlier page does not linger.
        if (StringUtil.isEmpty(description)) {
            tv_description.setVisibility(View.GONE);
        } else {
            tv_description.setVisibility(View.VISIBLE);
            tv_description.setText(description);
        }
    }

    /**
     * Copies the list, so the page count stays fixed to the photos given even if the caller's list
     * changes.
     */
    private static class PhotoPagerAdapter extends PagerAdapter {
        private final List<Caption> photos;

        PhotoPagerAdapter(List<Caption> photos) {
            this.photos = new ArrayList<>(photos);
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new zoom view. The caption's picture URL is wrapped in a Picture
            // because bind takes one, and the view itself is the page key.
            RestaurantImageViewTouch view = new RestaurantImageViewTouch(container.getContext());
            Picture picture = new Picture();
            picture.setPicture_url(photos.get(position).getPicture_url());
            view.bind(picture);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes exactly the view instantiateItem returned, since that view is the page
            // object.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
