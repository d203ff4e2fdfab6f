/*
 * Callbacks the splash presenter uses to report the home data, a current location and errors, and
 * to obtain a Context for the location lookup.
 */
package com.fenteno.latest.features.etc.test.splash;

import android.content.Context;
import android.location.Location;

import com.fenteno.latest.features.etc.test.dto.HomeResponse;

interface NewSplashView {
    void onResponse(HomeResponse response);

    void onResponseCurrentLocation(Location location);

    void onError(Throwable error);

    Context getViewContext();
}
