/*
 * Keeps one shared in-memory model per user, top list, restaurant, feed action and user list, each
 * in its own LruCache, so server objects that arrive at different times update the same model
 * instance. Most put overloads for a server object look the model up by that object's ID, create
 * and register one through the model-taking put when it is missing, then copy the object's data
 * into it. The model-taking puts hold the instance lock across their check and insert, so they
 * never replace an ID that is already cached. clear() empties every cache at once.
 */
package com.fenteno.latest.model;

import android.util.LruCache;

import com.fenteno.Constants;
import com.fenteno.dto.Action;
import com.fenteno.dto.AddedRestaurant;
import com.fenteno.dto.CommentResult;
import com.fenteno.dto.Feed;
import com.fenteno.dto.FeedResponse;
import com.fenteno.dto.MangoPickRestaurant;
import com.fenteno.dto.MyList;
import com.fenteno.dto.MyListRestaurant;
import com.fenteno.dto.Picture;
import com.fenteno.dto.Restaurant;
import com.fenteno.dto.Review;
import com.fenteno.dto.SearchRestaurant;
import com.fenteno.dto.SimpleUser;
import com.fenteno.dto.TopList;
import com.fenteno.dto.TopListItem;
import com.fenteno.dto.User;
import com.fenteno.model.FeedModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.RestaurantPictureManager;
import com.fenteno.model.UserModel;
import com.fenteno.util.ListUtil;

import java.util.List;

public class MemoryModelCacheImpl implements ModelCache {
    private static final String TAG = "MemoryModelCacheImpl";

    /**
     * This is an entry count, not bytes: LruCache's default sizeOf counts each entry as 1, so each
     * cache keeps at most 200 entries and evicts the least recently used one when a put goes past
     * that.
     */
    private static final int CACHE_ENTRY_SIZE = 200;

    private LruCache<Long, UserModel> mUserModelCache = new LruCache<>(CACHE_ENTRY_SIZE);
    private LruCache<String, TopListModel> mTopListModelCache = new LruCache<>(CACHE_ENTRY_SIZE);
    private LruCache<Long, RestaurantModel> mRestaurantModelCache = new LruCache<>(CACHE_ENTRY_SIZE);
    private LruCache<Long, FeedModel> mFeedModelCache = new LruCache<>(CACHE_ENTRY_SIZE);
    private LruCache<String, MyListModel> mMyListModelCache = new LruCache<>(CACHE_ENTRY_SIZE);
    private LruCache<String, Long[]> mMyListSelectRestaurantIds = new LruCache<>(CACHE_ENTRY_SIZE);
    /**
     * Lists of restaurant models keyed by category name; unlike the model caches, a put here
     * replaces any list already stored for that key.
     */
    private LruCache<String, List<RestaurantModel>> mMyListMapRestaurantCache = new LruCache<>(CACHE_ENTRY_SIZE);

    public MemoryModelCacheImpl() {

    }

    // [[ User
    @Override
    public UserModel getUserModel(long userId) {
        // LruCache.get also marks the entry as most recently used, so models that are looked up
        // often are the last to be evicted.
        return mUserModelCache.get(userId);
    }

    @Override
    public UserModel putUserModel(UserModel model) {
        UserModel oldModel = null;
        if (model == null) {
            return oldModel;
        }
        // The lock makes the lookup and the insert one step, so two threads adding the same ID
        // can't both insert; the first model stored for an ID stays and later ones are ignored.
        // The result is whatever put displaced, or null when the model is null or its ID is
        // already cached.
        synchronized (this) {
            if (getUserModel(model.getID()) == null) {
                oldModel = mUserModelCache.put(model.getID(), model);
            }
        }
        return oldModel;
    }

    @Override
    public UserModel putUserModel(long userId) {
        // When nothing is cached, a placeholder User carrying only the member uuid is built, so a
        // later putUserModel(User) for that ID fills in this same instance.
        UserModel userModel = getUserModel(userId);
        if (userModel == null) {
            User userForInit = new User();
            userForInit.setMember_uuid(userId);
            userModel = new UserModel(userForInit);
            putUserModel(userModel);
        }
        return userModel;
    }

    @Override
    public UserModel putUserModel(User user) {
        if (user == null) {
            return null;
        }
        // A cached model is updated in place with setUser rather than replaced, so references
        // callers already hold see the new data.
        UserModel userModel = getUserModel(user.getMember_uuid());
        if (userModel == null) {
            userModel = new UserModel(user);
            putUserModel(userModel);
        } else {
            userModel.setUser(user);
        }
        return userModel;
    }

