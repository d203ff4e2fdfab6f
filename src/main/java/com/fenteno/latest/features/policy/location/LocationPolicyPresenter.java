/*
 * Actions behind the location-terms link, agree and cancel buttons.
 */
package com.fenteno.latest.features.policy.location;

import android.app.Activity;
import android.content.Context;

public interface LocationPolicyPresenter {
    void onClickLink(Context context);

    void onAgree(Activity activity);
    void onDisagree(Activity activity);
}
