package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

/**
 * Follow button of a user: "Follow" in the accent colour while not following, "Following" in grey
 * once followed. The owner handles the click and sets the new state.
 */
public class FollowView extends CustomView {
    @BindView(R.id.tv_follow) TextView tv_follow;

    public FollowView(Context context) {
        super(context);
    }

    public FollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        // The view starts as not following. tv_follow is bound by the time the layout is inflated.
        setFollowing(false);
    }

    public void setFollowing(boolean following) {
        // The selected state mirrors following, so state-dependent drawables in the layout follow
        // it as well.
        setSelected(following);
        tv_follow.setText(following ? R.string.follow_view_following : R.string.follow_view_follow);
        // The text is white on the accent colour while not following, and grey on light grey once
        // following.
        tv_follow.setTextColor(ContextCompat.getColor(getContext(), following ? R.color.mango_gray50 : R.color.white));
        tv_follow.setBackgroundColor(ContextCompat.getColor(getContext(), following ? R.color.mango_gray91 : R.color.mango_orange));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_follow;
    }
}
