/*
 * Holds one purchase of a deal: the deal itself, a separate snapshot, the purchased items,
 * restaurant, payment and status. It is filled from JSON and carried in parcels by
 * EatDealPurchase$$Parcelable. Only plain accessors are defined, and the @Transient error is kept
 * out of parcels.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Transient;

@Parcel
public class EatDealPurchase {

    /**
     * Excluded from parcels, so it is null in a purchase recreated from a Parcel.
     */
    @Transient
    ErrorResponse error;

    /**
     * Filled from the JSON key purchase_id.
     */
    @JsonProperty("purchase_id")
    long id;

    @JsonProperty("eat_deal")
    EatDeal eatDeal;

    boolean review_required;

    /**
     * The JSON key purchased_eat_deal fills snapshot, which is held separately from the eat_deal
     * object.
     */
    @JsonProperty("purchased_eat_deal")
    EatDealPurchaseSnapshot snapshot;

    List<EatDealPurchaseItem> items;

    SuggestedRestaurant restaurant;

    Payment payment;

    int status;

    public ErrorResponse getError() {
        return error;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public EatDeal getEatDeal() {
        return eatDeal;
    }

    public void setEatDeal(EatDeal eatDeal) {
        this.eatDeal = eatDeal;
    }

    public EatDealPurchaseSnapshot getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(EatDealPurchaseSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public List<EatDealPurchaseItem> getItems() {
        return items;
    }

    public void setItems(List<EatDealPurchaseItem> items) {
        this.items = items;
    }

    public SuggestedRestaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(SuggestedRestaurant restaurant) {
        this.restaurant = restaurant;
    }

    public boolean isReview_required() {
        return review_required;
    }

    public void setReview_required(boolean review_required) {
        this.review_required = review_required;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }
}
