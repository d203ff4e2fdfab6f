/*
 * Turns a domain object into a ShareModel by choosing a mapper from the object's runtime class. A
 * static map, filled once at class load, pairs each supported class with a mapper constructor;
 * bind looks up the class, creates a new mapper and returns its result, or null when the class is
 * unsupported.
 */
package com.fenteno.latest.share.common;

import androidx.core.util.Supplier;

import com.fenteno.dto.CampaignDetail;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.Picture;
import com.fenteno.latest.features.eatdeal.collection.EatDealCollectionHeaderModel;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.latest.share.mapper.CampaignDetailMapper;
import com.fenteno.latest.share.mapper.EatDealCollectionMapper;
import com.fenteno.latest.share.mapper.EatDealMapper;
import com.fenteno.latest.share.mapper.FeedDetailMapper;
import com.fenteno.latest.share.mapper.ModelMapper;
import com.fenteno.latest.share.mapper.MyListDetailMapper;
import com.fenteno.latest.share.mapper.PictureMapper;
import com.fenteno.latest.share.mapper.RestaurantMapper;
import com.fenteno.latest.share.mapper.SearchResultMapper;
import com.fenteno.latest.share.mapper.StoryDetailMapper;
import com.fenteno.latest.share.mapper.TopListDetailMapper;
import com.fenteno.latest.share.model.ShareModel;
import com.fenteno.latest.share.vo.SearchResultVo;
import com.fenteno.latest.share.vo.TopListViewModelVo;
import com.fenteno.model.FeedModel;
import com.fenteno.model.RestaurantModel;

import java.util.HashMap;
import java.util.Map;

public class ShareModelMapper {
    private static final Map<Class<?>, Supplier<ModelMapper<?, ?>>> mappers = new HashMap<>();

    static {
        mappers.put(EatDeal.class, EatDealMapper::new);
        mappers.put(EatDealCollectionHeaderModel.class, EatDealCollectionMapper::new);
        mappers.put(MangoPickPost.class, StoryDetailMapper::new);
        mappers.put(FeedModel.class, FeedDetailMapper::new);
        mappers.put(MyListModel.class, MyListDetailMapper::new);
        mappers.put(RestaurantModel.class, RestaurantMapper::new);
        mappers.put(TopListViewModelVo.class, TopListDetailMapper::new);
        mappers.put(CampaignDetail.class, CampaignDetailMapper::new);
        mappers.put(Picture.class, PictureMapper::new);
        mappers.put(SearchResultVo.class, SearchResultMapper::new);
    }

    public static ShareModel bind(Object origin) {
        // origin must be non-null, since getClass is called on it. Lookup uses the exact class, so
        // a subclass of a mapped type, say of FeedModel, finds no entry and yields null.
        Class<?> key = origin.getClass();
        if (!mappers.containsKey(key))
            return null;

        Supplier<ModelMapper<?, ?>> supplier = mappers.get(key);
        if (supplier == null)
            return null;

        // The raw type lets bind take the untyped origin; the map pairs each class with its own
        // mapper, so the argument matches that mapper's input type.
        ModelMapper mapper = supplier.get();
        return mapper == null ? null : mapper.bind(origin);
    }
}
