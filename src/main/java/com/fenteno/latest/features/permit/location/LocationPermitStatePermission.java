/*
 * Second step. It requests the location permissions when SystemUtil says they are needed, and
 * otherwise completes. If a permission is denied and the system reports no rationale to show, a
 * dialog offers the app's settings screen; on return, onActivityResult checks the permissions
 * again. A denial with a rationale fails at once.
 */
package com.fenteno.latest.features.permit.location;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.util.SystemUtil;

class LocationPermitStatePermission extends LocationPermitState {

	LocationPermitStatePermission(AppCompatActivity activity, LocationPermitView view) {
		super(activity, view, LocationPermitStateType.PERMISSION);
	}

	@Override
	public void handle() {
		if (SystemUtil.shouldRequestLocationPermissions(getActivity())) {
			// 60: request code of the location permission request
			ActivityCompat.requestPermissions(getActivity(), SystemUtil.locationPermissions(),
					60);
		} else {
			done();
		}
	}

	@Override
	protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// 85: returning from the app settings screen
		if (requestCode == Constants.RequestCode.REQUEST_APPLICATION_DETAILS_SETTINGS) {
			// Success is judged by checking the permissions again, not by resultCode.
			if (!SystemUtil.shouldRequestLocationPermissions(getActivity())) {
				done();
			} else {
				fail();
			}
			return true;
		}

		return false;
	}

	@Override
	protected boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == Constants.RequestCode.LOCATION_PERMISSIONS) {
			// The first denied entry decides the outcome and stops the loop. If nothing is denied,
			// including an empty array, the step is done.
			for (int grantResult : grantResults) {
				if (grantResult == PackageManager.PERMISSION_DENIED) {
					// When the rationale check is false, the user is sent toward app settings
					// instead of failing directly.
					if (!SystemUtil.shouldShowRequestLocationPermissionRationale(getActivity())) {
						showMissingPermissionDialog();
					} else {
						fail();
					}
					return true;
				}
			}

			done();
			return true;
		}

		return false;
	}

	private void showMissingPermissionDialog() {
		// The cancel button and cancelling the dialog both fail the step. Only the settings button
		// leaves it pending until onActivityResult.
		new AlertDialog.Builder(getActivity())
				.setMessage(R.string.permission_location_description)
				.setNegativeButton(R.string.common_cancel, (dialog, which) -> fail())
				.setPositiveButton(R.string.setttings, (dialog, which) -> startAppSettings())
				.setOnCancelListener(dialog -> fail())
				.show();
	}

	private void startAppSettings() {
		final Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The package: URI opens this app's own details page. The request code ties the return to
		// onActivityResult above.
		i.setData(Uri.parse("package:" + getActivity().getPackageName()));
		getActivity().startActivityForResult(i, Constants.RequestCode.REQUEST_APPLICATION_DETAILS_SETTINGS);
	}

}
