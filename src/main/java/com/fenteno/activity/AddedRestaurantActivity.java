/*
 * Shows a paged list of the restaurants one user has added. Pages are read from the repository and
 * shown through an inner adapter that has a loading footer. onCreate resolves the user from the
 * "user_id" extra and finishes early when none is found. onContentChanged then wires the toolbar,
 * list, footer and scroll listener and loads the first page, and scrolling asks for further pages,
 * using the current item count as offset, until an empty page arrives. Results from the add and
 * detail screens, and clicks posted on the event bus, reload the list, remove a row or open other
 * screens.
 */
package com.fenteno.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.adapter.BaseRecyclerViewAdapter;
import com.fenteno.dto.User;
import com.fenteno.event.ClickAddRestaurantButtonEvent;
import com.fenteno.event.ClickFeedbackIncorrectEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.latest.features.report.ReportActivity;
import com.fenteno.latest.features.report.vo.ReportIncorrectInformation;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.recyclerview.LoadMoreRecyclerOnScrollListener;
import com.fenteno.widget.RequestMoreView;
import com.fenteno.widget.item.AddedRestaurantViewHolder;
import com.fenteno.widget.toolbar.CommonToolbar;
import com.fenteno.widget.viewholder.BasicViewHolder;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AddedRestaurantActivity extends BaseActivity {

	/**
	 * Builds the launch intent. onCreate reads the "user_id" extra back, and a missing or
	 * non-positive id makes the activity finish at once.
	 */
	public static Intent intent(Context context, long userId) {
		Intent intent = new Intent(context, AddedRestaurantActivity.class);
		intent.putExtra("user_id", userId);
		return intent;
	}

	@BindView(R.id.toolbar)
	CommonToolbar toolbar;
	@BindView(R.id.added_recycler)
	RecyclerView mRecyclerView;
	@BindView(R.id.empty_layout)
	ViewGroup mEmptyLayout;

	private User mUser;
	private AddedRecyclerAdapter mAdapter;
	private RequestMoreView mRequestMoreView;
	/**
	 * Whether another page may still be fetched. refresh sets it, and an empty page clears it,
	 * after which request only stops the footer's loading state.
	 */
	private boolean mHasMorePages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final long userId;
		if (getIntent() == null) {
			userId = 0;
		} else {
			userId = getIntent().getLongExtra("user_id", 0);
		}

		// Ids of zero or below skip the model-cache lookup. Finishing before setContentView means
		// onContentChanged does not run for this instance, so the adapter is never built and no
		// request is made.
		mUser = userId <= 0 ? null : getRepository().getModelCache().putUserModel(userId).getUser();
		if (mUser == null) {
			finish();
			return;
		}

		setContentView(R.layout.activity_added_restaurant);
	}

	@Override
	public void onContentChanged() {
		// super binds the ButterKnife fields, so toolbar and mRecyclerView are usable only after
		// this call.
		super.onContentChanged();

		toolbar.setOnBackClickListener(this::finish);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(RecyclerView.VERTICAL);

		LoadMoreRecyclerOnScrollListener loadMoreScrollerListener = new LoadMoreRecyclerOnScrollListener(layoutManager);
		// Each scroll signal asks for the next page with the loaded item count as offset, for
		// example 40 after two full pages of 20.
		loadMoreScrollerListener.observable().subscribe(view -> request(mAdapter.getItemListCount()));

		// The adapter and footer view are created once and reused if the content is set again.
		if (mAdapter == null) {
			this.mAdapter = new AddedRecyclerAdapter();
		}
		if (mRequestMoreView == null) {
			mRequestMoreView = new RequestMoreView(this);
		}
		mAdapter.addFooter(mRequestMoreView);

		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.addOnScrollListener(loadMoreScrollerListener);
		mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);

				// Converts the insets from dp to pixels for the current density: 20 dp on the
				// left, 8 dp on the right and 8 dp below each row.
				Resources resources = getResources();
				outRect.left = ScreenUtil.getPixelFromDip(resources, 20);
				outRect.right = ScreenUtil.getPixelFromDip(resources, 8);
				outRect.bottom = ScreenUtil.getPixelFromDip(resources, 8);
			}
		});

		// The first page is loaded only now, after the adapter is attached to the list.
		refresh();

	}

	@Override
	protected void onResume() {
		// super.onResume already reports the explicit or top-fragment screen, and this adds a
		// fixed screen name on top.
		super.onResume();

		trackScreen("PG_SIKCHU_LIST");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are acted on. Any other result just redraws the list and is not
		// passed to the base handler.
		switch (resultCode) {
			case RESULT_OK:
				switch (requestCode) {
					case Constants.RequestCode.ADD_RESTAURANT:
						refresh();
						break;
					case Constants.RequestCode.RESTAURANT_DETAIL:
						// The detail screen reports a cancelled registration through this extra.
						// The matching row is removed, and a list left empty is swapped for the
						// empty layout.
						boolean isCanceledRegisteringRestaurant = data.getBooleanExtra("CANCELED_REGISTERING", false);
						if (isCanceledRegisteringRestaurant) {
							long restaurantId = data.getLongExtra("restaurant_id", 0);
							mAdapter.removeItemViewRestaurantId(restaurantId);
						}
						if (mAdapter.isEmpty()) {
							mRecyclerView.setVisibility(View.GONE);
							mEmptyLayout.setVisibility(View.VISIBLE);

						}
						break;
					default:
						super.onActivityResult(requestCode, resultCode, data);
						break;
				}
				break;
			default:
				mAdapter.notifyDataSetChanged();
				break;
		}
	}

	@OnClick(R.id.add_restaurant_button)
	void addRestaurant() {
		trackEvent("CLICK_SIKCHU");

		startActivityForResult(AddRestaurantActivity.intent(this), Constants.RequestCode.ADD_RESTAURANT);
	}

	/**
	 * Bus events reach these handlers only while the activity is resumed, because BaseActivity
	 * registers in onResume and unregisters in onPause. A restaurant id of 0 is ignored.
	 */
	@Subscribe
	public void onReceive(ClickRestaurantEvent e) {

		long restaurantId = e.getRestaurantId();
		if (restaurantId == 0) {
			return;
		}

		Intent intent = RestaurantActivity.intent(this, restaurantId);
		startActivityForResult(intent, Constants.RequestCode.RESTAURANT_DETAIL);
	}

	@Subscribe
	public void onReceive(ClickAddRestaurantButtonEvent e) {
		trackEvent("CLICK_SIKCHU");
		long restaurantId = e.getRestaurantId();
		if (restaurantId == 0) {
			return;
		}

		Intent intent = AddRestaurantActivity.intent(this, restaurantId);
		startActivityForResult(intent, Constants.RequestCode.ADD_RESTAURANT);
	}

	/**
	 * Opens the report screen for the event's restaurant without waiting for a result.
	 */
	@Subscribe
	public void onReceive(ClickFeedbackIncorrectEvent e) {
		trackEvent("CLICK_CS_NOTIFICATION");
		ReportIncorrectInformation report = new ReportIncorrectInformation();
		report.setRestaurantId(e.getRestaurantId());

		startActivity(ReportActivity.intent(this, report));
	}

	public void refresh() {
		// refresh is public and may be called before onContentChanged has built the adapter, and
		// the null check makes such a call do nothing.
		if (mAdapter == null) {
			return;
		}

		mRecyclerView.setVisibility(View.VISIBLE);
		mEmptyLayout.setVisibility(View.GONE);
		mAdapter.clear();
		// Clearing the list and re-arming mHasMorePages restarts paging from offset 0.
		mHasMorePages = true;
		request(mAdapter.getItemListCount());
	}

	private void request(int currentItemCount) {
		if (!mHasMorePages) {
			mRequestMoreView.setLoading(false);
			return;
		}

		// Page size: each request asks for up to 20 restaurants, starting at currentItemCount.
		final int listSize = 20;
		mRequestMoreView.setLoading(true);
		// The call runs on the io scheduler and delivers on the main thread. BaseActivity keeps
		// the subscription and disposes it in onDestroy, so a late answer does not touch destroyed
		// views.
		addSubscription(getRepository().getAddedRestaurants(mUser, currentItemCount, listSize)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(restaurants -> {

							mRequestMoreView.setLoading(false);

							// An empty page ends paging, and if nothing was ever loaded the empty
							// layout replaces the list.
							if (ListUtil.isEmpty(restaurants)) {
								if (!mAdapter.hasItems()) {
									mRecyclerView.setVisibility(View.GONE);
									mEmptyLayout.setVisibility(View.VISIBLE);
								}
								mHasMorePages = false;
								mRecyclerView.removeView(mRequestMoreView);
								// The adapter is detached while the footer is removed and then
								// reattached, so the list rebuilds its rows from the footer-less
								// adapter before it scrolls to the last remaining position.
								mRecyclerView.setAdapter(null);
								mAdapter.removeFooter(mRequestMoreView);
								mRecyclerView.setAdapter(mAdapter);
								mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
							} else {
								mAdapter.addAll(restaurants);
							}

						},
						e -> StaticMethods.showError(this, e)));

	}

	/**
	 * Restaurant rows and footer views share one list, and view types of 3000 and above mark a
	 * footer.
	 */
	private class AddedRecyclerAdapter extends BaseRecyclerViewAdapter<RestaurantModel> {

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// For a footer, viewType minus 3000 is passed to getItem and the result is cast to the
			// footer View, so viewType 3000 gives getItem(0).
			if (viewType < 3000) {
				return AddedRestaurantViewHolder.create(AddedRestaurantActivity.this, parent);
			}

			//Footer View
			return new BasicViewHolder((View) getItem(viewType - 3000), true);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			if (isFooter(position)) {
				return;
			}

			AddedRestaurantViewHolder viewHolder = (AddedRestaurantViewHolder) holder;
			// Holders are recycled, so the upper boundary is set on every bind: hidden on the
			// first row and shown on all others.
			if (position == 0) viewHolder.hideUpperBound();
			else viewHolder.showUpperBound();

			viewHolder.bind((RestaurantModel) getItem(position));
		}

		/**
		 * Removes at most one row, the first whose id matches. An unknown id changes nothing.
		 */
		private void removeItemViewRestaurantId(long restaurantId) {
			RestaurantModel restaurantModel = findItemViewByRestaurantId(restaurantId);
			if (restaurantModel != null) {
				remove(restaurantModel);
			}
		}

		@Nullable
		private RestaurantModel findItemViewByRestaurantId(long restaurantId) {
			for (RestaurantModel model : getItemList()) {
				if (model.getID() == restaurantId) {
					return model;
				}
			}
			return null;
		}
	}
}
