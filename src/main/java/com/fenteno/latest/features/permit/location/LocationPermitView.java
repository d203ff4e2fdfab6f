/*
 * Callback from a location step to its host; each call carries the reporting step's type.
 */
package com.fenteno.latest.features.permit.location;

interface LocationPermitView {
	void onDone(@LocationPermitState.Type String type);
	void onFail(@LocationPermitState.Type String type);
}
