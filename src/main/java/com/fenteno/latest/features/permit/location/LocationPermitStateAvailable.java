/*
 * Final step of the flow. It asks LocationTracker whether the location settings are already
 * satisfied and completes at once if they are. Otherwise it shows a one-button popup. The button
 * starts a Google Play services settings check, which either succeeds, opens the system resolution
 * dialog, or fails the step. The dialog's outcome returns through onActivityResult under
 * REQUEST_CHECK_SETTINGS. An AtomicBoolean stops the popup's dismissal from also reporting failure
 * once the button has started the settings flow.
 */
package com.fenteno.latest.features.permit.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.util.LogUtil;
import com.fenteno.util.location.LocationRequestBuilder;
import com.fenteno.util.location.LocationTracker;

import java.util.concurrent.atomic.AtomicBoolean;

class LocationPermitStateAvailable extends LocationPermitState {

	/**
	 * Created in the constructor and used only by handle.
	 */
	private LocationTracker locationTracker;

	LocationPermitStateAvailable(AppCompatActivity activity, LocationPermitView view) {
		super(activity, view, LocationPermitStateType.AVAILABLE);
		locationTracker = new LocationTracker();
	}

	@SuppressLint("CheckResult")
	@Override
	public void handle() {
		locationTracker.checkLocationSettings(getActivity(),
				ok -> {
					if (ok) {
						done();
					} else {
						showLocationSettingPopup();
					}
				});
	}

	@Override
	protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// 50: request code of the location settings resolution
		if (requestCode == Constants.RequestCode.REQUEST_CHECK_SETTINGS) {
			// Any result other than RESULT_OK from the system dialog fails the step.
			if (resultCode == Activity.RESULT_OK) {
				done();
			} else {
				fail();
			}
			return true;
		}
		return false;
	}

	public void showLocationSettingPopup() {
		// True only after the settings button is pressed. The dismiss handler checks it, so
		// closing the popup from that button does not report failure.
		AtomicBoolean ab = new AtomicBoolean(false);
		PopUpFragment fragment = new PopUpFragment.PopUpDialogBuilder()
				.setScreenAnalyticsCode("PU_LOCATION_PERMISSION")
				.setType(PopUpFragment.Type.ONE)
				.setOneTitleTextId(R.string.map_popup_location_service_msg)
				.setOneButtonTexId(R.string.map_popup_location_btn_enabling_location_service)
				.build();
		fragment.onViewCreated()
				.doOnError(LogUtil::e)
				.subscribe(f -> {
					fragment.onOneButtonClick()
							.doOnError(LogUtil::e)
							.subscribe(x -> {
								// Set before close() so the dismiss handler sees the button's path
								// and returns without failing.
								ab.set(true);
								showSettingDialog();
								fragment.close();
							}, throwable -> fail());
					fragment.onDoneButtonClick().subscribe(x -> {
						ab.set(false);
						fail();
					});
				});
		// Any dismissal while the flag is still false reports failure.
		fragment.onDismiss().subscribe(f -> {
			if (ab.get()) {
				return;
			}
			fail();
		});
		fragment.show(getActivity().getSupportFragmentManager(), "location_setting");
	}

	@SuppressLint("CheckResult")
	private void showSettingDialog() {
		SettingsClient settingsClient = LocationServices.getSettingsClient(getActivity());
		// Checks the settings against a balanced-power location request. setAlwaysShow(true) marks
		// location as required for the resolution dialog.
		LocationSettingsRequest.Builder locationSettingRequest = new LocationSettingsRequest.Builder()
				.addLocationRequest(LocationRequestBuilder.createBalanced())
				.setAlwaysShow(true);

		Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingRequest.build());
		// Success means the settings already meet the request, so the step completes with no
		// dialog.
		task.addOnSuccessListener(r -> done())
				.addOnFailureListener(e -> {
					// Only RESOLUTION_REQUIRED starts the system dialog. Other failure codes
					// fail the step.
					if (((ApiException) e).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
						try {
							ResolvableApiException resolvable = (ResolvableApiException) e;
							// The dialog's result reaches the activity's onActivityResult, which
							// passes it here while this is still the current step.
							resolvable.startResolutionForResult(getActivity(), Constants.RequestCode.REQUEST_CHECK_SETTINGS);
						} catch (IntentSender.SendIntentException e1) {
							e1.printStackTrace();
						}

					} else {
						fail();
					}
				});
	}

}
