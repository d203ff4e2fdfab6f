/*
 * Shows the detail screen for one eat deal, loads it through a presenter and renders its price,
 * sale status and purchase and restock controls. onCreate resolves a nonzero deal id from a
 * deep-link URI, an id extra or a wrapped EatDeal extra, and finishes the screen if none of them
 * yields one. setContentView then triggers onContentChanged, which wires the listeners and renders
 * any deal already in hand. Each onResume asks the presenter for the deal; onResponseEatDeal
 * stores it, re-renders through update and then requests related deals, whose response may replay
 * a pending restock action carried in the link. Results from the purchase, card-validation and
 * restaurant screens come back through onActivityResult, and finish returns the current deal to
 * the caller when one is loaded.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.Restaurant;
import com.fenteno.latest.features.eatdeal.common.EatDealPeriodHelper;
import com.fenteno.latest.features.eatdeal.common.EatDealRestaurantNavView;
import com.fenteno.latest.features.eatdeal.common.EatDealRestockButton;
import com.fenteno.latest.features.eatdeal.purchase.EatDealPurchaseActivity;
import com.fenteno.latest.features.eatdeal.purchase.EatDealPurchaseResultFragment;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.latest.share.common.ShareModelMapper;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.map.RestaurantBaseMapBuilder;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.style.StyleUtil;
import com.fenteno.widget.toolbar.OverlayToolbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Acts as the view half of the presenter contract: the presenter's answers arrive through the
 * onResponse* callbacks below, and each one updates the fields and views of this activity.
 */
public class EatDealOnSaleDetailActivity extends BaseActivity implements EatDealOnSaleDetailView {
    private static final String TAG = "EatDealOnSaleDetailActivity";

    /**
     * Sizes are applied in dip by updateEatDealStatus; the small size is used only for the
     * logged-in status 540 label.
     */
    private static final float ACTION_TEXT_NORMAL_FONT_SIZE = 17;
    private static final float ACTION_TEXT_SMALL_FONT_SIZE = 16;

    /**
     * Created in onCreate only after a nonzero id is found, so an early finish leaves it null and
     * skips setContentView as well.
     */
    private EatDealOnSaleDetailPresenter presenter;

    /**
     * Zero means the id could not be resolved, and onCreate finishes in that case. It is kept
     * apart from eatDeal so the first request can go out before any deal object exists.
     */
    private long eatDealId;
    /**
     * Null until the presenter answers, unless a full deal came in the intent; it is replaced by
     * each load and by a matching restaurant-detail result, which is why most handlers check it
     * for null first.
     */
    private EatDeal eatDeal;

    /**
     * Taken from the deep link's "action" query parameter; the value "restock" is consumed once in
     * onResponseRelatedEatDeals and then cleared.
     */
    private String action;
    // Progress is shown only for the first request made in onResume.
    private boolean isRequested;

