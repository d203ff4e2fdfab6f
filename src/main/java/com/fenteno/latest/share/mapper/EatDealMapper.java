/*
 * Maps an eat deal to its share model: the deal id becomes the key and the argument of the
 * eat-deal URI, and the price fields are copied across.
 */
package com.fenteno.latest.share.mapper;

import com.fenteno.dto.EatDeal;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.model.EatDealShareModel;

public class EatDealMapper extends ModelMapper<EatDeal, EatDealShareModel> {

    @Override
    protected EatDealShareModel onBind(EatDeal model) {

        EatDealShareModel shareModel = new EatDealShareModel();
        {

            shareModel.setKey(String.valueOf(model.getId()));
            shareModel.setUrl(MangoScheme.EAT_DEAL.getUri(String.valueOf(model.getId())).toString());
            shareModel.setId(model.getId());

            shareModel.setTitle(model.getTitle());
            shareModel.setDescription(model.getDescription());
            shareModel.setPictureUrl(model.getPicture_url());
            shareModel.setOriginalPrice(model.getOriginal_price());
            shareModel.setSalePrice(model.getSales_price());
            shareModel.setDiscountPrice(model.getDiscount_price());
            // The rate is cast to int, so a fractional rate such as 33.7 is shared as 33.
            shareModel.setDiscountRate((int)model.getDiscount_rate());
        }

        return shareModel;
    }
}
