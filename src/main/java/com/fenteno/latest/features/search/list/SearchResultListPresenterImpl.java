/*
 * Drives the search-result list screen. It holds one immutable list model that each step replaces
 * with a rebuilt copy and pushes to the view through reload(). refresh() and onRequestMore() load
 * restaurants page by page, by keyword (request type 1) or by geofence (type 2). Each page is
 * appended to the list, and a page with fewer than 20 items stops further paging. Related contents
 * are fetched alongside for keyword searches. Click handlers record analytics events and hand
 * navigation to the router. init() or onMapFragmentResult() must set the model before any other
 * call, since nearly every method reads it.
 */
package com.fenteno.latest.features.search.list;

import com.fenteno.dagger.Injector;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.search.SearchResultModel;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;
import com.fenteno.realm.CodeItem;
import com.fenteno.realm.CodeType;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The view and router are passed in, while the repository, session manager and analytics helper
 * are injected fields. Repository results are observed on the Android main thread, and mModel is
 * only reassigned from there.
 */
public class SearchResultListPresenterImpl extends PresenterImpl implements SearchResultListPresenter {

	private static final String LOG_TAG = SearchResultListPresenterImpl.class.getSimpleName();

	private SearchResultListView mView;
	private SearchResultListRouter mRouter;
	private SearchResultListModel mModel;
	/**
	 * Set when a page request starts and cleared when a page arrives. onRequestMore() starts
	 * nothing while it is true.
	 */
	private boolean mIsRequesting;
	/**
	 * Becomes false once a page returns fewer than 20 restaurants. refresh() sets it back to true
	 * for the new query.
	 */
	private boolean mHasMoreItems = true;
	/**
	 * Last first-visible row reported by onScrolled(). It decides when to load more and which
	 * restaurant getSearchResultListModel() marks as selected.
	 */
	private int mFirstVisiblePosition;
	/**
	 * Latest page subscription, kept so that refresh() can dispose it before starting a new query.
	 */
	private Disposable mPageRequest;

	@Inject
	Repository mRepository;

	@Inject
	SessionManager mSessionManager;

	@Inject
	AnalyticsHelper mAnalyticsHelper;

	/**
	 * Optional label added to analytics events. When it is null, onClickRestaurant() reports
	 * "other", and the story, top-list and collection clicks leave it out.
	 */
	private String searchType;

	@Inject
	public SearchResultListPresenterImpl(SearchResultListView view, SearchResultListRouter router) {
		// Fills the @Inject fields from the application component before view and router are
		// stored.
		Injector.INSTANCE.getApplicationComponent().inject(this);

		mView = view;
		mRouter = router;
	}

	@Override
	public void init(SearchResultModel mapFragmentModel) {
		// Starts with no related contents and the load-more row hidden. hasMoreItems takes the
		// current flag, which is true on a new presenter.
		mModel = ImmutableSearchResultListModel.builder()
		                                       .from(mapFragmentModel)
		                                       .relatedContents(new ArrayList<>())
		                                       .hasMoreItems(mHasMoreItems)
		                                       .loadMoreVisible(false)
		                                       .build();
	}

	@Override
	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	@Override
	public void refresh() {
		LogUtil.i(LOG_TAG, "++ rebind()");

		// Disposing the running page request keeps a late page of the old query from being
		// appended to the list of the new one.
		if (mPageRequest != null)
			mPageRequest.dispose();

		mIsRequesting = true;
		mHasMoreItems = true;

		// 1: keyword search, 2: geofence search
		switch (mModel.getRequestType()) {
			case 1: {
				requestByKeyword(true);
				break;
			}
			case 2: {
				requestByGeoFence(true);
				break;
			}
		}
		requestRelatedContent();
	}

