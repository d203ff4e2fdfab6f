package com.fenteno.dto;

/**
 * An action together with the user who took it and the restaurant it was taken at.
 */
public class ActionWithUser extends Action {
    /**
     * Both start null and are set only through the setters below; Action supplies the remaining
     * fields.
     */
    private User user;
    private Restaurant restaurant;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }
}
