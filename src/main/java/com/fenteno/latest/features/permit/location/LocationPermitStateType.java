/*
 * String values used as step types; these are the only values LocationPermitState.Type allows.
 */
package com.fenteno.latest.features.permit.location;

interface LocationPermitStateType {

	String POLICY = "policy";
	String PERMISSION = "permission";
	String AVAILABLE = "available";

}
