/*
 * Screen where the user types a restaurant keyword and picks from the suggestions. Each text
 * change restarts a 400 ms timer whose expiry asks the presenter for suggestions, while clearing
 * the text clears the presenter at once. The presenter reports back through onResponse,
 * onNewSuggestion and update. update copies the presenter's loading flag, paging flag, keyword and
 * items into the Epoxy controller and then requests a rebuild. A chosen keyword, whether typed and
 * submitted or tapped in the list, goes to the host through Listener together with a keyword type.
 */
package com.fenteno.latest.features.mylist.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.widget.itemdecoration.SearchKeywordItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MyListSearchRestaurantsSuggestionFragment extends BaseFragment implements MyListSearchRestaurantsSuggestionView, MyListSearchRestaurantsSuggestionEpoxyListener {
    private static final String TAG = "MyListSearchRestaurantsSuggestionFragment";

    /**
     * keyword prefills the field. When argument is true, the cursor is left where it is instead of
     * being moved to the end.
     */
    public static BaseFragment create(String keyword, boolean argument) {
        BaseFragment fragment = new MyListSearchRestaurantsSuggestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putBoolean("argument", argument);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.et_edit)
    EditText et_edit;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Listener listener;

    private MyListSearchRestaurantsSuggestionPresenter presenter;
    private MyListSearchRestaurantsSuggestionEpoxyController controller;

    private Disposable disposable;

    private String keyword;
    private boolean selection;

    /**
     * Set only when the attached context implements it and cleared in onDetach, so every call site
     * checks for null.
     */
    public interface Listener {
        void onCancelSuggestion();

        void onSelectSuggestion(final String suggestedKeyword, int keywordType);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Listener) {
            this.listener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both are created once per fragment instance rather than per view, and the controller
        // gets this fragment as its row-tap listener.
        controller = new MyListSearchRestaurantsSuggestionEpoxyController(this);
        presenter = new MyListSearchRestaurantsSuggestionPresenter(getRepository(), this);

        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            selection = getArguments().getBoolean("argument");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_list_search_restaurants_suggestion, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // When the scroll listener asks for more, the request uses the text currently in the
        // field.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, () -> request(et_edit.getText().toString())));
        recyclerView.addItemDecoration(new SearchKeywordItemDecoration());
        recyclerView.setAdapter(controller.getAdapter());

        // The keyboard is shown only after the animation_duration_normal delay. For an empty
        // keyword nothing else is set up.
        if (StringUtil.isEmpty(keyword)) {
            view.postDelayed(() -> StaticMethods.showKeyboard(view.getContext(), et_edit), getResources().getInteger(R.integer.animation_duration_normal));
        } else {
            // setText triggers OnChangedEditText, which starts the first debounced request for the
            // prefilled keyword.
            et_edit.setText(keyword);
            view.postDelayed(() -> {
                StaticMethods.showKeyboard(view.getContext(), et_edit);

                if (!selection) {
                    // 커서를 텍스트 끝으로 이동함
                    et_edit.setSelection(keyword.length());
                }
            }, getResources().getInteger(R.integer.animation_duration_normal));
        }
    }

    @OnClick(R.id.v_back)
    void onClickedBack() {
        trackEvent("CLICK_BACK");

        if (listener != null) listener.onCancelSuggestion();
    }

    @OnTextChanged(R.id.et_edit)
    void OnChangedEditText(final CharSequence text) {

        // Any pending timer is disposed first, so only the last change within 400 ms sends a
        // request. For example, typing "a" and then "ab" 200 ms apart requests only "ab".
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        // Empty text clears the results immediately instead of waiting for a timer.
        if (text == null || text.length() == 0) {
            clear();
            return;
        }

        // Observable.timer emits on RxJava's computation scheduler, so observeOn moves the request
        // back to the main thread before it reaches the presenter and views.
        disposable = Observable.timer(400, TimeUnit.MILLISECONDS)
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(tick -> request(text.toString()));
    }

    @OnEditorAction(R.id.et_edit)
    boolean onKeywordEditorAction(TextView textView) {
        // Submitted text is sent with the ENTER type. Empty text is tracked as an empty keyword
        // but is not passed to the host.
        String keyword = textView.getText().toString();
        trackEvent("CLICK_SEARCH_KEYWORD", AnalyticsParamBuilder.create()
                                                                .put("search_keyword", StringUtil.isNotEmpty(keyword) ? keyword : "")
                                                                .put("search_type", "enter")
                                                                .get());

        StaticMethods.hideKeyboard(requireContext(), et_edit);

        if (listener != null && StringUtil.isNotEmpty(keyword)) {
            listener.onSelectSuggestion(keyword, Constants.KeywordType.ENTER.getServerCode());
        }
        // Returning true consumes the editor action every time, even when the text is empty.
        return true;
    }

    @Override
    public void onResponse(final Throwable t) {
        // A null throwable needs no action here.
        if (t != null) {
            Toast.makeText(getContext(), R.string.common_error, Toast.LENGTH_SHORT).show();
            LogUtil.w(TAG, "\t>> onResponse " + t.toString());
        }
    }

    @Override
    public void onNewSuggestion() {
        // Scrolling to the top first keeps a new set of results from opening at the old scroll
        // position.
        recyclerView.scrollToPosition(0);
        update();
    }

    @Override
    public void update() {
        // All four values must be set before requestModelBuild, because buildModels reads them
        // when the build runs.
        controller.setRefreshing(presenter.isLoading());
        controller.setHasMore(presenter.hasMore());
        controller.setKeyword(presenter.getKeyword());
        controller.setItems(presenter.getItems());
        controller.requestModelBuild();
    }

    @Override
    public void onClickedItem(SearchKeyword model, int position) {
        trackEvent("CLICK_SEARCH_KEYWORD", AnalyticsParamBuilder.create()
                                                                .put("search_keyword", model.getKeyword())
                                                                .put("search_type", "suggested")
                                                                .get());

        StaticMethods.hideKeyboard(requireContext(), et_edit);

        // Unlike the enter path, this passes the tapped item's own type instead of ENTER.
        if (listener != null && StringUtil.isNotEmpty(model.getKeyword())) {
            listener.onSelectSuggestion(model.getKeyword(), model.getType());
        }
    }

    private void clear() {
        // After clearing, update rebuilds the list from the presenter's resulting state.
        presenter.clear();
        update();
    }

    private void request(final String keyword) {
        presenter.request(keyword);
    }
}
