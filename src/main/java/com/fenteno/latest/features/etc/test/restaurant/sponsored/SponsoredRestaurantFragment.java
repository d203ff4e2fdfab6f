/*
 * Shows a sponsored restaurant screen. The restaurant id travels through the fragment arguments.
 * The toolbar and header are filled at once from the repository's cached RestaurantModel, then the
 * presenter is asked to load the details. Each time the presenter calls update(), the fragment
 * passes the presenter's model, menu and feeds to the controller and requests one rebuild of the
 * RecyclerView models. The presenter's subscription is cleared when the view is destroyed.
 */
package com.fenteno.latest.features.etc.test.restaurant.sponsored;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.etc.test.restaurant.normal.NewNormalRestaurantPresenter;
import com.fenteno.latest.features.etc.test.restaurant.normal.NewNormalRestaurantView;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.AddressUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.blur.BlurLayout;
import com.fenteno.util.image.Painter;
import com.fenteno.util.locale.LocaleDecision;

import java.util.Locale;

public class SponsoredRestaurantFragment extends BaseFragment implements NewNormalRestaurantView {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.blurLayout) BlurLayout blurLayout;

    @BindView(R.id.iv_toolbar_back) View iv_toolbar_back;
    @BindView(R.id.tv_toolbar_title) TextView tv_toolbar_title;

    @BindView(R.id.iv_thumbnail) ImageView iv_thumbnail;

    @BindView(R.id.tv_title) TextView tv_title;

    @BindView(R.id.tv_address) TextView tv_address;
    @BindView(R.id.tv_rating) TextView tv_rating;
    @BindView(R.id.tv_review_count) TextView tv_review_count;
    @BindView(R.id.tv_view_count) TextView tv_view_count;

    private SponsoredRestaurantEpoxyController controller;
    private NewNormalRestaurantPresenter presenter;

    private long restaurantId;

    /**
     * Stores the id under "restaurant_id", the key onCreate reads back.
     */
    public static SponsoredRestaurantFragment create(long restaurantId) {
        SponsoredRestaurantFragment fragment = new SponsoredRestaurantFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("restaurant_id", restaurantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without that key, the id falls back to 0.
        restaurantId = getArguments() != null ? getArguments().getLong("restaurant_id", 0) : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_sponsored_restaurant, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter and controller are made for each view.
        presenter = new NewNormalRestaurantPresenter(this, getRepository());
        controller = new SponsoredRestaurantEpoxyController();

        final Context context = view.getContext();
        blurLayout.setBlurredView(iv_thumbnail);

        // setToolbar and setHeader read this model directly, so the restaurant must already be in
        // the model cache when the view is created.
        final RestaurantModel restaurantModel = getRepository().getModelCache().getRestaurantModel(restaurantId);
        setToolbar(restaurantModel);
        setHeader(context, restaurantModel);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_enter_list_item));
        // The adapter is attached before the request starts, so later updates only need to rebuild
        // models.
        recyclerView.setAdapter(controller.getAdapter());

        // Requested last, once every view and the adapter are ready to receive update().
        presenter.request(restaurantId);
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's subscription before the view is torn down, so update() no longer
        // reaches the released views.
        presenter.clearSubscription();
        super.onDestroyView();
    }

    @Override
    public void update() {
        // All three values are set before the single requestModelBuild, so one build sees a
        // consistent set of data.
        controller.setModel(presenter.getModel());
        controller.setMenu(presenter.getMenu());
        controller.setFeedModels(presenter.getFeedModels());
        controller.requestModelBuild();
    }

    @Override
    public void onError(Throwable t) {

    }

    private void setToolbar(RestaurantModel model) {
        tv_toolbar_title.setText(model.getName());
        iv_toolbar_back.setOnClickListener(v -> getActivity().onBackPressed());
    }

    private void setHeader(Context context, RestaurantModel model) {
        Painter.with(context)
                .load(model.getDefaultPicture().getPicture_url())
                .centerInside()
                .into(iv_thumbnail);

        // An empty name hides the title instead of showing a blank line.
        if (StringUtil.isEmpty(model.getName())) {
            tv_title.setVisibility(View.GONE);
        }
        else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(model.getName());
        }

        boolean isForeign = model.isForeignRegion();
        // The language check and the foreign-region flag together choose the short address format.
        boolean is한국어 = LocaleDecision.isKorean(getPersistentData().getLanguage());
        String addr = AddressUtil.getValidShortAddress(model.getRestaurantDetail(), isForeign, is한국어);
        tv_address.setText(addr);

        // A rating of exactly 0 is treated as no rating, and the field is hidden.
        if (model.getRating() == 0.f) {
            tv_rating.setVisibility(View.GONE);
        }
        else {
            tv_rating.setVisibility(View.VISIBLE);

            // The text colour shows whether the rating is official: orange if it is, gray if not.
            if (model.isOfficialRatingAvailable()) {
                tv_rating.setTextColor(ContextCompat.getColor(context, R.color.mango_orange));
            }
            else {
                tv_rating.setTextColor(ContextCompat.getColor(context, R.color.mango_gray91));
            }

            // Locale.US keeps a dot as the decimal separator, so a rating of 4.0 shows as "4.0" in
            // every locale.
            tv_rating.setText(String.format(Locale.US, "%.1f", model.getRating()));
        }

        // Each count is shown after a fixed label, formatted by addThousandSeparatorCommas.
        tv_review_count.setText(String.format("%s %s", "리뷰", StaticMethods.addThousandSeparatorCommas(model.getTotalReviewCount())));
        tv_view_count.setText(String.format("%s %s", "조회", StaticMethods.addThousandSeparatorCommas(model.getTotalViewCount())));
    }
}
