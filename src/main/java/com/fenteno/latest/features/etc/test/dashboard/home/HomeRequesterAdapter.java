/*
 * Wraps Repository calls for the home dashboard so that each call stores its result in one shared
 * map under a key given by the caller, then emits only that key. Callers learn from the key that
 * data is ready and read the data through getCustomModelMap. Several methods reshape results
 * first: lists are reduced to names, multi-call requests are combined with zip, and the
 * recommended request rewraps the list built by requestRestaurants.
 */
package com.fenteno.latest.features.etc.test.dashboard.home;

import com.fenteno.dto.EatDealCollectionHeader;
import com.fenteno.dto.MainFeaturedResponse;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.dto.MetroInfo;
import com.fenteno.latest.features.etc.test.dashboard.home.model.HomeRecommendedModel;
import com.fenteno.latest.features.etc.test.dashboard.home.model.HomeTopListModel;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HomeRequesterAdapter {
    private final Repository repository;
    /**
     * Values differ in type from request to request, so a reader must cast to whatever that key's
     * request stored. Reusing a key overwrites the earlier value.
     */
    private final Map<String, Object> customModelMap;
    /**
     * One default filter instance is shared by the location, eat-deal and wanna-go requests.
     */
    private SearchResultFilter filter;

    HomeRequesterAdapter(Repository repository) {
        this.repository = repository;
        customModelMap = new HashMap<>();
        filter = new SearchResultFilter();
    }

    public Map<String, Object> getCustomModelMap() {
        return customModelMap;
    }

    /**
     * toList waits for the repository observable to complete and then stores all keywords as one
     * List<String>. A source that never completes never stores anything.
     */
    Observable<String> requestPopularKeywords(String key) {
        return repository.getPopularKeywords(true)
                .flatMap(Observable::fromIterable)
                .map(SearchKeyword::getKeyword)
                .toList()
                .toObservable()
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    Observable<String> requestFeatured(String key) {
        return repository.getFeaturedItemsByMetro("3", "")
                .map(MainFeaturedResponse::getFeatured_items)
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    Observable<String> requestRestaurantsByCurrentLocation(String key) {
        return repository.getRestaurantsByCurrentLocation(0, filter)
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    Observable<String> requestNearestMetro(String key) {
        return repository.getNearestMetro()
                .flatMap(Observable::fromIterable)
                .map(MetroInfo::getMetro_name)
                .toList()
                .toObservable()
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    Observable<String> requestEatDeals(String key) {
        return repository.getEatDeals(0, 3, filter)
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    Observable<String> requestPosts(String key) {
        return repository.getAllPosts(0, 3)
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    /**
     * zip emits only after both calls have emitted. The array follows the order of the list, so
     * the call with 0 fills the latest models and the call with 3 fills the popular models.
     */
    Observable<String> requestTopList(String key) {
        List<Observable<List<TopListModel>>> observables = new ArrayList<>();

        observables.add(repository.getTopLists(0, 3, null));
        observables.add(repository.getTopLists(3, 3, null));

        return Observable.zip(observables, objects -> {
            HomeTopListModel model = new HomeTopListModel();
            model.setLatestModels((List<TopListModel>) objects[0]);
            model.setPopularModels(((List<TopListModel>) objects[1]));
            return model;
        })
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    /**
     * One header request is made per ID, repeats included, so the duplicated ID yields its header
     * twice. zip keeps results in ID order. With an empty ID list, zip completes without emitting,
     * so nothing is stored and no key is emitted.
     */
    Observable<String> requestEatDealCollection(String key, List<String> collectionIds) {
        List<Observable<EatDealCollectionHeader>> observables = new ArrayList<>();

        for(String collectionId : collectionIds) {
            observables.add(repository.getEatDealCollectionHeader(collectionId));
        }

        return Observable.zip(observables, objects -> {
            List<EatDealCollectionHeader> headers = new ArrayList<>();

            for(Object object : objects) {
                if(object instanceof EatDealCollectionHeader) {
                    headers.add(((EatDealCollectionHeader) object));
                }
            }

            return headers;
        })
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    Observable<String> requestFeedDetail(String key, long feedId) {
        return repository.getFeedDetail(feedId)
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    Observable<String> requestEvent(String key) {
        return repository.getCampaigns(0, 3)
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    /**
     * The ID is first registered with the repository's model cache, and getRestaurant receives
     * whatever that registration returns.
     */
    Observable<String> requestRestaurant(String key, Long restaurantId) {
        return repository.getRestaurant(repository.getModelCache().putRestaurantModel(restaurantId))
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    Observable<String> requestRestaurants(String key, List<Long> restaurantIds) {
        List<Observable<RestaurantModel>> observables = new ArrayList<>();

        for(Long restaurantId : restaurantIds) {
            observables.add(repository.getRestaurant(repository.getModelCache().putRestaurantModel(restaurantId)));
        }

        // Results come back in restaurantIds order, and only RestaurantModel instances are kept.
        return Observable.zip(observables, objects -> {
            List<RestaurantModel> models = new ArrayList<>();

            for(Object object : objects) {
                if(object instanceof RestaurantModel) {
                    models.add(((RestaurantModel) object));
                }
            }

            return models;
        })
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    /**
     * Reuses requestRestaurants with the same key, so the raw restaurant list is stored first. It
     * is then read back, removed, and wrapped in a HomeRecommendedModel with fixed title,
     * description and tags before being stored again. The key is emitted only after this final
     * put.
     */
    Observable<String> requestRecommended(String key, List<Long> restaurantIds) {
        return requestRestaurants(key, restaurantIds)
                .map(data -> customModelMap.get(key))
                .doOnNext(data -> customModelMap.remove(key))
                .map(models -> {
                    HomeRecommendedModel model = new HomeRecommendedModel();
                    model.setTitle("TV에 나온 맛집");
                    model.setDescription("미식 관련 잡지나 기사를 보면 최고의 어쩌고 저쩌고 말이길다.");
                    model.setRestaurantModels(((List<RestaurantModel>) models));
                    model.setTags(Arrays.asList("수요미식회", "커피", "케잌"));
                    return model;
                })
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }

    Observable<String> requestWannaGo(String key, long userId) {
        // Requests the first 20 wanna-go restaurants for the given user, starting at 0.
        return repository.getAllRestaurantsForWannaGo(filter, userId, 0, 20)
                .doOnNext(data -> customModelMap.put(key, data))
                .map(d -> key);
    }
}
