/*
 * Receives broadcast actions that MainPresenterImpl forwards from its local receiver.
 */
package com.fenteno.latest.features.main;

public interface MainView {

    void onReceiveBroadcast(String action);
}
