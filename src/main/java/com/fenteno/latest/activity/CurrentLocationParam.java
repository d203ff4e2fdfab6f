/*
 * Holds the four flags that CurrentLocationActivity reads to decide how far to go in resolving
 * location. The fields are package-private, so the Parcelable wrapper in this package reads and
 * writes them directly. A new instance starts with all four false until Builder sets its defaults.
 */
package com.fenteno.latest.activity;

import org.parceler.Parcel;

@Deprecated
@Parcel
public class CurrentLocationParam {

    boolean resolveWhenPossible;
    boolean onBoarding;
    boolean needHighAccuracy;
    boolean showProgress;

    public boolean isResolveWhenPossible() {
        return resolveWhenPossible;
    }

    public void setResolveWhenPossible(boolean resolveWhenPossible) {
        this.resolveWhenPossible = resolveWhenPossible;
    }

    public boolean isOnBoarding() {
        return onBoarding;
    }

    public void setOnBoarding(boolean onBoarding) {
        this.onBoarding = onBoarding;
    }

    public boolean isNeedHighAccuracy() {
        return needHighAccuracy;
    }

    public void setNeedHighAccuracy(boolean needHighAccuracy) {
        this.needHighAccuracy = needHighAccuracy;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
