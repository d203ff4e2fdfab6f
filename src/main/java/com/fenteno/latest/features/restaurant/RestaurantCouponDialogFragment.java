/*
 * Shows a restaurant's coupon picture in a translucent dialog and records how the user closes it.
 * create packs the restaurant id and a Parceler-wrapped Coupon into the arguments, onCreate reads
 * them back, and onViewCreated loads the coupon's description picture into iv_coupon. The fragment
 * must therefore be built through create or given the same arguments. Both buttons send an
 * analytics event carrying the restaurant id and then dismiss the dialog; only the event name
 * differs.
 */
package com.fenteno.latest.features.restaurant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenteno.R;
import com.fenteno.dto.Coupon;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.util.image.Painter;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class RestaurantCouponDialogFragment extends BaseDialogFragment {

    /**
     * Read from the "restaurant_id" argument; used only as the restaurant_uuid parameter of the
     * click events.
     */
    private long restaurant_uuid;
    private Coupon coupon;
    @BindView(R.id.iv_coupon)
    ImageView iv_coupon;

    public static RestaurantCouponDialogFragment create(long restaurant_uuid, Coupon coupon) {
        RestaurantCouponDialogFragment fragment = new RestaurantCouponDialogFragment();
        Bundle args = new Bundle();
        // Parcels.wrap turns the Coupon into a Parcelable so it can be stored in the arguments
        // Bundle; onCreate unwraps it under the same key.
        args.putLong("restaurant_id", restaurant_uuid);
        args.putParcelable("coupon", Parcels.wrap(coupon));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent);

        // getArguments() is used without a check, so arguments must be present; a missing
        // "restaurant_id" key gives 0.
        restaurant_uuid = getArguments().getLong("restaurant_id");
        coupon = Parcels.unwrap(getArguments().getParcelable("coupon"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_restaurant_coupon, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // DiskCacheStrategy.DATA keeps the downloaded source data on disk rather than the
        // transformed result.
        Painter.with(getContext())
                .load(coupon.getDescription_picture_url())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transition()
                .into(iv_coupon);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs here rather than in onCreate because getDialog() returns the dialog only once
        // it has been created, which happens before onActivityCreated.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
    }

    @Override
    public void onResume() {
        super.onResume();

        getAnalyticsHelper().trackScreen("PU_RESTAURANT_COUPON");
    }

    @OnClick(R.id.tv_close)
    void onClickCloseButton() {
        // The id is sent as a decimal string; for example, 12345 becomes "12345".
        Map<String, String> params = new HashMap<>();
        params.put("restaurant_uuid", String.valueOf(restaurant_uuid));
        getAnalyticsHelper().trackEvent("CLICK_COUPON_CANCEL", params);
        dismiss();
    }

    @OnClick(R.id.tv_use_coupon)
    void onClickUseButton() {
        Map<String, String> params = new HashMap<>();
        params.put("restaurant_uuid", String.valueOf(restaurant_uuid));
        getAnalyticsHelper().trackEvent("CLICK_COUPON_CONFIRM", params);
        dismiss();
    }
}
