/*
 * Shows a dialog about the Holic badge, optionally paging through a user's badges. create() with
 * badges turns each Badge into its code and stores the codes, the Holic flag and a start position
 * as arguments; onCreate reads the codes and position back, and onViewCreated picks the title and
 * draws the current badge. The prev and next arrows move position one step and redraw through
 * bindBadge, which also pulls an out-of-range position back into the list. With no codes, the
 * default Holic icon is shown and the period and arrows are hidden.
 */
package com.fenteno.latest.features.holic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dto.Badge;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.util.HolicResource;
import com.fenteno.util.LogUtil;

import java.util.List;

/**
 * Explains the Holic badge. Opened from a feed's Holic tag it shows the plain explanation; opened
 * from a profile it shows the user's badges one at a time, starting at the given position, with
 * the half-year each was awarded for. The link opens the Holic information page.
 */
public class HolicInfoDialogFragment extends BaseDialogFragment {
    /**
     * Tag for the warning logged when no app can open the information page.
     */
    private static final String TAG = "HolicInfoDialogFragment";

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.iv_badge) ImageView iv_badge;
    @BindView(R.id.tv_period) TextView tv_period;
    @BindView(R.id.iv_prev) View iv_prev;
    @BindView(R.id.iv_next) View iv_next;

    /**
     * Null when the dialog came from create() without arguments; that case gets the general title
     * and the default icon.
     */
    private int[] badgeCodes;
    /**
     * Index into badgeCodes, kept in range by bindBadge and the arrow handlers.
     */
    private int position;

    public static HolicInfoDialogFragment create() {
        return new HolicInfoDialogFragment();
    }

    public static HolicInfoDialogFragment create(boolean isHolic, List<Badge> badges, int position) {
        // Each badge is reduced to its code so the list fits a Bundle int array; order is kept, so
        // position still points at the same badge.
        int[] codes = new int[badges.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = badges.get(i).getCode();
        }

        Bundle arguments = new Bundle();
        arguments.putBoolean("is_holic", isHolic);
        arguments.putIntArray("badge_codes", codes);
        arguments.putInt("position", position);

        HolicInfoDialogFragment fragment = new HolicInfoDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and the translucent dark dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent_Dark);

        final Bundle arguments = getArguments();
        // Missing arguments leave badgeCodes null and position 0.
        badgeCodes = arguments == null ? null : arguments.getIntArray("badge_codes");
        position = arguments == null ? 0 : arguments.getInt("position", 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_holic_info_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // is_holic only matters when codes exist; example: codes present and is_holic false give
        // the badges title.
        final boolean isHolic = getArguments() != null && getArguments().getBoolean("is_holic", false);
        if (badgeCodes == null) {
            tv_title.setText(R.string.holic_info_title);
        } else {
            tv_title.setText(isHolic ? R.string.holic_info_title_holic : R.string.holic_info_title_badges);
        }

        getAnalyticsHelper().trackScreen("PU_HOLIC_INFO");
        bindBadge();
    }

    @OnClick(R.id.iv_prev)
    void onPrevClicked() {
        // At the first badge a click does nothing; bindBadge also makes the arrow invisible there.
        if (position > 0) {
            position--;
            bindBadge();
        }
    }

    @OnClick(R.id.iv_next)
    void onNextClicked() {
        // Example: with 3 codes, position stops at 2.
        if (badgeCodes != null && position < badgeCodes.length - 1) {
            position++;
            bindBadge();
        }
    }

    @OnClick(R.id.tv_more)
    void onMoreClicked() {
        trackEvent("CLICK_HOLIC_INFO");
        // If no app can show the link, the exception is logged and the dialog stays open.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, HolicResource.Page.HolicInfoUri));
        } catch (ActivityNotFoundException e) {
            LogUtil.w(TAG, "\t>> no browser : " + e);
        }
    }

    @OnClick({R.id.v_background, R.id.tv_close})
    void onCloseClicked() {
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved.
        dismissAllowingStateLoss();
    }

    private void bindBadge() {
        // An empty array is treated like null.
        final boolean hasBadges = badgeCodes != null && badgeCodes.length > 0;
        if (!hasBadges) {
            iv_badge.setImageResource(HolicResource.BadgeResource.HOLIC_DEFAULT.getNormalIconResId());
            tv_period.setVisibility(View.GONE);
            iv_prev.setVisibility(View.GONE);
            iv_next.setVisibility(View.GONE);
            return;
        }

        // A position outside the list (a latest badge not found in it) shows the last badge.
        if (position < 0 || position >= badgeCodes.length) {
            // Example: with 4 codes a position of 7 or -1 becomes 3, and the stored value changes
            // too, so later arrow clicks start there.
            position = badgeCodes.length - 1;
        }

        // The code is looked up in HolicResource for its icon and its period text.
        final HolicResource.BadgeResource badge = HolicResource.findBadgeResource(badgeCodes[position]);
        iv_badge.setImageResource(badge.getNormalIconResId());
        tv_period.setText(badge.getPeriodResId());
        tv_period.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps each arrow's space in the layout when it is not needed.
        iv_prev.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        iv_next.setVisibility(position < badgeCodes.length - 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
