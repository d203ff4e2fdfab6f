/*
 * Holds the state of the on-sale deal list: the loaded deals, the filter, the location counts, and
 * the loading and hasMore flags. requestInit or requestNeighborhood loads the location counts and
 * may narrow the filter to nearby places. requestEatDeals then fetches pages at offset
 * items.size(). clear empties the list and resets paging, so the next request starts again at
 * offset 0 with the current filter.
 */
package com.fenteno.latest.features.eatdeal.list;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenteno.dto.EatDeal;
import com.fenteno.dto.LocationCount;
import com.fenteno.dto.LocationMetro;
import com.fenteno.dto.LocationRegion;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ArrayUtil;
import com.fenteno.util.ListUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the deals on sale 20 at a time with the location filter. The filter starts with the
 * regions closest to the user when a location is known: a region all of whose metros are close is
 * taken whole, otherwise only its close metros are.
 */
public class EatDealOnSaleListPresenterImpl extends PresenterImpl implements EatDealOnSaleListPresenter {
    /**
     * Serves both as the page limit sent to the repository and as the threshold for deciding that
     * more pages may exist.
     */
    private static final int PAGE_SIZE = 20;

    private final EatDealOnSaleListView view;
    private final Repository repository;

    /**
     * Grows page by page, and its size is the next offset; getItems returns this list itself, not
     * a copy.
     */
    private final List<EatDeal> items = new ArrayList<>();
    /**
     * Replaced wholesale by updateFilter; applyClosestLocation changes it in place.
     */
    private SearchResultFilter filter = new SearchResultFilter();
    private LocationCount locationCount;

    /**
     * Blocks a second page request while one is running.
     */
    private boolean isLoading = false;
    /**
     * Starts true so the first page request goes out; a short or failed page turns it off until
     * clear.
     */
    private boolean hasMore = true;

