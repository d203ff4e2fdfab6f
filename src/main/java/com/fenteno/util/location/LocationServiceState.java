/*
 * Integer codes 101 to 106 for location availability states; the source-retained Type annotation
 * lets lint check that int parameters hold one of these values.
 */
package com.fenteno.util.location;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LocationServiceState {
    int UNKNOWN = 101;
    int PLAY_SERVICE_NOT_AVAILABLE = 102;
    int POLICY_NOT_AGREED = 103;
    int PERMISSION_NOT_GRANTED = 104;
    int TURNED_OFF = 105;
    int TURNED_ON = 106;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UNKNOWN, PLAY_SERVICE_NOT_AVAILABLE, POLICY_NOT_AGREED, PERMISSION_NOT_GRANTED, TURNED_OFF, TURNED_ON})
    @interface Type {}
}
