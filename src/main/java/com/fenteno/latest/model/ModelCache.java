/*
 * Declares the lookup-and-register contract for shared models. The get methods return the cached
 * model for a user ID, top list link name, restaurant ID, action ID, list link key or category
 * name, and the put overloads turn server objects into cached models. Feed updates and a clear of
 * every cache round it out.
 */
package com.fenteno.latest.model;

import com.fenteno.dto.Action;
import com.fenteno.dto.AddedRestaurant;
import com.fenteno.dto.CommentResult;
import com.fenteno.dto.Feed;
import com.fenteno.dto.FeedResponse;
import com.fenteno.dto.MangoPickRestaurant;
import com.fenteno.dto.MyList;
import com.fenteno.dto.MyListRestaurant;
import com.fenteno.dto.Restaurant;
import com.fenteno.dto.Review;
import com.fenteno.dto.SearchRestaurant;
import com.fenteno.dto.SimpleUser;
import com.fenteno.dto.TopList;
import com.fenteno.dto.TopListItem;
import com.fenteno.dto.User;
import com.fenteno.model.FeedModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.UserModel;

import java.util.List;

public interface ModelCache {
    // User
    UserModel getUserModel(long userId);

    /**
     * In MemoryModelCacheImpl the model-taking puts keep an already cached model and return what
     * put displaced, while the server-object overloads return the cached model itself.
     */
    UserModel putUserModel(UserModel model);

    UserModel putUserModel(long userId);

    UserModel putUserModel(User user);

    UserModel putUserModel(SimpleUser simpleUser, boolean full);

    // TopList
    TopListModel getTopListModel(String linkName);

    TopListModel putTopListModel(TopListModel model);

    TopListModel putTopListModel(TopList topList);

    // Restaurant
    RestaurantModel getRestaurantModel(Long restaurantId);

    RestaurantModel putRestaurantModel(RestaurantModel model);

    RestaurantModel putRestaurantModel(Long restaurantId);

    RestaurantModel putRestaurantModel(Restaurant restaurant);

    RestaurantModel putRestaurantModel(SearchRestaurant searchRestaurant, boolean searchResult);

    RestaurantModel putRestaurantModel(MangoPickRestaurant mangoPickRestaurant);

    RestaurantModel putRestaurantModel(AddedRestaurant addedRestaurant);

    RestaurantModel putRestaurantModel(TopListItem topListItem);

    RestaurantModel putRestaurantModel(MyListRestaurant myListRestaurant);

    // Feed
    FeedModel getFeedModel(long actionId);

    FeedModel putFeedModel(FeedModel model);

    FeedModel putFeedModel(Feed feed);

    FeedModel putFeedModel(FeedResponse feedResponse);

    FeedModel putFeedModel(Review review);

    /**
     * In MemoryModelCacheImpl the update methods touch only models already cached and return null
     * otherwise, unlike the puts, which create missing models.
     */
    FeedModel updateFeedModel(Action action);

    FeedModel updateFeedModel(CommentResult commentResult);

    // User List
    MyListModel getMyListModel(String linkKey);

    MyListModel putMyListModel(MyList myList);

    List<RestaurantModel> getMyListMapRestaurants(String categoryName);

    List<RestaurantModel> putMyListMapRestaurants(String categoryName, List<RestaurantModel> restaurants);

    void clear();
}