    public EatDealOnSaleListPresenterImpl(EatDealOnSaleListView view, Repository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void requestInit(@Nullable Location location) {
        final Observable<LocationCount> observable;
        // Without a location only the counts are fetched, and the filter stays as it is.
        if (location == null) {
            observable = repository.getEatDealLocationCount();
        } else {
            // Failing to find the closest metros still leaves the list usable for every region.
            observable = Observable.zip(repository.getEatDealLocationCount(),
                    repository.getEatDealClosestMetros(location.getLatitude(), location.getLongitude())
                            .onErrorReturn(e -> new ArrayList<>()),
                    (count, metros) -> {
                        // The combiner narrows the filter before the counts are delivered; its
                        // true/false result is dropped here.
                        applyClosestLocation(count, metros);
                        return count;
                    });
        }

        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    // The counts are stored only on success, so an error keeps the previous ones.
                    this.locationCount = count;
                    view.onResponseInit();
                }, e -> {
                    // After reporting the error, the view gets the same end-of-page calls as after
                    // a load, without any change to items or hasMore.
                    view.oops(e);
                    view.onResponseEatDeals();
                    view.update();
                }));
    }

    @Override
    public void requestNeighborhood(@NonNull Location location, boolean silent) {
        // Unlike requestInit, a failed closest-metro lookup fails the whole zip here and is
        // reported as not found.
        addSubscription(Observable.zip(repository.getEatDealLocationCount(),
                repository.getEatDealClosestMetros(location.getLatitude(), location.getLongitude()),
                (count, metros) -> {
                    // The counts are stored even when no nearby region or metro turns out to
                    // match.
                    this.locationCount = count;
                    return applyClosestLocation(count, metros);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> view.onResponseNeighborhood(found, silent),
                        e -> view.onResponseNeighborhood(false, silent)));
    }

    @Override
    public void requestEatDeals() {
        // Nothing is sent while a page is loading or after a short page.
        if (!hasMore || isLoading) return;

        // Offset is the number of deals loaded so far; after two full pages it is 40.
        addSubscription(repository.getEatDeals(items.size(), PAGE_SIZE, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> isLoading = true)
                .doFinally(() -> isLoading = false)
                .subscribe(this::onResponseEatDeals, e -> {
                    view.oops(e);
                    // A null page sets hasMore to false, so paging stops after an error until
                    // clear is called.
                    onResponseEatDeals(null);
                }));
    }

    /**
     * The dialog tells a new request from a repeated one, so the flag is read before it is set.
     */
    @Override
    public void registerRestock(@NonNull EatDeal eatDeal) {
        addSubscription(repository.registerRestock(eatDeal.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.openPopupRestock(!eatDeal.isStockNotification());
                    // The flag changes only after the server succeeds; on failure oops is called
                    // and the deal keeps its old flag.
                    eatDeal.setStockNotification(true);
                    view.update();
                }, view::oops));
    }

    @Override
    public void updateFilter(@NonNull SearchResultFilter filter) {
        this.filter = filter;
    }

    @Override
    public void updateCancelRestockEatDeal(long eatDealId) {
        // Only the first deal with a matching id is changed; if that id is not loaded, nothing
        // happens and the view is not refreshed.
        for (EatDeal item : items) {
            if (item.getId() == eatDealId) {
                item.setStockNotification(false);
                view.update();
                break;
            }
        }
    }

    /**
     * The deal coming back from its detail screen replaces the one with the same id.
     */
    @Override
    public void updateEatDeal(@NonNull EatDeal eatDeal) {
        // Only the first match is replaced, and the view is refreshed only when a replacement
        // happened.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == eatDeal.getId()) {
                items.set(i, eatDeal);
                view.update();
                break;
            }
        }
    }

    /**
     * Drops the loaded deals and any page in flight; the filter and location counts stay.
     */
    @Override
    public void clear() {
        // Disposes any page in flight, so its response can no longer add to the cleared list.
        clearSubscription();
        items.clear();
        hasMore = true;
        isLoading = false;
    }

    @Override
    public SearchResultFilter getFilter() {
        return filter;
    }

    @Override
    public LocationCount getLocationCount() {
        return locationCount;
    }

    @Override
    public List<EatDeal> getItems() {
        return items;
    }

    private void onResponseEatDeals(List<EatDeal> eatDeals) {
        // 20 deals gives true and 13 gives false, as does null; a last page of exactly 20 costs
        // one more request before paging stops.
        hasMore = eatDeals != null && eatDeals.size() >= PAGE_SIZE;
        if (eatDeals != null) {
            items.addAll(eatDeals);
        }
        view.onResponseEatDeals();
        view.update();
    }

    /**
     * Puts the regions and metros with deals close to the user into the filter. Returns false, and
     * leaves the filter alone, when none of them is close.
     */
    private boolean applyClosestLocation(LocationCount count, List<LocationMetro> metros) {
        // Missing counts, no regions or no nearby metros all leave the filter unchanged.
        if (count == null || ListUtil.isEmpty(count.getRegions()) || ListUtil.isEmpty(metros)) {
            return false;
        }

        // The codes of the nearby metros go into a set so each region's metros can be checked
        // against them.
        Set<Integer> closestMetroCodes = new HashSet<>();
        for (LocationMetro metro : metros) {
            closestMetroCodes.add(metro.getCode());
        }

        List<Integer> regionCodes = new ArrayList<>();
        List<Integer> metroCodes = new ArrayList<>();
        for (LocationRegion region : count.getRegions()) {
            // A region with no metros is skipped, so it is added neither whole nor in part.
            if (ListUtil.isEmpty(region.getMetros())) continue;

            // Example: with nearby codes {1,2,5}, a region with metros {1,2} is added whole, while
            // one with {3,5} adds only metro 5.
            boolean isAllClosest = true;
            List<Integer> regionMetroCodes = new ArrayList<>();
            for (LocationMetro metro : region.getMetros()) {
                if (closestMetroCodes.contains(metro.getCode())) {
                    regionMetroCodes.add(metro.getCode());
                } else {
                    isAllClosest = false;
                }
            }

            if (isAllClosest) {
                regionCodes.add(region.getCode());
            } else {
                metroCodes.addAll(regionMetroCodes);
            }
        }

        // Nothing matched, so the filter stays as it was.
        if (regionCodes.isEmpty() && metroCodes.isEmpty()) {
            return false;
        }

        // The old location choices are cleared first, so they cannot remain beside the new ones;
        // either array may end up empty.
        filter.clearLocationFilter();
        filter.setRegion_codes(ArrayUtil.intArray(regionCodes, it -> it));
        filter.setMetro_codes(ArrayUtil.intArray(metroCodes, it -> it));
        return true;
    }
}
