/*
 * Turns the reservation search state into list rows: a header, then either one empty-result row or
 * the restaurants under metro-group titles, followed by a scroll-to-top row or a load-more row.
 * Values passed to the setters are only stored, and buildModels reads them when it runs. Titles
 * are found by matching each restaurant's metro code against the items of the metro groups, and
 * every restaurant row gets its place within its current group.
 */
package com.fenteno.latest.features.reservation;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.find.RestaurantEpoxyModel_;
import com.fenteno.latest.presenter.RestaurantListPresenter;
import com.fenteno.model.ReservationMetroGroupModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReservationEgmtResultEpoxyController extends BaseEpoxyController {

    /**
     * This presenter is handed to every restaurant row.
     */
    private final RestaurantListPresenter presenter;

    ReservationEgmtResultEpoxyController(RestaurantListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The helper class replaces these three fields with new models that have fixed negative ids
     * before each build, so they must not be assigned here.
     */
    @AutoModel ReservationEgmtResultHeaderEpoxyModel_ headerEpoxyModel;
    @AutoModel LoadMoreEpoxyModel_ loadMoreEpoxyModel;
    @AutoModel ScrollTopDummyEpoxyModel_ scrollTopModel;

    private String dateTimeText;
    private int count;
    private boolean hasMore;
    private List<RestaurantModel> restaurantModels;
    private List<ReservationMetroGroupModel> metroGroupModels;
    private boolean isRefreshing;

    public void setDateTimeText(String dateTimeText) {
        this.dateTimeText = dateTimeText;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRestaurantModels(List<RestaurantModel> restaurantModels) {
        this.restaurantModels = restaurantModels;
    }

    public void setMetroGroupModels(List<ReservationMetroGroupModel> metroGroupModels) {
        this.metroGroupModels = metroGroupModels;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    @Override
    protected void buildModels() {
        // While refreshing, no models are added at all, so the list is empty until a build runs
        // with refreshing off.
        if (isRefreshing)
            return;

        // The header is added on every build that is not refreshing, even when there are no
        // restaurants.
        headerEpoxyModel.dateTimeText(dateTimeText)
                        .count(count)
                        .metroGroupModels(metroGroupModels)
                        .addTo(this);

        if (ListUtil.isEmpty(restaurantModels)) {
            // The id is taken from the class name, so the empty row keeps the same id from one
            // build to the next.
            new ReservationEgmtResultEmptyEpoxyModel_().id(ReservationEgmtResultEmptyEpoxyModel.class.getSimpleName())
                                                        .addTo(this);

        } else {
            // addedMetroCodes makes sure each metro title appears only once; j is the position
            // inside the current group and goes back to 0 when a title is added, while index
            // counts across all restaurants. For metro codes 5, 5, 7 this gives title 5, rows j=0
            // and 1, title 7, row j=0, with index values 0, 1 and 2.
            HashSet<Integer> addedMetroCodes = new HashSet<>();
            int j = 0;
            int index = -1;
            for (RestaurantModel model : restaurantModels) {
                index++;

                if (addGroupTitleIfNeeded(addedMetroCodes, model))
                    j = 0;

                addRestaurantEpoxyModel(model, index, j);
                j++;
            }

            // Exactly one of these two rows is added, chosen by hasMore, and it takes a span of 2.
            scrollTopModel.spanSize(2).addIf(!hasMore, this);
            loadMoreEpoxyModel.spanSize(2).addIf(hasMore, this);
        }
    }

    // return group title added
    private boolean addGroupTitleIfNeeded(Set<Integer> addedMetroCodes,
                                          RestaurantModel model) {
        // Returns false, and adds nothing, when the code already has a title, when there are no
        // metro groups, or when no group item has this code. A code that is never found is not
        // recorded, so every restaurant with that code searches the groups again.
        int code = model.getRestaurant().getMetro_code();
        if (addedMetroCodes.contains(code))
            return false;

        if (ListUtil.isEmpty(metroGroupModels))
            return false;

        int groupValue = 0;
        ReservationMetroGroupModel.Item targetItem = null;
        // The first matching item wins, with groups and items scanned in list order; the inner
        // break only ends the item loop, so the outer check is what stops the group loop.
        for (ReservationMetroGroupModel groupModel : metroGroupModels) {
            for (ReservationMetroGroupModel.Item item : groupModel.getItems()) {
                if (item.getValue() == code) {
                    targetItem = item;
                    break;
                }
            }

            if (targetItem != null) {
                groupValue = groupModel.getValue();
                break;
            }
        }

        if (targetItem == null)
            return false;

        addedMetroCodes.add(code);

        // The title id combines the class name and the metro code, so each metro gets its own id;
        // a null metro name is shown as an empty string.
        new ReservationEgmtResultTitleEpoxyModel_().id(ReservationEgmtResultTitleEpoxyModel.class.getSimpleName(), String.valueOf(code))
                .group(groupValue)
                .metroName(targetItem.getName() == null ? "" : targetItem.getName())
                .count(targetItem.getCount())
                .addTo(this);

        return true;
    }

    private void addRestaurantEpoxyModel(RestaurantModel model, int index, int j) {
        // The id includes the overall index as well as the restaurant ID, so the same restaurant
        // at two positions still gets two different ids; index and position are both given j, the
        // place within the group.
        new RestaurantEpoxyModel_().id("restaurant", String.valueOf(model.getID()), String.valueOf(index))
                .didWannago(model.didWannago())
                .didCheckin(model.didCheckin())
                .didPhoto(model.didPhoto())
                .didReview(model.didReview())
                .presenter(presenter)
                .model(model)
                .index(j)
                .position(j)
                .addTo(this);
    }

}
