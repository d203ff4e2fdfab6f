/*
 * Shows a search page with a background image, a search bar and a container of tappable keyword
 * chips. When the view is created, the fragment loads the image and asks the repository for
 * popular keywords on the io scheduler. On the main thread, it rebuilds the container from the
 * response followed by three fixed keywords. Tapping the search bar opens NewSearchActivity, and
 * tapping a keyword opens NewSearchResultActivity for that keyword. Both launches animate the
 * search view as a shared element named "search".
 */
package com.fenteno.latest.features.etc.test.dashboard.search;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.image.Painter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class SearchFragment extends BaseFragment {
    private static final String TAG = "NewSearchFragment";

    @BindView(R.id.search)          View search;
    @BindView(R.id.iv_image)        ImageView iv_image;
    @BindView(R.id.vg_container)    ViewGroup vg_container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_test_search_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The transition name must be set before any launch uses search as a shared element.
        setTransitionNames();

        Painter.with(view.getContext()).load(R.raw.img_intro_bg_1)
                .centerCrop()
                .into(iv_image);

        requestPopularKeywords();
    }

    private void setTransitionNames() {
        ViewCompat.setTransitionName(search, "search");
    }

    @OnClick(R.id.search)
    void onClickSearch() {
        Intent intent = new Intent(requireContext(), NewSearchActivity.class);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), search, "search");
        startActivity(intent, options.toBundle());
    }

    private void requestPopularKeywords() {
        // A failed request is only logged, and the container keeps whatever chips it already
        // shows.
        addSubscription(getRepository().getPopularKeywords(true)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResponsePopularKeywords, e -> LogUtil.e(TAG, e)));
    }

    private void onResponsePopularKeywords(List<SearchKeyword> list) {
        // The container is cleared first so a repeated response does not duplicate chips. On a
        // null list it stays empty, and the fixed keywords are skipped too.
        vg_container.removeAllViews();
        if (list == null) {
            return;
        }

        for (SearchKeyword keyword : list) {
            vg_container.addView(createPopularKeywordTextView(keyword.getKeyword()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // These three keywords follow the server's keywords on every non-null response, so an
        // empty list still yields three chips.
        String[] array = new String[] { "피자", "파스타", "커피" };
        for (final String keyword : array) {
            vg_container.addView(createPopularKeywordTextView(keyword), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    protected TextView createPopularKeywordTextView(final String keyword) {
        TextView textView = new TextView(requireContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(keyword);
        textView.setBackgroundResource(R.drawable.bg_ripple_round_effect);
        textView.setOnClickListener(v -> {
            Toast.makeText(requireContext(), keyword, Toast.LENGTH_SHORT).show();
        });
        ViewCompat.setTransitionName(textView, Integer.toHexString(textView.hashCode()));
        // Tapping a chip opens the results for its keyword, with the page's search bar as the
        // element that animates into the next screen.
        textView.setOnClickListener(v -> {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), search, "search");
            startActivity(NewSearchResultActivity.intent(requireContext(), keyword), options.toBundle());
        });
        // The same 8dp value is converted to pixels for both axes.
        int paddingTopBottom = ScreenUtil.getPixelFromDip(requireContext(), 8f);
        int paddingRightLeft = ScreenUtil.getPixelFromDip(requireContext(), 8f);
        // setPadding takes left, top, right, bottom, so both horizontal sides get
        // paddingRightLeft.
        textView.setPadding(paddingRightLeft, paddingTopBottom, paddingRightLeft, paddingTopBottom);
        return textView;
    }
}