	@Override
	public void onMapFragmentResult(SearchResultModel input) {
		LogUtil.i(LOG_TAG, "++ onMapFragmentResult() model : " + input);

		// Replaces the whole model with the one returned from the map, keeping only the paging
		// flag. The view then scrolls to the restaurant selected there.
		mModel = ImmutableSearchResultListModel.builder().from(input)
		                                   .relatedContents(new ArrayList<>())
		                                   .hasMoreItems(mHasMoreItems)
		                                   .loadMoreVisible(false)
		                                   .build();

		mView.scrollTo(input.selectedRestaurant());
		reload();
		requestRelatedContent();
	}

	@Override
	public void reload() {
		mView.update(mModel);
	}

	/**
	 * Fetches related contents only when there is a keyword. With an empty keyword it returns at
	 * once and leaves the current related contents in place.
	 */
	private void requestRelatedContent() {
		String keyword = mModel.getKeyword();
		LogUtil.i(LOG_TAG, "++ requestRelatedContent() keyword : " + keyword);

		if (StringUtil.isEmpty(keyword))
			return;

		SearchResultFilter filter = mModel.filter();
		// With a filter set, the related-content section is cleared instead of fetched. Errors are
		// only logged and leave the model unchanged.
		if (isValidFilter(filter)) {
			Disposable disposable = mRepository.searchRelatedContents(keyword)
			                                   .subscribeOn(Schedulers.io())
			                                   .observeOn(AndroidSchedulers.mainThread())
			                                   .subscribe(contents -> {
				                                   mModel = ImmutableSearchResultListModel.builder().from(mModel)
				                                                                          .relatedContents(contents).build();
				                                   reload();
			                                   }, e -> {
						LogUtil.e(LOG_TAG, e);
					});
			addSubscription(disposable);
		} else {
			mModel = ImmutableSearchResultListModel.builder().from(mModel).relatedContents(new ArrayList<>()).build();
			reload();
		}
	}

	/**
	 * True only when the filter has no location and isClearSearchResultFilter(true) holds for it.
	 */
	private boolean isValidFilter(SearchResultFilter filter) {
		return filter.isLocationEmpty() && filter.isClearSearchResultFilter(true);
	}

	/**
	 * When blockPage is true, restaurants and local ads are emptied, so the first request asks
	 * from offset 0. When it is false, the next page is appended to what is loaded.
	 */
	private void requestByKeyword(boolean blockPage) {
		ImmutableSearchResultListModel.Builder builder = ImmutableSearchResultListModel.builder();
		builder.from(mModel)
	           .requestType(1);

		// for initial data loading(first loading)
		if (blockPage) {
			builder.restaurants(new ArrayList<>())
			       .localAds(new ArrayList<>());
		}
		// The load-more row is shown while the request runs and hidden again when the page
		// arrives.
		mModel = builder
			.loadMoreVisible(true)
			.build();
		reload();

		// The offset sent as the page is the number of restaurants already loaded. For example,
		// after two full pages of 20 it is 40.
		int page = mModel.restaurants().size();

		Disposable disposable = mRepository.getRestaurantsByKeyword(page, mModel.getKeyword(), mModel.filter(), mModel.getHintType())
		   .observeOn(AndroidSchedulers.mainThread())
		   .subscribe(result -> {
			   mIsRequesting = false;

			   List<RestaurantModel> restaurants = result.getRestaurantModels();
			   // A page shorter than 20 is taken as the last one. An exactly full last page
			   // triggers one more request, which returns fewer than 20.
			   if (restaurants.size() < 20) {
				   mHasMoreItems = false;
			   }

			   // for requestMore
			   mModel = ImmutableSearchResultListModel.builder()
			                                      .from(mModel)
			                                      .addAllRestaurants(restaurants)
			                                      .addAllLocalAds(result.getLocalAdModels())
			                                      .loadMoreVisible(false)
			                                      .hasMoreItems(mHasMoreItems)
			                                      .build();
			   reload();
		   }, e -> {
			   // The error model is only shown, not stored in mModel, so a later reload() brings
			   // back the last loaded list.
			   mView.update(getErrorSearchResultListModel());
			   mView.oops(e);
		   });
		addSubscription(disposable);
		mPageRequest = disposable;
	}

