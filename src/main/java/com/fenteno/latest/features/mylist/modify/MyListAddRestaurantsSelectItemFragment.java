/*
 * Shows a paged, pull-to-refresh list of restaurants loaded either from a top list or from a
 * user's list, lets the user select and unselect restaurants, and sends the chosen IDs to the
 * hosting activity. onCreate builds the presenter and the Epoxy controller. onViewCreated checks
 * the mode and link key from the arguments, sets up the RecyclerView and asks for the first page.
 * The presenter reports back through update and onResponse, and taps on rows arrive through
 * onClickedItem and onSelectItem. The selected IDs are kept in one set that these callbacks share,
 * and the done button is enabled only while that set is non-empty.
 */
package com.fenteno.latest.features.mylist.modify;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ArrayUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyListAddRestaurantsSelectItemFragment extends BaseFragment implements MyListAddRestaurantsConstants, MyListAddRestaurantsSelectItemView, MyListAddRestaurantsSelectItemEpoxyListener {
    private static final String TAG = "MyListAddRestaurantsSelectItemFragment";

    /**
     * The hosting activity implements this interface. onAttach picks it up only if the context
     * implements it, otherwise every cancel, complete and error report is dropped.
     */
    public interface Listener {
        void onCancelSelectItems();
        void onCompleteSelectItems(long[] selected);
        void onErrorSelectItems(Throwable error);
    }

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;
    @BindView(R.id.tv_done) TextView tv_done;

    /**
     * Null while the fragment is detached, so every call site checks it before use.
     */
    private Listener listener;
    private MyListAddRestaurantsSelectItemEpoxyController controller;
    private MyListAddRestaurantsSelectItemPresenter presenter;

    /**
     * Read from the arguments in onViewCreated and used by request() to choose which presenter
     * call to make.
     */
    private int mode;
    private String linkKey;

    /**
     * IDs toggled by onSelectItem. refreshList does not clear the set, so selections stay in place
     * across a reload.
     */
    private Set<Long> selectedItems;
    /**
     * Set by the first update that has items so the layout animation plays once; refreshList
     * clears it so the animation plays again after a reload.
     */
    private boolean isBeenUpdate = false;

    /**
     * Stores mode and link key under the same argument keys that onViewCreated reads back.
     */
    public static BaseFragment create(int mode, String linkKey) {
        BaseFragment fragment = new MyListAddRestaurantsSelectItemFragment();

        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putString("link_key", linkKey);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof Listener) {
            listener = (Listener)context;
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

        // Created in onCreate, before any view exists, because onViewCreated reads it to set the
        // done button.
        selectedItems = new HashSet<>();

        presenter = new MyListAddRestaurantsSelectItemPresenter(getRepository(), this);
        controller = new MyListAddRestaurantsSelectItemEpoxyController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_list_add_restaurants_select_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");

            if(listener != null) {
                listener.onCancelSelectItems();
            }
        });

        // The done button starts disabled unless the set already holds selections from an earlier
        // view of this same fragment.
        tv_done.setEnabled(!selectedItems.isEmpty());

        // Without arguments the host gets an error and the list is never set up or requested.
        if(getArguments() == null) {
            if(listener != null) {
                listener.onErrorSelectItems(new NullPointerException("getArguments() may not be null"));
            }
            return;
        }

        // A missing mode gives the default 0, which falls into the invalid branch below.
        mode = getArguments().getInt("mode", 0);

        // 1: top list, 2: my list
        switch(mode) {
            case 1:
            case 2:
                break;
            default:
                if(listener != null) {
                    listener.onErrorSelectItems(new NullPointerException("invalid mode : " + mode));
                }
                return;
        }

        linkKey = getArguments().getString("link_key");

        if(linkKey == null) {
            if(listener != null) {
                listener.onErrorSelectItems(new NullPointerException("linkKey may not be null"));
            }
            return;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Later pages are fetched through the same request() used for the first load, so they
        // follow the current mode and link key.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(
            presenter, () -> request()
        ));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        recyclerView.setAdapter(controller.getAdapter());

        pullToRefreshView.setEnabled(true);
        // A pull-to-refresh empties the list and fetches it again through refreshList.
        pullToRefreshView.setOnRefreshListener(() -> refreshList());

        // Runs only once mode and link key have passed their checks, which request() relies on.
        request();
    }

    @Override
    public void onResume() {
        super.onResume();

        trackScreen("PG_MYLIST_RESTAURANT_SELECTOR");
    }

    @OnClick(R.id.iv_scroll_top)
    void onClickedScrollTop() {
        recyclerView.scrollToPosition(0);
        // Hides the button right away instead of waiting for the scroll listener.
        iv_scroll_top.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_done)
    void onClickedDone() {
        trackEvent("CLICK_COMPLETE");

        // With no host, the tap is logged and ignored.
        if(listener == null) {
            LogUtil.w(TAG, "++ onScrollTopClicked. listener may not be null");
            return;
        }

        // Loops over the loaded items rather than the set, so the IDs come out in list order and
        // only IDs still present in the list are sent. For example, a set of {7, 3} with items [3,
        // 5, 7] gives [3, 7].
        List<Long> selected = new ArrayList<>();
        for(RestaurantModel m : presenter.getItems()) {
            if(selectedItems.contains(m.getID())) {
                selected.add(m.getID());
            }
        }

        // This branch is reached only when none of the selected IDs are among the currently loaded
        // items.
        if(selected.isEmpty()) {
            listener.onErrorSelectItems(new NullPointerException("select restaurant may not be null"));
        }
        else {
            listener.onCompleteSelectItems(ArrayUtil.longArray(selected, Long::longValue));
        }
    }

    //****************************************************************************************************
    // MyListAddRestaurantsSelectItemView Implements
    //****************************************************************************************************
    @Override
    public void onResponse(Throwable t) {
        // The refresh spinner stops on success and on failure; on failure the user also sees a
        // toast and the error is logged.
        pullToRefreshView.setRefreshing(false);
        if(t != null) {
            Toast.makeText(getContext(), R.string.common_error, Toast.LENGTH_SHORT).show();

            LogUtil.w(TAG, "++ onResponse: " + t.toString());
        }
    }

    @Override
    public void update() {
        // Copies the refreshing state, the has-more flag and the items from the presenter to the
        // controller, then rebuilds the models.
        controller.setRefreshing(pullToRefreshView.isRefreshing());
        controller.setHasMore(presenter.hasMore());
        controller.setItems(presenter.getItems());
        controller.requestModelBuild();

        // The layout animation plays only for the first update with items after the fragment is
        // created or refreshed.
        if(!isBeenUpdate && !ListUtil.isEmpty(presenter.getItems())) {
            isBeenUpdate = true;
            recyclerView.scheduleLayoutAnimation();
        }
    }

    @Override
    public void onClickedItem(int position) {
        // Only the controller's expanded position changes, and the models are rebuilt to show it.
        controller.setExpandedPosition(position);
        controller.requestModelBuild();
    }

    @Override
    public void onSelectItem(long id) {
        // Toggles membership: an ID already in the set is removed and any other ID is added, and
        // the selected flag records the new state for the analytics event.
        boolean selected = false;
        if (isSelectedItem(id)) {
            selectedItems.remove(id);
            selected = false;
        } else {
            selectedItems.add(id);
            selected = true;
        }

        trackEvent(selected ? "CLICK_SELECT" : "CLICK_UNSELECT", AnalyticsParamBuilder.create()
                .put("restaurant_uuid", String.valueOf(id)).get());

        // Keeps the done button enabled only while at least one restaurant is selected.
        tv_done.setEnabled(!selectedItems.isEmpty());

        controller.updateSelect();
    }

    @Override
    public boolean isSelectedItem(long id) {
        return selectedItems.contains(id);
    }

    private void request() {
        // mode 1 loads the top list and mode 2 the user's list, both keyed by linkKey; any other
        // value is reported to the host as an error.
        switch (mode) {
            case 1:
                presenter.requestTopList(linkKey);
                break;
            case 2:
                presenter.requestMyList(linkKey);
                break;
            default:
                if(listener != null) {
                    listener.onErrorSelectItems(new NullPointerException("invalid mode : " + mode));
                }
                break;
        }
    }

    private void refreshList() {
        // Clearing the presenter and calling update empties the visible list at once, before the
        // new request starts.
        presenter.clear();

        update();

        controller.setExpandedPosition(0);
        isBeenUpdate = false;

        // The new request is sent 500 ms later on the RecyclerView's handler, not right away.
        recyclerView.postDelayed(() -> request(), 500L);
    }
}
