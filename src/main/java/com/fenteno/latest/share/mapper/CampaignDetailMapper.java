/*
 * Maps a campaign detail to its share model, building the key and the in-app campaign URI from the
 * campaign id.
 */
package com.fenteno.latest.share.mapper;

import com.fenteno.dto.CampaignDetail;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.model.CampaignDetailShareModel;

public class CampaignDetailMapper extends ModelMapper<CampaignDetail, CampaignDetailShareModel> {

    @Override
    protected CampaignDetailShareModel onBind(CampaignDetail model) {

        CampaignDetailShareModel shareModel = new CampaignDetailShareModel();
        {
            // The id is converted to a string once for the key and once for the URI path, so both
            // always carry the same value.
            shareModel.setKey(String.valueOf(model.getId()));
            shareModel.setUrl(MangoScheme.CAMPAIGNS.getUri(String.valueOf(model.getId())).toString());

            shareModel.setId(model.getId());
            shareModel.setTitle(model.getTitle());
            shareModel.setImageUrl(model.getPicture_url());
        }

        return shareModel;
    }
}
