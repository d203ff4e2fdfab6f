/*
 * Hosts a three-tab search screen (popular keywords, recent keywords, people) as child fragments
 * in tab_content, each tagged with its tab index. Once the activity is created it loads popular
 * keywords, then suggested users, and when that second request finishes, whether it succeeds or
 * fails, it rebinds the current tab. Tab clicks arrive as bus events that set mSelectedTab and
 * call setBindFragment. setBindFragment goes through selectTab, which hides the old fragment and
 * shows or lazily adds the new one, and then passes data to the shown fragment. selectTab finds
 * the fragment to hide from the tab bar's own selection, so the tab bar must be bound before any
 * tab switch.
 */
package com.fenteno.latest.features.search.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.event.ClickPeopleTabEvent;
import com.fenteno.event.ClickPopularTabEvent;
import com.fenteno.event.ClickRecentTabEvent;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.model.UserModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.widget.SearchTabBarView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchBaseFragment extends BaseFragment {
    private static final String LOG_TAG = SearchBaseFragment.class.getSimpleName();

    @BindView(R.id.search_tab_bar)
    SearchTabBarView mSearchTabBarView;
    @BindView(R.id.tab_content)
    FrameLayout mTabContent;

    /**
     * Null until the popular-keyword request answers; an error sets it to an empty list instead.
     */
    private List<SearchKeyword> mKeywords;
    /**
     * Assigned only by the suggested-user request's success handler.
     */
    private List<UserModel> mSuggestedUsers;

    /**
     * Tab index: 0 is popular, 1 is recent, 2 is people; the same numbers serve as child fragment
     * tags.
     */
    private int mSelectedTab = 0;

    public SearchBaseFragment() {

    }

    public static SearchBaseFragment create(Bus pageBus) {
        final SearchBaseFragment fragment = new SearchBaseFragment();
        // Sets the page bus on the instance before it is attached.
        fragment.setPageBus(pageBus);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_search_base, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the keyword-then-users chain that ends in setBindFragment.
        requestPopularKeyword();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shares this fragment's bus with the tab bar.
        mSearchTabBarView.setBus(getBus());

        // Shows the initial tab without binding data; data binding waits for the requests.
        selectTab(mSelectedTab);

    }



    /**
     * Switches and rebinds at once, so the popular tab may receive mKeywords while it is still
     * null.
     */
    public void setCurrentTab(int selectedTab) {
        mSelectedTab = selectedTab;
        setBindFragment();
    }

    public int getCurrentTab() {
        return mSelectedTab;
    }


    public void requestPopularKeyword() {
        // Loads on the io scheduler and handles results on the main thread; the subscription is
        // registered through addSubscription.
        addSubscription(getRepository().getPopularKeywords(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                (keywords) -> {

                    for(SearchKeyword keyword : keywords) {
                        // Every popular keyword is given type 1, which
                        // createSearchRecentKeywordHistory later stores with it.
                        keyword.setType(1);
                    }

                    mKeywords = keywords;

                    // Users are requested only after keywords succeed. On a keyword error the
                    // chain stops and nothing is rebound.
                    requestSuggestedUser();
                },  (e) -> {
                    mKeywords = new ArrayList<SearchKeyword>();
                }
            )
        );
    }

    private void requestSuggestedUser() {
        // Asks for suggested users for the session user, passing the arguments 0 and 20.
        addSubscription(getRepository().getSuggestedUser(getSessionManager().getUser(), 0, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                (suggestedUsers) -> {

                    mSuggestedUsers = suggestedUsers;

                    // Rebinds the current tab now that both requests are done.
                    setBindFragment();
                },  (e) -> {
                    LogUtil.e(e);
                    // Rebinds even when the user request fails, so the current tab still receives
                    // the keywords.
                    setBindFragment();
                }
            )
        );
    }
    /**
     * Binds by runtime type. The recent-keyword fragment is refreshed inside selectTab instead,
     * and any other type receives nothing.
     */
    private void setBindFragment() {

        final Fragment bindFragment = selectTab(mSelectedTab);

        LogUtil.i(LOG_TAG, "++ setBindFragment() : " + bindFragment);

        if(bindFragment instanceof SearchPopularFragment) {
            ((SearchPopularFragment) bindFragment).bind(mKeywords);
        } else if(bindFragment instanceof SearchFriendFragment) {
            ((SearchFriendFragment) bindFragment).bind();
        }
    }

    // Shows the fragment for the given tab (tagged by its index), hiding the previous one.
    private Fragment selectTab(int position) {

        LogUtil.d(LOG_TAG, "++ selectTab: " + position);

        // Records a screen view for tabs 0 to 2; any other position goes untracked but is still
        // processed.
        switch (position) {
            case 0:
                trackScreen("PG_SEARCH_POPULAR");
                break;
            case 1:
                trackScreen("PG_SEARCH_RECENT");
                break;
            case 2:
                trackScreen("PG_SEARCH_PEOPLE");
                break;
        }

        // The previous tab is read from the tab bar, not from mSelectedTab, because callers have
        // already overwritten mSelectedTab with the new index.
        final int beforeTabPosition = mSearchTabBarView.getSelectedTab();

        final FragmentManager fragmentManager = getChildFragmentManager();

        // Tags are the tab index as a string; for example, tab 2 is found under "2".
        final BaseFragment beforeTabFragment = (BaseFragment) fragmentManager.findFragmentByTag(String.valueOf(beforeTabPosition));
        BaseFragment selectTabFragment = (BaseFragment) fragmentManager.findFragmentByTag(String.valueOf(position));

        // Refreshes recent keywords on every selection, including reselecting the same tab. A
        // fragment that does not exist yet is null here and is skipped.
        if(selectTabFragment instanceof SearchRecentKeywordFragment) {
            ((SearchRecentKeywordFragment)selectTabFragment).bindRecentKeywords();
        }

        // If the position equals the tab bar's current selection, no transaction runs and the
        // looked-up fragment, possibly null, is returned unchanged.
        if(beforeTabPosition != position) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if(beforeTabFragment != null) {
                fragmentTransaction.hide(beforeTabFragment);
            } else {
                // With no fragment under the previous tag, every child fragment is hidden so that
                // none stays visible under the new one.
                final List<Fragment> childFragments = fragmentManager.getFragments();
                if(ListUtil.isNotEmpty(childFragments)) {
                    for(Fragment childFragment : childFragments) {
                        fragmentTransaction.hide(childFragment);
                    }
                }
            }

            if(selectTabFragment == null) {
                // Created lazily on first visit and added under its index tag, so later visits
                // only show it.
                selectTabFragment = createFragmentFor(position);
                fragmentTransaction.add(R.id.tab_content, selectTabFragment, String.valueOf(position));
            } else {
                fragmentTransaction.show(selectTabFragment);
            }

            fragmentTransaction.commit();
            // Runs the commit now, so the fragment is added and can be found by tag before
            // setBindFragment binds it.
            fragmentManager.executePendingTransactions();
            // Updated after the switch, so the next call's beforeTabPosition equals this position.
            mSearchTabBarView.selectTab(position);
        }

        return selectTabFragment;
    }

    private BaseFragment createFragmentFor(int position) {
        BaseFragment fragment = null;
        // Maps index to fragment type; any position other than 0, 1 or 2 leaves the result null.
        switch (position) {
            case 0:
                fragment = SearchPopularFragment.create(getBus());
                break;
            case 1:
                fragment = SearchRecentKeywordFragment.create(getBus());
                break;
            case 2:
                // The people fragment is built with its constructor and receives no bus.
                fragment = new SearchFriendFragment();
                break;
        }

        return fragment;
    }



    public void createSearchRecentKeywordHistory(SearchKeyword keyword) {
        // Saves the keyword's type and text together; for example, a keyword from the popular list
        // carries type 1.
        getRepository().setSearchKeywordHistory(keyword.getType(), keyword.getKeyword());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tag "1" is the recent tab, which createFragmentFor always fills with a
        // SearchRecentKeywordFragment, so the cast holds; the fragment is null until that tab is
        // first opened.
        SearchRecentKeywordFragment fragment = (SearchRecentKeywordFragment) getChildFragmentManager().findFragmentByTag(String.valueOf(1));

        if(fragment != null) {
            // Calls the child's onResume directly every time this fragment resumes.
            fragment.onResume();
        }
    }

    @Override
    protected void reloadContents() {
        super.reloadContents();
    }

    @Override
    protected void refreshContents() {
        super.refreshContents();
    }

    @Subscribe
    public void onReceive(ClickRecentTabEvent event) {
        LogUtil.d(LOG_TAG, "++ onReceive() event : " + event);

        trackEvent("CLICK_SEARCH_RECENT");

        // Set before setBindFragment, which reads it through selectTab.
        mSelectedTab = 1;
        setBindFragment();
    }

    @Subscribe
    public void onReceive(ClickPopularTabEvent event) {
        LogUtil.d(LOG_TAG, "++ onReceive() event : " + event);

        trackEvent("CLICK_SEARCH_POPULAR");

        // Same pattern as the recent tab, with index 0.
        mSelectedTab = 0;
        setBindFragment();
    }

    @Subscribe
    public void onReceive(ClickPeopleTabEvent event) {
        LogUtil.d(LOG_TAG, "++ onReceive() event : " + event);

        trackEvent("CLICK_SEARCH_PEOPLE");

        // Same pattern, with index 2.
        mSelectedTab = 2;
        setBindFragment();
    }



}
