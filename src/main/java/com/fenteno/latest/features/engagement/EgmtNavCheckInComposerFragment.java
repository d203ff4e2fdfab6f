/*
 * Check-in composer screen that shows a restaurant and the current user and lets them pick public
 * or private scope before composing. Its data comes from the host's EgmtNavParam, read each time
 * through the base class. The restaurant comes from the repository's model cache. A missing param
 * or restaurant calls oops. The scope tap flips the value in the param and redraws the scope view,
 * and the compose button hands off to the host.
 */
package com.fenteno.latest.features.engagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dto.User;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.RestaurantImageView;
import com.fenteno.widget.toolbar.PopupToolbar;

public class EgmtNavCheckInComposerFragment extends EgmtNavBaseComposerFragment {

    @BindView(R.id.toolbar) PopupToolbar toolbar;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_scope) TextView tv_scope;

    @BindView(R.id.tv_text) TextView tv_text;

    @BindView(R.id.restaurantImageView) RestaurantImageView restaurantImageView;
    @BindView(R.id.tv_restaurant_name) TextView tv_restaurant_name;
    @BindView(R.id.tv_restaurant_info) TextView tv_restaurant_info;
    @BindView(R.id.tv_restaurant_view_count) TextView tv_restaurant_view_count;
    @BindView(R.id.tv_restaurant_review_count) TextView tv_restaurant_review_count;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_egmt_nav_check_in_composer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar's right button acts as a back press on the host activity.
        toolbar.setOnRightClickListener(() -> requireActivity().onBackPressed());

        // A null param is skipped here, and reloadContents checks for null and calls
        // oops instead.
        EgmtNavParam param = getEgmtNavParam();
        // When the param already carries images or text, a dialog warns the user. It can't be
        // cancelled or closed by an outside touch, so only OK closes it. On dismiss it clears the
        // image URIs and sets the text to empty.
        if (param != null && (ListUtil.isNotEmpty(param.getImageUris()) || StringUtil.isNotEmpty(param.text))) {
            AlertDialog alert = new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.check_in_validation_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_ok, null)
                    .setOnDismissListener(dialog -> {
                        getEgmtNavParam().setImageUris(null);
                        getEgmtNavParam().setText("");
                    }).create();
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so the bound views exist when they are filled.
        reloadContents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on the first display.
        trackScreen("PG_ENGAGEMENT_CHECKIN_COMPOSER");
    }

    @Override
    protected void refreshContents() {
        // A refresh goes through the base class's reload rather than calling reloadContents here.
        reload();
    }

    @Override
    protected void reloadContents() {
        EgmtNavParam param = getEgmtNavParam();
        if (param == null) {
            oops();
            return;
        }

        // Looks up the restaurant by the param's id; a cache miss is treated the same as a missing
        // param.
        RestaurantModel restaurantModel = getRepository().getModelCache().getRestaurantModel(param.getRestaurantId());
        if (restaurantModel == null) {
            oops();
            return;
        }

        // The title gets an "@ " prefix in front of the name with branch or location.
        tv_title.setText(String.format("@ %s", restaurantModel.getNameWithBranchOrLocation()));

        String name = restaurantModel.getName();
        String branchName = restaurantModel.getBranchName();
        String locationText = restaurantModel.getLocationText();
        // The name is underlined, then at most one more part: the branch if non-empty, otherwise
        // the location text.
        if (StringUtil.isNotEmpty(name)) {
            StaticMethods.setUnderLineText(tv_title, name, false);
        }
        if (StringUtil.isNotEmpty(branchName)) {
            StaticMethods.setUnderLineText(tv_title, branchName, false);
        } else if (StringUtil.isNotEmpty(locationText)) {
            StaticMethods.setUnderLineText(tv_title, locationText, false);
        }

        // Stays empty when no user is signed in.
        String userName = "";
        User user = getSessionManager().getUser();
        if (user != null) {
            userName = user.getName();
        }
        // Holds getName(), the same value as name above, and is used for both the message and the
        // name row.
        String branchOrLocationName = restaurantModel.getName();

        // The format string receives the user name first and the restaurant name second.
        tv_text.setText(String.format(getString(R.string.egmt_checkin_msg_default), userName, branchOrLocationName));

        restaurantImageView.bind(restaurantModel, true);
        tv_restaurant_name.setText(branchOrLocationName);
        tv_restaurant_info.setText(StaticMethods.getCheckInInfoText(restaurantModel));
        tv_restaurant_view_count.setText(StaticMethods.addThousandSeparatorCommas(restaurantModel.getTotalViewCount()));
        tv_restaurant_review_count.setText(StaticMethods.addThousandSeparatorCommas(restaurantModel.getTotalReviewCount()));

        // Called last, so the scope view reflects whatever scope the param holds at load time.
        bindShareScope();
    }

    @OnClick(R.id.tv_scope)
    public void onToggleScope() {
        trackEvent("CLICK_PUBLIC_RANGE");

        // 1 = public, 2 = private
        EgmtNavParam param = getEgmtNavParam();
        // Any value other than 1 becomes 1: for example 1 becomes 2, 2 becomes 1, and 0 becomes 1.
        param.setShareScope(param.getShareScope() == 1 ? 2 : 1);
        bindShareScope();
    }

    @OnClick(R.id.btn_compose)
    public void onClickedCompose() {
        requestCompose();
    }

    private void bindShareScope() {
        EgmtNavParam param = getEgmtNavParam();
        // For values other than 1 or 2, the scope view is left as it was.
        switch (param.getShareScope()) {
            case 1: {
                tv_scope.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_egmt_public, 0, 0);
                tv_scope.setText(R.string.egmt_checkin_scope_public);
                tv_scope.setTextColor(ContextCompat.getColor(requireContext(), R.color.mango_orange));
            } break;
            case 2: {
                tv_scope.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_egmt_personal, 0, 0);
                tv_scope.setText(R.string.egmt_checkin_scope_private);
                tv_scope.setTextColor(ContextCompat.getColor(requireContext(), R.color.mango_gray86));
            } break;
        }
    }
}
