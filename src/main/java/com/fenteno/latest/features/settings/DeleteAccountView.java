/*
 * Callbacks through which the delete-account presenter reports loading and deletion results to the
 * screen.
 */
package com.fenteno.latest.features.settings;

interface DeleteAccountView {
    void onResponseInfo();
    void onErrorInfo(Throwable e);

    void onResponseDelete();
    void onErrorDelete(Throwable e);
    void onResponseDelete(int errorCode);
}