    @BindView(R.id.toolbar) OverlayToolbar toolbar;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.headerView) EatDealDetailPagerHeaderView headerView;

    @BindView(R.id.eatDealRestaurantNavView) EatDealRestaurantNavView eatDealRestaurantNavView;
    @BindView(R.id.eatDealRestockButton) EatDealRestockButton eatDealRestockButton;

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_desc) TextView tv_desc;
    @BindView(R.id.tv_period) TextView tv_period;

    @BindView(R.id.tv_sales_price) TextView tv_sales_price;
    @BindView(R.id.tv_discount) TextView tv_discount;
    @BindView(R.id.tv_original_price) TextView tv_original_price;
    @BindView(R.id.tv_no_refund) TextView tv_no_refund;

    @BindView(R.id.eatDealDetailSectionListView) EatDealDetailSectionListView eatDealDetailSectionListView;

    @BindView(R.id.v_related_line) View v_related_line;
    @BindView(R.id.eatDealDetailRelatedView) EatDealDetailRelatedView eatDealDetailRelatedView;

    @BindView(R.id.tv_action) TextView tv_action;
    @BindView(R.id.tv_available_sales_count) TextView tv_available_sales_count;

    @BindView(R.id.infoStatusView) InfoStatusView infoStatusView;

    /**
     * Deep-link entry: onCreate accepts only URIs that match MangoScheme.EAT_DEAL, reading the id
     * from the last path segment and an optional "action" query parameter.
     */
    public static Intent intent(Context context, Uri uri) {
        Intent intent = new Intent(context, EatDealOnSaleDetailActivity.class);
        intent.setData(uri);
        return intent;
    }

    /**
     * Passes the whole deal wrapped with Parceler, so onContentChanged can render it before the
     * network load finishes.
     */
    public static Intent intent(Context context, EatDeal eatDeal) {
        Intent intent = new Intent(context, EatDealOnSaleDetailActivity.class);
        intent.putExtra("eat_deal", Parcels.wrap(eatDeal));
        return intent;
    }

    /**
     * Passes only the id, so nothing is rendered until the presenter's first response.
     */
    public static Intent intent(Context context, long eatDealId) {
        Intent intent = new Intent(context, EatDealOnSaleDetailActivity.class);
        intent.putExtra("eat_deal_id", eatDealId);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");

        // Resolution order: URI data wins; without it the id extra is read, and an id extra of 0
        // falls back to the wrapped deal, whose id is then copied into eatDealId.
        if (getIntent() != null) {
            Uri uri = getIntent().getData();

            if (null == uri) {
                eatDealId = getIntent().getLongExtra("eat_deal_id", 0);

                if (eatDealId == 0) {
                    eatDeal = Parcels.unwrap(getIntent().getParcelableExtra("eat_deal"));

                    // With neither extra the screen ends here, before the presenter and layout
                    // exist, so no later callback touches unbound views.
                    if (eatDeal == null) {
                        LogUtil.w(TAG, "\t>> eatDeal may not be null");
                        finish();
                        return;
                    } else {
                        eatDealId = eatDeal.getId();
                    }
                }
            } else {
                MangoScheme mangoScheme = MangoScheme.matchUri(uri);
                if (mangoScheme == MangoScheme.EAT_DEAL) {
                    // A link ending in "123" with ?action=restock gives eatDealId 123 and action
                    // "restock". A segment that is not a number throws inside parseLong, and
                    // action is then never read; eatDealId stays 0 and the check below ends the
                    // screen.
                    String id = uri.getLastPathSegment();
                    try {
                        eatDealId = Long.parseLong(id);
                        action = uri.getQueryParameter("action");
                    } catch (Exception e) {
                        LogUtil.e("Wrong link URI : " + uri.toString());
                    }
                } else {
                    LogUtil.e("Wrong link URI : " + uri.toString());
                }
            }
        }

        // Shared guard for all three entry paths: any path that left the id at 0 shows an error
        // and closes.
        if (eatDealId == 0) {
            StaticMethods.showError(this);
            finish();
            return;
        }
        
        presenter = new EatDealOnSaleDetailPresenterImpl(this, getRepository());
        setCurrentScreen("PG_EATDEAL");

        // setContentView triggers onContentChanged, which needs the presenter and eatDealId
        // already set up above.
        setContentView(R.layout.activity_eat_deal_on_sale_detail);

        // Reset here so that the first onResume shows the progress indicator.
        isRequested = false;
    }

    /**
     * Runs once the layout is set: it wires listeners that read the eatDeal field when fired, so
     * later loads are seen without rewiring.
     */
    @Override public void onContentChanged() {
        super.onContentChanged();

        // The back arrow goes through the overridden finish, so the caller still receives the
        // current deal as the result.
        toolbar.setOnBackClickListener(this::finish);
        // Share taps are ignored until a deal is loaded; otherwise the share screen opens with
        // Constants.RequestCode.SHARE, which onActivityResult passes on to the base class.
        toolbar.addOption(R.drawable.ic_share_white, R.drawable.ic_share_gray, () -> {
            if (eatDeal != null) {
                trackEvent("CLICK_SHARE", AnalyticsParamBuilder.create()
                        .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                        .get());
                startActivityForResult(ShareActivity.intent(this, ShareModelMapper.bind(eatDeal), "PU_SHARE_EATDEAL"), Constants.RequestCode.SHARE);
            }
        });
        // On each scroll the toolbar gets the offset together with the header height, and the
        // header gets the negated offset, so both follow the same scroll position.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = scrollView.getScrollY();

            toolbar.onScroll(scrollY, headerView.getHeight());
            headerView.onScrollY(-scrollY);
        });
        StyleUtil.setStrikeThrough(tv_original_price);
        // A photo tap logs the deal id and tapped position, then opens the photo screen with the
        // deal's id, title, the header's photo list and that position.
        headerView.setListener((photos, position) -> {
            trackEvent("CLICK_PICTURE", AnalyticsParamBuilder.create()
                    .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                    .put("position", String.valueOf(position))
                    .get());
            startActivity(EatDealPhotosActivity.intent(this,
                    eatDeal.getId(),
                    eatDeal.getTitle(),
                    photos,
                    position));
        });
        eatDealRestaurantNavView.setOnRestaurantInfoListener(v -> onClickRestaurantInfo());
        eatDealRestaurantNavView.setOnMapListener(v -> onClickMap());

        // Renders right away when the deal came in the intent; when only an id is known, update
        // logs and returns until onResponseEatDeal supplies the deal.
        update();
    }

    @Override protected void onResume() {
        super.onResume();

        // Progress shows only on the first resume; later resumes, for example on returning from
        // the purchase or restaurant screen, reload the deal without it.
        request(!isRequested);
        isRequested = true;
    }

    /**
     * Each handled request code acts only on RESULT_OK with non-null data; a missing intent is
     * only logged, and unknown codes go to the base class.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG, "++ onActivityResult: ");
        switch (requestCode) {
            case Constants.RequestCode.CHECK_VALIDATION_VISA_CARD:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        LogUtil.w(TAG,  "\t>> data may not be null");
                    } else {
                        onResponseValidationVisaCard(data);
                    }
                }
                break;
            case Constants.RequestCode.PURCHASE:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        LogUtil.w(TAG,  "\t>> data may not be null");
                    } else {
                        onResponsePurchase(data);
                    }
                }
                break;
            case Constants.RequestCode.RESTAURANT_DETAIL:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        LogUtil.w(TAG,  "\t>> data may not be null");
                    } else {
                        onResponseRestaurantDetail(data);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * When a deal is loaded it is returned under "eat_deal" with RESULT_OK, so a screen that
     * started this one for a result gets the latest copy, including the restock flag changed in
     * onResponseRestock.
     */
    @Override public void finish() {
        if (eatDeal != null) {
            Intent intent = new Intent();
            intent.putExtra("eat_deal", Parcels.wrap(eatDeal));
            setResult(RESULT_OK, intent);
        }

        super.finish();
    }

    /**
     * Stores the fresh deal and re-renders it. The related-deals request is sent only after this
     * successful load, so onResponseRelatedEatDeals can rely on eatDeal being set.
     */
    @Override public void onResponseEatDeal(EatDeal eatDeal) {
        hideProgress();

        this.eatDeal = eatDeal;

        // Status 540 is the one updateEatDealStatus labels with the exceeded-hold-count string;
        // here it additionally logs an impression event.
        if (eatDeal.getStatus() == 540) {
            trackEvent("IMPRESSION_OVER_PURCHASE_LIMIT", AnalyticsParamBuilder.create()
                    .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                    .put("restaurant_uuid", String.valueOf(eatDeal.getRestaurant_uuid()))
                    .get());
        }

        update();

        // Uses the resolved eatDealId rather than the id carried in the response.
        presenter.requestRelatedEatDeals(eatDealId);
    }

    @Override public void onResponseRelatedEatDeals(List<EatDeal> eatDeals) {
        // A null or empty list hides both the divider line and the related section.
        if (ListUtil.isEmpty(eatDeals)) {
            v_related_line.setVisibility(View.GONE);
            eatDealDetailRelatedView.setVisibility(View.GONE);
        } else {
            v_related_line.setVisibility(View.VISIBLE);
            eatDealDetailRelatedView.setVisibility(View.VISIBLE);
            eatDealDetailRelatedView.bind(eatDeals);
        }

        // A restock request carried in a login link runs here, after the deal has loaded, so
        // registerRestock gets a non-null deal. action is cleared first, so the reload on a later
        // resume does not register again.
        if (action != null && action.equals("restock")) {
            action = null;
            presenter.registerRestock(eatDeal);
        }
    }

    /**
     * Any presenter error shows a toast and closes the screen, and finish still returns a deal if
     * one was loaded earlier.
     */
    @Override public void onResponseError(Throwable e) {
        LogUtil.d(TAG, "++ onResponseError: ");
        Toast.makeText(this,
                R.string.common_error,
                Toast.LENGTH_SHORT)
                .show();
        finish();
    }

    /**
     * Switches the button to active and shows a confirmation. The message depends on the flag read
     * before it is forced to true: a deal that was not yet flagged gets the "complete" text, and
     * one already flagged gets the "already requested" text.
     */
    @Override public void onResponseRestock() {
        eatDealRestockButton.setActive(true);

        boolean newStockNotification = !eatDeal.isStockNotification();
        eatDeal.setStockNotification(true);

        String message = String.format("%s\n\n%s",
                getString(newStockNotification ?
                        R.string.restock_complete_request :
                        R.string.restock_already_request
                ),
                getString(R.string.restock_request_message)
        );

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok, null)
                .create();
        // The dialog can be closed only with its OK button, neither by back nor by an outside
        // touch.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Broadcasts the restock action locally to whatever receivers are registered in this
        // process.
        LocalBroadcastManager
                .getInstance(this)
                .sendBroadcast(new Intent("EAT_DEAL_REQUEST_RESTOCK_ACTION"));
    }

    @Override public void onResponseRestockError(Throwable e) {
        StaticMethods.showError(this, e);
    }

    /**
     * Signed-in users get an analytics event followed by purchase(). Others are sent to login with
     * a link back to this deal, so after login the screen reopens through the URI path with no
     * action.
     */
    @OnClick(R.id.tv_action) void onActionClicked() {
        Log.d(TAG, "onActionClicked: ");
        if (eatDeal == null) {
            LogUtil.e(TAG, "\t>> eatDeal may not be null");
            return;
        }

        if (getSessionManager().isLoggedIn()) {
            trackEvent("CLICK_PURCHASE", AnalyticsParamBuilder.create()
                    .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                    .put("restaurant_uuid", String.valueOf(eatDeal.getRestaurant_uuid()))
                    .put("eat_deal_status", String.valueOf(eatDeal.getStatus()))
                    .get());

            purchase();
        } else {
            Intent intent = LoginActivity.builder()
                    .destination(MangoScheme.EAT_DEAL.getUri(String.valueOf(eatDeal.getId())))
                    .build(this);
            startActivity(intent);
        }
    }

    /**
     * Matches the purchase button's login handling, but appends action=restock to the login
     * destination so the restock request is replayed in onResponseRelatedEatDeals after login.
     * alarm_status is logged as 1 when the deal is already flagged and 0 otherwise.
     */
    @OnClick(R.id.eatDealRestockButton) void onNotificationClicked() {
        Log.d(TAG, "onNotificationClicked: ");
        if (eatDeal == null) {
            LogUtil.e(TAG, "\t>> eatDeal may not be null");
            return;
        }

        if (getSessionManager().isLoggedIn()) {
            trackEvent("CLICK_STOCK_ALARM", AnalyticsParamBuilder.create()
                    .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                    .put("restaurant_uuid", String.valueOf(eatDeal.getRestaurant_uuid()))
                    .put("alarm_status", String.valueOf(eatDeal.isStockNotification() ? 1 : 0))
                    .get());
            presenter.registerRestock(eatDeal);
        } else {
            Intent intent = LoginActivity.builder()
                    .destination(MangoScheme.EAT_DEAL.getUri(String.valueOf(eatDeal.getId()))
                            .buildUpon()
                            .appendQueryParameter("action", "restock")
                            .build())
                    .build(this);
            startActivity(intent);
        }
    }

    /**
     * The progress indicator shown here is hidden in onResponseEatDeal.
     */
    private void request(boolean showProgress) {
        if (showProgress) {
            showProgress();
        }
        presenter.requestEatDeal(eatDealId);
    }

    /**
     * Overwrites every deal-bound view on each call, so it can run repeatedly: from
     * onContentChanged, after each load and after a restaurant-detail result.
     */
    private void update() {
        Log.d(TAG, "update: ");
        if (eatDeal == null) {
            LogUtil.e(TAG, "\t>> eatDeal may not be null");
            return;
        }

        headerView.bind(eatDeal);
        toolbar.setTitle(eatDeal.getTitle());

        tv_title.setText(eatDeal.getTitle());
        tv_desc.setText(eatDeal.getDescription());
        EatDealPeriodHelper.setPeriod(tv_period, eatDeal);

        // The sales price is always shown; the discount label and the struck-through original
        // price depend on the branch that follows.
        tv_sales_price.setText(CurrencyBuilder.create(1)
                .value(eatDeal.getSales_price())
                .bold(true)
                .build(this));

        // discount rate or discount price
        if (eatDeal.getDiscount_rate() > 0) {
            // discount rate
            tv_discount.setVisibility(View.VISIBLE);
            tv_original_price.setVisibility(View.VISIBLE);

            // Discount rate wins over discount price: a deal with rate 20 and price 3000 shows
            // only the rate, a deal with rate 0 and price 3000 shows the price, and one with both
            // at 0 hides both views.
            tv_discount.setText(CurrencyBuilder.create(3)
                    .value(eatDeal.getDiscount_rate())
                    .bold(true)
                    .build(this));
            tv_original_price.setText(CurrencyBuilder.create(1)
                    .value(eatDeal.getOriginal_price()).build(this));
        } else if (eatDeal.getDiscount_price() > 0) {
            // discount price
            tv_discount.setVisibility(View.VISIBLE);
            tv_original_price.setVisibility(View.VISIBLE);

            tv_discount.setText(CurrencyBuilder.create(2)
                    .value(eatDeal.getDiscount_price())
                    .bold(true)
                    .build(this));
            tv_original_price.setText(CurrencyBuilder.create(1)
                    .value(eatDeal.getOriginal_price())
                    .build(this));
        } else {
            // no discount to show
            tv_discount.setVisibility(View.GONE);
            tv_original_price.setVisibility(View.GONE);
        }

        // Status handling sets the action button, the restock button and the remaining-count text.
        updateEatDealStatus(eatDeal);

        tv_no_refund.setVisibility(eatDeal.isNoRefund()
                ? View.VISIBLE
                : View.GONE);

        eatDealDetailSectionListView.bind(eatDeal);
        // The listener is reset on every update and reads the eatDeal field at click time. It
        // opens another instance of this activity for the related deal, using
        // Constants.RequestCode.DETAIL.
        eatDealDetailRelatedView.setListener((relatedEatDeal, position) -> {
            trackEvent("CLICK_EATDEAL", AnalyticsParamBuilder.create()
                    .put("prev_eat_deal_id", String.valueOf(eatDeal.getId()))
                    .put("eat_deal_id", String.valueOf(relatedEatDeal.getId()))
                    .put("restaurant_uuid", String.valueOf(relatedEatDeal.getRestaurant_uuid()))
                    .put("position", String.valueOf(position))
                    .get());
            startActivityForResult(intent(this, relatedEatDeal), Constants.RequestCode.DETAIL);
        });

        // The info view gets both ids as strings under the keys "eatDealId" and "restaurantId".
        Map<String, String> values = new HashMap<>();
        values.put("eatDealId", String.valueOf(eatDeal.getId()));
        values.put("restaurantId", String.valueOf(eatDeal.getRestaurant_uuid()));

        infoStatusView.bind(values);
    }

    /**
     * Picks the button's enabled state, label and font size, plus two flags. Signed-in users are
     * checked for holic-only and free-but-not-targeted deals before the status switch. The
     * signed-out switch has no cases for 540 and 550, so those statuses get the error label there.
     * When the restock flag is true the button is hidden; only status 520 on a deal that is not
     * free sets it false.
     */
    private void updateEatDealStatus(EatDeal eatDeal) {
        boolean updateEatDealRestockButton = true;
        boolean updateAvailableSalesCount = true;

        boolean enabled;
        String text;
        float textSize = ACTION_TEXT_NORMAL_FONT_SIZE;

        if (getSessionManager().isLoggedIn()) {
            if (eatDeal.isHolicOnly()
                    && !getSessionManager().getUser().isIs_holic()) {
                enabled = false;
                text = getString(R.string.eatdeal_for_holic_only);
                updateEatDealRestockButton = true;
                updateAvailableSalesCount = true;
            } else if (eatDeal.isFree()
                    && !eatDeal.isTargetUser()) {
                enabled = false;
                text = getString(R.string.available_only_designated_users);
                updateEatDealRestockButton = true;
                updateAvailableSalesCount = true;
            } else {
                int status = eatDeal.getStatus();

                // For example, status 510 gives a disabled "sales prepare" label with the
                // remaining count hidden and the restock button hidden.
                switch (status) {
                    case 100:
                        // eatDeal status : active
                        enabled = true;
                        text = getString(R.string.eatdeal_purchase);
                        updateEatDealRestockButton = true;
                        updateAvailableSalesCount = true;
                        break;
                    case 510:
                        // eatDeal status : sales scheduled
                        enabled = false;
                        text = getString(R.string.eatdeal_sales_prepare);
                        updateEatDealRestockButton = true;
                        updateAvailableSalesCount = false;
                        break;
                    case 520:
                        // eatDeal status : out of stock
                        enabled = false;
                        text = getString(R.string.eatdeal_out_of_order);
                        // The restock button shows only when this value is false: a free
                        // out-of-stock deal keeps it hidden, while a paid one shows it.
                        updateEatDealRestockButton = eatDeal.isFree();
                        updateAvailableSalesCount = false;
                        break;
                    case 530:
                        // eatDeal status : sales ended
                        enabled = false;
                        text = getString(R.string.eatdeal_sales_end);
                        updateEatDealRestockButton = true;
                        updateAvailableSalesCount = false;
                        break;
                    // The only case that uses the small font size, and one of the few that keep
                    // the remaining count visible.
                    case 540:
                        enabled = false;
                        text = getString(R.string.eatdeal_exceeded_individual_hold_count);
                        textSize = ACTION_TEXT_SMALL_FONT_SIZE;
                        updateEatDealRestockButton = true;
                        updateAvailableSalesCount = true;
                        break;
                    case 550:
                        enabled = false;
                        text = getString(R.string.unavailable_additional_purchases);
                        updateEatDealRestockButton = true;
                        updateAvailableSalesCount = false;
                        break;
                    default:
                        enabled = false;
                        text = getString(R.string.error);
                        updateEatDealRestockButton = true;
                        updateAvailableSalesCount = false;
                        break;
                }
            }
        } else {
            // within logged out
            int status = eatDeal.getStatus();

            switch (status) {
                case 100:
                    // eatDeal status : active
                    enabled = true;
                    text = getString(R.string.eatdeal_purchase);
                    updateEatDealRestockButton = true;
                    updateAvailableSalesCount = true;
                    break;
                case 510:
                    // eatDeal status : sales scheduled
                    enabled = false;
                    text = getString(R.string.eatdeal_sales_prepare);
                    updateEatDealRestockButton = true;
                    updateAvailableSalesCount = false;
                    break;
                case 520:
                    // eatDeal status : out of stock
                    enabled = false;
                    text = getString(R.string.eatdeal_out_of_order);
                    updateEatDealRestockButton = eatDeal.isFree();
                    updateAvailableSalesCount = false;
                    break;
                case 530:
                    // eatDeal status : sales ended
                    enabled = false;
                    text = getString(R.string.eatdeal_sales_end);
                    updateEatDealRestockButton = true;
                    updateAvailableSalesCount = false;
                    break;
                // When signed out, statuses 540 and 550 also end here and get the error label.
                default:
                    enabled = false;
                    text = getString(R.string.error);
                    updateEatDealRestockButton = true;
                    updateAvailableSalesCount = false;
                    break;
            }
        }

        tv_action.setVisibility(View.VISIBLE);
        // Dip units keep the label size independent of the user's font-scale setting.
        tv_action.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        tv_action.setEnabled(enabled);
        tv_action.setText(text);

        // True hides the restock button; false shows it with its active state taken from the
        // deal's notification flag.
        if (updateEatDealRestockButton) {
            eatDealRestockButton.setVisibility(View.GONE);
        } else {
            eatDealRestockButton.setActive(eatDeal.isStockNotification());
            eatDealRestockButton.setVisibility(View.VISIBLE);
        }

        // The count shows only when the flag allows it and the deal itself has
        // show_available_sales_count set.
        if (updateAvailableSalesCount) {
            if (!eatDeal.isShow_available_sales_count()) {
                tv_available_sales_count.setVisibility(View.GONE);
            } else {
                tv_available_sales_count.setVisibility(View.VISIBLE);
                // The count is passed through StaticMethods.addThousandSeparatorCommas and then
                // formatted into the string resource.
                String count = getString(R.string.eatdeal_reaminings_count,
                        StaticMethods
                                .addThousandSeparatorCommas(eatDeal.getAvailable_sales_count())
                );
                tv_available_sales_count.setText(count);
            }
        } else {
            tv_available_sales_count.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the purchase screen's "status" extra; when it is absent the default 500 falls to the
     * error branch. Every branch except 30100 reloads the deal afterwards.
     */
    private void onResponsePurchase(Intent intent) {
        LogUtil.d(TAG, "++ onResponsePurchase: ");
        if (eatDeal == null) {
            LogUtil.e(TAG, "\t>> eatDeal may not be null");
            // Without a loaded deal there is nothing to show a result for, so the deal is just
            // reloaded with progress.
            request(true);
            return;
        }

        int status = intent.getIntExtra("status", 500);

        switch (status) {
            case 200:
                // Success
                long purchaseId = intent.getLongExtra("eat_deal_purchase_id", 0);

                // A purchase id of 0 is only logged and no result sheet is shown, but the deal is
                // still reloaded.
                if (purchaseId != 0) {
                    EatDealPurchaseResultFragment.create(eatDealId, purchaseId, eatDeal.getRestaurant_uuid(), eatDeal.getSales_price())
                            .show(getSupportFragmentManager(), TAG);
                } else {
                    LogUtil.e(TAG, "\t>> purchaseId may not be 0");
                }

                // The reload runs without progress, so the result sheet stays in front while the
                // count and status refresh.
                request(false);
                break;
            // Nothing is shown and the deal is not reloaded in this case.
            case 30100:
                break;
            case 40312:
                LogUtil.i(TAG, "\t>> CODE_WITHOUT_HOLIC_PERMISSION");
                Toast.makeText(this,
                        R.string.eatdeal_purchase_error,
                        Toast.LENGTH_SHORT)
                        .show();
                request(true);
                break;
            case 40511:
                LogUtil.i(TAG, "\t>> CODE_OUT_OF_STOCK");
                Toast.makeText(this,
                        R.string.eatdeal_out_of_order,
                        Toast.LENGTH_SHORT)
                        .show();
                request(true);
                break;
            case 40512:
                LogUtil.i(TAG, "\t>> CODE_EXCEEDED_PURCHASE_QUANTITY");
                Toast.makeText(this,
                        R.string.eatdeal_purchase_error,
                        Toast.LENGTH_SHORT)
                        .show();
                request(true);
                break;
            case 40514:
                LogUtil.i(TAG, "\t>> CODE_EXCEEDED_INDIVIDUAL_HOLD_LIMIT");
                Toast.makeText(this,
                        R.string.eatdeal_exceeded_individual_hold_count,
                        Toast.LENGTH_SHORT)
                        .show();

                // Besides the toast, this status also logs the over-limit event with the deal and
                // restaurant ids.
                trackEvent("SYSTEM_OVER_PURCHASE_LIMIT", AnalyticsParamBuilder.create()
                        .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                        .put("restaurant_uuid", String.valueOf(eatDeal.getRestaurant_uuid()))
                        .get());

                request(true);
                break;
            default:
                LogUtil.e(TAG, "\t>> status : " + status);
                LogUtil.e(TAG, "\t>> message : " + intent.getStringExtra("message"));
                Toast.makeText(this,
                        R.string.eatdeal_purchase_error,
                        Toast.LENGTH_SHORT)
                        .show();
                request(true);
                break;
        }
    }

    /**
     * Syncs with the restaurant screen without a network call: it looks up the cached restaurant
     * model by the returned id, finds the deal with the same id in its list, replaces the field
     * and re-renders. It returns early on a zero id, an empty list, no loaded deal or no match.
     */
    private void onResponseRestaurantDetail(Intent intent) {
        LogUtil.d(TAG, "++ onResponseRestaurantDetail: ");
        long restaurantID = intent.getLongExtra("restaurant_id", 0);
        if (restaurantID == 0) {
            LogUtil.w(TAG, "\t>> restaurantID may not be 0");
            return;
        }

        RestaurantModel model = getRepository().getModelCache().getRestaurantModel(restaurantID);
        if (ListUtil.isEmpty(model.getEatDeals())) {
            LogUtil.w(TAG, "\t>> Eat deal list may not be null");
            return;
        }

        if (eatDeal == null) {
            LogUtil.w(TAG, "\t>> eatDeal may not be null");
            return;
        }

        EatDeal target = null;

        // The loop variable shadows the field, so this.eatDeal is the deal currently on screen and
        // eatDeal is the cached candidate.
        for (EatDeal eatDeal : model.getEatDeals()) {
            if (this.eatDeal.getId() == eatDeal.getId()) {
                target = eatDeal;
                break;
            }
        }

        if (target == null) {
            LogUtil.w(TAG, "\t>> target may not be null");
            return;
        }

        this.eatDeal = target;

        update();
    }

    /**
     * The purchase restarts only when the result carries an "argument" extra; the extra's value is
     * not read.
     */
    private void onResponseValidationVisaCard(Intent intent) {
        if (intent.hasExtra("argument")) {
            purchase();
        }
    }

    /**
     * Opens the purchase screen with the deal id, the sales price and 1, under request code 82.
     */
    private void purchase() {
        LogUtil.d(TAG, "++ purchase: ");
        if (eatDeal == null) {
            LogUtil.e(TAG, "\t>> eatDeal may not be null");
            return;
        }

        if (!getSessionManager().isLoggedIn()) {
            LogUtil.e(TAG, "\t>> login required");
        }

        startActivityForResult(
                EatDealPurchaseActivity.intent(this, eatDeal.getId(), eatDeal.getSales_price(), 1),
                82
        );
    }

    /**
     * Opens the restaurant with RESTAURANT_DETAIL, so on return onResponseRestaurantDetail can
     * pick up the restaurant's copy of this deal.
     */
    void onClickRestaurantInfo() {
        LogUtil.d(TAG, "++ onRestaurantInfoClicked: ");
        if (eatDeal == null) {
            LogUtil.e(TAG, "\t>> eatDeal may not be null");
            return;
        }

        trackEvent("CLICK_RESTAURANT", AnalyticsParamBuilder.create()
                .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                .put("restaurant_uuid", String.valueOf(eatDeal.getRestaurant_uuid()))
                .get());

        startActivityForResult(RestaurantActivity.intent(
                this,
                eatDeal.getRestaurant_uuid()
        ), Constants.RequestCode.RESTAURANT_DETAIL);
    }

    /**
     * Opens the map only from the cached restaurant model, with no network fallback, so a
     * restaurant missing from the cache makes the tap log and do nothing.
     */
    void onClickMap() {
        Log.d(TAG, "onClickMap: ");
        if (eatDeal == null) {
            LogUtil.e(TAG, "\t>> eatDeal may not be null");
            return;
        }

        RestaurantModel model = getRepository().getModelCache().getRestaurantModel(eatDeal.getRestaurant_uuid());
        if (model == null) {
            LogUtil.e(TAG, "\t>> restaurantModel may not be null");
            return;
        }

        trackEvent("CLICK_MAP", AnalyticsParamBuilder.create()
                .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                .put("restaurant_uuid", String.valueOf(eatDeal.getRestaurant_uuid()))
                .get());

        Restaurant restaurant = model.getRestaurant();
        // The restaurant object's validated addresses are preferred; without it, the model's
        // single address is used for both the full and the short form.
        String shortAddress = null == restaurant
                ? model.getAddress()
                : restaurant.getValidShortOriginAddress();
        String address = null == restaurant
                ? model.getAddress()
                : restaurant.getValidOriginAddress();

        // The builder takes the model id, name, foreign-region flag, coordinates and both
        // addresses, and creates the map screen's intent.
        Intent intent = new RestaurantBaseMapBuilder(model.getID())
                .name(model.getName())
                .foreignRegion(model.isForeignRegion())
                .latLng(model.getLatitude(), model.getLongitude())
                .address(address, shortAddress)
                .create(this);
        startActivity(intent);
    }
}
