/*
 * Manages the main screen's tab fragments: one fragment per tab id, created on first use and
 * afterwards only hidden or shown, plus a stack of visited tab ids whose last entry is the visible
 * tab. push makes a tab current and records it on the stack. pop handles a back press by letting
 * the top fragment consume it or by dropping back to the previous tab. The request methods forward
 * refresh and scroll-to-top calls to the current fragment. Each switch runs one
 * FragmentTransaction that shows the current fragment at RESUMED and hides every other cached
 * fragment, capped at STARTED.
 */
package com.fenteno.latest.features.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.fenteno.R;
import com.fenteno.latest.features.feed.FeedsPageFragment;
import com.fenteno.latest.features.find.FindFragment;
import com.fenteno.latest.features.mangopick.MangoPickPageFragment;
import com.fenteno.latest.features.profile.ProfilePageFragment;
import com.fenteno.util.session.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class MainNavigation {
    private final SessionManager sessionManager;

    /**
     * Tab ids in visit order, with the last entry visible; each id appears at most once, except
     * HOME, which push can leave both at the bottom and on top.
     */
    private List<Integer> fragmentStack;
    /**
     * One fragment per tab id; push adds entries and nothing removes them, so a tab dropped by pop
     * keeps its fragment and state and is shown again on its next push.
     */
    private Map<Integer, Fragment> fragmentMap;

    public MainNavigation(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        fragmentStack = new ArrayList<>();
        fragmentMap = new HashMap<>();
    }

    public void push(AppCompatActivity activity, int tab) {

        final Fragment fragment;
        final boolean isNewFragment;
        if (fragmentMap.containsKey(tab)) {
            fragment = fragmentMap.get(tab);
            isNewFragment = false;
        } else {
            // For an unknown tab id createFragment returns null, so requireNonNull throws
            // NullPointerException before the stack or map changes.
            fragment = Objects.requireNonNull(createFragment(tab));
            fragmentMap.put(tab, fragment);
            isNewFragment = true;
        }

        // Tab visible before this push, or NO_POSITION on the first push, which makes
        // getTransaction choose the fade animation.
        int lastPosition = MainTabPage.NO_POSITION;
        int fragmentStackSize = fragmentStack.size();
        if (fragmentStackSize > 0) {
            lastPosition = fragmentStack.get(fragmentStackSize - 1);
        }

        // Dropping earlier entries moves a revisited tab to the top instead of recording it twice.
        fragmentStack.removeAll(Collections.singleton(tab));

        // Example: stack [0,1,3] and push HOME gives [1,3], then [0,1,3], then [0,1,3,0]; HOME
        // stays at the bottom, so back presses from home step through FEED and PICK before
        // reaching home again.
        if (tab == MainTabPage.HOME && fragmentStackSize > 0) {
            fragmentStack.add(0, MainTabPage.HOME);
        }
        fragmentStack.add(tab);

        FragmentTransaction transaction = getTransaction(activity, lastPosition, tab);
        // A new fragment is added with no lifecycle cap; an existing one has its cap raised back
        // to RESUMED before being shown, because an earlier switch lowered it to STARTED while
        // hidden.
        for (Fragment f : fragmentMap.values()) {
            if (fragment == f) {
                if (isNewFragment) {
                    transaction.add(R.id.fragment, fragment);
                } else {
                    transaction.setMaxLifecycle(f, Lifecycle.State.RESUMED);
                    transaction.show(f);
                }
            } else {
                transaction.hide(f);
                transaction.setMaxLifecycle(f, Lifecycle.State.STARTED);
            }
        }
        transaction.commit();
    }

    /**
     * Returns the tab visible after the back press: the top tab if its fragment consumed the
     * press, the previous tab after the top is dropped, or NO_POSITION (-1) when the stack is
     * empty or its only entry did not consume the press.
     */
    public int pop(AppCompatActivity activity) {
        int currentPosition = MainTabPage.NO_POSITION;

        int fragmentStackSize = fragmentStack.size();

        if (fragmentStackSize > 1) {
            currentPosition = fragmentStack.get(fragmentStackSize - 2);
            // The top entry is removed only when its fragment does not consume the back press.
            int position = fragmentStack.get(fragmentStackSize - 1);

            Fragment fragment = fragmentMap.get(currentPosition);
            Fragment tabFragment = fragmentMap.get(position);

            if (tabFragment instanceof IMainTabClientBackPressed
                    && ((IMainTabClientBackPressed) tabFragment).onTabBackPressed()) {

                // Consumed: the stack and fragment visibility stay as they are, and the top tab is
                // reported.
                currentPosition = position;
            } else {
                // Example: stack [0,1,3] and FEED does not consume, so the stack becomes [0,1],
                // PICK is shown and 1 is returned; the animation runs from 3 to 1, taking the
                // lastPosition > currentPosition branch.
                fragmentStack.remove(fragmentStackSize - 1);
                FragmentTransaction transaction = getTransaction(activity, position, currentPosition);
                for (Fragment f : fragmentMap.values()) {
                    if (fragment == f) {
                        transaction.setMaxLifecycle(f, Lifecycle.State.RESUMED);
                        transaction.show(f);
                    } else {
                        transaction.hide(f);
                        transaction.setMaxLifecycle(f, Lifecycle.State.STARTED);
                    }
                }
                transaction.commit();
            }
        } else if (fragmentStackSize == 1) {
            currentPosition = fragmentStack.get(0);
            Fragment tabFragment = fragmentMap.get(currentPosition);
            if (tabFragment instanceof IMainTabClientBackPressed
                    && ((IMainTabClientBackPressed) tabFragment).onTabBackPressed()) {

            } else {
                // Same value as NO_POSITION, as when the stack is empty.
                currentPosition = -1;
            }
        }

        return currentPosition;
    }

    /**
     * Does nothing when the stack is empty or the current fragment does not implement the matching
     * interface; requestRefresh works the same way.
     */
    public void requestReposition() {
        Fragment fragment = getCurrentFragment();

        if (fragment instanceof IMainTabClientReposition) {

            ((IMainTabClientReposition) fragment).onTabReposition();
        }
    }

    public void requestRefresh() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof IMainTabClientRefresh) {

            ((IMainTabClientRefresh) fragment).onTabRefresh();
        }
    }

    public int getCurrentPosition() {
        int fragmentStackSize = fragmentStack.size();
        int currentPosition = MainTabPage.NO_POSITION;
        if (fragmentStackSize > 0) {
            currentPosition = fragmentStack.get(fragmentStackSize - 1);
        }

        return currentPosition;
    }

    @Nullable
    private Fragment getCurrentFragment() {
        Fragment fragment = null;
        int fragmentStackSize = fragmentStack.size();
        if (fragmentStackSize > 0) {
            int currentPosition = fragmentStack.get(fragmentStackSize - 1);
            fragment = fragmentMap.get(currentPosition);
        }
        return fragment;
    }

    /**
     * Picks the animation set: fade when there is no previous tab or the tab is unchanged,
     * otherwise a slide whose direction follows the numeric order of the MainTabPage ids, e.g.
     * PROFILE (4) to HOME (0) takes the lastPosition > currentPosition branch.
     */
    private FragmentTransaction getTransaction(AppCompatActivity activity, int lastPosition, int currentPosition) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (lastPosition == MainTabPage.NO_POSITION
                || currentPosition == lastPosition) {

            transaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
            );
        } else if (lastPosition > currentPosition) {
            transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_right,
                    R.anim.slide_in_left,
                    R.anim.slide_out_left
            );
        } else {
            transaction.setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
            );
        }
        return transaction;
    }

    /**
     * The PROFILE fragment takes the session user id at creation; because fragmentMap caches it, a
     * later session change does not rebuild it.
     */
    private Fragment createFragment(int tab) {
        switch (tab) {
            case MainTabPage.HOME:
                return new FindFragment();
            case MainTabPage.PICK:
                return MangoPickPageFragment.create(-1);
            case MainTabPage.FEED:
                return FeedsPageFragment.create();
            case MainTabPage.PROFILE:
                return ProfilePageFragment.create(sessionManager.getUserID(), false);
        }
        return null;
    }
}
