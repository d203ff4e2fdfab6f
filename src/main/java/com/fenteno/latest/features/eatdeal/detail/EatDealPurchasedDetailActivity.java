/*
 * Shows one purchased eat deal, found by an id from an intent extra or from a deep-link URI, and
 * lets the user use it by QR scan, cancel it, send an inquiry or open the restaurant or its map.
 * The presenter loads or changes the purchase and reports back through the onResponse callbacks.
 * Each successful response goes through update, which stores the purchase and shows a page
 * fragment chosen by the first item's usage status. Those fragments read the stored purchase and
 * trigger actions through the EatDealPurchasedDetailListener methods. A scanned QR code comes back
 * in onActivityResult and is sent to the presenter's use call.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenteno.Constants;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.EatDealPurchase;
import com.fenteno.dto.EatDealPurchaseItem;
import com.fenteno.dto.ErrorResponse;
import com.fenteno.dto.Restaurant;
import com.fenteno.latest.features.eatdeal.qr.EatDealQRScannerActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.map.RestaurantBaseMapBuilder;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;

import org.parceler.Parcels;

public class EatDealPurchasedDetailActivity extends BaseActivity implements EatDealPurchasedDetailView, EatDealPurchasedDetailListener {

	private static final String TAG = "EatDealPurchasedDetailActivity";

	/**
	 * Bound by the generated view binding and returned by getTabFragmentContainerView as the
	 * container for the status page fragments.
	 */
	@BindView(R.id.vg_content) ViewGroup vg_content;

	/**
	 * Created in onCreate with this activity as its view, so every presenter result arrives in the
	 * onResponse callbacks below.
	 */
	private EatDealPurchasedDetailPresenter presenter;

	/**
	 * Zero means no valid id was found; onCreate then shows an error and closes before any request
	 * is made.
	 */
	private long purchaseId;

	/**
	 * Set only inside update after its checks pass, so whenever it is non-null it has an eat deal
	 * and at least one item; the action handlers rely on this when they read getItems().get(0).
	 */
	private EatDealPurchase eatDealPurchase;

	public static Intent intent(Context context, long eatDealPurchaseId) {
		Intent intent = new Intent(context, EatDealPurchasedDetailActivity.class);
		intent.putExtra("eat_deal_purchase_id", eatDealPurchaseId);
		intent.putExtra("argument", false);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		presenter = new EatDealPurchasedDetailPresenterImpl(this, getRepository());

		// The extra wins; the deep-link URI is read only when the extra is missing or zero, and
		// its last path segment must parse as a long.
		if (getIntent() != null) {
			purchaseId = getIntent().getLongExtra("eat_deal_purchase_id", 0);
			if (purchaseId == 0) {
				Uri uri = getIntent().getData();
				if (uri != null) {
					if (MangoScheme.matchUri(uri) == MangoScheme.EAT_DEAL_PURCHASE) {
						String id = uri.getLastPathSegment();
						try {
							purchaseId = Long.parseLong(id);
						} catch (Exception e) {
							LogUtil.e("Wrong link URI : " + uri.toString());
						}
					} else {
						LogUtil.e("Wrong link URI : " + uri.toString());
					}
				}
			}
		}

		// Returning before setContentView means onContentChanged never runs, so no load request is
		// sent for a bad id.
		if (purchaseId == 0) {
			StaticMethods.showError(this);
			finish();
			return;
		}

		setCurrentScreen("PG_EATDEAL_PURCHASED");

		// setContentView triggers onContentChanged, which starts the first data request once the
		// layout and its bound views exist.
		setContentView(R.layout.activity_eat_deal_purchased_detail);

	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();

		requestData();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtil.d(TAG, "++ onActivityResult: ");
		switch (requestCode) {
			// QR scanner request
			case Constants.RequestCode.SCAN_QR_CODE: {
				// Only a successful scan is parsed; a cancelled scan or any other result code is
				// ignored without feedback.
				if (resultCode == RESULT_OK) {
					IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
					if (result.getContents() == null) {
						LogUtil.w(TAG, "\t>> result.getContents() may not be null");
					} else {
						onScanQRCode(result.getContents());
					}
				}
				break;
			}
			default:
				super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void finish() {
		if (eatDealPurchase != null) {
			Intent data = new Intent();
			data.putExtra("eat_deal_purchase", Parcels.wrap(eatDealPurchase));
			setResult(RESULT_OK, data);
		}
		super.finish();
	}

	@Override
	public void onResponseData(EatDealPurchase response) {
		LogUtil.d(TAG, "++ onResponseData: ");
		hideProgress();
		update(response);
	}

	@Override
	public void onResponseData(ErrorResponse response) {
		hideProgress();
		StaticMethods.showError(this);
	}

	@Override
	public void onResponseCancelPurchased(EatDealPurchase response) {
		LogUtil.d(TAG, "++ onResponseCancelPurchased: ");
		hideProgress();
		update(response);
	}

	@Override
	public void onResponseCancelPurchased(ErrorResponse response) {
		hideProgress();
		StaticMethods.showError(this);
	}

	@Override
	public void onResponseUse(EatDealPurchase response) {
		LogUtil.d(TAG, "++ onResponseUse: ");
		hideProgress();
		update(response);
	}

	/**
	 * Codes 40532 to 40535 show their own message and reload the purchase so the page shows its
	 * current status; 40531 and any unknown code show the wrong-code message without reloading,
	 * and unknown codes are also logged with the server message.
	 */
	@Override
	public void onResponseUse(ErrorResponse response) {
		hideProgress();
		switch (response.getCode()) {
			case 40531: {
				Toast.makeText(this, R.string.eatdeal_qrcode_result_wrong, Toast.LENGTH_SHORT).show();
				break;
			}
			case 40532: {
				Toast.makeText(this, R.string.eatdeal_qrcode_result_expired, Toast.LENGTH_SHORT).show();
				requestData();
				break;
			}
			case 40533: {
				Toast.makeText(this, R.string.eatdeal_status_out_of_validity_period, Toast.LENGTH_SHORT).show();
				requestData();
				break;
			}
			case 40534: {
				Toast.makeText(this, R.string.eatdeal_qrcode_result_canceled, Toast.LENGTH_SHORT).show();
				requestData();
				break;
			}
			case 40535: {
				Toast.makeText(this, R.string.eatdeal_qrcode_result_already_used, Toast.LENGTH_SHORT).show();
				requestData();
				break;
			}
			default: {
				Toast.makeText(this, R.string.eatdeal_qrcode_result_wrong, Toast.LENGTH_SHORT).show();
				LogUtil.e(new Throwable("eat deal use response error : " + response.getMessage()));
				break;
			}
		}
	}

	/**
	 * A successful inquiry only shows a confirmation dialog; the OK button has no handler and just
	 * dismisses it.
	 */
	@Override
	public void onResponseInquiry() {
		hideProgress();
		new AlertDialog.Builder(this)
				.setMessage(R.string.pupup_eatdeal_purchase_inquiry_message)
				.setPositiveButton(R.string.common_ok, null)
				.show();
	}

	@Override
	public void onResponseInquiry(ErrorResponse response) {
		hideProgress();
		StaticMethods.showError(this);
	}

	@Override
	public void onResponseCancelUsed(EatDealPurchase response) {
		LogUtil.d(TAG, "++ onResponseCancelUsed: ");
		hideProgress();
		update(response);
	}

	@Override
	public void onResponseCancelUsed(ErrorResponse response) {
		hideProgress();
		StaticMethods.showError(this);
	}

	@Override
	public EatDealPurchase getEatDealPurchase() {
		return eatDealPurchase;
	}

	@Override
	public void onRequestFinish() {
		finish();
	}

	@Override
	public void onRequestCancelPurchased() {
		LogUtil.d(TAG, "++ onRequestCancelPurchased: ");
		if (eatDealPurchase == null) {
			LogUtil.w(TAG, "\t>> eatDealPurchase may not be null");
			return;
		}
		presenter.cancelPurchased(eatDealPurchase.getId());
	}

	@Override
	public void onRequestQRScanner() {
		LogUtil.d(TAG, "++ onRequestQRScanner: ");
		if (eatDealPurchase == null) {
			LogUtil.w(TAG, "\t>> eatDealPurchase may not be null");
			return;
		}
		// The scanner receives the first item's code along with the deal, purchase and restaurant
		// ids, and its result returns through onActivityResult.
		EatDealPurchaseItem eatDealPurchaseItem = eatDealPurchase.getItems().get(0);
		if (eatDealPurchaseItem.getCode() == null) {
			LogUtil.w(TAG, "\t>> item.getCode() may not be null");
			Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
			return;
		}
		EatDealQRScannerActivity.initiateScan(
				getActivity(),
				81,
				eatDealPurchase.getEatDeal().getId(),
				eatDealPurchase.getId(),
				eatDealPurchase.getRestaurant().getRestaurant_uuid(),
				eatDealPurchaseItem.getCode());
	}

	@Override
	public void onRequestInquiry() {
		if (eatDealPurchase == null) {
			LogUtil.w(TAG, "\t>> eatDealPurchase may not be null");
			return;
		}
		if (eatDealPurchase.getEatDeal() == null) {
			LogUtil.w(TAG, "\t>> eatDeal may not be null");
			return;
		}
		if (ListUtil.isEmpty(eatDealPurchase.getItems())) {
			LogUtil.w(TAG, "\t>> eatDealPurchase.getItems may not be null");
			return;
		}
		// The inquiry includes the signed-in user's email, so it is blocked with a generic error
		// when no one is logged in.
		if (!getSessionManager().isLoggedIn()) {
			StaticMethods.showError(this);
			return;
		}
		showProgress();
		// The purchase id comes from the purchaseId field rather than from the loaded purchase,
		// and only the first item's id is sent.
		presenter.inquiry(
				getString(R.string.msg_cs_eat_deal_expired),
				getSessionManager().getUser().getEmail(),
				eatDealPurchase.getEatDeal().getId(),
				purchaseId,
				eatDealPurchase.getItems().get(0).getId());
	}

	@Override
	public void onClickRestaurantInfo() {
		EatDealPurchase eatDealPurchase = getEatDealPurchase();

		if (eatDealPurchase.getEatDeal() == null) {
			LogUtil.w(TAG, "\t>> eatDeal may not be null");
			return;
		}

		trackEvent("CLICK_RESTAURANT", AnalyticsParamBuilder.create()
				.put("eat_deal_id", String.valueOf(eatDealPurchase.getEatDeal().getId()))
				.put("eat_deal_purchase_id", String.valueOf(eatDealPurchase.getId()))
				.put("restaurant_uuid", String.valueOf(eatDealPurchase.getRestaurant().getRestaurant_uuid()))
				.get());
		startActivity(RestaurantActivity.intent(this, getEatDealPurchase().getRestaurant().getRestaurant_uuid()));
	}

	@Override
	public void onClickMap() {
		if (getEatDealPurchase() == null) {
			LogUtil.e(TAG, "\t>> eatDealPurchase may not be null");
			finish();
			return;
		}
		EatDealPurchase eatDealPurchase = getEatDealPurchase();
		if (eatDealPurchase.getEatDeal() == null) {
			LogUtil.w(TAG, "\t>> eatDeal may not be null");
			return;
		}
		EatDeal eatDeal = eatDealPurchase.getEatDeal();
		if (eatDeal == null) {
			LogUtil.e(TAG, "\t>> eatDeal may not be null");
			return;
		}
		// The map needs a RestaurantModel from the repository's model cache, looked up by the eat
		// deal's restaurant uuid; if none is cached, the tap does nothing.
		RestaurantModel restaurantModel = getRepository().getModelCache().getRestaurantModel(eatDeal.getRestaurant_uuid());
		if (restaurantModel == null) {
			LogUtil.e(TAG, "\t>> restaurantModel may not be null");
			return;
		}

		trackEvent("CLICK_MAP", AnalyticsParamBuilder.create()
				.put("eat_deal_id", String.valueOf(eatDealPurchase.getEatDeal().getId()))
				.put("eat_deal_purchase_id", String.valueOf(eatDealPurchase.getId()))
				.put("restaurant_uuid", String.valueOf(eatDealPurchase.getRestaurant().getRestaurant_uuid()))
				.get());

		Restaurant restaurant = restaurantModel.getRestaurant();
		// Without a Restaurant object, the model's single address is used for both the full and
		// the short address.
		boolean useModelAddress = restaurant == null;
		String shortAddress = useModelAddress ? restaurantModel.getAddress() : restaurant.getValidShortOriginAddress();
		String address = useModelAddress ? restaurantModel.getAddress() : restaurant.getValidOriginAddress();
		startActivity(new RestaurantBaseMapBuilder(restaurantModel.getID())
				.name(restaurantModel.getName())
				.foreignRegion(restaurantModel.isForeignRegion())
				.latLng(restaurantModel.getLatitude(), restaurantModel.getLongitude())
				.address(address, shortAddress)
				.create(this));
	}

	@Override
	protected View getTabFragmentContainerView() {
		return vg_content;
	}

	private void requestData() {
		showProgress();
		presenter.requestData(purchaseId);
	}

	/**
	 * Every successful load, cancel or use response ends here; a response that fails a check is
	 * dropped and leaves the current page and the stored purchase unchanged.
	 */
	private void update(EatDealPurchase eatDealPurchase) {
		LogUtil.v(TAG, "++ update");
		if (eatDealPurchase == null) {
			LogUtil.w(TAG, "\t>> eatDealPurchase may not be null");
			return;
		}

		if (eatDealPurchase.getEatDeal() == null) {
			LogUtil.w(TAG, "\t>> eatDeal may not be null");
			return;
		}

		if (ListUtil.isEmpty(eatDealPurchase.getItems())) {
			LogUtil.w(TAG, "\t>> eatDealPurchase.getItems may not be null");
			return;
		}

		this.eatDealPurchase = eatDealPurchase;
		EatDealPurchaseItem eatDealPurchaseItem = eatDealPurchase.getItems().get(0);

		Fragment fragment = null;

		// pick the page by the item's usage status code
		switch (eatDealPurchaseItem.getUsage_status()) {
			case 500:
			case 1000:
				fragment = EatDealPurchasedDetailCanUseFragment.create();
				break;
			case 1100:
			case 1200:
			case 1510:
				fragment = EatDealPurchasedDetailUsedFragment.create();
				break;
		}

		// For an unknown status, the purchase is already stored, so finish still returns it to the
		// caller before closing.
		if (fragment == null) {
			LogUtil.e(TAG, "fragment may not be null");
			finish();
			return;
		}

		startPageFragment(fragment);
	}

	private void onScanQRCode(String code) {
		LogUtil.v(TAG, "++ onScanQRCode");

		if (eatDealPurchase == null) {
			LogUtil.w(TAG, "\t>> eatDealPurchase may not be null");
			return;
		}

		showProgress();

		EatDealPurchaseItem eatDealPurchaseItem = eatDealPurchase.getItems().get(0);
		// Sends the purchase id, the first item's id and the scanned text; the result arrives in
		// onResponseUse.
		presenter.use(purchaseId, eatDealPurchaseItem.getId(), code);
	}
}
