/*
 * Runs the search screen: a toolbar keyword editor sits above one fragment container that swaps
 * between a base page with tabs, a hint page shown while typing, a result list and a result map.
 * Widget and fragment actions arrive as Otto events, and the page bus is installed in
 * onContentChanged before the base page is shown; handlers then add or pop fragments found by tag.
 * The current query and results live in one immutable SearchResultModel, which is rebuilt whenever
 * a search runs or the user moves between list and map, so each fragment is created from or handed
 * the latest copy. A restaurant added on another screen is reported through onActivityResult and
 * acted on in the next onResume.
 */
package com.fenteno.latest.features.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.event.ChangedFriendsKeywordEvent;
import com.fenteno.event.ClickKeywordTextEvent;
import com.fenteno.event.ClickPeopleTabEvent;
import com.fenteno.event.ClickPopularTabEvent;
import com.fenteno.event.ClickRecentTabEvent;
import com.fenteno.event.ClickShareEvent;
import com.fenteno.event.DidChangeKeywordEvent;
import com.fenteno.event.HideKeyboardEvent;
import com.fenteno.event.SearchEvent;
import com.fenteno.event.ShowListEvent;
import com.fenteno.event.ShowMapEvent;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.engagement.result.AddRestaurantResultFragment;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.search.base.SearchBaseFragment;
import com.fenteno.latest.features.search.base.SearchHintFragment;
import com.fenteno.latest.features.search.list.SearchResultListFragment;
import com.fenteno.latest.features.search.map.SearchResultMapFragment;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.KeywordEditView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchRouter, HasAndroidInjector {
	/**
	 * Tags used with findFragmentByTag everywhere below; each must match the tag given when that
	 * fragment was added, or lookups return null and a second copy gets added.
	 */
	private static final String SEARCH_BASE = "base";
	private static final String SEARCH_HINT = "hint";
	private static final String SEARCH_RESULT = "result";
	private static final String SEARCH_MAP = "map";

	@Inject
	DispatchingAndroidInjector<Object> mDispatchingFragmentInjector;

	@BindView(R.id.toolbar)
	RelativeLayout mToolbar;
	@BindView(R.id.search_keyword)
	KeywordEditView mKeywordEditView;

	private final Bus mSearchBus = new Bus("Search");
	private SearchResultModel mSearchResultModel;
	/**
	 * Comes from the "search_tab" extra, default 1; a positive value is pushed to the base page on
	 * every resume, while 0 leaves its tab alone.
	 */
	private int mSelectedTab;
	/**
	 * Set when the map reports a changed result and cleared by a new keyword search; while it is
	 * set, the list keeps the share button hidden.
	 */
	private boolean isChangedOnMap = false;
	/**
	 * Written by onActivityResult and consumed by onResume, which shows the add-result page once
	 * and then clears mIsAfterAddRestaurant.
	 */
	private long mAddedRestaurantId;
	private boolean mIsAfterAddRestaurant;
	/**
	 * From the "action" extra; when true, back from a result page finishes the activity instead of
	 * returning to the base page.
	 */
	private boolean ignoreBase;
	/**
	 * The "mode" extra; when non-empty it overrides the analytics search type that getSearchType
	 * derives from the base tab.
	 */
	private String searchType;


	/**
	 * Tab 0 fails the mSelectedTab > 0 check in onResume, so the base page keeps its own default
	 * tab.
	 */
	public static Intent intent(Context context) {
		return intent(context, 0);
	}

	public static Intent intent(Context context, String keyword) {
		return intent(context, keyword, null, false);
	}

	/**
	 * A non-empty keyword starts that search as soon as the base fragment attaches; mode is only
	 * stored when non-null. These intents carry no "search_tab", so mSelectedTab falls back to 1.
	 */
	public static Intent intent(Context context, String keyword, String mode, boolean action) {
		Intent intent = new Intent(context, SearchActivity.class);
		intent.putExtra("keyword", keyword);
		intent.putExtra("action", action);
		if(mode != null) {
			intent.putExtra("mode", mode);
		}
		return intent;
	}

	/**
	 * Opens the base page on the given tab without starting a search.
	 */
	public static Intent intent(Context context, int tab) {
		Intent intent = new Intent(context, SearchActivity.class);
		intent.putExtra("search_tab", tab);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String keyword = intent.getStringExtra("keyword");
		mSelectedTab = getIntent().getIntExtra("search_tab", 1);
		// Seeds every field (empty filter, lists and restaurant, keyword "" when none was passed,
		// request type 1, NONE hint type) so later builders that copy this model with from() have
		// nothing unset.
		mSearchResultModel = ImmutableSearchResultModel.builder()
				.filter(new SearchResultFilter())
				.selectedRestaurant(new RestaurantModel())
				.restaurants(new ArrayList<>())
				.localAds(new ArrayList<>())
				.keyword(keyword == null ? "" : keyword)
				.requestType(1)
				.hintType(Constants.KeywordType.NONE.getServerCode())
				.build();
		ignoreBase = getIntent().getBooleanExtra("action", false);
		searchType = getIntent().getStringExtra("mode");
		// setContentView triggers onContentChanged, which adds the base page; its attachment reads
		// mSearchResultModel, so the model must be built before this call.
		setContentView(R.layout.activity_search);
	}

	@Override
	public AndroidInjector<Object> androidInjector() {
		return mDispatchingFragmentInjector;
	}

	@Override
	protected void inject() {
		super.inject();
		AndroidInjection.inject(this);
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		// The page bus has to be set before the widget and showSearchBase read it back through
		// getPageBus().
		setPageBus(mSearchBus);
		mKeywordEditView.setBus(getPageBus());
		showSearchBase();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Shows the add-result page over the whole screen with the toolbar hidden; the chosen
		// result restores the toolbar and opens a screen for mAddedRestaurantId, while an error is
		// logged and the page is popped.
		if (mIsAfterAddRestaurant) {
			mIsAfterAddRestaurant = false;
			AddRestaurantResultFragment fragment = AddRestaurantResultFragment.create();
			fragment.observable()
					.subscribe(result -> {
						mToolbar.setVisibility(View.VISIBLE);
						// 0 opens the restaurant page, other values open the engagement flow
						if (result == 0) {
							startActivity(RestaurantActivity.intent(this, mAddedRestaurantId));
						} else {
							startActivityForResult(EgmtNavActivity.of(result)
							                                      .restaurantId(mAddedRestaurantId)
							                                      .build(this), Constants.RequestCode.ENGAGEMENT);
						}
					}, e -> {
						LogUtil.e(e);
						getSupportFragmentManager().popBackStack();
					});
			mToolbar.setVisibility(View.GONE);
			// Added to the back stack so both back and the error path can remove it; state loss is
			// allowed on this commit.
			getSupportFragmentManager().beginTransaction()
			                           .add(R.id.fragment, fragment)
			                           .addToBackStack(null)
			                           .commitAllowingStateLoss();
		}
		// Reapplied on each resume, so the base page returns to the requested tab after other
		// screens.
		if (mSelectedTab > 0) {
			SearchBaseFragment searchBaseFragment = (SearchBaseFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_BASE);
			if (searchBaseFragment != null) {
				searchBaseFragment.setCurrentTab(mSelectedTab);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case Constants.RequestCode.MANUAL_ADD_RESTAURANT:
				if (resultCode != RESULT_OK) {
					break;
				}
				// A missing extra gives id 0; the fragment work is left to onResume through the
				// flag.
				mAddedRestaurantId = data.getLongExtra("restaurant_id", 0);
				mIsAfterAddRestaurant = true;
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		// With a starting keyword, the base page's attachment fills the editor, records the
		// keyword in recent history with the NONE type and opens the result list straight away.
		if(fragment instanceof SearchBaseFragment && StringUtil.isNotEmpty(mSearchResultModel.getKeyword())) {
			mKeywordEditView.setKeyword(mSearchResultModel.getKeyword());
			((SearchBaseFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_BASE))
					.createSearchRecentKeywordHistory(new SearchKeyword(Constants.KeywordType.NONE.getServerCode(), mSearchResultModel.getKeyword()));
			openSearchResultList();
		}
	}

	@Override
	public void onBackPressed() {
		LogUtil.i("++ onBackPressed() onBackPressed : ");
		int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
		LogUtil.i("\t>> backStackEntryCount : " + backStackCount);
		// With entries on the stack, a visible map returns to the list; otherwise an "action"
		// intent finishes, and any other case pops one entry, or two when the hint page is
		// visible, restoring an editable editor with the keyboard if the base page is visible.
		// With an empty stack the activity finishes.
		if (backStackCount > 0) {
			Fragment searchMapFragment = getSupportFragmentManager().findFragmentByTag(SEARCH_MAP);
			if (searchMapFragment != null && searchMapFragment.isVisible()) {
				// Posted on the app bus from getBus(), not the page bus.
				getBus().post(new ShowListEvent());
			} else {
				if(ignoreBase) {
					finish();
				} else {
					Fragment hintFragment = getSupportFragmentManager().findFragmentByTag(SEARCH_HINT);
					SearchBaseFragment baseFragment = (SearchBaseFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_BASE);
					if (hintFragment != null && hintFragment.isVisible()) {
						getSupportFragmentManager().popBackStack();
					}
					if (baseFragment != null && baseFragment.isVisible()) {
						mKeywordEditView.setHintText(R.string.search_hint_search_with_keyword);
						mKeywordEditView.setEditable(true);
						mKeywordEditView.showKeyboard();
						mKeywordEditView.hideButtons();
					}
					getSupportFragmentManager().popBackStack();
				}
			}
		} else {
			finish();
		}
	}

	@Override
	public void finish() {
		Fragment searchResultFragment = getSupportFragmentManager().findFragmentByTag(SEARCH_RESULT);
		if (searchResultFragment == null) {
			super.finish();
		} else {
			super.finish();
		}
	}

	/**
	 * The toolbar back button finishes directly, skipping the back-stack walk in onBackPressed.
	 */
	@OnClick(R.id.back_button)
	void goBack() {
		finish();
	}

	/**
	 * Copies the list's new results into the shared model and locks the editor; share is hidden
	 * when the result came from the map, the filter has a location,
	 * isClearSearchResultFilter(false) is false, or no restaurants came back.
	 */
	@Override
	public void onChangeSearchResultList(SearchModel searchModel) {
		mSearchResultModel = ImmutableSearchResultModel.builder()
				.from(searchModel)
				.build();
		mKeywordEditView.setEditable(false);
		mKeywordEditView.setNeedHideShare(
				isChangedOnMap
						|| !mSearchResultModel.filter().isLocationEmpty()
						|| !mSearchResultModel.filter().isClearSearchResultFilter(false)
						|| ListUtil.isEmpty(mSearchResultModel.restaurants())
		);
	}

	/**
	 * Marking isChangedOnMap keeps share hidden once the user returns to the list; the map's
	 * keyword goes back into an editable editor.
	 */
	@Override
	public void onChangeSearchResultMap(SearchResultModel searchResultModel) {
		isChangedOnMap = true;
		mSearchResultModel = ImmutableSearchResultModel.builder()
				.from(searchResultModel)
				.build();
		mKeywordEditView.setEditable(true);
		mKeywordEditView.setKeyword(mSearchResultModel.getKeyword());
	}

	/**
	 * If a map exists, its model becomes the shared one and the map is popped; the editor then
	 * switches to list mode. A missing list is created from the model; an existing one is handed
	 * it, so list, map, list reuses the first list rather than adding a second.
	 */
	@Override
	public void openSearchResultList() {
		SearchResultMapFragment searchResultMapFragment = (SearchResultMapFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_MAP);
		if (searchResultMapFragment != null) {
			mSearchResultModel = ImmutableSearchResultModel.builder()
					.from(searchResultMapFragment.getSearchResultModel())
					.build();
			getSupportFragmentManager().popBackStack();
		}

		setSearchResultListMode();
		Fragment searchResultListFragment = getSupportFragmentManager().findFragmentByTag(SEARCH_RESULT);
		if (searchResultListFragment == null) {
			SearchResultListFragment newInstance = SearchResultListFragment.create(mSearchResultModel, getSearchType());
			// Added rather than replaced, so the base page stays underneath and one pop returns to
			// it.
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment, newInstance, SEARCH_RESULT)
					.addToBackStack("")
					.commit();
		} else {
			((SearchResultListFragment) searchResultListFragment).onMapFragmentResult(mSearchResultModel);
		}
	}

	/**
	 * Copies the list's model first so the map opens on the current results; the map is added only
	 * once, over the list, with share hidden.
	 */
	@Override
	public void openSearchResultMap() {
		SearchResultListFragment searchResultListFragment = (SearchResultListFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_RESULT);
		if (searchResultListFragment != null) {
			mSearchResultModel = ImmutableSearchResultModel.builder()
					.from(searchResultListFragment.getSearchResultListModel())
					.build();
		}

		setSearchResultMapMode();
		Fragment searchMapFragment = getSupportFragmentManager().findFragmentByTag(SEARCH_MAP);
		if (searchMapFragment == null) {
			mKeywordEditView.setNeedHideShare(true);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment, SearchResultMapFragment.create(mSearchResultModel), SEARCH_MAP)
					.addToBackStack("")
					.commit();
		}
	}

	/**
	 * The base page is placed with replace and no back-stack entry, so it stays at the bottom and
	 * back on an empty stack finishes; an existing copy found by tag is kept.
	 */
	private void showSearchBase() {
		mKeywordEditView.setHintText(R.string.search_hint_search_with_keyword);
		mKeywordEditView.setEditable(true);
		mKeywordEditView.showKeyboard();
		SearchBaseFragment searchBaseFragment = (SearchBaseFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_BASE);
		if (searchBaseFragment == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.fragment, SearchBaseFragment.create(getPageBus()), SEARCH_BASE)
					.commit();
		}
	}

	/**
	 * A result list is popped first, then the hint page is added once on the back stack; the
	 * keyword is passed on every call, including to an existing hint page.
	 */
	private void showSearchHint(String keyword) {
		SearchResultListFragment searchResultListFragment = (SearchResultListFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_RESULT);
		if (searchResultListFragment != null) {
			getSupportFragmentManager().popBackStack();
		}

		SearchHintFragment searchHintFragment = (SearchHintFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_HINT);
		if (searchHintFragment == null) {
			searchHintFragment = new SearchHintFragment();
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment, searchHintFragment, SEARCH_HINT)
					.addToBackStack("")
					.commit();
		}
		searchHintFragment.setKeyword(keyword);
	}

	/**
	 * Any exception from hiding the keyboard is logged so the search still proceeds. Nothing
	 * happens without a base page; tab 2 forwards the keyword as a friends event with false, other
	 * tabs run searchKeyword.
	 */
	@Subscribe
	public void onReceive(SearchEvent event) {
		try {
			StaticMethods.hideKeyboard(this, (EditText) getCurrentFocus());
		} catch (Exception e) {
			LogUtil.e(e);
		}

		SearchBaseFragment searchBaseFragment = (SearchBaseFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_BASE);
		if (searchBaseFragment == null) {
			return;
		}
		if (searchBaseFragment.getCurrentTab() == 2) {
			getBus().post(new ChangedFriendsKeywordEvent(event.getKeyword(), false));
		} else {
			searchKeyword(event);
		}
	}

	/**
	 * Ignored while the editor's text field is not shown, and the map's search-within-map message
	 * only locks the editor. On tab 2 the text goes out as a friends event with true; on other
	 * tabs empty text clears the search and any other text opens the hint page.
	 */
	@Subscribe
	public void onReceive(DidChangeKeywordEvent event) {
		if (!mKeywordEditView.getEditText().isShown()) {
			return;
		}

		if (event.getKeyword().equals(getString(R.string.search_result_search_within_map_msg))) {
			mKeywordEditView.setEditable(false);
			return;
		}

		SearchBaseFragment searchBaseFragment = (SearchBaseFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_BASE);
		if (searchBaseFragment == null) {
			return;
		}
		if (searchBaseFragment.getCurrentTab() == 2) {
			getBus().post(new ChangedFriendsKeywordEvent(event.getKeyword(), true));
		} else {
			if (event.getKeyword().isEmpty()) {
				clearSearchText();
			} else {
				showSearchHint(event.getKeyword());
			}
		}
	}

	/**
	 * Tapping the editor always makes it editable and shows the keyboard; outside tab 2 it first
	 * opens the hint page for the tapped keyword.
	 */
	@Subscribe
	public void onReceive(ClickKeywordTextEvent event) {
		SearchBaseFragment searchBaseFragment = (SearchBaseFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_BASE);
		if (searchBaseFragment == null) {
			return;
		}
		if (searchBaseFragment.getCurrentTab() == 2) {
			mKeywordEditView.setEditable(true);
			StaticMethods.showKeyboard(this, mKeywordEditView.getEditText());
		} else {
			showSearchHint(event.getKeyword());
			mKeywordEditView.setEditable(true);
			StaticMethods.showKeyboard(this, mKeywordEditView.getEditText());
		}
	}

	/**
	 * Share is forwarded only to a result list that is currently visible.
	 */
	@Subscribe
	public void onReceive(ClickShareEvent event) {
		SearchResultListFragment searchResultListFragment = (SearchResultListFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_RESULT);
		if (searchResultListFragment != null && searchResultListFragment.isVisible()) {
			searchResultListFragment.requestShare();
		}
	}

	/**
	 * A visible hint page is emptied; a visible list or map pops every back-stack entry and
	 * reopens an empty hint page with the keyboard up. Example: base, list, map gives a count of
	 * 2, so two pops, then the hint page is added.
	 */
	private void clearSearchText() {
		SearchHintFragment searchHintFragment = (SearchHintFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_HINT);
		if (searchHintFragment != null && searchHintFragment.isVisible()) {
			searchHintFragment.setKeyword("");
		}

		SearchResultListFragment searchResultListFragment = (SearchResultListFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_RESULT);
		if (searchResultListFragment != null && searchResultListFragment.isVisible()) {
			int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
			// popBackStack only queues the pop, so the count is read once and counted down
			// locally; reading it again in the loop would not drop until the pops run.
			while (backStackCount > 0) {
				getSupportFragmentManager().popBackStack();
				backStackCount--;
			}
			showSearchHint("");
			mKeywordEditView.setEditable(true);
			StaticMethods.showKeyboard(this, mKeywordEditView.getEditText());
		}

		SearchResultMapFragment searchResultMapFragment = (SearchResultMapFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_MAP);
		if (searchResultMapFragment != null && searchResultMapFragment.isVisible()) {
			int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
			while (backStackCount > 0) {
				getSupportFragmentManager().popBackStack();
				backStackCount--;
			}
			showSearchHint("");
			mKeywordEditView.setEditable(true);
			StaticMethods.showKeyboard(this, mKeywordEditView.getEditText());
		}
	}

	@Subscribe
	public void onReceive(HideKeyboardEvent event) {
		StaticMethods.hideKeyboard(this, mKeywordEditView.getEditText());
	}

	@Subscribe
	public void onReceive(ShowMapEvent event) {
		trackEvent("CLICK_MAP");
		openSearchResultMap();
	}

	@Subscribe
	public void onReceive(ShowListEvent event) {
		trackEvent("CLICK_LIST");
		openSearchResultList();
	}

	/**
	 * Switching any base tab (recent, popular or people) clears the editor text.
	 */
	@Subscribe
	public void onReceive(ClickRecentTabEvent event) {
		mKeywordEditView.setKeyword("");
	}

	@Subscribe
	public void onReceive(ClickPopularTabEvent event) {
		mKeywordEditView.setKeyword("");
	}

	@Subscribe
	public void onReceive(ClickPeopleTabEvent event) {
		mKeywordEditView.setKeyword("");
	}

	/**
	 * A new search resets the filter, takes keyword and hint type from the event and sets request
	 * type 1, while the other fields carry over from the old model; clearing isChangedOnMap lets
	 * share show again.
	 */
	private void searchKeyword(SearchEvent event) {
		isChangedOnMap = false;
		mSearchResultModel = ImmutableSearchResultModel.builder()
				.from(mSearchResultModel)
				.filter(new SearchResultFilter())
				.keyword(event.getKeyword())
				.hintType(event.getType())
				.requestType(1)
				.build();
		mKeywordEditView.setKeyword(mSearchResultModel.getKeyword());
		// Read after the model is rebuilt, so an ENTER hint type from this event yields "enter"; a
		// null type is tracked as CLICK_SEARCH_ITEM, any other as CLICK_SEARCH_KEYWORD with
		// keyword and type.
		String searchType = getSearchType();
		if (searchType == null) {
			trackEvent("CLICK_SEARCH_ITEM");
		} else {
			Map<String, String> param = new HashMap<>();
			param.put("search_keyword", mSearchResultModel.getKeyword());
			param.put("search_type", searchType);
			trackEvent("CLICK_SEARCH_KEYWORD", param);
		}

		SearchBaseFragment baseFragment = (SearchBaseFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_BASE);
		// The keyword is added to the base page's recent history with this search's hint type, and
		// the page's onResume is called directly.
		if (baseFragment != null) {
			baseFragment.createSearchRecentKeywordHistory(new SearchKeyword(mSearchResultModel.getHintType(), mSearchResultModel.getKeyword()));
			baseFragment.onResume();
		} else {
			trackEvent("CLICK_SEARCH_ITEM");
		}

		openSearchResultList();
	}

	/**
	 * The null checks cover calls made while the views are unbound.
	 */
	public void hideKeywordEditViewButtons() {
		if (mKeywordEditView != null) {
			mKeywordEditView.hideButtons();
		}
	}

	public void setSearchResultListMode() {
		if (mKeywordEditView != null) {
			mKeywordEditView.setEditable(false);
			mKeywordEditView.setSearchResultListMode();
		}
	}

	public void setSearchResultMapMode() {
		if (mKeywordEditView != null) {
			mKeywordEditView.setEditable(false);
			mKeywordEditView.setSearchResultMapMode();
		}
	}

	/**
	 * A non-empty "mode" extra wins. Otherwise, with a base page, ENTER hint type gives "enter",
	 * tab 0 "suggested" and tab 1 "recent"; tab 2 or no base page gives null. Example: NONE hint
	 * type on tab 1 returns "recent".
	 */
	private String getSearchType() {
		if(StringUtil.isNotEmpty(searchType)) {
			return searchType;
		}
		SearchBaseFragment baseFragment = (SearchBaseFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_BASE);

		if (baseFragment != null) {
			if (mSearchResultModel.getHintType() == Constants.KeywordType.ENTER.getServerCode()) {
				return "enter";
			} else {
				int tab = baseFragment.getCurrentTab();
				if (tab == 0) {
					return "suggested";
				} else if (tab == 1) {
					return "recent";
				}
			}
		}
		return null;
	}
}
