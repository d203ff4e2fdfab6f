/*
 * A white map list row for one restaurant, showing its photo, a numbered name, location text, view
 * and review counts, and a rating. Tapping the row records an analytics event. It then hands the
 * restaurant to the MapPresenter if one is set, or otherwise posts a ClickRestaurantEvent with its
 * id on the bus. AnalyticsHelper is injected through Dagger in onLayoutInflated. The click handler
 * reads mPresenter only when tapped, so setPresenter may be called before or after bind.
 */
package com.fenteno.widget.item;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Restaurant;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.latest.presenter.MapPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.widget.RestaurantImageView;
import com.fenteno.widget.base.BaseCustomView;
import com.squareup.otto.Bus;

import java.util.Locale;

import javax.inject.Inject;

public class MapRestaurantItemView extends BaseCustomView {

    @BindView(R.id.restaurant_picture)
    RestaurantImageView mImageView;
    @BindView(R.id.name_text)
    TextView mNameTextView;

    @BindView(R.id.address_and_distance_text)
    TextView mAddressAndDistanceTextView;

    @BindView(R.id.rating_text)
    TextView mRatingText;

    @BindView(R.id.view_count_text)
    TextView mViewCountTextView;

    @BindView(R.id.review_count_text)
    TextView mReviewCountTextView;

    /**
     * Filled by the injection in onLayoutInflated. The click handler depends on it being set.
     */
    @Inject
    AnalyticsHelper mAnalyticsHelper;

    private MapPresenter mPresenter;

    public MapRestaurantItemView(Context context) {
        super(context);
    }

    public MapRestaurantItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapRestaurantItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        setBackgroundColor(Color.WHITE);
        // Injecting here means the analytics helper is in place before bind can attach a click
        // listener that uses it.
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    public void setPresenter(MapPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_map_restaurant_item;
    }

    /**
     * listPosition is zero-based and shown one-based. For example, position 0 with the name "Foo"
     * displays "1. Foo".
     */
    public void bind(final RestaurantModel restaurantModel, int listPosition) {
        // A null model or null restaurant returns early, leaving the previous content and click
        // listener on the row.
        if (restaurantModel == null) {
            return;
        }

        final Restaurant restaurant = restaurantModel.getRestaurant();
        if (restaurant == null) {
            return;
        }

        setClickable(true);
        // Each bind replaces the listener, so a tap always acts on the model from the latest
        // successful bind.
        setOnClickListener(view -> {
            mAnalyticsHelper.trackEvent("CLICK_RESTAURANT");
            if (mPresenter != null) {
                mPresenter.onClickRestaurant(restaurantModel);
            } else {
                // If getBus() returns null, the tap only records the analytics event.
                Bus bus = getBus();
                if (bus != null) {
                    bus.post(new ClickRestaurantEvent(restaurantModel.getID()));
                }
            }
        });

        mImageView.setVisibility(View.VISIBLE);
        mImageView.bind(restaurantModel, true);
        mAddressAndDistanceTextView.setText(restaurantModel.getLocationText());
        mViewCountTextView.setText(String.valueOf(restaurantModel.getTotalViewCount()));
        mReviewCountTextView.setText(String.valueOf(restaurantModel.getTotalReviewCount()));

        // An empty name leaves the previous text, number included.
        if (StringUtil.isNotEmpty(restaurant.getNameWithBranch())) {
            // Locale.US keeps the list number in ASCII digits whatever the device locale.
            mNameTextView.setText(String.format(Locale.US, "%d. %s", listPosition + 1, restaurant.getNameWithBranch()));
        }

        // A rating of 0 counts as no rating. INVISIBLE hides the text but keeps its space in the
        // row.
        if (restaurantModel.getRating() == 0) {
            mRatingText.setVisibility(View.INVISIBLE);
        } else {
            mRatingText.setVisibility(View.VISIBLE);
            // Orange marks an official rating and gray marks any other rating.
            if (restaurantModel.isOfficialRatingAvailable()) {
                mRatingText.setTextColor(ContextCompat.getColor(getContext(),R.color.mango_orange));
            } else {
                mRatingText.setTextColor(ContextCompat.getColor(getContext(),R.color.mango_gray91));
            }
            // One decimal with a dot separator in every locale. For example, 4.16 is shown as
            // "4.2".
            mRatingText.setText(String.format(Locale.US, "%.1f", restaurantModel.getRating()));
        }

    }
}
