/*
 * Shows reservation search results for one partner, date-time, party size and set of metro codes
 * as a two-column grid. The create factory packs those values into the arguments, and
 * onViewCreated unpacks them, builds the presenter and the Epoxy controller, wires the scroll
 * listeners and sends the first request. The presenter answers through onResponseResult or
 * onErrorResult. After a response, update copies the presenter's restaurant and metro lists and
 * the fragment's own query into the controller and rebuilds the models. Restaurant taps and
 * wannago toggles also go through the presenter, while a return from the restaurant screen or a
 * wannago response only rebuilds the models.
 */
package com.fenteno.latest.features.reservation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.LoginActivity;
import com.fenteno.latest.features.find.RestaurantListAnimator;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.model.ReservationMetroGroupModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ReservationEgmtResultFragment extends ReservationBaseEgmtFragment implements ReservationEgmtResultView {
	private static final String TAG = "ReservationEgmtResultFragment";

	private static final String EXTRA_DATETIME = "extra_datetime";
	private static final String EXTRA_COUNT = "extra_count";
	private static final String EXTRA_METRO_CODES = "extra_metro_codes";

	/**
	 * Every search parameter is stored in the arguments so that a recreated fragment gets the same
	 * query back. metroCodes is copied into an ArrayList because the Bundle stores integer lists
	 * only as that type, and a null list throws here.
	 */
	public static ReservationEgmtResultFragment create(int partnerId, DateTime dateTime, int count, List<Integer> metroCodes) {
		ReservationEgmtResultFragment f = new ReservationEgmtResultFragment();
		Bundle args = new Bundle();
		// This literal key must match the one read back in onViewCreated.
		args.putInt("reservation_partner_id", partnerId);
		args.putSerializable(EXTRA_DATETIME, dateTime);
		args.putInt(EXTRA_COUNT, count);
		args.putIntegerArrayList(EXTRA_METRO_CODES, new ArrayList<>(metroCodes));
		f.setArguments(args);
		return f;
	}

	private ReservationEgmtResultPresenter presenter;
	private ReservationEgmtResultEpoxyController controller;

	@BindView(R.id.recyclerView) RecyclerView recyclerView;
	@BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
	@BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;

	@BindView(R.id.tv_title) TextView tv_title;
	@BindView(R.id.v_toolbar) View v_toolbar;
	@BindView(R.id.v_line) View v_line;

	/**
	 * These query values come from the arguments. Without arguments, dateTime and metroCodes stay
	 * null, yet update and the title code call methods on them, so create must have been used.
	 */
	private int partnerId;
	private DateTime dateTime;
	private int count;
	private List<Integer> metroCodes;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_reservation_result, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The presenter is built first because the controller takes it as its callback; the cast
		// means only the Impl class fits here.
		presenter = new ReservationEgmtResultPresenterImpl(this, getRepository());
		controller = new ReservationEgmtResultEpoxyController(((ReservationEgmtResultPresenterImpl) presenter));

		// The title and divider start invisible; the scroll listener below fades them in.
		tv_title.setAlpha(0f);
		v_line.setAlpha(0f);

		Bundle args = getArguments();
		if (args != null) {
			partnerId = args.getInt("reservation_partner_id", 0);
			dateTime = (DateTime) args.getSerializable(EXTRA_DATETIME);
			count = args.getInt(EXTRA_COUNT, 0);
			metroCodes = args.getIntegerArrayList(EXTRA_METRO_CODES);

			// For a count of 1 the singular string is used; any other count, for example 4,
			// formats the plural string with that number.
			tv_title.setText(String.format("%s, %s", dateTime.toString(getDateTimeFormatter()), count == 1 ? getString(R.string.common_person) : getString(R.string.common_people, count)));

			// Each time the view is created, this search is handed to the presenter as history.
			presenter.saveHistory(dateTime, count);
		}

		recyclerView.setAdapter(controller.getAdapter());
		// Item spacing is delegated to the controller so that each model decides its own offsets.
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				controller.getItemOffsets(outRect, view, parent, state);
			}
		});
		recyclerView.setItemAnimator(new RestaurantListAnimator());

		int spanCount = 2;
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount, LinearLayoutManager.VERTICAL, false);
		// The controller decides how many of the 2 spans each model takes; the header model
		// returns 2 and so fills a whole row.
		layoutManager.setSpanSizeLookup(controller.getSpanSizeLookup());
		layoutManager.setInitialPrefetchItemCount(6);
		layoutManager.setRecycleChildrenOnDetach(true);
		recyclerView.setLayoutManager(layoutManager);

		// When the listener decides to load more, using the presenter it is given, the same query
		// is requested again.
		recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, () -> {
			request();
		}));

		recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// The cast works because GridLayoutManager is a subclass of LinearLayoutManager.
				LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
				if (layoutManager1 == null) {
					return;
				}

				// Fade the toolbar title and line in as the header scrolls out of view
				if (layoutManager1.findFirstVisibleItemPosition() == 0) {
					View child = layoutManager1.getChildAt(0);
					float height = v_toolbar.getHeight();
					// The alpha is the header's scrolled-off distance over the toolbar height,
					// clamped to 0..1. With a height of 100, a top of -40 gives 0.4, a top of -150
					// gives 1, and a positive top gives 0.
					float scaleAlpha = Math.max(Math.min((child.getTop() * -1f) / height, 1f), 0f);
					tv_title.setAlpha(scaleAlpha);
					v_line.setAlpha(scaleAlpha);
				} else {
					tv_title.setAlpha(1f);
					v_line.setAlpha(1f);
				}
			}
		});

		// The spinner turns on before the first request and stays on until onResponseResult or
		// onErrorResult turns it off.
		pullToRefreshView.setOnRefreshListener(this::refreshResult);
		pullToRefreshView.setRefreshing(true);
		request();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		trackScreen("PG_RESERVATION_SEARCH_RESULT");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A return from the restaurant screen rebuilds the models from data the controller already
		// holds, without refetching, and resultCode is ignored. Other codes go to the parent.
		switch (requestCode) {
			case Constants.RequestCode.RESTAURANT_DETAIL:
				requestModelBuild();
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	@Override
	public void onResponseResult() {
		// The spinner is turned off before update, so the controller receives refreshing false.
		pullToRefreshView.setRefreshing(false);
		update();
	}

	@Override
	public void onErrorResult() {
		// An error only stops the spinner; the list keeps its previous contents.
		pullToRefreshView.setRefreshing(false);
	}

	@Override
	public void onClickedRestaurant(RestaurantModel model, int position) {
		// The current query is saved through the presenter before the tracking event and the
		// navigation.
		presenter.saveResult(dateTime, count);

		Map<String, String> args = new HashMap<>();
		args.put("time", DateTimeUtil.getFromDateTime(dateTime, 2));
		args.put("party_size", String.valueOf(count));
		args.put("metro_code", String.valueOf(model.getRestaurant().getMetro_code()));
		args.put("restaurant_uuid", String.valueOf(model.getID()));
		args.put("position", String.valueOf(position));
		trackEvent("CLICK_RESTAURANT", args);

		// Starting for a result with RESTAURANT_DETAIL makes onActivityResult rebuild the list on
		// return.
		startActivityForResult(RestaurantActivity.intent(getContext(), model.getID(), 1), Constants.RequestCode.RESTAURANT_DETAIL);
	}

	@Override
	public void onClickedWannago(RestaurantModel restaurantModel) {
		LogUtil.d(TAG, "++ onClickedWannago: ");

		final Context context = getContext();
		// The context is null when the fragment is detached; then nothing happens.
		if (context == null) {
			LogUtil.w(TAG, "\t>> getContext() may not be null");
			return;
		}

		// A logged-out user is sent to login and no toggle is requested.
		if (getSessionManager().isLoggedOut()) {
			startActivity(LoginActivity.create(context));
			return;
		}

		if (restaurantModel != null) {
			// The event name reflects the state before the toggle: a restaurant already marked
			// sends the OFF event.
			trackEvent(restaurantModel.hasMyWannaGo() ? "CLICK_WANNAGO_OFF" : "CLICK_WANNAGO_ON");
			presenter.requestWannago(restaurantModel);
		}
	}

	@Override
	public void onResponseWannago() {
		requestModelBuild();
	}

	@OnClick(R.id.iv_back) void onBack() {
		requestClose();
	}

	@OnClick(R.id.iv_scroll_top) void onScrollTopClicked() {
		recyclerView.scrollToPosition(0);
		// The button is hidden at once rather than waiting for the scroll listener.
		iv_scroll_top.setVisibility(View.GONE);
	}

	private void request() {
		presenter.requestResult(partnerId, dateTime, count, metroCodes);
	}

	/**
	 * The presenter is cleared, update empties the list, and then the query is sent again.
	 */
	private void refreshResult() {
		presenter.clear();
		update();
		request();
	}

	private void requestModelBuild() {
		controller.requestModelBuild();
	}

	private void update() {
		// Results that arrive after detachment are dropped.
		if (getContext() == null) {
			return;
		}

		controller.setDateTimeText(dateTime.toString(getDateTimeFormatter()));
		controller.setCount(count);

		controller.setRestaurantModels(presenter.getRestaurantModels());
		controller.setMetroGroupModels(createSelectedMetroModels());

		// The controller mirrors whatever the spinner currently shows.
		controller.setRefreshing(pullToRefreshView.isRefreshing());
		controller.setHasMore(presenter.hasMore());
		controller.requestModelBuild();
	}

	/**
	 * Only groups whose value is 1 or 2 are kept, and each is cut down to the items matching
	 * metroCodes. Groups with no match are dropped, and the rest are sorted by value. For example,
	 * metroCodes [5] with group 2 holding items 5 and 7 and group 1 holding item 8 gives just
	 * group 2 with item 5. The result is empty if either input list is empty.
	 */
	private List<ReservationMetroGroupModel> createSelectedMetroModels() {
		final List<ReservationMetroGroupModel> list = new ArrayList<>();

		if (ListUtil.isNotEmpty(metroCodes) && ListUtil.isNotEmpty(presenter.getMetroGroupModels())) {
			for (ReservationMetroGroupModel metroGroupModel : presenter.getMetroGroupModels()) {
				switch (metroGroupModel.getValue()) {
					case 1:
					case 2:
						final List<ReservationMetroGroupModel.Item> selectedMetro = findSelectedMetro(metroGroupModel);
						ReservationMetroGroupModel result = null;
						if (ListUtil.isNotEmpty(selectedMetro)) {
							result = new ReservationMetroGroupModel(metroGroupModel.getValue());
							result.setItems(selectedMetro);
						}

						if (result != null) {
							list.add(result);
						}
						break;
				}
			}
		}

		// 정렬
		if (ListUtil.isNotEmpty(list)) {
			// The comparator sorts ascending by group value; subtraction is safe here because only
			// 1 and 2 reach the list.
			Collections.sort(list, (o1, o2) -> o1.getValue() - o2.getValue());
		}

		return list;
	}

	/**
	 * Items keep their order within the group, and metroCodes is scanned once for each item.
	 */
	private List<ReservationMetroGroupModel.Item> findSelectedMetro(ReservationMetroGroupModel metroGroupModel) {
		final List<ReservationMetroGroupModel.Item> result = new ArrayList<>();
		final List<ReservationMetroGroupModel.Item> items = metroGroupModel.getItems();
		for (ReservationMetroGroupModel.Item item : items) {
			if (metroCodes.contains(item.getValue())) {
				result.add(item);
			}
		}
		return result;
	}
}
