/*
 * Connects a ProfileHeaderView to its child views by id. The constructor looks up each required
 * view, casts it to the field's type and stores it on the target. For the seven clickable views it
 * also installs a Butter Knife DebouncingOnClickListener that calls the matching handler. Those
 * seven views are kept in the view… fields so unbind can detach their listeners, and unbind then
 * clears every target field; it may run only once per instance.
 */
package com.fenteno.latest.features.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.FollowView;
import com.fenteno.widget.imageview.UserImageView;

public class ProfileHeaderView_ViewBinding implements Unbinder {
  private ProfileHeaderView target;

  private View view2131297729;

  private View view2131297875;

  private View view2131297876;

  private View view2131296778;

  private View view2131297760;

  private View view2131297633;

  private View view2131296935;

  public ProfileHeaderView_ViewBinding(ProfileHeaderView target) {
    // Uses the target itself as the root to search, so the target's layout has to be inflated
    // before this constructor runs.
    this(target, target);
  }

  public ProfileHeaderView_ViewBinding(final ProfileHeaderView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.userImageView, "field 'userImageView' and method 'onUserImageClicked'");
    target.userImageView = Utils.castView(view, R.id.userImageView, "field 'userImageView'", UserImageView.class);
    view2131297729 = view;
    // The debouncing listener ignores a second tap that arrives before the next frame, even a tap
    // on another of these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_follower, "field 'vg_follower' and method 'onFollowerCountClicked'");
    target.vg_follower = Utils.castView(view, R.id.vg_follower, "field 'vg_follower'", ViewGroup.class);
    view2131297875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowerCountClicked();
      }
    });
    // Display-only view: it is looked up and typed in one step, with no listener and no stored
    // reference for unbind.
    target.tv_follower_count = Utils.findRequiredViewAsType(source, R.id.tv_follower_count, "field 'tv_follower_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vg_following, "field 'vg_following' and method 'onFollowingCountClicked'");
    target.vg_following = Utils.castView(view, R.id.vg_following, "field 'vg_following'", ViewGroup.class);
    view2131297876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowingCountClicked();
      }
    });
    target.tv_following_count = Utils.findRequiredViewAsType(source, R.id.tv_following_count, "field 'tv_following_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followView, "field 'followView' and method 'onFollowClicked'");
    target.followView = Utils.castView(view, R.id.followView, "field 'followView'", FollowView.class);
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_edit, "field 'v_edit' and method 'onEditProfileClicked'");
    // The target field is a plain View, so no cast is needed.
    target.v_edit = view;
    view2131297760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClicked();
      }
    });
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onNameClicked'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_holic_tag, "field 'iv_holic_tag' and method 'onHolicTagClicked'");
    target.iv_holic_tag = Utils.castView(view, R.id.iv_holic_tag, "field 'iv_holic_tag'", ImageView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHolicTagClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileHeaderView target = this.target;
    // A second unbind fails fast instead of dereferencing view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used up.
    this.target = null;

    target.userImageView = null;
    target.vg_follower = null;
    target.tv_follower_count = null;
    target.vg_following = null;
    target.tv_following_count = null;
    target.followView = null;
    target.v_edit = null;
    target.tv_edit = null;
    target.tv_name = null;
    target.iv_holic_tag = null;

    // Removing the listeners drops the anonymous listeners' captured reference to target from
    // views that may still be alive.
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131297875.setOnClickListener(null);
    view2131297875 = null;
    view2131297876.setOnClickListener(null);
    view2131297876 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131297760.setOnClickListener(null);
    view2131297760 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}
