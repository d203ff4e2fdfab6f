/*
 * Shows restaurant search results for one keyword and lets the user toggle each restaurant's
 * affiliation with the list identified by linkKey. The fragment reads linkKey, keyword and mode
 * from its arguments and starts a request through the presenter once the view exists. The
 * presenter calls back update, onResponse and onResponseUpdateAffiliation. update pushes the
 * presenter's items, refresh state and hasMore into the Epoxy controller and rebuilds its models.
 * Row taps arrive through the listener interface the fragment implements, and empty results,
 * errors, cancels and list updates go up to the host when it implements Listener.
 */
package com.fenteno.latest.features.mylist.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.HashSet;
import java.util.Set;

public class MyListSearchRestaurantsResultFragment extends BaseFragment
    implements MyListSearchRestaurantsResultView,
    MyListSearchRestaurantsResultEpoxyListener {

  private static final String TAG = MyListSearchRestaurantsResultFragment.class.getSimpleName();

  /**
   * Implemented by the host. onAttach keeps it only when the context implements it, so every call
   * site null-checks it.
   */
  public interface Listener {

    void onClickedKeyword(String keyword);

    void onUpdateMyList(String linkKey);

    void onEmptyResult(String keyword);

    void onErrorResult(Throwable e);

    void onCancelResult();
  }

  private Listener listener;

  private MyListSearchRestaurantsResultEpoxyController controller;
  private MyListSearchRestaurantsResultPresenter presenter;

  @BindView(R.id.toolbar)
  CommonToolbar toolbar;

  @BindView(R.id.pullToRefreshView)
  PullToRefreshLayout pullToRefreshView;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.iv_scroll_top)
  ImageView iv_scroll_top;

  private String linkKey;
  private String keyword;
  private int type;
  /**
   * Restaurants whose affiliation update has been sent but not yet answered. A second tap on one
   * of them is ignored until onResponseUpdateAffiliation removes it, and membership relies on
   * RestaurantModel's equals and hashCode.
   */
  private Set<RestaurantModel> affiliationAnimationStatus;

  /**
   * Set after the first non-empty update so the layout animation plays once per load. refreshList
   * clears it so the animation replays.
   */
  private boolean isBeenUpdate = false;

  /**
   * Arguments survive fragment recreation, and onCreate reads them back under the same keys.
   */
  public static BaseFragment create(String linkKey, String keyword, int mode) {
    BaseFragment fragment = new MyListSearchRestaurantsResultFragment();

    Bundle args = new Bundle();
    args.putString("link_key", linkKey);
    args.putString("keyword", keyword);
    args.putInt("mode", mode);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof Listener) {
      listener = (Listener) context;
    }
  }

  @Override
  public void onDetach() {
    listener = null;
    super.onDetach();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    controller = new MyListSearchRestaurantsResultEpoxyController(this);
    presenter = new MyListSearchRestaurantsResultPresenter(getRepository(), this);

    affiliationAnimationStatus = new HashSet<>();

    if (getArguments() != null) {
      linkKey = getArguments().getString("link_key");
      keyword = getArguments().getString("keyword");
      // Falls back to the ENTER server code only when no mode key is stored.
      type = getArguments().getInt("mode", Constants.KeywordType.ENTER.getServerCode());
    }
  }

  @Override
  public void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_my_list_search_restaurants_result, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Without linkKey or keyword nothing is wired up or requested. The host gets an error instead
    // and the view stays empty.
    if (linkKey == null) {
      if (listener != null) {
        listener.onErrorResult(new NullPointerException("linkKey may not be null"));
      }
      return;
    }

    if (keyword == null) {
      if (listener != null) {
        listener.onErrorResult(new NullPointerException("keyword may not be null"));
      }
      return;
    }

    Context context = view.getContext();

    toolbar.setTitle(keyword);
    toolbar.setOnBackClickListener(() -> {
      trackEvent("CLICK_BACK");
      if (listener != null) {
        listener.onCancelResult();
      }
    });
    toolbar.setOnTitleClickListener(() -> {
      if (listener != null) {
        listener.onClickedKeyword(keyword);
      }
    });

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, this::request));
    recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
    recyclerView.setAdapter(controller.getAdapter());

    // The spinner is turned on before the first request, so update treats an empty item list as
    // still loading rather than as an empty result.
    pullToRefreshView.setRefreshing(true);
    pullToRefreshView.setOnRefreshListener(this::refreshList);
    request();
  }

  @OnClick(R.id.iv_scroll_top)
  void onClickedScrollTop() {
    recyclerView.scrollToPosition(0);
    iv_scroll_top.setVisibility(View.GONE);
  }

  @Override
  public void onResponse(Throwable e) {
    // Every response, success or failure, ends the refresh state. Errors are shown only while the
    // fragment still has a context.
    pullToRefreshView.setRefreshing(false);

    if (e == null) {
      return;
    }

    if (getContext() != null) {
      StaticMethods.showError(getContext(), e);
    }
  }

  @Override
  public void update() {
    // An empty list is reported to the host only when not refreshing. While the spinner is on, as
    // right after refreshList clears the presenter, the empty list is rendered with the refreshing
    // flag instead.
    if (!pullToRefreshView.isRefreshing() && ListUtil.isEmpty(presenter.getItems())) {
      if (listener != null) {
        listener.onEmptyResult(keyword);
      }
      return;
    }

    controller.setRefreshing(pullToRefreshView.isRefreshing());
    controller.setHasMore(presenter.hasMore());

    controller.setItems(presenter.getItems());

    controller.requestModelBuild();

    if (!isBeenUpdate && !ListUtil.isEmpty(presenter.getItems())) {
      isBeenUpdate = true;
      recyclerView.scheduleLayoutAnimation();
    }
  }

  @Override
  public void onResponseUpdateAffiliation(RestaurantModel restaurant, Throwable e) {
    LogUtil.d(TAG, "++ onResponseUpdateAffiliation: ");
    // Removed before the context check, so the row becomes tappable again even if the fragment has
    // detached.
    affiliationAnimationStatus.remove(restaurant);

    Context context = getContext();
    if (context == null) {
      LogUtil.w(TAG, "\t>> context must not be null");
      return;
    }

    if (e == null) {
      if (listener != null) {
        listener.onUpdateMyList(linkKey);
      }
      // Plays the confirmation on the affected row. The broadcast then tells other screens that
      // profile data changed.
      controller.animateAffiliation(restaurant);

      //notify data changed.
      LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
    } else {
      StaticMethods.showError(context, e);
    }
  }

  @Override
  public boolean isAffiliation(RestaurantModel restaurant) {
    return presenter.getAffiliations().contains(restaurant);
  }

  @Override
  public void onClickedItem(int position) {
    controller.setExpandedPosition(position);
    controller.requestModelBuild();
  }

  @Override
  public void onClickedUpdateAffiliation(RestaurantModel item, int position) {
    if (affiliationAnimationStatus.contains(item)) {
      LogUtil.d(TAG, "++ onClickedUpdateAffiliation: already contains model : " + item);
      return;
    }

    // The event name reflects the state before the toggle: an already affiliated restaurant yields
    // CLICK_UNSELECT.
    trackEvent(presenter.getAffiliations().contains(item) ? "CLICK_UNSELECT" : "CLICK_SELECT",
        AnalyticsParamBuilder.create()
            .put("restaurant_uuid", String.valueOf(item.getID()))
            .get());

    boolean requested =
        presenter.requestUpdateAffiliation(linkKey, item);

    // Only a request the presenter actually sent locks the row. If it returned false, the user can
    // tap again immediately.
    if (requested) {
      affiliationAnimationStatus.add(item);
    }
  }

  private void request() {
    presenter.request(linkKey, keyword, type);
  }

  private void refreshList() {
    // Clearing and then calling update while the spinner is on shows an empty list without
    // reporting an empty result.
    presenter.clear();
    update();
    controller.setExpandedPosition(0);

    isBeenUpdate = false;
    // The new request goes out 500 ms later through the RecyclerView's message queue rather than
    // immediately.
    recyclerView.postDelayed(this::request, 500L);
  }
}
