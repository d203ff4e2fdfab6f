package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

/**
 * Footer of a list that loads its next page on scroll: a spinner shown while a page is loading.
 * The footer keeps its height while idle, so the list does not jump when loading starts.
 */
public class RequestMoreView extends CustomView {
    @BindView(R.id.progress) ProgressBar mProgressBar;

    public RequestMoreView(Context context) {
        super(context);
    }

    public RequestMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RequestMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs the inflated layout, since mProgressBar is bound from it.
     */
    public void setLoading(boolean loading) {
        // INVISIBLE rather than GONE keeps the spinner's space while idle.
        mProgressBar.setVisibility(loading ? VISIBLE : INVISIBLE);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_request_more;
    }
}
