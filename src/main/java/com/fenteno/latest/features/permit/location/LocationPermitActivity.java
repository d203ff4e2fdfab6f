/*
 * Runs three location checks in a fixed order: policy agreement, runtime permission, then location
 * services. Each check is a LocationPermitState that reports back through onDone or onFail. A done
 * step moves index forward and starts the next one. The first failure, or the end of the last
 * step, finishes the activity with RESULT_OK and an integer code under "location_service_state".
 * Activity and permission results go to the current step first and reach the base class only when
 * that step does not claim them.
 */
package com.fenteno.latest.features.permit.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenteno.activity.BaseActivity;
import com.fenteno.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationPermitActivity extends BaseActivity implements LocationPermitView {

	private static final String TAG = LocationPermitActivity.class.getSimpleName();

	private List<LocationPermitState> locationPermitStates;
	/**
	 * index is the current position in locationPermitStates, and count is 3 once onCreate has run.
	 * When index reaches count there is no current step.
	 */
	private int index, count;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		locationPermitStates = new ArrayList<>();
		locationPermitStates.add(new LocationPermitStatePolicy(this, this));
		locationPermitStates.add(new LocationPermitStatePermission(this, this));
		locationPermitStates.add(new LocationPermitStateAvailable(this, this));
		index = 0;
		count = locationPermitStates.size();

		checkLocationSetting();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LocationPermitState state = getCurrentLocationSettingState();
		if (state != null && state.onActivityResult(requestCode, resultCode, data)) {
			return;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		LocationPermitState state = getCurrentLocationSettingState();
		if (state != null && state.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
			return;
		}

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onDone(@LocationPermitState.Type String type) {
		// Example: when the third step reports done, index goes from 2 to 3, which equals count,
		// so code 106 is returned and no further step starts.
		if (++index >= count) {
			setResultDone(106);
		} else {
			checkLocationSetting();
		}
	}

	@Override
	public void onFail(@LocationPermitState.Type String type) {
		// The result code depends only on which step failed: policy gives 103, permission 104,
		// availability 105, and any other type 101.
		switch (type) {
			case LocationPermitStateType.PERMISSION:
				setResultDone(104);
				break;
			case LocationPermitStateType.AVAILABLE:
				setResultDone(105);
				break;
			case LocationPermitStateType.POLICY:
				setResultDone(103);
				break;
			default:
				setResultDone(101);
		}
	}

	private void checkLocationSetting() {
		LogUtil.d(TAG, "++ checkLocationSetting: " + index);
		LocationPermitState state = getCurrentLocationSettingState();
		if (state != null) {
			state.handle();
		}
	}

	private LocationPermitState getCurrentLocationSettingState() {
		// Returns null outside 0..count-1, so results that arrive after the last step go straight
		// to the base class.
		if (index < 0 || index >= count) {
			return null;
		} else {
			return locationPermitStates.get(index);
		}
	}

	private void setResultDone(int state) {
		Intent data = new Intent();
		data.putExtra("location_service_state", state);
		setResult(Activity.RESULT_OK, data);
		finish();
	}
}
