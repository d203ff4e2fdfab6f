/*
 * Base class for the purchase status pages: it holds the hosting activity as an
 * EatDealPurchasedDetailListener between attach and detach. Subclasses read the shared purchase
 * and pass user actions to the activity through its protected methods, and each method becomes a
 * no-op when no listener is attached.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.content.Context;

import com.fenteno.dto.EatDealPurchase;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.util.analytic.AnalyticsParamBuilder;

public class EatDealPurchasedDetailBaseFragment extends BaseFragment {

	private EatDealPurchasedDetailListener listener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// If the host does not implement the listener, every request here does nothing and
		// getEatDealPurchase returns null.
		if (context instanceof EatDealPurchasedDetailListener) {
			listener = (EatDealPurchasedDetailListener) context;
		}
	}

	@Override
	public void onDetach() {
		// Clearing the reference before super.onDetach means calls made after detaching do nothing
		// instead of reaching the departed activity.
		listener = null;

		super.onDetach();
	}

	protected EatDealPurchase getEatDealPurchase() {
		return listener != null ? listener.getEatDealPurchase() : null;
	}

	protected void requestFinish() {
		if (listener != null) {
			listener.onRequestFinish();
		}
	}

	protected void requestCancelPurchased() {
		if (listener != null) {
			listener.onRequestCancelPurchased();
		}
	}

	protected void requestQRScanner() {
		if (listener != null) {
			listener.onRequestQRScanner();
		}
	}

	protected void requestInquiry() {
		if (listener != null) {
			listener.onRequestInquiry();
		}
	}

	protected void onClickRestaurantInfo() {
		if (listener != null) {
			listener.onClickRestaurantInfo();
		}
	}

	protected void onClickMap() {
		if (listener != null) {
			listener.onClickMap();
		}
	}

	/**
	 * Sends an analytics event tagged with the deal id, purchase id and restaurant uuid; it sends
	 * nothing while no purchase is available.
	 */
	protected void trackPurchasedDetailEvent(String eventName) {
		EatDealPurchase eatDealPurchase = getEatDealPurchase();
		if (eatDealPurchase != null) {
			trackEvent(eventName, AnalyticsParamBuilder.create()
					.put("eat_deal_id", String.valueOf(eatDealPurchase.getEatDeal().getId()))
					.put("eat_deal_purchase_id", String.valueOf(eatDealPurchase.getId()))
					.put("restaurant_uuid", String.valueOf(eatDealPurchase.getRestaurant().getRestaurant_uuid()))
					.get());
		}
	}
}
