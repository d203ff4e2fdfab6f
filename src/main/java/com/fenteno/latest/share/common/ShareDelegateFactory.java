/*
 * Builds a fresh share delegate for a TYPE from a static map of constructor references filled once
 * when the class loads. ShareActivity calls create with the type read from its intent and treats a
 * null result as an error.
 */
package com.fenteno.latest.share.common;

import androidx.core.util.Supplier;

import com.fenteno.latest.share.delegate.CampaignDetailShareDelegate;
import com.fenteno.latest.share.delegate.EatDealCollectionShareDelegate;
import com.fenteno.latest.share.delegate.EatDealShareDelegate;
import com.fenteno.latest.share.delegate.FeedDetailShareDelegate;
import com.fenteno.latest.share.delegate.MyListDetailShareDelegate;
import com.fenteno.latest.share.delegate.PictureShareDelegate;
import com.fenteno.latest.share.delegate.RestaurantShareDelegate;
import com.fenteno.latest.share.delegate.SearchResultShareDelegate;
import com.fenteno.latest.share.delegate.ShareDelegate;
import com.fenteno.latest.share.delegate.StoryDetailShareDelegate;
import com.fenteno.latest.share.delegate.TopListShareDelegate;

import java.util.HashMap;
import java.util.Map;

public class ShareDelegateFactory {
    /**
     * Keyed by TYPE; the values are constructors, so no delegate instance is shared between
     * callers.
     */
    private static final Map<ShareConstant.TYPE, Supplier<ShareDelegate<?>>> delegates
            = new HashMap<>();

    static {
        delegates.put(ShareConstant.TYPE.EAT_DEAL, EatDealShareDelegate::new);
        delegates.put(ShareConstant.TYPE.EAT_DEAL_COLLECTION, EatDealCollectionShareDelegate::new);
        delegates.put(ShareConstant.TYPE.STORY_DETAIL, StoryDetailShareDelegate::new);
        delegates.put(ShareConstant.TYPE.FEED_DETAIL, FeedDetailShareDelegate::new);
        delegates.put(ShareConstant.TYPE.MY_LIST_DETAIL, MyListDetailShareDelegate::new);
        delegates.put(ShareConstant.TYPE.RESTAURANT, RestaurantShareDelegate::new);
        delegates.put(ShareConstant.TYPE.TOP_LIST, TopListShareDelegate::new);
        delegates.put(ShareConstant.TYPE.CAMPAIGN, CampaignDetailShareDelegate::new);
        delegates.put(ShareConstant.TYPE.PICTURE, PictureShareDelegate::new);
        delegates.put(ShareConstant.TYPE.SEARCH_RESULT, SearchResultShareDelegate::new);
    }

    /**
     * Returns null when type has no entry, which covers NONE and a null type since HashMap.get
     * accepts null keys; otherwise each call returns a new instance, e.g. create(TYPE.PICTURE)
     * yields a new PictureShareDelegate.
     */
    public static ShareDelegate<?> create(ShareConstant.TYPE type) {
        Supplier<ShareDelegate<?>> supplier = delegates.get(type);
        return supplier == null ? null : supplier.get();
    }
}
