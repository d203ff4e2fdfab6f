/*
 * First step. It passes when the session already has location enabled, and otherwise shows an
 * agree/cancel popup. Agreeing while logged in sends the agreement to the repository, stores the
 * returned flag in the session, and fails the step on a false result or an error. When not logged
 * in, the flag is only set in the session. Cancel, or dismissing the popup without a button,
 * stores the refusal in persistent data and fails.
 */
package com.fenteno.latest.features.permit.location;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.R;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.util.StaticMethods;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

class LocationPermitStatePolicy extends LocationPermitState {

	LocationPermitStatePolicy(AppCompatActivity activity, LocationPermitView view) {
		super(activity, view, LocationPermitStateType.POLICY);
	}

	@Override
	public void handle() {
		if (sessionManager.isEnableLocation()) {
			done();
		} else {
			showPolicyAgreementPopup();
		}
	}

	private void showPolicyAgreementPopup() {
		// Either button sets it before close(), so the dismiss handler does not report a second
		// refusal.
		AtomicBoolean ab = new AtomicBoolean(false);
		PopUpFragment fragment = new PopUpFragment.PopUpDialogBuilder()
				.setScreenAnalyticsCode("PU_LOCATION_AGREEMENT")
				.setType(PopUpFragment.Type.TWO_HORIZONTAL)
				.setContentText(R.string.map_popup_agreement_msg)
				.setFirstHorizontalButtonText(R.string.common_agree)
				.setSecondHorizontalButtonText(R.string.common_cancel)
				.build();
		fragment.onViewCreated()
				.subscribe(f -> {
					fragment.onFirstHorizontalClick().subscribe(x -> {
						didAgreePolicy();
						ab.set(true);
						fragment.close();
					});
					fragment.onSecondHorizontalClick().subscribe(x -> {
						didNotAgreePolicy();
						ab.set(true);
						fragment.close();
					});
				});
		fragment.onDismiss().subscribe(f -> {
			if (ab.get()) {
				return;
			}
			didNotAgreePolicy();
		});
		fragment.show(getActivity().getSupportFragmentManager(), "policy_aggrement");
	}

	private void didAgreePolicy() {
		if (sessionManager.isLoggedIn()) {
			repository.agreeTermsAndConditionForLocation()
					.observeOn(AndroidSchedulers.mainThread())
					.doOnNext(result -> sessionManager.setEnableLocation(result))
					.doOnError(throwable -> StaticMethods.showError(getActivity(), throwable))
					.subscribe(
							ok -> {
								if (ok) {
									done();
								} else {
									// A false answer counts as refusal, so the persisted agreement
									// flag is cleared as well.
									didNotAgreePolicy();
								}
							},
							throwable -> fail()
					);
		} else {
			sessionManager.setEnableLocation(true);
			done();
		}
	}

	private void didNotAgreePolicy() {
		persistentData.setLocationServiceAgreed(false);
		fail();
	}
}