	/**
	 * Works like requestByKeyword(), but an initial load also clears related contents. Each page
	 * also writes the location text and radius into the current filter.
	 */
	private void requestByGeoFence(boolean initialLoad) {
		ImmutableSearchResultListModel.Builder builder = ImmutableSearchResultListModel.builder();
		builder.from(mModel)
	           .requestType(2);

		// for initial data loading(first loading)
		if (initialLoad) {
			builder.relatedContents(new ArrayList<>())
			       .restaurants(new ArrayList<>())
			       .localAds(new ArrayList<>())
			;
		}
		mModel = builder
			.loadMoreVisible(true)
			.build();
		reload();

		int page = mModel.restaurants().size();

		Disposable disposable = mRepository.getRestaurantsByGeoFence(page, mModel.filter())
		                                   .observeOn(AndroidSchedulers.mainThread())
		                                   .subscribe(result -> {
			                                   mIsRequesting = false;

			                                   List<RestaurantModel> restaurants = result.getRestaurantModels();
			                                   int size = restaurants.size();

			                                   // The location text comes from the first restaurant
			                                   // already loaded. Failing that, it comes from the
			                                   // response, but only when the page is not empty.
			                                   // Otherwise it stays null.
			                                   String locationText = null;
			                                   if (ListUtil.isNotEmpty(mModel.restaurants())) {
				                                   locationText = mModel.restaurants().get(0).getLocationText();
			                                   } else {
				                                   if (size > 0)
					                                   locationText = result.getLocation();
			                                   }

			                                   // These setters change the current filter object
			                                   // itself rather than a rebuilt model.
			                                   mModel.filter().setLocationText(locationText);
			                                   mModel.filter().setRadius(result.getRadius());

			                                   if (size < 20) {
				                                   mHasMoreItems = false;
			                                   }

			                                   // for requestMore
			                                   mModel = ImmutableSearchResultListModel.builder().from(mModel)
			                                                                          .addAllRestaurants(restaurants)
			                                                                          .addAllLocalAds(result.getLocalAdModels())
			                                                                          .loadMoreVisible(false)
			                                                                          .hasMoreItems(mHasMoreItems)
			                                                                          .build();
			                                   reload();
		                                   }, e -> {
			                                   mView.update(getErrorSearchResultListModel());
			                                   mView.oops(e);
		                                   });
		addSubscription(disposable);
		mPageRequest = disposable;
	}

	@Override
	public void onScrolled(int firstVisiblePosition) {
		LogUtil.i(LOG_TAG, "++ onScrolled() position : " + firstVisiblePosition);
		mFirstVisiblePosition = firstVisiblePosition;
	}

	@Override
	public void onRequestMore() {
		// Loads more only once the first visible row is past the tenth row from the end. With 40
		// restaurants, position 30 returns here and position 31 goes on.
		if (mFirstVisiblePosition <= mModel.restaurants().size() - 10)
			return;

		if (!mIsRequesting && mHasMoreItems) {
			mIsRequesting = true;

			// With an empty list no paging request is made, because the first page comes from
			// refresh().
			if (mModel.restaurants().size() > 0)
				switch (mModel.getRequestType()) {
					case 1:
						requestByKeyword(false);
						break;

					case 2:
						requestByGeoFence(false);
						break;
				}
		}
	}

	@Override
	public void onChangeLocationFilter(SearchResultFilter filter) {
		mModel = ImmutableSearchResultListModel.builder().from(mModel).filter(filter).build();
		// reload() shows the new location filter at once. refresh() then clears the list and
		// queries again.
		reload();
		refresh();
	}

	@Override
	public void onChangeFilter(SearchResultFilter filter) {
		mModel = ImmutableSearchResultListModel.builder().from(mModel).filter(filter).build();
		refresh();
	}

	@Override
	public void onChangeRestaurant(RestaurantModel restaurant) {
		reload();
	}