    @Override
    public UserModel putUserModel(SimpleUser simpleUser, boolean full) {
        // A null input yields a fresh, uncached, empty UserModel rather than null, unlike the User
        // overload.
        if (simpleUser == null) {
            return new UserModel();
        }
        long userId = simpleUser.getMember_uuid();
        // Three cases: not cached, so the model is built from simpleUser and stored; cached, full
        // and really a User, so setUser; otherwise setSimpleUser. For example, full = true with a
        // plain SimpleUser still takes the setSimpleUser path.
        UserModel userModel = getUserModel(userId);
        if (userModel == null) {
            userModel = new UserModel(simpleUser);
            putUserModel(userModel);
        } else if (full && simpleUser instanceof User) {
            userModel.setUser((User) simpleUser);
        } else {
            userModel.setSimpleUser(simpleUser);
        }
        return userModel;
    }
    // ]]

    // [[ TopList
    @Override
    public TopListModel getTopListModel(String linkName) {
        // Guarded because LruCache rejects null keys with a NullPointerException.
        if (linkName == null) {
            return null;
        }
        return mTopListModelCache.get(linkName);
    }

    @Override
    public TopListModel putTopListModel(TopListModel model) {
        TopListModel oldModel = null;
        // The model's ID is the cache key, so a null ID is refused for the same reason as in
        // getTopListModel.
        if (model == null || model.getID() == null) {
            return oldModel;
        }
        synchronized (this) {
            if (getTopListModel(model.getID()) == null) {
                oldModel = mTopListModelCache.put(model.getID(), model);
            }
        }
        return oldModel;
    }

    @Override
    public TopListModel putTopListModel(TopList topList) {
        // The lookup uses the link name, the same value a new TopListModel is constructed with;
        // update(topList) runs for fresh and cached models alike, so a new model is filled the
        // same way an existing one is refreshed.
        TopListModel topListModel = getTopListModel(topList.getLink_name());
        if (topListModel == null) {
            topListModel = new TopListModel(topList.getLink_name());
            putTopListModel(topListModel);
        }
        topListModel.update(topList);
        return topListModel;
    }
    // ]]

    // [[ Restaurant
    @Override
    public RestaurantModel getRestaurantModel(Long restaurantId) {
        return mRestaurantModelCache.get(restaurantId);
    }

    @Override
    public RestaurantModel putRestaurantModel(RestaurantModel model) {
        RestaurantModel oldModel = null;
        if (model == null) {
            return oldModel;
        }
        synchronized (this) {
            if (getRestaurantModel(model.getID()) == null) {
                oldModel = mRestaurantModelCache.put(model.getID(), model);
            }
        }
        return oldModel;
    }

    @Override
    public RestaurantModel putRestaurantModel(Long restaurantId) {
        // With no cached model, one holding only the ID is created and registered.
        RestaurantModel restaurantModel = getRestaurantModel(restaurantId);
        if (restaurantModel == null) {
            restaurantModel = new RestaurantModel(restaurantId);
            putRestaurantModel(restaurantModel);
        }
        return restaurantModel;
    }

    @Override
    public RestaurantModel putRestaurantModel(Restaurant restaurant) {
        if (restaurant == null) {
            return null;
        }
        // setRestaurant always runs, including on a newly created model, which starts out holding
        // only the ID.
        RestaurantModel restaurantModel = getRestaurantModel(restaurant.getRestaurant_uuid());
        if (restaurantModel == null) {
            restaurantModel = new RestaurantModel(restaurant.getRestaurant_uuid());
            putRestaurantModel(restaurantModel);
        }
        restaurantModel.setRestaurant(restaurant);
        return restaurantModel;
    }

    @Override
    public RestaurantModel putRestaurantModel(SearchRestaurant searchRestaurant, boolean searchResult) {
        // A null input gives a new, uncached RestaurantModel instead of null.
        if (searchRestaurant == null) {
            return new RestaurantModel();
        }
        long restaurantId = searchRestaurant.getRestaurant().getRestaurant_uuid();
        Restaurant restaurant = searchRestaurant.getRestaurant();
        RestaurantModel restaurantModel = getRestaurantModel(restaurantId);
        if (restaurantModel == null) {
            restaurantModel = new RestaurantModel(restaurantId);
            putRestaurantModel(restaurantModel);

        }
        // Besides the restaurant itself, the distance, the search-result data and the wanna-go
        // memo are copied, with the searchResult flag passed through to setSearchResult.
        restaurantModel.setRestaurant(restaurant);
        restaurantModel.setDistance(restaurant.getDistance());
        restaurantModel.setSearchResult(searchRestaurant, searchResult);
        restaurantModel.setWannaGoMemo(searchRestaurant.getWannaGoMemo());
        return restaurantModel;
    }

