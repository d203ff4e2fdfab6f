/*
 * Loads restaurant search results page by page and lets the user add each restaurant to the list
 * or remove it. request uses the current item count as the offset. On the main thread, onResponse
 * appends results and affiliations and then tells the view to refresh. The scroll listener reads
 * hasMore and isLoading through StateListener to decide when to call request again. Add and remove
 * requests run on their own disposable set, and a guard on the restaurant ID allows only one of
 * them per restaurant at a time.
 */
package com.fenteno.latest.features.mylist.detail;

import com.fenteno.latest.model.MyListSearchResultModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class MyListSearchRestaurantsResultPresenter extends PresenterImpl implements LoadMoreOnScrollListener.StateListener {
    private final Repository repository;

    private final MyListSearchRestaurantsResultView view;

    /**
     * Results accumulated in arrival order; its size is the offset for the next page.
     */
    private List<RestaurantModel> items;
    /**
     * Restaurants currently on the list; a toggle removes the restaurant if it is in this set and
     * adds it otherwise, and membership depends on RestaurantModel equality.
     */
    private Set<RestaurantModel> affiliations;
    /**
     * IDs with an add or remove in flight; an ID leaves the set on success or on error.
     */
    private Set<Long> affiliationRequestIds;
    /**
     * Kept apart from the base subscriptions so that clear cancels searches while toggles keep
     * running; only destroy drops these.
     */
    private final CompositeDisposable affiliationSubscriptions = new CompositeDisposable();

    protected boolean hasMore;
    protected boolean isLoading;

    MyListSearchRestaurantsResultPresenter(Repository repository, MyListSearchRestaurantsResultView view) {
        this.repository = repository;
        this.view = view;
        this.items = new ArrayList<>();
        this.affiliations = new HashSet<>();
        this.affiliationRequestIds = new HashSet<>();

        // Starting values that let the first request go through.
        this.hasMore = true;
        this.isLoading = false;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Resets paging for a new query; pending toggles and their in-flight IDs stay as they are.
     */
    void clear() {
        clearSubscription();
        items.clear();
        affiliations.clear();
        hasMore = true;
        isLoading = false;
    }

    /**
     * Drops every request, pending adds and removes too, once the screen is gone.
     */
    void destroy() {
        clearSubscription();
        affiliationSubscriptions.clear();
    }

    /**
     * Does nothing while a page is loading or after the last page. isLoading is set before
     * subscribing, so a second scroll event cannot start a duplicate request.
     */
    void request(String sessionId, String query, int pageSize) {
        if(!hasMore || isLoading) {
            return;
        }
        isLoading = true;

        // Offset is items.size(), so after 40 items the next page starts at 40. isLoading is
        // cleared in doOnNext, before onResponse runs. On error, hasMore is kept and the throwable
        // goes to the view, so a later call can retry.
        addSubscription(repository.searchRestaurantByKeywordForMyList(sessionId, query, pageSize, items.size(), 20)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> isLoading = false)
                .doOnError(throwable -> isLoading = false)
                .subscribe(
                        response -> onResponse(response),
                        throwable -> view.onResponse(throwable)
                )
        );
    }

    /**
     * A null response, a null list, or fewer than 20 restaurants ends paging: a page of 20 keeps
     * hasMore true, and a page of 7 sets it false. The view always gets onResponse(null) and then
     * update, even for a null response.
     */
    private void onResponse(MyListSearchResultModel response) {
        if(response == null || response.getRestaurantModels() == null || response.getRestaurantModels().size() < 20) {
            hasMore = false;
        }

        if (response != null) {
            if (response.getRestaurantModels() != null) {
                items.addAll(response.getRestaurantModels());
            }
            if(response.getAffiliations() != null) {
                affiliations.addAll(response.getAffiliations());
            }
        }
        view.onResponse(null);
        view.update();
    }

    /**
     * Returns false and does nothing while a request for the same ID is pending, so rapid taps
     * send only one request; otherwise it adds or removes the restaurant according to current
     * membership and returns true.
     */
    boolean requestUpdateAffiliation(String sessionId, RestaurantModel model) {
        if(affiliationRequestIds.contains(model.getID())) {
            return false;
        }

        if(affiliations.contains(model)) {
            requestRemoveFromMyList(sessionId, model);
        } else {
            requestAddToMyList(sessionId, model);
        }
        return true;
    }

    /**
     * The ID is marked before subscribing. On success the set is updated and the ID released
     * before the view is called, so the view reads the new state. On error the set is unchanged
     * and the view gets the throwable.
     */
    private void requestAddToMyList(String sessionId, RestaurantModel model) {
        affiliationRequestIds.add(model.getID());
        affiliationSubscriptions.add(repository.addMyListRestaurants(sessionId, new long[]{ model.getID() })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> affiliations.add(model))
                .doOnNext(response -> affiliationRequestIds.remove(model.getID()))
                .doOnError(e -> affiliationRequestIds.remove(model.getID()))
                .subscribe(
                        response -> view.onResponseUpdateAffiliation(model, null),
                        e -> view.onResponseUpdateAffiliation(model, e)
                )
        );
    }

    /**
     * Same order of steps as adding, but a success takes the restaurant out of the set.
     */
    private void requestRemoveFromMyList(String sessionId, RestaurantModel model) {
        affiliationRequestIds.add(model.getID());
        affiliationSubscriptions.add(repository.removeMyListRestaurants(sessionId, new long[]{ model.getID() })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> affiliations.remove(model))
                .doOnNext(response -> affiliationRequestIds.remove(model.getID()))
                .doOnError(e -> affiliationRequestIds.remove(model.getID()))
                .subscribe(
                        response -> view.onResponseUpdateAffiliation(model, null),
                        e -> view.onResponseUpdateAffiliation(model, e)
                )
        );
    }

    /**
     * Returns the live list, not a copy, so the view sees later appends.
     */
    List<RestaurantModel> getItems() {
        return items;
    }

    Set<RestaurantModel> getAffiliations() {
        return affiliations;
    }
}
