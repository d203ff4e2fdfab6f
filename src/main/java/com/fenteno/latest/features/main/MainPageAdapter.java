/*
 * Supplies the four pages of a view pager. Each page's fragment is built the first time getItem
 * asks for its position, then cached in a sparse array so later requests get the same instance.
 * The find page is created as it is, while the other three are marked not trackable and frozen
 * before they are cached. Any position outside the Page constants throws. clear empties the cache,
 * so the next getItem call for each position builds a new fragment.
 */
package com.fenteno.latest.features.main;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.feed.FeedsPageFragment;
import com.fenteno.latest.features.find.FindFragment;
import com.fenteno.latest.features.mangopick.MangoPickPageFragment;
import com.fenteno.latest.features.profile.ProfilePageFragment;
import com.fenteno.util.session.SessionManager;

public class MainPageAdapter extends FragmentStatePagerAdapter {
    /**
     * Cache keyed by page position. Only getItem adds entries and only clear removes them.
     */
    private SparseArrayCompat<BaseFragment> mFragments;
    private SessionManager mSessionManager;

    public MainPageAdapter(FragmentManager fm, SessionManager sessionManager) {
        super(fm);
        mSessionManager = sessionManager;
        mFragments = new SparseArrayCompat<>();
    }

    @Override
    public Fragment getItem(int position) {
        // getFragment hands back the fragment cached for this position, if there is one.
        BaseFragment fragment = getFragment(position);
        if (fragment != null) return fragment;

        switch (position) {
            case Page.FIND: {
                FindFragment frag = new FindFragment();
                mFragments.put(position, frag);
                return frag;
            }
            case Page.MANGO_PICK: {
                BaseFragment frag = new MangoPickPageFragment();
                frag.setTrackable(false);
                frag.setFrozen(true);
                mFragments.put(position, frag);
                return frag;
            }
            case Page.FEED: {
                BaseFragment frag = FeedsPageFragment.create();
                frag.setTrackable(false);
                frag.setFrozen(true);
                mFragments.put(position, frag);
                return frag;
            }
            case Page.PROFILE: {
                // The user id is read from the session only when this page is first built, so the
                // cached fragment keeps that id until clear is called.
                BaseFragment frag = ProfilePageFragment.create(mSessionManager.getUserID(), false);
                frag.setTrackable(false);
                frag.setFrozen(true);
                mFragments.put(position, frag);
                return frag;
            }
            default:
                // Reached only for positions other than 0 to 3, which getCount never reports.
                throw new IllegalArgumentException("position: " + position);
        }
    }

    public BaseFragment getFragment(int position) {
        // Returns null for positions not yet built or emptied by clear, which tells getItem to
        // create the fragment.
        if (mFragments.indexOfKey(position) >= 0) {
            return mFragments.get(position);
        } else {
            return null;
        }
    }

    public void clear() {
        if (mFragments != null) mFragments.clear();
    }

    @Override
    public int getCount() {
        return Page.COUNT;
    }

    /**
     * Page positions double as cache keys. COUNT must match the number of cases in getItem,
     * because getCount reports it as the page total.
     */
    public interface Page {
        int FIND = 0;
        int MANGO_PICK = 1;
        int FEED = 2;
        int PROFILE = 3;

        int COUNT = 4;
    }
}
