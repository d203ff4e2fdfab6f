/*
 * Main screen presenter contract: activity lifecycle hooks plus push-token synchronisation.
 */
package com.fenteno.latest.features.main;

import com.fenteno.activity.BaseActivity;

public interface MainPresenter {
    void onCreate(BaseActivity activity);

    void onDestroy(BaseActivity activity);

    void syncPushToken();
}
