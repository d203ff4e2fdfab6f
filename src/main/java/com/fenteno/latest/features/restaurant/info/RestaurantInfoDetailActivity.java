/*
 * Screen that shows a restaurant's detail rows (cuisine, hours, cost, corkage, parking, website
 * and the user who added it). It acts as both view and router for a presenter it builds from the
 * restaurant id in its intent. The presenter pushes strings through the setters, which hide each
 * row whose text is empty and show it otherwise. Clicks on tell-us, the discoverer, the website
 * and the toolbar back button go to the presenter, which calls back into the router methods to
 * finish or start other activities.
 */
package com.fenteno.latest.features.restaurant.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.UserProfileActivity;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dto.User;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.latest.features.restaurant.RestaurantFeedbackActivity;
import com.fenteno.latest.features.restaurant.view.RPInfoTextView;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.imageview.UserImageView;
import com.fenteno.widget.toolbar.CommonToolbar;

public class RestaurantInfoDetailActivity extends BaseActivity implements
    RestaurantInfoDetailView,
    RestaurantInfoDetailRouter {

    /**
     * onCreate reads the same restaurant_id extra that this method writes, so the key must stay
     * the same on both sides.
     */
    public static Intent intent(Context context, long restaurantId) {
        Intent intent = new Intent(context, RestaurantInfoDetailActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        return intent;
    }

    @BindView(R.id.toolbar)
    CommonToolbar toolbar;
    @BindView(R.id.cuisine_text)
    TextView mCuisineTextView;
    @BindView(R.id.cuisine_layout)
    View mCuisineLayout;
    @BindView(R.id.cuisine_border)
    View mCuisineBorderView;
    @BindView(R.id.parking_text)
    TextView mParkingTextView;
    @BindView(R.id.parking_layout)
    View mParkingLayout;
    @BindView(R.id.parking_border)
    View mParkingBorderView;
    @BindView(R.id.parking_detail)
    RPInfoTextView mParkingDetailTextView;
    @BindView(R.id.corkage_text)
    TextView mCorkageTextView;
    @BindView(R.id.corkage_layout)
    View mCorkageLayout;
    @BindView(R.id.corkage_detail)
    RPInfoTextView mCorkageDetailTextView;
    @BindView(R.id.cost_and_corkage_border)
    View mCostAndCorkageBorderView;
    @BindView(R.id.business_hour_text)
    TextView mBusinessHourTextView;
    @BindView(R.id.business_hour_layout)
    View mBusinessHourLayout;
    @BindView(R.id.break_time_text)
    TextView mBreakTimeTextView;
    @BindView(R.id.break_time_layout)
    View mBreakTimeLayout;
    @BindView(R.id.last_validate_date_text)
    TextView mLastValidateTextView;
    @BindView(R.id.last_order_text)
    TextView mLastOrderTextView;
    @BindView(R.id.last_order_layout)
    View mLastOrderLayout;
    @BindView(R.id.off_day_text)
    TextView mOffDayTextView;
    @BindView(R.id.off_day_layout)
    View mOffDayLayout;
    @BindView(R.id.cost_layout)
    View mCostLayout;
    @BindView(R.id.cost_text_view)
    TextView mCostTextView;
    @BindView(R.id.discoverer_layout)
    View mDiscovererLayout;
    @BindView(R.id.user_image)
    UserImageView mUserImageView;
    @BindView(R.id.user_name_text)
    TextView mUserNameTextView;
    @BindView(R.id.website_text)
    TextView mWebsiteTextView;
    @BindView(R.id.website_layout)
    View mWebsiteLayout;
    @BindView(R.id.website_border)
    View mWebsiteBorder;
    @BindView(R.id.empty_discoverer_layout)
    View mEmptyDiscovererLayout;
    @BindView(R.id.empty_message)
    TextView mEmptyMessageView;

    private RestaurantInfoDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, which counts as no restaurant. The method then returns
        // before setContentView, so no layout, toolbar listener or presenter is ever set up.
        final long restaurantId = getIntent().getLongExtra("restaurant_id", 0);
        if (restaurantId == 0) return;

        // The screen name is set only after the id check passes.
        setCurrentScreen("PG_RP_INFO");

        setContentView(R.layout.activity_restaurant_info_detail);

        // The activity passes itself twice, once as view and once as router. The presenter is
        // created right after setContentView, before any click can reach it.
        mPresenter = new RestaurantInfoDetailPresenterImpl(this, this, restaurantId);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // setContentView triggers this callback before mPresenter is assigned. That works because
        // the lambda reads mPresenter only when back is clicked. toolbar must already be bound by
        // the time super.onContentChanged returns.
        toolbar.setOnBackClickListener(() -> mPresenter.onClickBackButton());
    }

    @OnClick(R.id.reach_out_text)
    void onClickTellUsButton() {
        mPresenter.onClickTellUsButton();
    }

    @OnClick(R.id.discoverer_layout)
    void onClickDiscovererLayout() {
        mPresenter.onClickUserProfile();
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setLastValidatedDateText(String date) {
        // The format string is built even for an empty date, but the text is set only when the
        // date is non-empty. An empty date leaves whatever the view already showed.
        String dateText = String.format(getString(R.string.rp_validated_date), date);
        if (StringUtil.isNotEmpty(date)) mLastValidateTextView.setText(dateText);
    }

    @Override
    public void setBusinessHourText(String text) {
        checkNotNull(mBusinessHourTextView, mBusinessHourLayout, text);
    }

    @Override
    public void setBreakTimeText(String text) {
        checkNotNull(mBreakTimeTextView, mBreakTimeLayout, text);
    }

    @Override
    public void setLastOrderText(String text) {
        checkNotNull(mLastOrderTextView, mLastOrderLayout, text);
    }

    @Override
    public void setOffDayText(String text) {
        checkNotNull(mOffDayTextView, mOffDayLayout, text);
    }

    @Override
    public void setCostAndCorkageText(String cost, String corkage, String detailMessage) {
        // Each row is hidden on its own, and the shared border shows only when both cost and
        // corkage are non-empty. For example, cost "x" with corkage "" keeps the cost row but
        // hides both the corkage row and the border.
        checkNotNull(mCostTextView, mCostLayout, cost);
        checkNotNull(mCorkageTextView, mCorkageLayout, corkage);
        checkNotNull(mCorkageDetailTextView, detailMessage);
        if (StringUtil.isNotEmpty(cost) && StringUtil.isNotEmpty(corkage))
            mCostAndCorkageBorderView.setVisibility(View.VISIBLE);
        else mCostAndCorkageBorderView.setVisibility(View.GONE);
    }

    @Override
    public void setCuisineText(String text) {
        checkNotNull(mCuisineTextView, mCuisineLayout, text);
        // The border follows the same text, so it disappears together with the cuisine row.
        checkNotNull(mCuisineBorderView, text);
    }

    @Override
    public void setParkingText(String title, String message) {
        checkNotNull(mParkingTextView, mParkingLayout, title);
        checkNotNull(mParkingBorderView, title);
        // The detail's visibility depends only on message, not on title.
        checkNotNull(mParkingDetailTextView, message);
    }

    @Override
    public void setDiscovererImage(User user) {
        // Both discoverer setters force this layout visible, and no method here hides it.
        // showEmptyDiscovererLayout shows a separate layout without touching this one.
        mDiscovererLayout.setVisibility(View.VISIBLE);
        mUserImageView.bind(user);
    }

    @Override
    public void setDiscovererName(String name) {
        mDiscovererLayout.setVisibility(View.VISIBLE);
        mUserNameTextView.setText(name);
    }

    @Override
    public void setWebsiteUrl(String websiteUrl) {
        mWebsiteLayout.setVisibility(View.VISIBLE);
        mWebsiteBorder.setVisibility(View.VISIBLE);
        mWebsiteTextView.setText(websiteUrl);
        // The click handler captures the url passed in this call and hands it to the presenter's
        // onClickWebsite.
        StaticMethods.setClickableText(this, mWebsiteTextView, websiteUrl, view -> mPresenter.onClickWebsite(websiteUrl));
    }

    @Override
    public void showEmptyDiscovererLayout() {
        SpannableString message = SpannableString.valueOf(getString(R.string.rp_added_restaurant_fenteno));
        // Bolds the part named by the second resource string inside the first message before it is
        // shown.
        StaticMethods.setBold(message, getString(R.string.rdp_gallery_tab_fenteno));
        mEmptyMessageView.setText(message);
        mEmptyDiscovererLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void oops(Throwable e) {
        StaticMethods.showError(this, e);
    }

    /**
     * Tests for emptiness as StringUtil.isEmpty judges it. Empty text hides the whole layout;
     * otherwise the layout is shown and the text is set on the inner TextView.
     */
    private void checkNotNull(TextView textView, View layout, String text) {
        if (StringUtil.isEmpty(text)) layout.setVisibility(View.GONE);
        else {
            layout.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * This variant serves border views that carry no text of their own, so visibility just follows
     * whether the text is empty.
     */
    private void checkNotNull(View view, String text) {
        if (StringUtil.isEmpty(text)) view.setVisibility(View.GONE);
        else view.setVisibility(View.VISIBLE);
    }

    /**
     * This variant is for RPInfoTextView. It hides the view itself rather than a parent layout and
     * sets text through setInfoText.
     */
    private void checkNotNull(RPInfoTextView textView, String text) {
        if (StringUtil.isEmpty(text)) textView.setVisibility(View.GONE);
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setInfoText(text);
        }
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
    public void openUserProfile(long userId) {
        startActivity(UserProfileActivity.intent(this, userId));
    }

    @Override
    public void openRestaurantFeedback(long restaurantId) {
        startActivity(RestaurantFeedbackActivity.intent(this, restaurantId));
    }

    @Override
    public void openWebsite(String title, String url) {
        startActivity(WebSiteActivity.intent(this, new WebSiteRequest(title, url, "PG_RESTAURANT_WEBSITE")));
    }
}
