/*
 * Wraps one Campaign, set in the constructor and returned unchanged by getCampaign.
 */
package com.fenteno.event;

import com.fenteno.dto.Campaign;

public class ClickCampaignItemEvent {

    private Campaign mCampaign;

    public ClickCampaignItemEvent(Campaign campaign) {
        mCampaign = campaign;
    }

    public Campaign getCampaign() {
        return mCampaign;
    }
}
