/*
 * Shows restaurants near the current location in a two-column grid and fills it from the
 * repository in pages. onViewCreated creates a new filter and item list, attaches the grid and
 * adapter, then starts request. request loads the page at offset 0, shows its location text and
 * appends its restaurants. It then posts requestMore, which loads the page at the current item
 * count. The adapter reads the shared items list directly, and tapping a cell opens
 * NewRestaurantActivity for that restaurant's ID.
 */
package com.fenteno.latest.features.etc.test.dashboard.nearby;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.etc.test.dashboard.common.RestaurantItemViewHolder;
import com.fenteno.latest.features.etc.test.restaurant.NewRestaurantActivity;
import com.fenteno.latest.model.FindSearchResultModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NearByFragment extends BaseFragment {
    private static final String TAG = "NewNearByFragment";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<RestaurantModel> items;
    private SearchResultFilter searchResultFilter;
    @BindView(R.id.tv_location)
    TextView tv_location;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_near_by_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh filter and list are made each time the view is created, so a recreated view
        // starts again from offset 0.
        searchResultFilter = new SearchResultFilter();
        items = new ArrayList<>();

        GridLayoutManager manager = new GridLayoutManager(NearByFragment.this.getContext(), 2, RecyclerView.VERTICAL, false);
        // Every position spans 1 of the 2 columns, so each restaurant fills exactly one grid cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new ItemAdapter());

        // Called after the adapter is attached, so onResponse finds the adapter and notifies it.
        request();
    }

    private void request() {
        // The network call runs on the io scheduler and results come back on the main thread. The
        // location label is set before the items are appended, and errors are only logged.
        getRepository().getRestaurantsByCurrentLocation(0, searchResultFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(model -> tv_location.setText(model.getValidLocation()))
                .doOnNext(model -> onResponse(model))
                .subscribe(model -> {
                    // Posting defers requestMore until after this callback returns, so
                    // items.size() already includes the first page. For example, a first page of
                    // 20 gives offset 20.
                    tv_location.post(() -> requestMore());
                }, e -> LogUtil.e(TAG, e));
    }

    private void requestMore() {
        // Nothing calls requestMore again, so at most two pages are loaded per view.
        getRepository().getRestaurantsByCurrentLocation(items.size(), searchResultFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    onResponse(model);
                }, e -> LogUtil.e(TAG, e));
    }

    private void onResponse(final FindSearchResultModel model) {
        // Appends to the existing list and redraws every row; the null check skips the notify when
        // no adapter is set.
        items.addAll(model.getRestaurantModels());
        if (recyclerView.getAdapter() != null)
            recyclerView.getAdapter().notifyDataSetChanged();
    }

    class ItemAdapter extends RecyclerView.Adapter<RestaurantItemViewHolder> {

        @Override
        public RestaurantItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return RestaurantItemViewHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(final RestaurantItemViewHolder holder, final int position) {
            Context context = holder.itemView.getContext();
            RestaurantModel model = items.get(position);
            holder.bind(model);

            // The click handler captures this position's model and context when the row is bound,
            // so a rebound holder opens the restaurant shown at that moment.
            holder.itemView.setOnClickListener(view -> startActivity(NewRestaurantActivity.intent(context, model.getID())));
        }

        @Override
        public int getItemCount() {
            // Returns 0 while items is null, before onViewCreated runs.
            return items == null ? 0 : items.size();
        }
    }
}
