/*
 * View for one recommended restaurant that fills its picture and text from a model in bind and,
 * when its content area is tapped, posts that model's id on the bus. The bus is injected once the
 * layout is inflated, and the click handler reads the model stored by bind.
 */
package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.info.CuisineStringUtil;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Card of a restaurant recommended on a restaurant page: picture, name and cuisine. A tap posts a
 * ClickRestaurantEvent on the app's bus.
 */
public class RDPRecommendRestaurantItemView extends CustomView {
    @BindView(R.id.restaurant_picture) RestaurantImageView restaurant_picture;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_cuisine) TextView tv_cuisine;

    @Inject Bus mBus;

    /**
     * Null until bind runs, so a tap before then posts nothing.
     */
    private RestaurantModel mModel;

    public RDPRecommendRestaurantItemView(Context context) {
        super(context);
    }

    public RDPRecommendRestaurantItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RDPRecommendRestaurantItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_rdp_recommend_restaurant_item;
    }

    @Override
    protected void onLayoutInflated() {
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    public void bind(RestaurantModel model) {
        mModel = model;
        // true requests a copy of the picture sized to the image view.
        restaurant_picture.bind(model, true);
        tv_name.setText(model.getNameWithBranchOrLocation());
        tv_cuisine.setText(CuisineStringUtil.getSubCuisineString(model));
    }

    @OnClick(R.id.v_content)
    void onClickRestaurant() {
        if (mModel != null) {
            // Only the id goes on the bus, not the model itself.
            mBus.post(new ClickRestaurantEvent(mModel.getID()));
        }
    }
}
