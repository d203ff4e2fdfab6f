/*
 * Callbacks from the list rows: agreeing to a row and the delete button.
 */
package com.fenteno.latest.features.settings;

interface DeleteAccountEpoxyListener {

    void setAgreed(int position, boolean checked);

    void onClickRequestDeleteAccount();
}