	@Override
	public void onClickRestaurant(RestaurantModel model, int position) {
		LogUtil.i(LOG_TAG, "++ onClickRestaurant()");
		AnalyticsParamBuilder builder = AnalyticsParamBuilder.create()
		                                                     .put("restaurant_uuid", String.valueOf(model.getRestaurant().getRestaurant_uuid()))
		                                                     .put("position", String.valueOf(position));
		// A location filter adds a metro code when the location text names a METRO code item.
		// Without one, the keyword and search type are sent instead.
		String locationText = mModel.filter().getLocationText();
		if (locationText != null) {
			CodeItem metroByName = mRepository.getCodeItem(CodeType.METRO, locationText);
			if (metroByName != null)
				builder.put("metro_code", String.valueOf(metroByName.getTypeValue()));

		} else {
			builder.put("search_keyword", mModel.getKeyword())
			       .put("search_type", searchType == null ? "other" : searchType);
		}

		mAnalyticsHelper.trackEvent("CLICK_RESTAURANT", builder.get());
		mRouter.openRestaurant(model.getID());
	}

	@Override
	public void onClickWannago(RestaurantModel model) {
		// Logged-out users are sent to login, and the wannago state is not toggled.
		if(mSessionManager.isLoggedOut()) {
			mRouter.openLogin();
			return;
		}

		if (model != null) {
			// The event name reflects the state before the toggle: OFF when the restaurant is
			// already in the user's wannago, ON otherwise.
			mAnalyticsHelper.trackEvent(model.hasMyWannaGo() ? "CLICK_WANNAGO_OFF" : "CLICK_WANNAGO_ON");

			Disposable disposable = mRepository.toggleWannago(model)
			   .subscribeOn(Schedulers.io())
			   .observeOn(AndroidSchedulers.mainThread())
			   .subscribe(
					   action -> {
						   onChangeRestaurant(model);
					   },
					   error -> {
						   mView.oops(error);
					   }
			   );

			addSubscription(disposable);
		}
	}

	@Override
	public void onImpressionAd(LocalAdModel model) {
		LogUtil.i(LOG_TAG, "++ onImpressionAd()");
		trackEvent("IMPRESSION_RESTAURANT_AD", model);
	}

	@Override
	public void onClickAd(LocalAdModel model) {
		LogUtil.i(LOG_TAG, "++ onClickAd()");
		trackEvent("CLICK_RESTAURANT_AD", model);
		mRouter.openRestaurant(model.getKey());
	}

	@Override
	public void onClickAdInformation(LocalAdModel model) {
		LogUtil.i(LOG_TAG, "++ onClickAdInformation()");
		trackEvent("CLICK_RESTAURANT_AD_INFO", model);
		mRouter.openAdInformation();
	}

	/**
	 * Shared by the three ad callbacks. Ad fields go through String.valueOf, so nulls become
	 * "null", while an empty badge URL is sent as "".
	 */
	private void trackEvent(String eventId, LocalAdModel model) {
		mAnalyticsHelper.trackEvent(eventId, AnalyticsParamBuilder.create()
		                                                          .put("title", String.valueOf(model.getTitle()))
		                                                          .put("description", String.valueOf(model.getDescription()))
		                                                          .put("destination", String.valueOf(model.getDst()))
		                                                          .put("destination_key", String.valueOf(model.getKey()))
		                                                          .put("keyword", mModel.getKeyword())
		                                                          .put("position", String.valueOf(model.getPosition()))
		                                                          .put("badge", StringUtil.isEmpty(model.getBadge_url()) ? "" : model.getBadge_url())
		                                                          .get()
		);
	}

	@Override
	public void onClickAddRestaurantButton() {
		mRouter.openAddRestaurant(mModel.getKeyword());
	}

	@Override
	public void onClickLocationText() {
		mAnalyticsHelper.trackEvent("CLICK_LOCATION_SELECTOR");
		mRouter.openLocationFilter();
	}

	@Override
	public void onClickFilterButton() {
		mAnalyticsHelper.trackEvent("CLICK_FILTER");
		mRouter.openFilter();
	}

