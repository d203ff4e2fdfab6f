/*
 * Callbacks through which marketing consent results reach the view: the latest revision fetch,
 * registration errors, and the agree or disagree responses.
 */
package com.fenteno.latest.features.policy.marketing;

import com.fenteno.dto.Revision;

interface MarketingPrPermitView {
    void onResponseLatestRevision(Revision revision);
    void onErrorLatestRevision(Throwable e);
    void onResponseLatestRevision(String resultMessage);

    void onErrorRegister(Throwable e);

    void onResponseAgree();
    void onResponseDisagree();
}
