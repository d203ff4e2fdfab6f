/*
 * Display calls the presenter makes to fill the restaurant info screen. Extending Oops provides
 * the error callback that is used when the model is missing.
 */
package com.fenteno.latest.features.restaurant.info;

import com.fenteno.dto.User;
import com.fenteno.latest.presenter.Oops;

public interface RestaurantInfoDetailView extends Oops {
    void setTitle(String title);
    void setLastValidatedDateText(String lastValidatedDate);
    void setBreakTimeText(String breakTime);
    void setBusinessHourText(String businessHour);
    void setLastOrderText(String lastOrder);
    void setOffDayText(String offDay);
    void setCostAndCorkageText(String cost, String corkage, String corkageDetail);
    void setParkingText(String parking, String parkingDetail);
    void setCuisineText(String cuisine);
    void setWebsiteUrl(String website);
    void setDiscovererImage(User discoverer);
    void setDiscovererName(String discovererName);
    /**
     * Called instead of the discoverer image and name setters when the restaurant has no
     * discoverer.
     */
    void showEmptyDiscovererLayout();
}
