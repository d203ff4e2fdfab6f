/*
 * Places ad cards into an Epoxy list. For each position a caller offers, AdvertisementManager
 * decides whether an ad belongs there and which dfpTag it uses. A ContentAdEpoxyModel_ is then
 * added to the controller. column, spaceWeight and the listener should be set before models are
 * built, since each add reads them. column is passed to every index check and also used as the
 * span size. One ContentAdModel is kept per dfpTag and reused across builds.
 */
package com.fenteno.latest.features.advertisement.util;

import com.airbnb.epoxy.EpoxyController;
import com.fenteno.latest.features.advertisement.AdvertisementManager;
import com.fenteno.latest.features.content.epoxy.ContentAdEpoxyModel_;
import com.fenteno.latest.features.content.listener.ContentAdListener;
import com.fenteno.latest.features.content.model.ContentAdModel;
import com.fenteno.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class AdvertisementEpoxyHelper {

    /**
     * Each helper owns its own manager; every position decision goes through it with the current
     * column.
     */
    private AdvertisementManager advertisementManager = new AdvertisementManager();

    /**
     * Cache keyed by dfpTag; nothing here removes entries.
     */
    private Map<String, ContentAdModel> adModels = new HashMap<>();
    private int column = 1;
    /**
     * Read only when a tag's model is first created, so changing it later leaves already cached
     * models unchanged.
     */
    private int spaceWeight = 0;

    private ContentAdListener contentAdEpoxyListener;

    public AdvertisementEpoxyHelper() {
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setSpaceWeight(int spaceWeight) {
        this.spaceWeight = spaceWeight;
    }

    public void setContentAdEpoxyListener(ContentAdListener contentAdEpoxyListener) {
        this.contentAdEpoxyListener = contentAdEpoxyListener;
    }


    private boolean isAdViewIndex(String key, int index) {
        return advertisementManager.isAdViewIndex(key, index, column);
    }

    private boolean isFirstAdView(String key, int index) {
        return advertisementManager.isFirstAdView(key, index, column);
    }

    private boolean isAdViewLastIndex(String key, int index) {
        return advertisementManager.isAdViewLastIndex(key, index, column);
    }


    private boolean addAdCardViewEpoxyModel(EpoxyController c, String key, int index, boolean isLast) {
        // The isFirstAdView flag lets the manager choose a different tag for the first ad slot.
        final String dfpTag = advertisementManager.getDfpTag(key, isFirstAdView(key, index));

        // An empty tag adds nothing and reports false, so the caller knows no ad card was placed.
        if (StringUtil.isNotEmpty(dfpTag)) {
            // The id combines the class name, key, tag, isLast and index. Two ads with the same
            // tag at different positions, or a regular and a last ad at one index, therefore get
            // distinct Epoxy ids.
            new ContentAdEpoxyModel_()
                    .id(ContentAdEpoxyModel_.class.getSimpleName(), key, dfpTag, String.valueOf(isLast), String.valueOf(index))
                    .spanSize(column)
                    .listener(contentAdEpoxyListener)
                    .model(getAdModel(dfpTag))
                    .addTo(c);

            return true;
        }

        return false;
    }


    private ContentAdModel getAdModel(String dfpTag) {
        ContentAdModel adModel = adModels.get(dfpTag);

        if (adModel == null) {
            adModel = ContentAdModel.create(dfpTag, spaceWeight);
            adModels.put(dfpTag, adModel);
        }

        return adModel;
    }

    /**
     * Returns true only when a card was added; it returns false when the index is not an ad
     * position or no tag is available.
     */
    public boolean addAdEpoxyModel(EpoxyController c, String key, int index) {
        if (isAdViewIndex(key, index)) {
            return addAdCardViewEpoxyModel(c, key, index, false);
        }

        return false;
    }

    /**
     * Same as addAdEpoxyModel, but checks for the trailing ad position and marks the id with
     * isLast true.
     */
    public boolean addLastAdEpoxyModel(EpoxyController c, String key, int index) {
        if (isAdViewLastIndex(key, index)) {
            return addAdCardViewEpoxyModel(c, key, index, true);
        }

        return false;
    }
}
