/*
 * Lists restaurants that match a keyword in a two-column grid. intent() puts the keyword in an
 * extra, onCreate reads it back and sets the layout, and onContentChanged, which setContentView
 * triggers, fills the views, creates the shared items list and filter, attaches the adapter and
 * starts request(). The repository call runs on the io scheduler, and its results are appended to
 * items on the main thread, where the adapter reads them. Tapping a result opens that restaurant,
 * and tapping the search bar goes back.
 */
package com.fenteno.latest.features.etc.test.dashboard.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.etc.test.dashboard.common.RestaurantItemViewHolder;
import com.fenteno.latest.features.etc.test.restaurant.NewRestaurantActivity;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewSearchResultActivity extends BaseActivity {
    private static final String TAG = "NewSearchResultActivity";

    /**
     * Extra key shared by intent() and onCreate, so both must use this constant.
     */
    private static final String KEYWORD = "argument";

    @BindView(R.id.search)          View search;
    @BindView(R.id.tv_keyword)      TextView tv_keyword;
    @BindView(R.id.recyclerView)    RecyclerView recyclerView;

    private String keyword;

    private SearchResultFilter searchResultFilter;
    private List<RestaurantModel> items;

    public static Intent intent(Context context, String keyword) {
        Intent intent = new Intent(context, NewSearchResultActivity.class);
        intent.putExtra(KEYWORD, keyword);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, so the transition setup comes first here;
        // window content transitions exist from API 21 only.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            window.setSharedElementEnterTransition(new ChangeBounds());
            window.setSharedElementExitTransition(new ChangeBounds());
        }

        // If the extra is missing, keyword stays null, the label shows empty text and null is
        // passed to the repository.
        keyword = getIntent() == null ? null : getIntent().getStringExtra(KEYWORD);
        setContentView(R.layout.activity_test_search_result);
    }

    @Override
    public void onContentChanged() {
        // The bound views are used only after the superclass call returns.
        super.onContentChanged();
        setTransitionNames();
        tv_keyword.setText(keyword);
        // A fresh default filter is passed unchanged to every request.
        searchResultFilter = new SearchResultFilter();

        items = new ArrayList<>();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        // Every position takes one of the two spans, so each row holds two restaurants.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ItemAdapter());

        // The request starts after the adapter is attached, so onResponse finds an adapter to
        // notify.
        request();
    }

    private void setTransitionNames() {
        // The name matches the one SearchFragment passes to makeSceneTransitionAnimation, so the
        // search bar animates between the two screens.
        ViewCompat.setTransitionName(search, "search");
    }

    @OnClick(R.id.search)
    void onClickSearch() {
        onBackPressed();
    }

    /**
     * The offset is items.size(), which is 0 on the first call because the list was just created.
     * A failure is only logged, so the grid stays empty.
     */
    private void request() {
        getRepository()
                .getRestaurantsByKeyword(items.size(), keyword, searchResultFilter, 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    onResponse(model.getRestaurantModels());
                }, e -> LogUtil.e(TAG, e));
    }

    private void onResponse(List<RestaurantModel> list) {
        // Results are appended rather than replacing the list, then the whole grid is refreshed.
        items.addAll(list);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    class ItemAdapter extends RecyclerView.Adapter<RestaurantItemViewHolder> {
        @Override
        public RestaurantItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return RestaurantItemViewHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(RestaurantItemViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            RestaurantModel model = items.get(position);
            holder.bind(model);

            // The listener captures this row's model, so the ID it sends belongs to the bound
            // position.
            holder.itemView.setOnClickListener(v -> {
                startActivity(NewRestaurantActivity.intent(context, model.getID()));
            });
        }

        @Override
        public int getItemCount() {
            // Guards against a count request made before onContentChanged creates the list.
            return items == null ? 0 : items.size();
        }
    }
}