    @Override
    public RestaurantModel putRestaurantModel(MangoPickRestaurant mangoPickRestaurant) {
        if (mangoPickRestaurant == null) {
            return new RestaurantModel();
        }
        long restaurantId = mangoPickRestaurant.getRestaurant_uuid();
        RestaurantModel restaurantModel = getRestaurantModel(restaurantId);
        if (restaurantModel == null) {
            restaurantModel = new RestaurantModel(restaurantId);
            putRestaurantModel(restaurantModel);

        }
        restaurantModel.setMangoPickRestaurant(mangoPickRestaurant);
        return restaurantModel;
    }

    @Override
    public RestaurantModel putRestaurantModel(AddedRestaurant addedRestaurant) {
        // Null returns null here, whereas the SearchRestaurant and MangoPickRestaurant overloads
        // return a new uncached model.
        if (addedRestaurant == null) {
            return null;
        }
        RestaurantModel restaurantModel = getRestaurantModel(addedRestaurant.getRestaurant_uuid());
        if (restaurantModel == null) {
            restaurantModel = new RestaurantModel(addedRestaurant.getRestaurant_uuid());
            putRestaurantModel(restaurantModel);
        }
        restaurantModel.setAddedRestaurant(addedRestaurant);
        return restaurantModel;
    }

    @Override
    public RestaurantModel putRestaurantModel(TopListItem topListItem) {
        Restaurant restaurant = topListItem.getRestaurant();
        // Any exception inside this block, for example from a null restaurant on the item, is
        // caught and a new uncached model around an empty Restaurant is returned instead.
        try {
            RestaurantModel model = getRestaurantModel(restaurant.getRestaurant_uuid());
            if (model == null) {
                model = new RestaurantModel(restaurant);
                putRestaurantModel(model);
            }
            model.setRestaurant(restaurant);
            // The server status code is mapped to a RestaurantState on every call, so the state
            // follows the latest item data.
            model.setRestaurantState(Constants.RestaurantState.findByServerCode((restaurant.getStatus_code())));

            model.setSearchResult(topListItem, true);

            List<Picture> updatePictures = topListItem.getPictures();
            // Pictures are swapped out only when ListUtil.isNotEmpty passes; clearing first keeps
            // old and new pictures from piling up together, and otherwise the model's existing
            // pictures are left as they are.
            if (ListUtil.isNotEmpty(updatePictures)) {
                RestaurantPictureManager pictureMgr = model.getPictureManager();
                pictureMgr.clear();
                pictureMgr.addFenteNoPictures(updatePictures);
            }
            return model;
        } catch (Exception e) {
            return new RestaurantModel(new Restaurant());
        }
    }

    @Override
    public RestaurantModel putRestaurantModel(MyListRestaurant myListRestaurant) {
        // Same flow as the TopListItem overload but with no exception guard, and it also copies
        // the user's action, the featured review and the official-rating flag.
        Restaurant restaurant = myListRestaurant.getRestaurant();
        RestaurantModel model = getRestaurantModel(restaurant.getRestaurant_uuid());
        if (model == null) {
            model = new RestaurantModel(restaurant);
            putRestaurantModel(model);
        }
        model.setRestaurant(restaurant);
        model.setRestaurantState(Constants.RestaurantState.findByServerCode((restaurant.getStatus_code())));
        model.setMyAction(myListRestaurant.getAction());
        model.setFeaturedReview(myListRestaurant.getFeaturedReview());
        model.setOfficialRatingAvailable(myListRestaurant.isOfficial_rating_available());
        List<Picture> updatePictures = myListRestaurant.getPictures();
        if (ListUtil.isNotEmpty(updatePictures)) {
            RestaurantPictureManager pictureMgr = model.getPictureManager();
            pictureMgr.clear();
            pictureMgr.addFenteNoPictures(updatePictures);
        }
        return model;
    }
    // ]]

    // [[ Feed
    @Override
    public FeedModel getFeedModel(long actionId) {
        return mFeedModelCache.get(actionId);
    }

