/*
 * Shows the header of a user profile: avatar, follower and following counts, name, a badge tag,
 * and either a follow control or edit controls. bind stores the UserModel and a new ClickCounter,
 * then fills each child view. The helpers bindStat, bindFollowButton and showHolicTags read from
 * that stored model or its User. Click handlers are wired by the companion binding class; they
 * read the same stored model and pass its User to the Callback set through setCallback. Each
 * handler does nothing while the callback or the model is null.
 */
package com.fenteno.latest.features.profile;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dto.Badge;
import com.fenteno.dto.Stat;
import com.fenteno.dto.User;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.model.UserModel;
import com.fenteno.util.ClickCounter;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.widget.FollowView;
import com.fenteno.widget.imageview.UserImageView;

public class ProfileHeaderView extends CustomView {
    private static final String TAG = ProfileHeaderView.class.getSimpleName();

    /**
     * Passed to each ClickCounter that bind creates, together with the action that calls
     * showEffect.
     */
    private static final int CLICK_COUNT = 3;

    @BindView(R.id.userImageView)
    UserImageView userImageView;

    @BindView(R.id.vg_follower)
    ViewGroup vg_follower;

    @BindView(R.id.tv_follower_count)
    TextView tv_follower_count;

    @BindView(R.id.vg_following)
    ViewGroup vg_following;

    @BindView(R.id.tv_following_count)
    TextView tv_following_count;

    @BindView(R.id.followView)
    FollowView followView;

