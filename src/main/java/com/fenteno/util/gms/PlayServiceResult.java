/*
 * Holds a ConnectionResult status code, SUCCESS when built with no argument, and answers whether
 * it is a success or an error the user can resolve, as judged by GoogleApiAvailability. Only
 * same-package code can create one, since both constructors are package-private.
 */
package com.fenteno.util.gms;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServiceResult {
    int connectionResult;

    PlayServiceResult() {
        this.connectionResult = ConnectionResult.SUCCESS;
    }

    PlayServiceResult(int connectionResult) {
        this.connectionResult = connectionResult;
    }

    public final boolean isSuccess() {
        return connectionResult == ConnectionResult.SUCCESS;
    }

    public final boolean isUserResolvableError() {
        return GoogleApiAvailability.getInstance().isUserResolvableError(connectionResult);
    }
}
