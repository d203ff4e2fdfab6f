/*
 * Combines the video and toolbar callback interfaces so one object can be the controller's single
 * listener.
 */
package com.fenteno.latest.features.etc.test.dashboard.home;

import com.fenteno.latest.features.content.listener.ContentVideoListener;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeToolbarEpoxyListener;

public interface HomeEpoxyListener extends ContentVideoListener, HomeToolbarEpoxyListener {
}