    @BindView(R.id.v_edit)
    View v_edit;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.iv_holic_tag)
    ImageView iv_holic_tag;

    /**
     * Receives every click event; it may stay null, and then every handler returns early.
     */
    private Callback callback;
    /**
     * Model from the latest bind call. It is null before any bind or after bind(null), and every
     * handler and private bind helper then treats the call as nothing to do.
     */
    private UserModel userModel;
    /**
     * Replaced on every bind, so any state the previous counter held is dropped on rebind.
     */
    private ClickCounter clickCounter;

    public ProfileHeaderView(Context context) {
        super(context);
    }

    public ProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets end-ellipsis on tv_name, so a name too long for its space is cut off with an ellipsis
     * at its end.
     */
    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        tv_name.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void bind(UserModel userModel, boolean isOwnProfile) {
        LogUtil.d(TAG, "++ bind: ");
        this.userModel = userModel;
        // The counter is created before the null check, so it exists whenever userModel is
        // non-null; its action is the only path to callback.showEffect.
        clickCounter = new ClickCounter(CLICK_COUNT, () -> callback.showEffect());

        // With no model, the follow and edit controls are hidden and the avatar is cleared. The
        // counts, the name and the badge tag keep whatever the previous bind showed.
        if(userModel == null) {
            followView.setVisibility(GONE);
            v_edit.setVisibility(GONE);
            tv_edit.setVisibility(GONE);
            userImageView.bind(null);
        } else {
            User user = userModel.getUser();
            userImageView.bind(user, true);
            bindStat();
            // On the user's own profile the edit controls show, the follow control is hidden and
            // its state is left unbound. On another user's profile it is the reverse, and the
            // follow state is read from the User.
            followView.setVisibility(isOwnProfile ? GONE : VISIBLE);

            v_edit.setVisibility(isOwnProfile ? VISIBLE : GONE);
            tv_edit.setVisibility(isOwnProfile ? VISIBLE : GONE);
            if(!isOwnProfile) {
                bindFollowButton();
            }

            tv_name.setText(user.getName());
            showHolicTags(user);
        }
    }

    private void bindStat() {
        LogUtil.d(TAG, "++ bindStat: ");
        if(userModel == null) {
            LogUtil.w(TAG, "\t>> bindStat: userModel may not be null");
            return;
        }

        // stat stays null when there is no profile or the profile has no stat, and both counts
        // then show 0.
        Stat stat = userModel.getUserProfile() == null ? null : userModel.getUserProfile().getStat();

        // Only a positive count enables the view and is formatted with separators. A count of zero
        // or below, or a missing stat, gives a disabled view showing 0; for example,
        // following_count -1 and following_count 0 both show 0 disabled.
        if(stat != null && stat.getFollowing_count() > 0) {
            tv_following_count.setEnabled(true);
            tv_following_count.setText(StaticMethods.addThousandSeparatorCommas(stat.getFollowing_count()));
        } else {
            tv_following_count.setEnabled(false);
            tv_following_count.setText(String.valueOf(0));
        }

        if(stat != null && stat.getFollower_count() > 0) {
            tv_follower_count.setEnabled(true);
            tv_follower_count.setText(StaticMethods.addThousandSeparatorCommas(stat.getFollower_count()));
        } else {
            tv_follower_count.setEnabled(false);
            tv_follower_count.setText(String.valueOf(0));
        }
    }

    private void bindFollowButton() {
        LogUtil.d(TAG, "++ bindFollowButton: ");
        if(userModel == null) {
            LogUtil.w(TAG, "\t>> bindFollowButton: userModel may not be null");
            return;
        }

        // Shows whether the viewer already follows this user; bind calls this only for someone
        // else's profile.
        followView.setFollowing(userModel.getUser().isIs_following());
    }

    /**
     * A tag can appear only when the badge list is non-empty. A non-holic user gets the generic
     * holic icon, and a holic user gets the icon of the latest badge. If that badge is null, the
     * tag is hidden, as in every other case.
     */
    private void showHolicTags(User user) {
        if(ListUtil.isNotEmpty(user.getBadge_list())) {
            if(!user.isIs_holic()) {
                iv_holic_tag.setImageResource(R.drawable.ic_common_profile_holic);
                iv_holic_tag.setVisibility(VISIBLE);
                return;
            } else {
                Badge badge = user.getLatestBadge();
                if(badge != null) {
                    iv_holic_tag.setImageResource(badge.getNormalIconResId());
                    iv_holic_tag.setVisibility(VISIBLE);
                    return;
                }
            }
        }

        iv_holic_tag.setVisibility(GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    //<editor-fold desc="Click Events">

    @OnClick(R.id.userImageView)
    void onUserImageClicked() {
        // Passes on the bound User without checking it for null; only the holic-tag handler makes
        // that check.
        LogUtil.d(TAG, "++ onUserImageClicked: ");
        if(callback == null) {
            LogUtil.d(TAG, "\t>> callback is null");
            return;
        }

        if(userModel == null) {
            LogUtil.w(TAG, "\t>> onUserImageClicked: userModel may not be null");
            return;
        }

        callback.onUserImageClicked(userModel.getUser());
    }

    @OnClick(R.id.followView)
    void onFollowClicked() {
        LogUtil.d(TAG, "++ onFollowClicked: ");
        if(callback == null) {
            LogUtil.d(TAG, "\t>> callback is null");
            return;
        }

        if(userModel == null) {
            LogUtil.w(TAG, "\t>> userModel may not be null");
            return;
        }

        callback.onFollowClicked(userModel.getUser());
    }

    @OnClick(R.id.v_edit)
    void onEditProfileClicked() {
        LogUtil.d(TAG, "++ onEditProfileClicked: ");
        if(callback == null) {
            LogUtil.d(TAG, "\t>> callback is null");
            return;
        }

        if(userModel == null) {
            LogUtil.w(TAG, "\t>> userModel may not be null");
            return;
        }

        callback.onEditProfileClicked(userModel.getUser());
    }

    @OnClick(R.id.vg_follower)
    void onFollowerCountClicked() {
        LogUtil.d(TAG, "++ onFollowerCountClicked: ");
        if(callback == null) {
            LogUtil.d(TAG, "\t>> callback is null");
            return;
        }

        if(userModel == null) {
            LogUtil.w(TAG, "\t>> userModel may not be null");
            return;
        }

        callback.onFollowerCountClicked(userModel.getUser());
    }

    @OnClick(R.id.vg_following)
    void onFollowingCountClicked() {
        LogUtil.d(TAG, "++ onFollowingCountClicked: ");
        if(callback == null) {
            LogUtil.d(TAG, "\t>> callback is null");
            return;
        }

        if(userModel == null) {
            LogUtil.w(TAG, "\t>> userModel may not be null");
            return;
        }

        callback.onFollowingCountClicked(userModel.getUser());
    }

    @OnClick(R.id.iv_holic_tag)
    void onHolicTagClicked() {
        LogUtil.d(TAG, "++ onFollowingCountClicked: ");
        if(callback == null) {
            LogUtil.d(TAG, "\t>> callback is null");
            return;
        }

        if(userModel == null) {
            LogUtil.w(TAG, "\t>> userModel may not be null");
            return;
        }

        // Unlike the other handlers, this one also stops on a null User before it reaches the
        // callback.
        User user = userModel.getUser();
        if(user == null) {
            LogUtil.w(TAG, "\t>> user may not be null");
            return;
        }

        callback.onHolicBadgeClicked(user);
    }

    @OnClick(R.id.tv_name)
    void onNameClicked() {
        // Returns quietly, without logging, and counts the tap only for a user with at least one
        // badge, the same badge-list test that showHolicTags uses.
        if(callback == null || userModel == null) {
            return;
        }

        User user = userModel.getUser();
        if(user == null || !ListUtil.isNotEmpty(user.getBadge_list())) {
            return;
        }

        // clickCounter is non-null here, because userModel can only be non-null after bind, which
        // creates the counter first.
        clickCounter.debounce();
    }

    //</editor-fold>

    @Override
    protected int getLayoutResource() {
        // Layout resource supplied to CustomView; every id that ProfileHeaderView_ViewBinding
        // looks up has to exist in it, or that lookup throws.
        return R.layout.view_profile_header;
    }

    /**
     * Implemented by the host. The first six methods receive the bound User, and showEffect is
     * reached only through the ClickCounter's action.
     */
    public interface Callback {
        void onUserImageClicked(User user);
        void onFollowClicked(User user);
        void onEditProfileClicked(User user);
        void onFollowerCountClicked(User user);
        void onFollowingCountClicked(User user);
        void onHolicBadgeClicked(User user);
        void showEffect();
    }
}
