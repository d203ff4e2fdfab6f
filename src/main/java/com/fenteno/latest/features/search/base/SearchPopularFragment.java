/*
 * Shows popular search keywords, or an error view when there are none. create sets the page bus,
 * onViewCreated passes that bus to the recycler view, and bind switches between list and error
 * view for each new keyword list.
 */
package com.fenteno.latest.features.search.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.util.ListUtil;
import com.fenteno.widget.recycler.SearchPopularKeywordRecyclerView;
import com.squareup.otto.Bus;

import java.util.List;

public class SearchPopularFragment extends BaseFragment {
  @BindView(R.id.recycler_view) SearchPopularKeywordRecyclerView mRecyclerView;
  @BindView(R.id.error) View mErrorView;

  public static SearchPopularFragment create(Bus bus) {
    SearchPopularFragment fragment = new SearchPopularFragment();

    fragment.setPageBus(bus);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(com.fenteno.R.layout.fragment_search_popular_keyword, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The recycler view receives the page bus only here, so create must have set it before the
    // view is created.
    mRecyclerView.setPageBus(getBus());
  }

  /**
   * Requires the view to exist, since it touches bound views directly. The recycler view is made
   * visible again on data, and the error view is hidden again.
   */
  public void bind(List<SearchKeyword> keywords) {
    // Example: an empty list hides the recycler view and shows the error view; a list with items
    // reverses that and hands the keywords to the recycler view.
    if (ListUtil.isNotEmpty(keywords)) {
      mRecyclerView.setVisibility(View.VISIBLE);
      mErrorView.setVisibility(View.GONE);
      mRecyclerView.onBind(keywords);
    } else {
      mRecyclerView.setVisibility(View.GONE);
      mErrorView.setVisibility(View.VISIBLE);
    }
  }
}
