/*
 * Shows a translucent sheet of share targets and hands the chosen one to a delegate picked by the
 * content's share type. intent() stores the model's type and the parcel-wrapped model; onCreate
 * reads both back, gets a delegate from ShareDelegateFactory and binds the model to it. Setting
 * the layout fires onContentChanged, which opens the sheet; onClickedItem records the pick, and
 * onDismiss either dispatches it through onShare or closes the activity.
 */
package com.fenteno.latest.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.fragment.dialog.ActionSheetFragment2;
import com.fenteno.latest.share.common.ShareConstant;
import com.fenteno.latest.share.common.ShareDelegateFactory;
import com.fenteno.latest.share.delegate.ShareDelegate;
import com.fenteno.latest.share.model.ShareModel;
import com.fenteno.util.StaticMethods;

import org.parceler.Parcels;

public class ShareActivity extends BaseActivity implements ActionSheetFragment2.OnClickListener,
        ActionSheetFragment2.OnDismissListener {
    @BindView(R.id.progress)
    View progress;

    /**
     * Index of the picked sheet item; show() resets it to -1 so a dismiss with no pick is told
     * apart from item 0.
     */
    private int selectedPosition;
    private ShareDelegate<?> shareDelegate;

    public static Intent intent(Context context, ShareModel model) {
        return intent(context, model, null);
    }

    /**
     * With a null model no extras are written, so onCreate later shows an error and finishes;
     * pageName is stored only when non-null.
     */
    public static Intent intent(Context context, ShareModel model, String pageName) {
        Intent intent = new Intent(context, ShareActivity.class);
        if (model != null) {
            intent.putExtra("mode", model.getShareType());
            intent.putExtra("argument", Parcels.wrap(model));
        }

        if (pageName != null)
            intent.putExtra("page_name", pageName);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fade_in, 0);

        ShareConstant.TYPE type   = getIntent() == null ?
                ShareConstant.TYPE.NONE :
                (ShareConstant.TYPE)getIntent().getSerializableExtra("mode");
        Parcelable argument = getIntent() == null ? null : getIntent().getParcelableExtra("argument");
        // A missing intent yields NONE, and an intent built with a null model carries neither
        // extra, so both cases end here.
        if (type == null || type == ShareConstant.TYPE.NONE || argument == null) {
            StaticMethods.showError(this);
            finish();
            return;
        }

        shareDelegate = ShareDelegateFactory.create(type);
        if (shareDelegate == null) {
            StaticMethods.showError(this);
            finish();
            return;
        }

        ((ShareDelegate) shareDelegate).bind((ShareModel) Parcels.unwrap(argument));

        String pageName = getIntent().getStringExtra("page_name");
        if (pageName != null)
            setCurrentScreen(pageName);

        // Kept after the bind: setting the layout fires onContentChanged, which opens the sheet.
        // The early returns above skip it, so bad input shows no sheet.
        setContentView(R.layout.activity_share);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        show();
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public void onClickedItem(ActionSheetFragment2 actionSheet, int position) {
        this.selectedPosition = position;
    }

    @Override
    public void onDismiss(ActionSheetFragment2 actionSheet) {
        // The progress view stays visible while the delegate handles the share; -1 means the sheet
        // closed without a pick, so the activity just closes.
        if (selectedPosition >= 0) {
            progress.setVisibility(View.VISIBLE);
            onShare();
        } else
            runOnUiThread(this::finish);
    }

    private void show() {
        selectedPosition = -1;
        // Item order fixes the positions onShare switches on: 0 Kakao Talk, 1 Facebook Messenger,
        // 2 Line, 3 URL copy, 4 system share. Reordering items here means reordering the cases
        // there.
        new ActionSheetFragment2.Builder()
                .addItem(R.drawable.ic_kakaotalk_share, R.string.common_popup_share_btn_kakaotalk)
                .addItem(R.drawable.ic_facebook_messenger_share, R.string.common_popup_share_btn_facebook_messenger)
                .addItem(R.drawable.ic_line_share, R.string.common_popup_share_btn_line)
                .addItem(R.drawable.ic_url_copy, R.string.common_popup_share_btn_url)
                .addItem(R.drawable.ic_system_share, R.string.see_more)
                .translucent()
                .build()
                .show(getSupportFragmentManager());
    }

    private void onShare() {
        // Each case logs a tracking event, then calls the matching delegate method with this
        // activity; a position outside 0 to 4 matches no case.
        switch (selectedPosition) {
            case 0:     // Kakao Talk
                trackEvent("CLICK_SHARE_KAKAO");
                shareDelegate.onKakao(this);
                break;

            case 1:     // Facebook Messenger
                trackEvent("CLICK_SHARE_FACEBOOK");
                shareDelegate.onFacebookMessenger(this);
                break;

            case 2:     // Line
                trackEvent("CLICK_SHARE_LINE");
                shareDelegate.onLine(this);
                break;

            case 3:     // Url Copy
                trackEvent("CLICK_SHARE_URL");
                shareDelegate.onUrlCopy(this);
                break;

            case 4:     // See More
                trackEvent("CLICK_SHARE_OTHERS");
                shareDelegate.onSystem(this);
                break;
        }
    }
}
