/*
 * Shows a paged list of people: suggested users when the search keyword is empty, and keyword
 * matches otherwise, each fetched 20 at a time. Keyword changes arrive as bus events. While the
 * user is still typing, only a tappable result header is shown; a keyboard submit or a header tap
 * starts the keyword request. Four adapter sections are switched on and off around the shared
 * userModels list. isLoading and hasMore gate requestMore, which the scroll listener calls, and
 * the Disposable lets a new keyword or a destroyed view cancel the running request.
 */
package com.fenteno.latest.features.search.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.UserProfileActivity;
import com.fenteno.adapter.Section;
import com.fenteno.adapter.SectionAdapter;
import com.fenteno.event.ChangedFriendsKeywordEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.event.FollowEvent;
import com.fenteno.event.HideKeyboardEvent;
import com.fenteno.event.UnfollowEvent;
import com.fenteno.event.UpdateUserEvent;
import com.fenteno.executor.FollowExecutor;
import com.fenteno.executor.UnfollowExecutor;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.model.UserModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.widget.RequestMoreView;
import com.fenteno.widget.item.SearchUserItemView;
import com.fenteno.widget.viewholder.BasicViewHolder;
import com.fenteno.widget.viewholder.UserItemViewHolder;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFriendFragment extends BaseFragment {
    private static final String LOG_TAG = "SearchFriendFragment";

    /**
     * Each section returns one of these from viewType and accepts only that same value in
     * shouldHandleViewType, so the four values must stay distinct for the sections to be told
     * apart.
     */
    private interface ViewType {
        int SUGGESTED = 1;
        int RESULT_HEADER = 2;
        int ITEM = 3;
        int REQUEST_MORE = 4;
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.vg_error)
    View vg_error;

    /**
     * Trimmed search text. It is null until the first keyword event, then empty when there is no
     * keyword; empty selects suggested users in requestMore and onRefresh.
     */
    private String keyword = null;
    /**
     * True once a non-empty keyword is being typed and the header-only state is set up. Later
     * keystrokes then only refresh the header instead of clearing the list again. It is reset when
     * the keyword empties or a search runs.
     */
    private boolean isModifying = false;
    /**
     * True while a page request is running; both request methods return early while it is set, and
     * the scroll listener is given it as its loading state.
     */
    private boolean isLoading = false;
    /**
     * Becomes false after a short page or an error, which stops further page requests until a
     * keyword event or a refresh sets it back to true.
     */
    private boolean hasMore = true;

    private SectionAdapter adapter;
    private SuggestedSection suggestedSection;
    private ResultHeaderSection resultHeaderSection;
    private ItemSection itemSection;
    private RequestMoreSection requestMoreSection;

    /**
     * Rows gathered across pages for the current mode; its size is the offset of the next request.
     * For example, after two full pages the next call starts at offset 40.
     */
    private List<UserModel> userModels;

    /**
     * The running page request, kept so it can be cancelled when the keyword changes or the view
     * is destroyed.
     */
    private Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_friends, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userModels = new ArrayList<>();

        // Any touch on the root or on the list hides the keyboard; the listener returns false, so
        // scrolling and clicks still reach their views.
        view.setOnTouchListener(onTouchListener);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new ItemViewDecoration(ScreenUtil.getPixelFromDip(requireContext(), 4f)));
        // The listener gets isLoading and hasMore as its state and requestMore as its load action.
        mRecyclerView.addOnScrollListener(new LoadMoreOnScrollListener(new LoadMoreOnScrollListener.StateListener() {
            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean hasMore() {
                return hasMore;
            }
        }, this::requestMore));
        mRecyclerView.setOnTouchListener(onTouchListener);

        adapter = new SectionAdapter();
        adapter.addSection(suggestedSection = new SuggestedSection());
        adapter.addSection(resultHeaderSection = new ResultHeaderSection());
        adapter.addSection(itemSection = new ItemSection());
        adapter.addSection(requestMoreSection = new RequestMoreSection());

        // Every section starts hidden; nothing shows until bind or a keyword event picks a mode.
        suggestedSection.setEnabled(false);
        resultHeaderSection.setEnabled(false);
        itemSection.setEnabled(false);
        requestMoreSection.setEnabled(false);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the request's callbacks from touching views released with this view.
        // isLoading is cleared by hand because doOnComplete and doOnError do not run after
        // disposal.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();

            disposable = null;
        }

        isLoading = false;

        super.onDestroyView();
    }

    @Subscribe
    public void onReceive(ChangedFriendsKeywordEvent event) {
        LogUtil.d(LOG_TAG, "++ onReceive(" + "ChangedFriendsKeywordEvent" + "): " + event.isModifying());

        // A keyword change that arrives while a page is loading cancels that request, so the new
        // keyword takes over.

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();

            disposable = null;
        }

        // Every keyword event starts a fresh pagination.
        isLoading = false;
        hasMore = true;

        String keyword = event.getKeyword();
        boolean isInvite = false;
        // isInvite marks whether suggested users must be reloaded. An empty keyword sets it only
        // when the previous keyword was non-empty: going from "ann" to empty reloads, while empty
        // to empty does nothing.
        if (StringUtil.isEmpty(keyword)) {
            isInvite = StringUtil.isNotEmpty(this.keyword);

            this.keyword = "";
        } else {
            this.keyword = keyword.trim();
            isInvite = true;
        }

        // A modifying event means the user is still typing; otherwise the keyword is searched at
        // once and logged as a keyboard search.
        if (event.isModifying()) {
            if (StringUtil.isEmpty(this.keyword)) {
                isModifying = false;

                // Clears the results and shows only the load-more footer as a loading state, then
                // fetches suggested users from offset 0.
                if (isInvite) {
                    userModels.clear();

                    mRecyclerView.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                    vg_error.setVisibility(View.GONE);

                    suggestedSection.setEnabled(false);
                    resultHeaderSection.setEnabled(false);
                    itemSection.setEnabled(false);
                    requestMoreSection.setEnabled(true);

                    adapter.notifyDataSetChanged();

                    requestSuggestedUser();
                }
            } else {
                // Only the first keystroke of a new keyword clears the list and switches to the
                // header-only state. Later keystrokes skip this block, and the notify below just
                // rebinds the header with the new text.
                if (!isModifying) {
                    isModifying = true;

                    userModels.clear();

                    mRecyclerView.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                    vg_error.setVisibility(View.GONE);

                    suggestedSection.setEnabled(false);
                    resultHeaderSection.setEnabled(true);
                    itemSection.setEnabled(false);
                    requestMoreSection.setEnabled(false);
                }

                adapter.notifyDataSetChanged();
            }
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("search_keyword", this.keyword);
            getAnalyticsHelper().trackEvent("CLICK_SEARCH_PEOPLE_KEYBOARD", params);

            onClickedRequestForKeyword();
        }
    }

    /**
     * Follow and unfollow hand the event's user to their executors. These handlers leave the list
     * alone; UpdateUserEvent below redraws the rows.
     */
    @Subscribe
    public void onReceive(FollowEvent event) {
        getAnalyticsHelper().trackEvent("CLICK_FOLLOW");

        new FollowExecutor(getActivity(), event.getUserModel().getUser()).execute();
    }

    @Subscribe
    public void onReceive(UnfollowEvent event) {
        getAnalyticsHelper().trackEvent("CLICK_UNFOLLOW");

        new UnfollowExecutor(getActivity(), event.getUserModel().getUser()).execute();
    }

    @Subscribe
    public void onReceive(UpdateUserEvent event) {
        // Rebinds every visible section so changed user data shows.
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onReceive(ClickUserEvent event) {
        Map<String, String> params = new HashMap<>();
        params.put("member_uuid", String.valueOf(event.getUserId()));
        getAnalyticsHelper().trackEvent("CLICK_PROFILE", params);

        startActivity(UserProfileActivity.intent(getContext(), event.getUserId()));
    }

    @Override
    protected void reloadContents() {
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_refresh)
    void onRefresh() {
        // Resets paging and reruns the current mode: suggested users through bind, which reloads
        // only when userModels is empty, or else a keyword search.
        isLoading = false;
        hasMore = true;

        if (StringUtil.isEmpty(keyword)) {
            bind();
        } else {
            onClickedRequestForKeyword();
        }
    }

    /**
     * Hides the keyboard on touch-down only, so one gesture posts one HideKeyboardEvent.
     */
    private View.OnTouchListener onTouchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideKeyboard();
        }

        return false;
    };

    private void hideKeyboard() {
        getSingletonBus().post(new HideKeyboardEvent());
    }

    /**
     * Picks the source by whether a keyword is set. Each request method itself returns early while
     * loading or once pages have run out.
     */
    private void requestMore() {
        if (StringUtil.isEmpty(keyword)) {
            requestSuggestedUser();
        } else {
            requestForKeyword();
        }
    }

    /**
     * Fetches the next page of at most 20 users matching keyword, starting at offset
     * userModels.size(), and appends it to the list.
     */
    private void requestForKeyword() {
        if (!hasMore || isLoading) {
            return;
        }

        // Set before subscribing so a second scroll event cannot start an overlapping page
        // request.
        isLoading = true;

        // doOnComplete and doOnError clear isLoading rather than the subscriber, so it also resets
        // when the stream ends without emitting a list.
        disposable = getRepository().getUserHint(getSessionManager().getUser(), userModels.size(), 20, keyword, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> isLoading = false)
                .doOnComplete(() -> isLoading = false)
                .subscribe(list -> {
                    boolean isEmptyList = ListUtil.isEmpty(list);
                    boolean isEmpty = ListUtil.isEmpty(userModels);

                    // Only a full page of exactly 20 means more may follow: 20 rows keep hasMore
                    // true, while 7 rows or an empty page end paging.
                    hasMore = !isEmptyList && list.size() == 20;

                    // The empty text replaces the list only when this page and everything loaded
                    // before are both empty. isEmpty is read before addAll, so an empty later page
                    // keeps the earlier rows on screen.
                    mRecyclerView.setVisibility((isEmptyList && isEmpty) ? View.GONE : View.VISIBLE);
                    tv_empty.setVisibility((isEmptyList && isEmpty) ? View.VISIBLE : View.GONE);
                    vg_error.setVisibility(View.GONE);

                    suggestedSection.setEnabled(false);
                    resultHeaderSection.setEnabled(false);
                    itemSection.setEnabled(true);
                    // The footer stays only while another page may come.
                    requestMoreSection.setEnabled(hasMore);

                    if (!isEmptyList) {
                        userModels.addAll(list);
                    }

                    adapter.notifyDataSetChanged();
                }, e -> {
                    // On failure paging stops. The error view takes over only when nothing was
                    // loaded yet; otherwise the rows already shown stay and the footer is removed.
                    hasMore = false;

                    boolean isEmpty = ListUtil.isEmpty(userModels);

                    mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                    vg_error.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

                    suggestedSection.setEnabled(false);
                    resultHeaderSection.setEnabled(false);
                    itemSection.setEnabled(true);
                    requestMoreSection.setEnabled(false);

                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Leaves typing mode and shows only the footer as a loading state, then requests a page.
     * userModels is left as it is, so the offset of that request is its current size.
     */
    private void onClickedRequestForKeyword() {
        isModifying = false;

        mRecyclerView.setVisibility(View.VISIBLE);
        tv_empty.setVisibility(View.GONE);
        vg_error.setVisibility(View.GONE);

        suggestedSection.setEnabled(false);
        resultHeaderSection.setEnabled(false);
        itemSection.setEnabled(false);
        requestMoreSection.setEnabled(true);

        adapter.notifyDataSetChanged();

        requestForKeyword();
    }

    /**
     * Same paging rules as requestForKeyword, but for suggested users. It also enables the
     * suggested section's single row, on success and on error alike.
     */
    private void requestSuggestedUser() {
        if (!hasMore || isLoading) {
            return;
        }

        isLoading = true;

        disposable = getRepository().getSuggestedUser(getSessionManager().getUser(), userModels.size(), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> isLoading = false)
                .doOnComplete(() -> isLoading = false)
                .subscribe(list -> {
                    boolean isEmptyList = ListUtil.isEmpty(list);
                    boolean isEmpty = ListUtil.isEmpty(userModels);

                    hasMore = !isEmptyList && list.size() == 20;

                    mRecyclerView.setVisibility((isEmptyList && isEmpty) ? View.GONE : View.VISIBLE);
                    tv_empty.setVisibility((isEmptyList && isEmpty) ? View.VISIBLE : View.GONE);
                    vg_error.setVisibility(View.GONE);

                    suggestedSection.setEnabled(true);
                    resultHeaderSection.setEnabled(false);
                    itemSection.setEnabled(true);
                    requestMoreSection.setEnabled(hasMore);

                    if (!isEmptyList) {
                        userModels.addAll(list);
                    }

                    adapter.notifyDataSetChanged();
                }, e -> {
                    hasMore = false;

                    boolean isEmpty = ListUtil.isEmpty(userModels);

                    mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                    vg_error.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

                    suggestedSection.setEnabled(true);
                    resultHeaderSection.setEnabled(false);
                    itemSection.setEnabled(true);
                    requestMoreSection.setEnabled(false);

                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Loads suggested users only when nothing is listed yet. It returns early before onViewCreated
     * has created the adapter and sections.
     */
    public void bind() {
        LogUtil.d(LOG_TAG, "++ bind()");

        if (adapter == null) {
            return;
        }

        if (ListUtil.isEmpty(userModels)) {
            mRecyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            vg_error.setVisibility(View.GONE);

            suggestedSection.setEnabled(false);
            resultHeaderSection.setEnabled(false);
            itemSection.setEnabled(false);
            requestMoreSection.setEnabled(true);

            adapter.notifyDataSetChanged();

            requestSuggestedUser();
        }
    }

    /**
     * One fixed row from its layout with no per-item binding, counted only while enabled.
     */
    private static class SuggestedSection extends Section {
        @Override
        public int viewType(int position) {
            return ViewType.SUGGESTED;
        }

        @Override
        public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.SUGGESTED;
        }

        @Override
        public int itemCount() {
            return isEnabled() ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BasicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_search_friend_invite, parent, false));
        }
    }

    private static class ResultHeaderViewHolder extends RecyclerView.ViewHolder {
        private View v_background;
        private TextView tv_text;

        ResultHeaderViewHolder(View itemView) {
            super(itemView);

            v_background = itemView.findViewById(R.id.v_background);
            tv_text = itemView.findViewById(R.id.tv_text);
        }
    }

    /**
     * A single row shown while typing that shows the current keyword in bold. Tapping it runs the
     * keyword search and hides the keyboard. It is an inner class because it reads keyword and
     * calls the fragment's methods.
     */
    private class ResultHeaderSection extends Section {
        @Override
        public int viewType(int position) {
            return ViewType.RESULT_HEADER;
        }

        @Override
        public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.RESULT_HEADER;
        }

        @Override
        public int itemCount() {
            return isEnabled() ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ResultHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_search_friend_action, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ResultHeaderViewHolder) {
                ResultHeaderViewHolder viewHolder = (ResultHeaderViewHolder) holder;

                // The text is rebuilt from keyword on every bind, which is how an adapter refresh
                // updates the header on each keystroke.
                SpannableString text = new SpannableString(getString(R.string.search_friends_see_title, keyword));
                StaticMethods.setBold(text, keyword);
                viewHolder.tv_text.setText(text);

                viewHolder.v_background.setOnClickListener(v -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("search_keyword", keyword);
                    getAnalyticsHelper().trackEvent("CLICK_SEARCH_PEOPLE_VIEW", params);

                    onClickedRequestForKeyword();
                    hideKeyboard();
                });
            }
        }
    }

    /**
     * One row per entry in userModels. itemCount follows the list size, so every change to that
     * list must be followed by an adapter notify.
     */
    private class ItemSection extends Section {
        @Override
        public int viewType(int position) {
            return ViewType.ITEM;
        }

        @Override
        public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.ITEM;
        }

        @Override
        public int itemCount() {
            return isEnabled() ? userModels.size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UserItemViewHolder(new SearchUserItemView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof UserItemViewHolder) {
                SearchUserItemView itemView = ((UserItemViewHolder) holder).getItemView();
                int index = position;
                UserModel model = userModels.get(index);

                // keyword is still null when suggested users are bound before any keyword event;
                // it is set to an empty string here so bind never receives null.
                if (keyword == null) {
                    keyword = "";
                }

                itemView.bind(model, keyword);
            }
        }
    }

    /**
     * A single RequestMoreView footer that is enabled while a page is loading or more pages may
     * follow.
     */
    private class RequestMoreSection extends Section {
        @Override
        public int viewType(int position) {
            return ViewType.REQUEST_MORE;
        }

        @Override
        public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.REQUEST_MORE;
        }

        @Override
        public int itemCount() {
            return isEnabled() ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BasicViewHolder(new RequestMoreView(getContext()), true);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            if (parent.getChildViewHolder(view) != null) {
                // Adds bottom space equal to tab_height under the footer row.
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.tab_height);
            }
        }
    }

    /**
     * Insets every row by margin on the left and right, 4dp converted to pixels in onViewCreated.
     * Top and bottom are left as the base call set them.
     */
    private static class ItemViewDecoration extends RecyclerView.ItemDecoration {
        final int margin;

        public ItemViewDecoration(int margin) {
            this.margin = margin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            outRect.left = margin;
            outRect.right = margin;
        }
    }
}
