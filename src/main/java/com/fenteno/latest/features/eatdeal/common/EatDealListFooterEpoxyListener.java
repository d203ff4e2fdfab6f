/*
 * Callback that the list footer model calls when its text is tapped.
 */
package com.fenteno.latest.features.eatdeal.common;

public interface EatDealListFooterEpoxyListener {

    void onClickedReset();
}