	/**
	 * Clears restaurants and related contents and hides the load-more row, but keeps local ads and
	 * the filter.
	 */
	private SearchResultListModel getErrorSearchResultListModel() {
		return ImmutableSearchResultListModel.builder()
		                                     .from(mModel)
		                                     .relatedContents(new ArrayList<>())
		                                     .restaurants(new ArrayList<>())
		                                     .loadMoreVisible(false)
		                                     .build();
	}

	@Override
	public SearchResultListModel getSearchResultListModel() {
		// Stores the restaurant at the last reported first-visible position as selected before
		// returning the model. For example, position 5 with 20 restaurants selects restaurants[5],
		// and a position past the end leaves the selection as it was.
		if (mFirstVisiblePosition >= 0 && mModel.restaurants().size() > mFirstVisiblePosition) {
			mModel = ImmutableSearchResultListModel.builder().from(mModel).selectedRestaurant(mModel.restaurants()
			                                                                           .get(mFirstVisiblePosition))
			                                   .build();
		}
		return mModel;
	}

	@Override
	public void requestShare() {
		// Share is offered only for keyword searches (type 1). The first restaurant, or null when
		// the list is empty, goes with the keyword.
		if (mModel.getRequestType() != 1)
			return;

		mAnalyticsHelper.trackEvent("CLICK_SHARE");

		RestaurantModel restaurantModel = getFirstRestaurantModel();
		mRouter.openShare(mModel.getKeyword(), restaurantModel);
	}

	@Override
	public void onClickMangoPickItem(long mangoPickId, int storyType, int position) {
		LogUtil.i(LOG_TAG, "++ onClickMangoPickItem() : ");

		Map<String, String> record = new HashMap<>();
		// A null keyword is recorded as "", and search_type is added only when it is non-empty.
		// The same pattern is used in the top-list and collection handlers below.
		record.put("search_keyword", mModel.getKeyword() != null ? mModel.getKeyword() : "");
		record.put("mangopick_id", String.valueOf(mangoPickId));
		record.put("position", String.valueOf(position));
		if (StringUtil.isNotEmpty(searchType))
			record.put("search_type", searchType);

		mAnalyticsHelper.trackEvent("CLICK_STORY", record);
		mRouter.openMangoPick(mangoPickId, storyType);
	}

	@Override
	public void onClickTopListItem(String topListKey, String topListId, int position) {
		LogUtil.i(LOG_TAG, "++ onClickTopListItem() : ");

		Map<String, String> record = new HashMap<>();
		record.put("search_keyword", mModel.getKeyword() != null ? mModel.getKeyword() : "");
		record.put("top_list_id", topListId != null ? topListId : "");
		record.put("position", String.valueOf(position));

		if (StringUtil.isNotEmpty(searchType))
			record.put("search_type", searchType);
		mAnalyticsHelper.trackEvent("CLICK_TOPLIST", record);

		mRouter.openTopList(topListKey);
	}

	@Override
	public void onClickEatDealCollectionItem(String collectionLinkKey, int position) {
		LogUtil.i(LOG_TAG, "++ onClickEatDealCollectionItem() : " + collectionLinkKey);

		Map<String, String> record = new HashMap<>();
		record.put("search_keyword", mModel.getKeyword() != null ? mModel.getKeyword() : "");
		record.put("collection_link_key", collectionLinkKey != null ? collectionLinkKey : "");
		record.put("position", String.valueOf(position));
		if (StringUtil.isNotEmpty(searchType))
			record.put("search_type", searchType);

		mAnalyticsHelper.trackEvent("CLICK_EATDEAL_COLLECTION", record);
		mRouter.openEatDealCollection(collectionLinkKey);
	}

	private RestaurantModel getFirstRestaurantModel() {
		// Returns null instead of throwing when no restaurants are loaded.
		return ListUtil.isEmpty(mModel.restaurants()) ? null : mModel.restaurants().get(0);
	}
}
