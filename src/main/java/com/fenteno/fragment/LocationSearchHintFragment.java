/*
 * Shows address suggestions for a keyword and turns a chosen address into coordinates that it
 * publishes as a LocationInfo. A keyword arrives from the fragment arguments or a
 * DidChangeKeywordEvent and goes to setKeyword. That starts a numbered suggestion request whose
 * latest reply fills KeywordAdapter. A SearchEvent from the bus stores the selection in
 * mSelectedSearchKeyword and either requests the current location or geocodes the text. Geocoding,
 * whether direct or after a current-location lookup, ends in onSearchEvent, which emits on the
 * subject returned by getLocationInfoObservable.
 */
package com.fenteno.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.fenteno.R;
import com.fenteno.dto.LocationInfo;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.event.CurrentLocationDetectedEvent;
import com.fenteno.event.DidChangeKeywordEvent;
import com.fenteno.event.SearchEvent;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.item.SearchKeywordItemView;
import com.fenteno.widget.recyclerviewlayoutmanager.CustomLinearLayoutManager;
import com.fenteno.widget.viewholder.BasicViewHolder;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationSearchHintFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @Inject
    ArgumentManager mArgumentManager;
    /**
     * The latest keyword. It is both the suggestion query and the text highlighted in every row.
     */
    private String mKeyword;
    /**
     * Counts suggestion requests. Each request carries the new value, and a reply is applied only
     * when its sequence still equals this field.
     */
    private int mSequence;
    private KeywordAdapter mSuggestedKeywordAdapter;
    /**
     * Set on each SearchEvent. A current-location lookup later overwrites its keyword with the
     * resolved address.
     */
    private SearchKeyword mSelectedSearchKeyword;
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of onNext, so a
     * LocationInfo emitted before anyone subscribes is lost.
     */
    private final PublishSubject<LocationInfo> mLocationInfoObservable = PublishSubject.create();

    @Override
    protected void inject() {
        super.inject();

        getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_search_hint, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The argument may be absent. Null becomes an empty string below, which loads no
        // suggestions.
        String keyword = (String) mArgumentManager.get(getArguments(),
                "location_address");

        mSequence = 0;

        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        setKeyword(keyword == null ? "" : keyword);
    }

    public Observable<LocationInfo> getLocationInfoObservable() {
        return mLocationInfoObservable;
    }

    @Subscribe
    public void onReceive(CurrentLocationDetectedEvent event) {
        Location location = event.getLocation();

        if (location != null) {
            // Reverse-geocodes the fix. The success callback writes the address into the selected
            // keyword before the completion hook geocodes that keyword, so the hook sees the new
            // address; only a failure shows the toast.
            getRepository().getAddressUsingLatLng(location.getLatitude(), location.getLongitude())
                    .doOnSubscribe(disposable -> showProgress())
                    .doFinally(this::hideProgress)
                    .doOnComplete(() -> onSearchEvent(mSelectedSearchKeyword.getKeyword()))
                    .subscribe(response -> mSelectedSearchKeyword.setKeyword(response), e -> Toast.makeText(getContext(), R.string.message_current_location_not_working, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onReceive(SearchEvent event) {
        try {
            trackEvent("CLICK_ADDRESSS_AUTO_COMPLETE");

            mSelectedSearchKeyword = new SearchKeyword(event.getType(), event.getKeyword());

            // A selection whose text equals the apply-location label asks for the device location
            // instead of geocoding the label itself.
            if (mSelectedSearchKeyword.getKeyword().equals(getString(R.string.add_restaurant_btn_apply_location))) {
                requestCurrentLocation(true);
            } else {
                onSearchEvent(mSelectedSearchKeyword.getKeyword());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestSuggestedKeywords() {
        // Incremented before the call. With requests 1 and 2 in flight, a late reply for 1 fails
        // the check below and is dropped.
        ++mSequence;

        addSubscription(getRepository().searchLocation(mKeyword, mSequence)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Ignore responses to outdated requests
                    if (response.getSeq() != mSequence) {
                        return;
                    }

                    mSuggestedKeywordAdapter.clear();
                    mSuggestedKeywordAdapter.notifyDataSetChanged();

                    List<SearchKeyword> keywords = response.getHints();

                    // Null hints leave the list empty, or show a single current-location entry
                    // when location is enabled. An empty non-null list shows nothing.
                    if (keywords == null) {
                        if (getSessionManager().isEnableLocation()) {
                            SearchKeyword searchKeyword = new SearchKeyword(getString(R.string.current_location));
                            mSuggestedKeywordAdapter.add(searchKeyword);
                        }

                        return;
                    }

                    // Server hints are marked type 1; the current-location entry keeps whatever
                    // type its one-argument constructor gives.
                    for (SearchKeyword keyword : keywords)
                        keyword.setType(1);

                    mSuggestedKeywordAdapter.addAll(keywords);
                }, e -> StaticMethods.showError(getContext(), e)));
    }

    /**
     * Reuses one adapter across keywords and empties it. An empty keyword stops here without a
     * request.
     */
    private void setKeyword(String keyword) {
        mKeyword = keyword;
        if (mSuggestedKeywordAdapter == null)
            mSuggestedKeywordAdapter = new KeywordAdapter();
        mRecyclerView.setAdapter(mSuggestedKeywordAdapter);
        mSuggestedKeywordAdapter.clear();

        if (StringUtil.isNotEmpty(mKeyword))
            requestSuggestedKeywords();
    }

    private void onSearchEvent(String address) {
        // A null or empty address triggers no lookup and emits nothing; lookup errors are ignored
        // by the empty consumer.
        if (StringUtil.isNotEmpty(address)) {
            addSubscription(getRepository().getLatLngUsingAddress(address)
                    .doOnSubscribe(disposable -> showProgress())
                    .doFinally(() -> hideProgress())
                    .subscribe(pair -> {
                        LocationInfo locationInfo = new LocationInfo();
                        locationInfo.setAddress(address);
                        // The pair holds longitude first and latitude second, since LatLng takes
                        // latitude as its first argument.
                        locationInfo.setLatLng(new LatLng(pair.second, pair.first));

                        mLocationInfoObservable.onNext(locationInfo);
                    }, Functions.emptyConsumer()));
        }
    }

    @Subscribe
    public void onReceive(DidChangeKeywordEvent event) {
        setKeyword(event.getKeyword());
    }

    /**
     * Holds the rows in insertion order. add and addAll refresh the list, while clear only empties
     * the backing list.
     */
    private class KeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<SearchKeyword> mSearchKeywords = new ArrayList<>();

        public void add(SearchKeyword searchKeyword) {
            mSearchKeywords.add(searchKeyword);

            notifyDataSetChanged();
        }

        public void addAll(List<SearchKeyword> searchKeywords) {
            mSearchKeywords.addAll(searchKeywords);

            notifyDataSetChanged();
        }

        public void clear() {
            mSearchKeywords.clear();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BasicViewHolder(new SearchKeywordItemView(getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SearchKeywordItemView view = (SearchKeywordItemView) holder.itemView;
            // Each row gets the fragment's bus, so events it posts reach the same bus this
            // fragment's subscribers use.
            view.setBus(getBus());
            view.bind(mSearchKeywords.get(position));
            view.setHighlightedText(mKeyword);
            view.hideDeleteButton();
        }

        @Override
        public int getItemCount() {
            return mSearchKeywords.size();
        }
    }
}
