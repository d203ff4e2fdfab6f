/*
 * Maps an eat-deal collection header to its share model, using the header's link key both as the
 * share key and as the argument of the eat-deal collection URI.
 */
package com.fenteno.latest.share.mapper;

import com.fenteno.latest.features.eatdeal.collection.EatDealCollectionHeaderModel;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.model.EatDealCollectionShareModel;

public class EatDealCollectionMapper extends ModelMapper<EatDealCollectionHeaderModel, EatDealCollectionShareModel> {

    @Override
    protected EatDealCollectionShareModel onBind(EatDealCollectionHeaderModel model) {

        EatDealCollectionShareModel shareModel = new EatDealCollectionShareModel();
        {
            shareModel.setKey(model.getLinkKey());
            shareModel.setUrl(MangoScheme.EAT_DEAL_COLLECTION.getUri(String.valueOf(model.getLinkKey())).toString());

            shareModel.setTitle(model.getTitle());
            // Title, description and picture are copied unchanged, so any null in the header
            // carries through to the share model.
            shareModel.setDescription(model.getDescription());
            shareModel.setPictureUrl(model.getPictureUrl());
        }

        return shareModel;
    }
}
