/*
 * Starts a review flow from images that another app shares through ACTION_SEND or
 * ACTION_SEND_MULTIPLE, and it requires a logged-in user. Once the content view is set,
 * onContentChanged checks the session, builds one EgmtNavParam with defaults and the shared image
 * URIs, then installs the external review navigation graph in the nav host. The hosted fragments
 * reach the activity through their listener interfaces, reading and changing that same param,
 * saving drafts through the presenter, and switching to the composer graph. Submission goes
 * through the presenter, whose EgmtNavView callbacks finish the activity on success or error. Back
 * presses read a confirmDiscard destination argument to decide whether to ask before leaving.
 */
package com.fenteno.latest.features.engagement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.Action;
import com.fenteno.dto.User;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.model.FeedModel;
import com.fenteno.util.LogUtil;

import java.util.ArrayList;

/**
 * 외부 앱에서 공유한 이미지로 리뷰 작성을 시작하는 Activity 입니다.
 *
 * 반드시 로그인 후 시작하도록 합니다.
 */
public class EgmtNavExternalActivity extends BaseActivity
    implements EgmtNavSelectRestaurantFragment.Listener
    , EgmtNavWriteCommentFragment.Listener
    , EgmtNavBeforeComposerFragment.Listener
    , EgmtNavBaseComposerFragment.Listener
    , EgmtNavView {

    private static final String TAG = "EgmtNavExternalActivityTAG";

    /**
     * Filled in by EgmtNavExternalActivity_ViewBinding from the decor view and cleared again by
     * its unbind.
     */
    @BindView(R.id.v_background)
    View v_background;

    /**
     * The single mutable draft that every hosted fragment reads and changes through
     * getEgmtNavParam. It is created only in onContentChanged after the login and user checks, so
     * it stays null when the activity finishes early.
     */
    private EgmtNavParam param;

    private EgmtNavPresenter presenter;

    /*
     ***********************************************************************************************
     * Override Methods
     ***********************************************************************************************
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fades this screen in and gives the outgoing screen no exit animation.
        overridePendingTransition(R.anim.fade_in, 0);

        // Built before setContentView, because setContentView calls back into onContentChanged,
        // which starts the flow that the presenter serves.
        presenter = new EgmtNavPresenter(this, getRepository(), getBraze());

        // With AppCompat this call runs onContentChanged, so the session check, intent handling
        // and graph setup all happen inside it.
        setContentView(R.layout.layout_navigation);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        v_background.setBackgroundResource(R.drawable.bg_egmt_common);

        // 로그인 체크
        if(getSessionManager().isLoggedIn()){
            User user = getSessionManager().getUser();
            if(user == null){
                onErrorStatus("user is null");

            // 정상
            } else{
                // The image list starts empty and mutable so the intent handlers can append the
                // shared URIs to it. The draft is stamped with the current time.
                param = new EgmtNavParam();
                param.setUserId(getSessionManager().getUserID());
                param.setType(3);
                param.setRating(3);
                param.setImageUris(new ArrayList<>());
                param.setTimestamp(System.currentTimeMillis());

                // 데이터 가져오기
                onHandleIntent();
            }

        // 비정상 - 로그인이 필요한 서비스
        } else{
            onErrorRequiredLogin();
        }

    }

    @Override
    public void onBackPressed() {
        // The flag comes from the default value of a confirmDiscard argument declared on the
        // current destination in the nav graph, not from runtime state. Destinations without that
        // argument, or with a non-Boolean default, go back normally.
        boolean shouldShowDiscardPopUp = false;

        NavDestination navDestination = navController().getCurrentDestination();
        if(navDestination != null && navDestination.getArguments().containsKey("confirmDiscard")){
            NavArgument arg = navDestination.getArguments().get("confirmDiscard");
            if(arg != null && arg.getDefaultValue() instanceof Boolean){
                shouldShowDiscardPopUp = (boolean)arg.getDefaultValue();
            }
        }

        if(shouldShowDiscardPopUp){
            showDiscardTextPopup();

        } else{
            // popBackStack returns false at the graph's start destination, and only then does the
            // system back handling close the activity.
            if(!navController().popBackStack()){
                super.onBackPressed();
            }
        }
    }

    /*
     ***********************************************************************************************
     * Listen Methods
     ***********************************************************************************************
     */
    @Override
    public void onSelectRestaurant(long restaurantId) {
        LogUtil.d(TAG, "++ onSelectRestaurant: " + restaurantId);

        // Choosing a restaurant resets the rating to 3 and the text to empty, so a comment written
        // for an earlier choice does not carry over.
        param.setRestaurantId(restaurantId);
        param.setRating(3);
        param.setText("");

        navController().navigate(R.id.actionNavSelectRestaurant);
    }

    @Override
    public void onWriteComment(int rating, String comment) {
        LogUtil.d(TAG, "++ onWriteComment: ");
        LogUtil.v(TAG, "\t>> rating : " + rating);
        LogUtil.v(TAG, "\t>> comment : " + comment);

        param.setRating(rating);
        param.setText(comment);

        // Each rating or text change is saved as a local draft right away.
        presenter.storeLocalDraft(param);
    }

    @Override
    public void onCompleteWriteComment() {
        LogUtil.d(TAG, "++ onCompleteWriteComment: ");

        // Saved again before navigating, so the draft holds the final text.
        presenter.storeLocalDraft(param);

        navController().navigate(R.id.actionNavWriteComment);
    }

    /*
     ***********************************************************************************************
     * Mango Composer Listen Methods
     ***********************************************************************************************
     */
    @Override
    public void onPrepareCompose() {
        LogUtil.d(TAG, "++ onPrepareCompose: ");

        // Replaces the whole graph with the composer graph. This opens that graph's start
        // destination and drops the back stack of the external flow.
        navController().setGraph(R.navigation.navigation_egmt_review_composer);
    }

    @Override
    public EgmtNavParam getEgmtNavParam() {
        // Returns the live instance, so changes that fragments make go straight into the draft
        // that is saved and submitted.
        return param;
    }

    @Override
    public void onComposeEditComment() {
        LogUtil.d(TAG, "++ onComposeEditComment: ");

        // Passes the current rating, comment and user name so the edit screen starts from them.
        navController().navigate(R.id.actionNavEditComment, createWriteCommentBundle());
    }

    @Override
    public void requestCompose() {
        LogUtil.d(TAG, "++ requestCompose: ");

        // The progress stays visible until onResponseComposeError hides it or onResponseCompose
        // finishes the activity. Upload steps arrive meanwhile through onResponseUploadProgress.
        showProgress();

        presenter.requestCompose(this, param);
    }

    /*
     ***********************************************************************************************
     * EgmtNavView Methods
     ***********************************************************************************************
     */
    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void oops() {
        // Shows a generic error and closes the whole flow, whichever fragment is on screen.
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onResponseUploadProgress(int current, int total) {
        setProgress(current, total);
    }

    @Override
    public void onResponseCompose(Action action) {
        LogUtil.d(TAG, "++ onResponseCompose: ");

        trackEvent("CLICK_SUBMIT");

        // The draft is removed only here, after a successful compose. An error keeps it.
        presenter.removeDraft(param, null);

        // RESULT_OK tells a caller that started this activity for a result that the review was
        // posted.
        setResult(RESULT_OK);
        Toast.makeText(this, R.string.egmt_review_complete, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onResponseComposeError(@Nullable Throwable error) {
        // Hides the progress shown by requestCompose before closing. The local draft is left in
        // place.
        hideProgress();

        LogUtil.d(TAG, "++ onResponseComposeError: ");
        if(error != null){
            LogUtil.e(TAG, "\t>> " + error);
        }

        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onResponseFeedModel(FeedModel model) {

    }


    @Override
    public void onResponseAvailableCheckIn(boolean isAvailable, boolean restaurantCheckIn) {

    }

    /*
     ***********************************************************************************************
     * Protected Methods
     ***********************************************************************************************
     */
    protected NavController navController() {
        // Looks up the controller of the nav host with id fragment on every call, so it works only
        // after setContentView has inflated the layout.
        return Navigation.findNavController(this, R.id.fragment);
    }

    /*
     ***********************************************************************************************
     * Private Methods
     ***********************************************************************************************
     */
    private void onHandleIntent(){
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        if(type == null){
            onErrorStatus("type is null");

        // 이미지 전송
        } else if(Intent.ACTION_SEND.equals(action)){
            if(type.startsWith("image/")){
                onHandleSendImage(intent);
            }

        // 한번에 여러장 전송
        } else if(Intent.ACTION_SEND_MULTIPLE.equals(action)){
            if(type.startsWith("image/")){
                onHandleSendMultipleImages(intent);
            }

        // 잘못된 유형
        } else{
            onErrorStatus("wrong type: " + type);
        }

    }

    /**
     * Closes the activity with only a log entry and no message to the user, unlike
     * onErrorRequiredLogin.
     */
    private void onErrorStatus(String msg){
        LogUtil.e(TAG, "++ onErrorStatus: " + msg);

        finish();
    }

    private void onErrorRequiredLogin(){
        Toast.makeText(EgmtNavExternalActivity.this, R.string.common_require_login, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void onHandleSendImage(Intent intent) {
        LogUtil.v(TAG, "++ handleSendImage: ");

        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        // A missing stream extra still starts the flow, with an empty image list.
        if (imageUri != null) {
            LogUtil.v(TAG, " - " + imageUri.toString());
            param.getImageUris().add(imageUri);
        }

        // navgraph 시작
        startEgmtNavigation();
    }

    private void onHandleSendMultipleImages(Intent intent) {
        // 예외처리
        LogUtil.v(TAG, "++ handleSendMultipleImages: ");

        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // A null list closes the activity. An empty list passes through and starts the flow with
        // no images.
        if(imageUris == null){
            onErrorStatus("image uris may not be null");

        } else {
            int selectLimit = getResources().getInteger(R.integer.select_photo_limit);
            // The check is strictly greater than, so exactly the limit is accepted. For example,
            // if select_photo_limit were 10, sharing 12 images shows the dialog, adds nothing, and
            // closing the dialog in any way finishes the activity.
            if(imageUris.size() > selectLimit){
                new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.egmt_photo_select_limit_msg, selectLimit))
                    .setPositiveButton(R.string.common_confirm, null)
                    .setOnDismissListener(dialog1 -> onErrorStatus("too many image uris. " + imageUris.size()))
                    .show();

                // Returning here means the navigation graph is never set for an over-limit share.
                return;
            }
            // 복사 추가
            param.getImageUris().addAll(imageUris);

            // log
            for(Uri uri : imageUris){
                LogUtil.v(TAG, " - " + uri.toString());
            }

            // navgraph 시작
            startEgmtNavigation();
        }
    }

    private void showDiscardTextPopup(){
        // The first horizontal button leaves and the second cancels.
        PopUpFragment fragment = new PopUpFragment.PopUpDialogBuilder().setType(PopUpFragment.Type.TWO_HORIZONTAL)
            .setContentText(R.string.egmt_composer_discard_changes_msg)
            .setFirstHorizontalButtonText(R.string.egmt_discard_leave)
            .setSecondHorizontalButtonText(R.string.common_cancel)
            .build();

        processDiscardPopup(fragment);
    }

    private void processDiscardPopup(PopUpFragment fragment){
        // Both button subscriptions are created when the popup's view is created.
        addSubscription(fragment.onViewCreated().subscribe(v -> {

            // 나가기 버튼
            fragment.onFirstHorizontalClick().subscribe(v1 -> {
                trackEvent("CLICK_BACK_CONFIRM");
                // The popup is removed before navigating, so it does not stay over the previous
                // destination.
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();

                // navigateUp returns false at the graph's start destination, and there the
                // activity is finished instead.
                if(!navController().navigateUp()){
                    finish();
                }

            }, e -> LogUtil.e(e));

            // 취소 버튼
            fragment.onSecondHorizontalClick().subscribe(v1 -> {
                trackEvent("CLICK_BACK_CANCEL");

                getSupportFragmentManager().beginTransaction().remove(fragment).commit();

            }, e -> LogUtil.e(e));
        }));

        fragment.show(getSupportFragmentManager());
    }

    private void startEgmtNavigation(){
        // Setting the graph opens its start destination. Both intent handlers call this only after
        // param holds the shared images.
        navController().setGraph(R.navigation.navigation_egmt_external_review_process);
    }

    private Bundle createWriteCommentBundle() {
        LogUtil.d(TAG, "++ createWriteCommentBundle: ");

        // Builds the arguments for actionNavEditComment from the session user and the current
        // draft.
        Bundle bundle = new Bundle();
        // getUser() can return null even while logged in, as onContentChanged checks.
        User user = getSessionManager().isLoggedIn() ? getSessionManager().getUser() : null;
        String userName = user == null ? null : user.getName();
        // A missing name is logged and the user key is left out of the bundle rather than stored
        // as null.
        if(userName == null){
            LogUtil.w(TAG, "\t>> userName may not be null");
        } else {
            bundle.putString("user", userName);
        }
        bundle.putInt("review_rating", param.rating);
        // A null draft text is sent as an empty string, so the comment key is always present.
        bundle.putString("comment", param.getText() == null ? "" : param.getText());
        LogUtil.v(TAG, "\t>> REVIEW_RATING : " + bundle.getInt("review_rating"));
        LogUtil.v(TAG, "\t>> COMMENT : " + bundle.getString("comment"));

        return bundle;
    }
}
