/*
 * Lets the presenter refresh the screen each time one request stores its result.
 */
package com.fenteno.latest.features.etc.test.dashboard.home;

interface HomeView {
    void update();
}
