/*
 * One row of a user list. onLayoutInflated injects the session, bus and cache and hides the follow
 * button. bind stores the UserModel and fills in the picture, the name and the counts. Both bind
 * and setFollowMode end in bindFollow, so calling them in either order gives the same button
 * state. The click handlers only read the stored model and post events on the bus; following
 * itself is changed by whoever receives those events.
 */
package com.fenteno.widget.item;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.User;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.event.FollowEvent;
import com.fenteno.event.UnfollowEvent;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.model.UserModel;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.session.SessionManager;
import com.fenteno.widget.FollowView;
import com.fenteno.widget.base.BaseCustomView;
import com.fenteno.widget.imageview.UserImageView;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Row of one user in user lists (followers, following, likes, people search): picture, name (with
 * the searched keyword highlighted), review and follower counts, and in follow mode a follow
 * button. A tap on the row posts a ClickUserEvent, one on the button a FollowEvent or an
 * UnfollowEvent, on the app's bus.
 */
public class SearchUserItemView extends BaseCustomView {
    @BindView(R.id.userImageView) UserImageView userImageView;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_counts) TextView tv_counts;
    @BindView(R.id.followView) FollowView followView;

    @Inject SessionManager mSessionManager;
    @Inject Bus mBus;
    @Inject ModelCache mModelCache;

    /**
     * The most recent model passed to bind. It is null before the first bind, and the click
     * handlers and bindFollow check for that.
     */
    private UserModel mUserModel;
    private boolean mFollowMode;

    public SearchUserItemView(Context context) {
        super(context);
    }

    public SearchUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchUserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_search_user_item;
    }

    @Override
    protected void onLayoutInflated() {
        // Injection runs when the layout is inflated, so mSessionManager is set before bindFollow
        // can reach isMe.
        Injector.INSTANCE.getApplicationComponent().inject(this);
        followView.setVisibility(GONE);
    }

    /**
     * true shows the follow button on rows of other users.
     */
    public void setFollowMode(boolean followMode) {
        mFollowMode = followMode;
        bindFollow();
    }

    public void bind(UserModel userModel) {
        bind(userModel, null);
    }

    /**
     * @param keyword drawn in the accent colour wherever it appears in the name; null or empty for
     *                none
     */
    public void bind(UserModel userModel, String keyword) {
        mUserModel = userModel;
        final User user = mUserModel == null ? null : mUserModel.getUser();
        // At this point mUserModel has already been replaced. With no user, the views keep what
        // they showed before, while the click handlers find no user and do nothing.
        if (user == null) {
            return;
        }

        userImageView.bind(user);

        final SpannableString name = new SpannableString(user.getName());
        if (StringUtil.isNotEmpty(keyword)) {
            StaticMethods.setColor(name, keyword, ContextCompat.getColor(getContext(), R.color.mango_orange));
        }
        tv_name.setText(name);
        // Both counts go through addThousandSeparatorCommas and fill the string's two format
        // arguments: review count first, follower count second.
        tv_counts.setText(getResources().getString(R.string.search_user_item_counts,
                StaticMethods.addThousandSeparatorCommas(user.getReview_count()),
                StaticMethods.addThousandSeparatorCommas(user.getFollower_count())));

        bindFollow();
    }

    private void bindFollow() {
        final User user = mUserModel == null ? null : mUserModel.getUser();
        // The button is hidden when follow mode is off, when there is no user, or when the row is
        // the signed-in user, so no one is offered to follow themselves.
        if (!mFollowMode || user == null || mSessionManager.isMe(user)) {
            followView.setVisibility(GONE);
            return;
        }
        followView.setVisibility(VISIBLE);
        // The button shows the user's following flag as it was at bind or setFollowMode time.
        followView.setFollowing(user.isIs_following());
    }

    @OnClick(R.id.v_content)
    void onClickUser() {
        if (mUserModel != null && mUserModel.getUser() != null) {
            // The event carries only the member uuid, not the model.
            mBus.post(new ClickUserEvent(mUserModel.getUser().getMember_uuid()));
        }
    }

    @OnClick(R.id.followView)
    void onClickFollow() {
        if (mUserModel == null || mUserModel.getUser() == null) {
            return;
        }
        // The shared cached model is the one that following updates, so every list showing this
        // user sees the change.
        final UserModel cached = mModelCache.getUserModel(mUserModel.getUser().getMember_uuid());
        // If the cache has no entry for this user, the row's own model is used.
        final UserModel target = cached != null ? cached : mUserModel;
        // Which event is posted depends on the target's current flag: a followed user gets an
        // UnfollowEvent and anyone else a FollowEvent, so when a cached copy exists its state is
        // the one that decides.
        mBus.post(target.getUser().isIs_following()
                ? new UnfollowEvent(target)
                : new FollowEvent(target));
    }
}
