/*
 * Lets the user pick a restaurant, either from places near the current location or from a keyword
 * search, and reports the pick to the host activity through Listener. Two RequestHandler
 * implementations supply pages of SuggestedRestaurant. A CurrentLocationDetectedEvent with a
 * location installs the location handler, and typing installs the keyword handler, so infinite
 * scroll asks the same source for the next page. Typing is debounced by a 400 ms timer held in
 * disposable, and stale keyword replies are dropped by a sequence number. Tapping a row, or coming
 * back from the add-restaurant screen, caches a RestaurantModel and calls onNext.
 */
package com.fenteno.latest.features.engagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.AddRestaurantActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.dto.SuggestedRestaurant;
import com.fenteno.event.CurrentLocationDetectedEvent;
import com.fenteno.event.LocationServiceStateDetectedEvent;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.recyclerview.LoadMoreRecyclerOnScrollListener;
import com.fenteno.widget.item.RestaurantSelectorItemViewHolder;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.PopupToolbar;
import com.fenteno.widget.viewholder.LoadMoreViewHolder;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EgmtNavSelectRestaurantFragment extends BaseFragment {
    private static final String TAG = EgmtNavSelectRestaurantFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    PopupToolbar toolbar;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.ib_keyword_clear)
    ImageButton ib_keyword_clear;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vg_location_not_found)
    View vg_location_not_found;
    @BindView(R.id.tv_explanation)
    TextView tv_explanation;
    @BindView(R.id.btn_use_location_service)
    Button btn_use_location_service;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Set just before onNext, either from a tapped row or from a restaurant added in
     * AddRestaurantActivity; onNext reads its ID.
     */
    private RestaurantModel restaurantModel;
    /**
     * Created once in onCreate, so loaded rows outlive view recreation; onViewCreated reattaches
     * this same adapter.
     */
    private RestaurantAdapter adapter;
    /**
     * Set only when the host context implements Listener; otherwise selections go nowhere.
     */
    private Listener listener;
    /**
     * Pending 400 ms keyword debounce timer; replaced on every keystroke and disposed in
     * onDestroyView.
     */
    private Disposable disposable;
    /**
     * Returns one page of suggestions starting at offset, where offset is the number of restaurant
     * rows already shown.
     */
    private interface RequestHandler {
        Observable<List<SuggestedRestaurant>> request(int offset);
    }
    /**
     * Source of the current list and its next pages; null after onViewCreated and onDestroyView
     * until a search, a location result or the load-more listener sets it.
     */
    private RequestHandler requestHandler;
    /**
     * latestLocation and latestRequestHandlerName outlive requestHandler being cleared, so the
     * load-more listener can rebuild the same kind of handler.
     */
    private Location latestLocation;
    private String latestRequestHandlerName;
    /**
     * Picks the analytics event a row tap sends: true after a keyword search, false after a
     * location result.
     */
    private boolean mIsSearchItem;

    public interface Listener {
        void onSelectRestaurant(long restaurantId);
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

        adapter = new RestaurantAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_egmt_nav_select_restaurant, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // A missing or zero titleResId leaves the toolbar title unchanged.
            final int titleResId = getArguments().getInt("titleResId", 0);
            if(titleResId != 0)
                toolbar.setTitle(titleResId);
        }
        toolbar.setOnRightClickListener(() -> requireActivity().onBackPressed());
        // Cleared for the new view; the load-more listener rebuilds it from
        // latestRequestHandlerName when first needed.
        requestHandler = null;

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        final LoadMoreRecyclerOnScrollListener loadMoreListener = new LoadMoreRecyclerOnScrollListener(layoutManager);
        // Fires as scrolling nears the end of the list; each firing asks requestHandler for the
        // page after the rows already loaded.
        loadMoreListener.observable().subscribe(dy -> {
            // The footer spinner is turned on only when at least one restaurant row exists.
            if (adapter.getSuggestRestaurantsSize() > 0) {
                adapter.getLoadMoreViewHolder().getLoadMoreView().setLoading(true);
            }

            /* Restore the latest requestHandler */
            {
                if (requestHandler == null) {
                    // The location handler is rebuilt only if location was the last source and a
                    // location is known; otherwise the keyword handler is used, and it reads
                    // et_keyword's current text.
                    if (LocationRequestHandler.class.getSimpleName().equals(latestRequestHandlerName) && latestLocation != null ) {
                        requestHandler = new LocationRequestHandler(getRepository(), latestLocation);
                    } else {
                        requestHandler = new KeywordRequestHandler(getRepository(), et_keyword);
                    }
                }
            }

            // Offset is the restaurant row count; with 20 rows loaded this asks for the page
            // starting at 20.
            requestHandler.request(adapter.getSuggestRestaurantsSize())
                    .subscribe(suggestedRestaurants -> {
                        adapter.getLoadMoreViewHolder().getLoadMoreView().setLoading(false);
                        addAll(suggestedRestaurants);
                    }, throwable -> {
                        // The footer holder exists only once RecyclerView has created the footer
                        // row, hence the null check.
                        if (adapter.getLoadMoreViewHolder() != null)
                            adapter.getLoadMoreViewHolder().getLoadMoreView().setLoading(false);
                        if (getContext() != null)
                            StaticMethods.showError(getContext(), throwable);
                    });
        });

        recyclerView.addOnScrollListener(loadMoreListener);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state hides the keyboard.
                hideKeyboard();
            }
        });
        recyclerView.setAdapter(adapter);

        et_keyword.addTextChangedListener(textWatcher);

        pullToRefreshView.setOnRefreshListener(() -> {
            refresh();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen("PG_ENGAGEMENT_RESTAURANT_SELECTOR");
    }

    @Override
    public void onDestroyView() {
        // Stops a pending debounced search so onRequestForKeyword does not run after the views are
        // gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        requestHandler = null;
        hideKeyboard();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            hideKeyboard();
        } else {
            showKeyboard();
        }
    }

    @Override
    protected void refreshContents() {
        // An empty keyword reloads the location-based list; otherwise the typed keyword is
        // searched again.
        if (StringUtil.isEmpty(et_keyword.getText())) {
            hideAllView();
            requestCurrentLocation(false);
        }
        else
            requestForKeyword(et_keyword.getText().toString());
    }

    @Override
    protected void reloadContents() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == Constants.RequestCode.MANUAL_ADD_RESTAURANT){
            if (data != null && resultCode == Activity.RESULT_OK) {
                // A missing extra yields -1, which is still passed to the model cache.
                final long restaurantId = data.getLongExtra("restaurant_id", -1);

                restaurantModel =  getRepository().getModelCache().putRestaurantModel(restaurantId);
                onNext();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.ib_keyword_clear)
    public void clearKeyword() {
        // Detaching the watcher while clearing keeps setText from starting a keyword search for
        // the empty string; the location list is requested instead.
        et_keyword.removeTextChangedListener(textWatcher);
        et_keyword.setText("");
        et_keyword.addTextChangedListener(textWatcher);

        hideAllView();
        requestCurrentLocation(false);
    }

    @OnClick(R.id.btn_add_restaurant)
    public void addRestaurant() {
        LogUtil.d(TAG, "++ addRestaurant: ");
        if (getContext() == null) {
            LogUtil.w(TAG, "\t>> getContext() may not be null");
            return;
        }

        // Logged-out users are sent to login; logged-in users open the add screen with the current
        // keyword, and the result returns through onActivityResult under MANUAL_ADD_RESTAURANT.
        if (!getSessionManager().isLoggedIn()) {
            startActivity(LoginActivity.create(getContext()));
        } else {
            getAnalyticsHelper().trackEvent("CLICK_REGISTER");
            startActivityForResult(AddRestaurantActivity.intent(getContext(), et_keyword.getText()), Constants.RequestCode.MANUAL_ADD_RESTAURANT);
        }
    }

    private void onNext() {
        if (listener != null) {
            listener.onSelectRestaurant(restaurantModel.getID());
        }
    }

    public void hideKeyboard() {
        StaticMethods.hideKeyboard(getContext(), et_keyword);
    }

    public void showKeyboard() {
        StaticMethods.showKeyboard(getContext(), et_keyword);
    }

    /* Widget Listeners */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text changes while the fragment is hidden or not resumed start no search.
            if (!isVisible() || !isResumed())
                return;

            requestForKeyword(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Clears the list and sets up the UI at once, then waits 400 ms before querying; each call
     * cancels the previous timer, so typing "p", "pi", "piz" within 400 ms sends one request. The
     * keyword argument only sets the clear button's visibility; the handler reads et_keyword
     * itself.
     */
    private void requestForKeyword(final String keyword) {
        adapter.clear();
        tv_empty.setVisibility(View.GONE);
        if(StringUtil.isEmpty(keyword)) {
            ib_keyword_clear.setVisibility(View.INVISIBLE);
        } else {
            ib_keyword_clear.setVisibility(View.VISIBLE);
        }
        // Analysis
        mIsSearchItem = true;
        recyclerView.setVisibility(View.VISIBLE);
        vg_location_not_found.setVisibility(View.GONE);

        // An existing keyword handler is kept so its sequence counter keeps rising across
        // searches.
        if (!(requestHandler instanceof KeywordRequestHandler)) {
            requestHandler = new KeywordRequestHandler(getRepository(), et_keyword);
            latestRequestHandlerName = KeywordRequestHandler.class.getSimpleName();
        }

        pullToRefreshView.setRefreshing(true);
        if(adapter.getLoadMoreViewHolder() != null)
            adapter.getLoadMoreViewHolder().getLoadMoreView().setLoading(false);

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        disposable = Observable.timer(400, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> onRequestForKeyword());
    }

    private void onRequestForKeyword() {
        // Offset 0 marks a new search, which advances the keyword handler's sequence.
        requestHandler.request(0).subscribe(suggestedRestaurants -> {
            pullToRefreshView.setRefreshing(false);

            // A null result only stops the refresh indicator; an empty list shows tv_empty instead
            // of rows.
            if (suggestedRestaurants == null) {
            } else if (ListUtil.isEmpty(suggestedRestaurants)) {
                tv_empty.setVisibility(View.VISIBLE);
            } else {
                tv_empty.setVisibility(View.GONE);
                addAll(suggestedRestaurants);
            }
        }, t -> LogUtil.e(t));
    }

    /**
     * Reads the EditText at request time rather than holding a fixed keyword, so each page uses
     * the text shown then.
     */
    private static class KeywordRequestHandler implements RequestHandler {
        private final Repository mRepository;
        private final EditText mEditText;
        /**
         * Tag sent with each request and echoed in the result's seq, used to tell the newest
         * search's replies from older ones.
         */
        private int mSequence;

        private KeywordRequestHandler(Repository repository, EditText editText) {
            mRepository = repository;
            mEditText = editText;
            mSequence = 0;
        }

        @Override
        public Observable<List<SuggestedRestaurant>> request(int offset) {
            final CharSequence charSequence = mEditText.getText();

            // Only a first page advances the sequence; later pages reuse it, so they are accepted
            // while they belong to the latest search.
            if(offset == 0) {
                mSequence++;
            }

            return mRepository.getSuggestedRestaurants(offset, charSequence.toString(), mSequence)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .map(restaurantsResult -> {
                        // A reply whose seq differs from the current counter belongs to an older
                        // search and becomes an empty list; with "pi" sent as seq 1 and "piz" as
                        // seq 2, a late "pi" reply is discarded.
                        if (mSequence != restaurantsResult.getSeq()) {
                            return new ArrayList<>();
                        }

                        return restaurantsResult.getSearch_result();
                    });
        }
    }

    private static class LocationRequestHandler implements RequestHandler {
        private final Repository mRepository;
        private final Location mLocation;

        private LocationRequestHandler(Repository repository, Location location) {
            mRepository = repository;
            mLocation = location;
        }

        @Override
        public Observable<List<SuggestedRestaurant>> request(int offset) {
            // With no location this emits one empty list and completes, without calling the
            // repository.
            if (mLocation == null) {
                return Observable.create(emitter -> {
                    emitter.onNext(new ArrayList<>());
                    emitter.onComplete();
                });
            }

            // Results are delivered on the Android main thread because subscribers update views.
            return mRepository.getSuggestedRestaurants(offset, mLocation)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        }
    }

    private void showLocationNotFoundView() {
        pullToRefreshView.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        vg_location_not_found.setVisibility(View.VISIBLE);
    }

    private void showListView() {
        recyclerView.setVisibility(View.VISIBLE);
        vg_location_not_found.setVisibility(View.GONE);
    }

    private void hideAllView() {
        recyclerView.setVisibility(View.VISIBLE);
        vg_location_not_found.setVisibility(View.GONE);
    }

    private void addAll(List<SuggestedRestaurant> suggestedRestaurants) {
        // Stops pull-to-refresh either way; an empty page only turns off the footer spinner.
        pullToRefreshView.setRefreshing(false);
        if (ListUtil.isNotEmpty(suggestedRestaurants)) {
            adapter.addAll(suggestedRestaurants);
        } else {
            adapter.getLoadMoreViewHolder().getLoadMoreView().setLoading(false);
        }
    }

    /* OTTO EVENTS */
    @Subscribe
    public void onReceive(CurrentLocationDetectedEvent event) {
        // A null location shows the not-found view and makes the button retry detection; a
        // non-null one starts a fresh location list and records the location for load-more.
        final Location location = event.getLocation();

        if (location == null) {
            showLocationNotFoundView();
            btn_use_location_service.setOnClickListener(v -> {
                hideAllView();
                detectCurrentLocation(true);
            });
        } else {
            pullToRefreshView.setRefreshing(true);
            adapter.clear();
            showListView();
            mIsSearchItem = false;

            // Replacing the handler here makes later load-more pages come from this location.
            requestHandler = new LocationRequestHandler(getRepository(), location);
            latestRequestHandlerName = LocationRequestHandler.class.getSimpleName();
            latestLocation = location;
            requestHandler.request(0)
                    .subscribe(suggestedRestaurants -> addAll(suggestedRestaurants), t -> {
                        pullToRefreshView.setRefreshing(false);
                        LogUtil.e(t);
                    });
        }
    }

    @Subscribe
    public void onReceive(LocationServiceStateDetectedEvent event) {
        // State 103 also sets the policy text and agree label; 104 and 105 show the not-found view
        // with a retry button; any other state changes nothing.
        switch (event.getState()) {
            case 103:
                showLocationNotFoundView();
                tv_explanation.setText(getString(R.string.egmt_location_policy_msg));
                btn_use_location_service.setText(getString(R.string.egmt_location_policy_btn_agree));
                btn_use_location_service.setOnClickListener(v -> {
                    hideAllView();
                    detectCurrentLocation(true);
                });
                break;
            case 104:
            case 105:
                showLocationNotFoundView();
                btn_use_location_service.setOnClickListener(v ->
                        detectCurrentLocation(true));
                break;
        }
    }

    /**
     * Shows the restaurant rows followed by exactly one load-more footer row.
     */
    private class RestaurantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_DATA = 0;
        private static final int TYPE_LOAD_MORE = 1;
        private final List<SuggestedRestaurant> mSuggestedRestaurants = new ArrayList<>();
        /**
         * Kept so the fragment can toggle the footer spinner; null until the footer row is first
         * created.
         */
        private LoadMoreViewHolder mLoadMoreViewHolder;

        private LoadMoreViewHolder getLoadMoreViewHolder() {
            return mLoadMoreViewHolder;
        }

        @Override
        public int getItemViewType(final int position) {
            // With 3 restaurants, positions 0 to 2 are data rows and position 3 is the footer.
            if (position < mSuggestedRestaurants.size()) {
                return TYPE_DATA;
            } else {
                return TYPE_LOAD_MORE;
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
            switch (viewType) {
                case TYPE_DATA:
                    return RestaurantSelectorItemViewHolder.create(getContext(), viewGroup);
                case TYPE_LOAD_MORE:
                    // Each newly created footer holder replaces the stored one and starts with its
                    // spinner off.
                    mLoadMoreViewHolder = new LoadMoreViewHolder(getContext());
                    mLoadMoreViewHolder.getLoadMoreView().setLoading(false);
                    return mLoadMoreViewHolder;
            }

            throw new IllegalArgumentException();
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            // Footer rows need no binding.
            if (getItemViewType(position) == TYPE_DATA) {
                final SuggestedRestaurant restaurant = mSuggestedRestaurants.get(position);
                final RestaurantSelectorItemViewHolder restaurantHolder = (RestaurantSelectorItemViewHolder) holder;

                restaurantHolder.bind(restaurant);
                restaurantHolder.itemView.setOnClickListener(v -> {
                    // Analysis
                    if(mIsSearchItem) {
                        getAnalyticsHelper().trackEvent("CLICK_SEARCH_ITEM");
                    } else {
                        getAnalyticsHelper().trackEvent("CLICK_NEAR_ITEM");
                    }

                    // The UUID string is parsed as a long to key the model cache; a non-numeric
                    // value throws NumberFormatException.
                    restaurantModel = getRepository().getModelCache().putRestaurantModel(Long.valueOf(restaurant.getRestaurant_uuid()));
                    restaurantModel.update(restaurant);

                    onNext();
                });
            }
        }

        @Override
        public int getItemCount() {
            // Adds one for the footer, so the count is at least 1 even with no restaurants.
            return mSuggestedRestaurants.size() + 1;
        }

        private int getSuggestRestaurantsSize(){
            return mSuggestedRestaurants.size();
        }

        public void addAll(final Collection<? extends SuggestedRestaurant> suggestedRestaurants) {
            // If any incoming restaurant is already listed (by equals), the whole batch is
            // dropped; otherwise all are appended.
            for (SuggestedRestaurant restaurant : suggestedRestaurants) {
                if (mSuggestedRestaurants.contains(restaurant)) {
                    return;
                }
            }

            mSuggestedRestaurants.addAll(suggestedRestaurants);
            notifyDataSetChanged();
        }

        public void clear() {
            mSuggestedRestaurants.clear();
            notifyDataSetChanged();
        }
    }
}
