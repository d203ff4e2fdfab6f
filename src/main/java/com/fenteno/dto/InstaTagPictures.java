/*
 * Deprecated holder of tag-search results: raw InstaData items and a comma-separated keyword
 * string. From these it lazily derives a trimmed keyword list and Picture objects with source type
 * 103, caching both in JsonIgnore fields. Pictures can be built only after setRestaurantModel has
 * supplied the restaurant.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.StringUtil;

import java.util.Arrays;
import java.util.List;

@Deprecated
public class InstaTagPictures {
    public List<InstaData> data;
    public String keywords;

    @JsonIgnore
    private List<Picture> mPictures;

    @JsonIgnore
    private List<String> mKeywords;

    @JsonIgnore
    private RestaurantModel mRestaurantModel;

    public void setRestaurantModel(RestaurantModel restaurantModel) {
        mRestaurantModel = restaurantModel;
    }

    public List<String> getKeywords() {
        // Splits only while the cache is null and keywords is non-empty, then caches; "a, b ,c"
        // becomes [a, b, c]. setKeywords replaces the cache, so later changes to keywords are not
        // seen.
        if (mKeywords == null && (StringUtil.isNotEmpty(keywords))) {
            mKeywords = ListUtil.transform(Arrays.asList(keywords.split(",")), s -> s.trim());
        }
        return mKeywords;
    }

    public void setKeywords(List<String> keywords) {
        mKeywords = keywords;
    }

    public List<Picture> getPictures() {
        // Rebuilt whenever the cache is empty and a restaurant model is set; without a model, the
        // previous value, possibly null, is returned.
        if (ListUtil.isEmpty(mPictures) && mRestaurantModel != null) {
            mPictures = ListUtil.transform(data, data -> {
                Picture picture = new Picture();
                picture.setRestaurant(mRestaurantModel.getRestaurant());
                picture.setInstaUserId(data.getUser().getUsername());
                picture.setInstaShareUrl(data.getLink());
                picture.setInstaThumbnailUrl(data.getImages().getThumbnail().getUrl());
                picture.setInstaStandardUrl(data.getImages().getStandard_resolution().getUrl());
                picture.setSourceType(103);
                return picture;
            });
        }
        return mPictures;
    }

    public void setPictures(List<Picture> pictures) {
        mPictures = pictures;
    }
}
