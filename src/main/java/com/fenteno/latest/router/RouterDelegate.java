/*
 * Lets subclasses start activities and reach a fragment manager or context through either an
 * Activity or a Fragment. Each constructor sets only one of the two fields. Every method uses the
 * activity when it is set and falls back to the fragment otherwise.
 */
package com.fenteno.latest.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class RouterDelegate {

    private Fragment mFragment;
    private Activity mActivity;

    public RouterDelegate(Fragment fragment) {
        this.mFragment = fragment;
    }

    public RouterDelegate(Activity activity) {
        this.mActivity = activity;
    }

    protected void startActivity(Intent i) {
        if (mActivity != null) {
            mActivity.startActivity(i);
        } else {
            mFragment.startActivity(i);
        }
    }

    /**
     * The result is delivered to onActivityResult of whichever object started the activity.
     */
    protected void startActivityForResult(Intent i, int requestCode) {
        if (mActivity != null) {
            mActivity.startActivityForResult(i, requestCode);
        } else {
            mFragment.startActivityForResult(i, requestCode);
        }
    }

    protected FragmentManager getFragmentManager() {
        if (mActivity != null) {
            // The cast requires the wrapped activity to be a FragmentActivity; any other Activity
            // throws ClassCastException here.
            return ((FragmentActivity) mActivity).getSupportFragmentManager();
        } else {
            return mFragment.getFragmentManager();
        }
    }

    protected Context getContext() {
        if (mActivity != null) {
            return mActivity;
        } else {
            // Fragment.getContext returns null while the fragment is not attached.
            return mFragment.getContext();
        }
    }
}
