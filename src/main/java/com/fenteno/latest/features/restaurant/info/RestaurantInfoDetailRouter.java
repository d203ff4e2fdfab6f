/*
 * Navigation the presenter triggers: close the screen, or open login, feedback, a profile or a
 * website.
 */
package com.fenteno.latest.features.restaurant.info;

public interface RestaurantInfoDetailRouter {
    void close();
    void openLogin();
    void openRestaurantFeedback(long restaurantId);
    void openUserProfile(long memberUuid);
    void openWebsite(String name, String url);
}
