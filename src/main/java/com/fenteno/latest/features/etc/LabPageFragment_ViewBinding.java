/*
 * Connects LabPageFragment's fields and handlers to the views of an inflated layout. The
 * constructor looks up each required id under source, casts views where the fragment keeps a
 * field, and installs listeners that call the matching fragment method. Every view that carries a
 * listener is also kept in a field here, so unbind can detach it. unbind works exactly once: it
 * clears the fragment's view fields and all listeners, and a second call throws.
 */
package com.fenteno.latest.features.etc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.features.etc.common.SwitchPrefView;
import com.fenteno.latest.features.etc.common.TextPrefView;
import com.fenteno.widget.imageview.UserImageView;

public class LabPageFragment_ViewBinding implements Unbinder {
    /**
     * target becomes null in unbind, and that null also marks the binding as already cleared.
     */
    private LabPageFragment target;

    /**
     * These hold the views that carry listeners, including the vg_control to vg_contact rows,
     * which have no field in the fragment and would otherwise be unreachable in unbind.
     */
    private View tvEmailView;
    private View tvBrazeView;
    private View vgLoginView;
    private View vgLogoutView;
    private View vgDeleteAccountView;
    private View vgControlView;
    private View vgFeatureView;
    private View vgComponentView;
    private View vgGcView;
    private View vgTestView;
    private View vgLikeBotView;
    private View vgExceptView;
    private View vgContactView;

    /**
     * source is the fragment's root view; Utils.findRequiredView throws if an id is missing, and
     * the description string names the field or method for that error.
     */
    public LabPageFragment_ViewBinding(LabPageFragment target, View source) {
        this.target = target;

        target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", UserImageView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_member_uuid = Utils.findRequiredViewAsType(source, R.id.tv_member_uuid, "field 'tv_member_uuid'", TextView.class);
        // A view that is both a field and a listener target is found once and then cast, so a
        // single lookup serves both uses.
        View TvEmailView = Utils.findRequiredView(source, R.id.tv_email, "field 'tv_email' and method 'onLongClickEmail'");
        target.tv_email = Utils.castView(TvEmailView, R.id.tv_email, "field 'tv_email'", TextView.class);
        tvEmailView = TvEmailView;
        TvEmailView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                target.onLongClickEmail();
                // Returning true marks the long press as consumed, so Android does not also
                // deliver a click for the same touch.
                return true;
            }
        });
        View TvBrazeView = Utils.findRequiredView(source, R.id.tv_braze, "field 'tv_braze' and method 'onLongClickBraze'");
        target.tv_braze = Utils.castView(TvBrazeView, R.id.tv_braze, "field 'tv_braze'", TextView.class);
        tvBrazeView = TvBrazeView;
        TvBrazeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                target.onLongClickBraze();
                return true;
            }
        });
        View VgLoginView = Utils.findRequiredView(source, R.id.vg_login, "field 'vg_login' and method 'onClickLogin'");
        target.vg_login = Utils.castView(VgLoginView, R.id.vg_login, "field 'vg_login'", TextPrefView.class);
        vgLoginView = VgLoginView;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until the main thread has handled the current one, so a fast double tap does not start
        // two activities.
        VgLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogin();
            }
        });
        View VgLogoutView = Utils.findRequiredView(source, R.id.vg_logout, "field 'vg_logout' and method 'onClickLogout'");
        target.vg_logout = Utils.castView(VgLogoutView, R.id.vg_logout, "field 'vg_logout'", TextPrefView.class);
        vgLogoutView = VgLogoutView;
        VgLogoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogout();
            }
        });
        View VgDeleteAccountView = Utils.findRequiredView(source, R.id.vg_delete_account, "field 'vg_delete_account' and method 'onClickDeleteAccount'");
        target.vg_delete_account = Utils.castView(VgDeleteAccountView, R.id.vg_delete_account, "field 'vg_delete_account'", TextPrefView.class);
        vgDeleteAccountView = VgDeleteAccountView;
        VgDeleteAccountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDeleteAccount();
            }
        });
        // The switch is only looked up here; its change listener is installed by the fragment in
        // onViewCreated.
        target.vg_like_double_click = Utils.findRequiredViewAsType(source, R.id.vg_like_double_click, "field 'vg_like_double_click'", SwitchPrefView.class);

        // From here on the rows have only handlers, so they are found without a cast and stored
        // only in this binding.
        vgControlView = Utils.findRequiredView(source, R.id.vg_control, "method 'onClickControl'");
        vgControlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickControl();
            }
        });
        vgFeatureView = Utils.findRequiredView(source, R.id.vg_feature, "method 'onClickFeature'");
        vgFeatureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFeature();
            }
        });
        vgComponentView = Utils.findRequiredView(source, R.id.vg_component, "method 'onClickComponent'");
        vgComponentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickComponent();
            }
        });
        vgGcView = Utils.findRequiredView(source, R.id.vg_gc, "method 'onClickGc'");
        vgGcView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGc();
            }
        });
        vgTestView = Utils.findRequiredView(source, R.id.vg_test, "method 'onClickTest'");
        vgTestView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTest();
            }
        });
        vgLikeBotView = Utils.findRequiredView(source, R.id.vg_like_bot, "method 'onClickLikeBot'");
        vgLikeBotView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLikeBot();
            }
        });
        vgExceptView = Utils.findRequiredView(source, R.id.vg_except, "method 'onClickExcept'");
        vgExceptView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickExcept();
            }
        });
        vgContactView = Utils.findRequiredView(source, R.id.vg_contact, "method 'onClickContact'");
        vgContactView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContact();
            }
        });
    }

    @Override
    public void unbind() {
        final LabPageFragment target = this.target;
        // Calling unbind a second time fails here instead of dereferencing the already-nulled
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // After this the fragment's view fields are null, so any fragment code that touches them
        // after unbind would hit a NullPointerException.
        target.userImageView = null;
        target.tv_nickname = null;
        target.tv_member_uuid = null;
        target.tv_email = null;
        target.tv_braze = null;
        target.vg_login = null;
        target.vg_logout = null;
        target.vg_delete_account = null;
        target.vg_like_double_click = null;
        // Each anonymous listener holds target, so removing them drops the views' references back
        // to the fragment.
        tvEmailView.setOnLongClickListener(null);
        tvEmailView = null;
        tvBrazeView.setOnLongClickListener(null);
        tvBrazeView = null;
        vgLoginView.setOnClickListener(null);
        vgLoginView = null;
        vgLogoutView.setOnClickListener(null);
        vgLogoutView = null;
        vgDeleteAccountView.setOnClickListener(null);
        vgDeleteAccountView = null;
        vgControlView.setOnClickListener(null);
        vgControlView = null;
        vgFeatureView.setOnClickListener(null);
        vgFeatureView = null;
        vgComponentView.setOnClickListener(null);
        vgComponentView = null;
        vgGcView.setOnClickListener(null);
        vgGcView = null;
        vgTestView.setOnClickListener(null);
        vgTestView = null;
        vgLikeBotView.setOnClickListener(null);
        vgLikeBotView = null;
        vgExceptView.setOnClickListener(null);
        vgExceptView = null;
        vgContactView.setOnClickListener(null);
        vgContactView = null;
    }
}