    @Override
    public FeedModel putFeedModel(FeedModel model) {
        FeedModel oldModel = null;
        if (model == null) {
            return oldModel;
        }
        synchronized (this) {
            if (getFeedModel(model.getID()) == null) {
                oldModel = mFeedModelCache.put(model.getID(), model);
            }
        }
        return oldModel;
    }

    @Override
    public FeedModel putFeedModel(Feed feed) {
        // Feed models are keyed by action ID; a cached one is refreshed with setFeed instead of
        // being replaced.
        FeedModel model = getFeedModel(feed.getAction_id());
        if (model == null) {
            model = new FeedModel(feed);
            putFeedModel(model);
        } else {
            model.setFeed(feed);
        }
        return model;
    }

    @Override
    public FeedModel putFeedModel(FeedResponse feedResponse) {
        // FeedResponse and Review both reach the cache key through their nested Action.
        FeedModel model = getFeedModel(feedResponse.getAction().getAction_id());
        if (model == null) {
            model = new FeedModel(feedResponse);
            putFeedModel(model);
        } else {
            model.setFeedResponse(feedResponse);
        }
        return model;
    }

    @Override
    public FeedModel putFeedModel(Review review) {
        FeedModel model = getFeedModel(review.getAction().getAction_id());
        if (model == null) {
            model = new FeedModel(review);
            putFeedModel(model);
        } else {
            model.setReview(review);
        }
        return model;
    }

    @Override
    public FeedModel updateFeedModel(Action action) {
        // Only refreshes a model that is already cached and never creates one, so an unknown
        // action ID returns null. A Feed, which is an Action here, goes through updateFeed; any
        // other Action goes through updateAction.
        FeedModel model = getFeedModel(action.getAction_id());
        if (model != null) {
            if (action instanceof Feed) {
                model.updateFeed((Feed) action);
            } else {
                model.updateAction(action);
            }
        }
        return model;
    }

    @Override
    public FeedModel updateFeedModel(CommentResult commentResult) {
        // Both the action and the comment are applied, action first, and nothing happens for an
        // action that isn't cached.
        FeedModel model = getFeedModel(commentResult.getAction().getAction_id());
        if (model != null) {
            model.updateAction(commentResult.getAction());
            model.updateReview(commentResult.getComment());
        }
        return model;
    }
    // ]]

    // [[ MyList
    @Override
    public MyListModel getMyListModel(String linkKey) {
        return mMyListModelCache.get(linkKey);
    }

    @Override
    public MyListModel putMyListModel(MyList myList) {
        if (myList == null) {
            return null;
        }
        // MyList models are keyed by link key and written straight into the cache, not through a
        // locked model-taking put like the other caches.
        MyListModel model = getMyListModel(myList.getLink_key());
        if (model == null) {
            model = new MyListModel(myList);
            mMyListModelCache.put(model.getLinkKey(), model);
        } else {
            model.set(myList);
        }
        // MyListModel.set clears the owner, so the creator is re-attached on every call; a missing
        // creator or a member uuid of 0 leaves userModel null.
        if (myList.getCreated_by() != null && myList.getCreated_by().getMember_uuid() != 0) {
            UserModel userModel = putUserModel(myList.getCreated_by());
            model.setUserModel(userModel);
        }
        return model;
    }
    // ]]

    // [[ MyList List Map
    @Override
    public List<RestaurantModel> getMyListMapRestaurants(String categoryName) {
        if (categoryName == null) {
            return null;
        }
        return mMyListMapRestaurantCache.get(categoryName);
    }

    @Override
    public List<RestaurantModel> putMyListMapRestaurants(String categoryName,
            List<RestaurantModel> restaurants) {
        // Returns the list previously stored for the category, or null; a null category or list is
        // skipped because LruCache accepts neither null keys nor null values.
        if (categoryName == null || restaurants == null) {
            return null;
        }
        return mMyListMapRestaurantCache.put(categoryName, restaurants);
    }
    // ]]

    @Override
    public void clear() {
        // Empties all seven caches; models already handed out keep working, but later puts for the
        // same IDs create new instances.
        mUserModelCache.evictAll();
        mTopListModelCache.evictAll();
        mRestaurantModelCache.evictAll();
        mFeedModelCache.evictAll();
        mMyListModelCache.evictAll();
        mMyListSelectRestaurantIds.evictAll();
        mMyListMapRestaurantCache.evictAll();
    }
}
