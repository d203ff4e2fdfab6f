/*
 * Drives writing or editing through Jetpack Navigation graphs hosted in the R.id.fragment
 * container, swapping whole graphs with startGraph or setGraph as the flow moves on. All user
 * input lives in the single EgmtNavParam built in onContentChanged. The step fragments fill it
 * through the Listener callbacks, and the composer reads it back with getEgmtNavParam. Server work
 * goes through the presenter, which answers on the EgmtNavView methods. requestFeedModel,
 * isAvailableCheckIn and requestCompose each end in an onResponse method that decides the next
 * screen or finishes the activity.
 */
package com.fenteno.latest.features.engagement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHost;
import androidx.navigation.Navigation;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.Action;
import com.fenteno.dto.Picture;
import com.fenteno.dto.User;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.latest.features.selector.PhotoSelectorFragment;
import com.fenteno.model.FeedModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Writes a check-in (type 1), a photo upload (type 2) or a review (type 3), or edits one that
 * exists when an id is given. Each type runs its own navigation graph: pick a restaurant unless
 * one is given, then the type's steps, then the composer, whose compose request goes through
 * EgmtNavPresenter. The activity finishes with RESULT_OK once the server has accepted it.
 */
public class EgmtNavActivity extends BaseActivity
        implements EgmtNavSelectRestaurantFragment.Listener
        , EgmtNavWriteCommentFragment.Listener
        , EgmtNavBeforeComposerFragment.Listener
        , EgmtNavBaseComposerFragment.Listener
        , PhotoSelectorFragment.Listener
        , EgmtNavView {

    private static final String TAG = "EgmtNavActivityTAG";

    /**
     * These are this screen's own codes and differ from Action's action_type numbers, where a
     * check-in is 5. Any other EXTRA_TYPE value, including the missing-extra default 0, makes
     * onContentChanged finish.
     */
    private static final int TYPE_CHECK_IN = 1;
    private static final int TYPE_PHOTO_UPLOAD = 2;
    private static final int TYPE_REVIEW = 3;

    /**
     * 1 is public, 2 is private; a new check-in starts public, an edited one keeps its scope.
     */
    private static final int SHARE_SCOPE_PUBLIC = 1;

    @BindView(R.id.v_background)
    View v_background;

    @Inject
    ArgumentManager argumentManager;

    /**
     * Stays null until onContentChanged passes the login and type checks. Every listener and
     * presenter call after that reads and writes this one instance.
     */
    private EgmtNavParam param;
    /**
     * Created in onCreate before setContentView, because setContentView triggers onContentChanged,
     * which already calls the presenter.
     */
    private EgmtNavPresenter presenter;
    /**
     * The draft restored for a new review, removed from the server and the device once the
     * review is posted.
     */
    private EgmtNavDraft restoredDraft;

    public static Builder of(int type) {
        return new Builder(type);
    }

    /**
     * Fields that are never set stay 0, and onContentChanged reads 0 as "not given".
     * of(3).build(ctx) opens the restaurant list for a new review, while
     * of(3).restaurantId(9).build(ctx) skips the list.
     */
    public static class Builder {
        private final int type;
        private long id;
        private long restaurantId;

        private Builder(int type) {
            this.type = type;
        }

        /**
         * The restaurant to write about; without it the user picks one first.
         */
        public Builder restaurantId(long restaurantId) {
            this.restaurantId = restaurantId;
            return this;
        }

        /**
         * The id of an existing check-in, photo upload or review to edit.
         */
        public Builder id(long id) {
            this.id = id;
            return this;
        }

        /**
         * All three extras are always put, so the reader never needs to tell a missing extra from
         * a 0.
         */
        public Intent build(Context context) {
            Intent intent = new Intent(context, EgmtNavActivity.class);
            intent.putExtra(EngagementConstants.EXTRA_TYPE, type);
            intent.putExtra(EngagementConstants.EXTRA_ID, id);
            intent.putExtra(EngagementConstants.EXTRA_RESTAURANT_ID, restaurantId);
            return intent;
        }
    }

    /*
     ***********************************************************************************************
     * Override Methods
     ***********************************************************************************************
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fades the new screen in; the 0 means the screen being left gets no exit animation.
        overridePendingTransition(R.anim.fade_in, 0);

        presenter = new EgmtNavPresenter(this, getRepository(), getBraze());

        setContentView(R.layout.layout_navigation);
    }

    @Override
    protected void inject() {
        super.inject();

        // Fills the @Inject fields from the application component.
        getApplicationComponent().inject(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        v_background.setBackgroundResource(R.drawable.bg_egmt_common);

        // Checked before anything else, so a logged-out user never gets a param or a graph.
        if (!getSessionManager().isLoggedIn() || getSessionManager().getUser() == null) {
            Toast.makeText(this, R.string.common_require_login, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        Intent intent = getIntent();
        int type = intent.getIntExtra(EngagementConstants.EXTRA_TYPE, 0);
        long id = intent.getLongExtra(EngagementConstants.EXTRA_ID, 0L);
        long restaurantId = intent.getLongExtra(EngagementConstants.EXTRA_RESTAURANT_ID, 0L);

        if (type != TYPE_CHECK_IN && type != TYPE_PHOTO_UPLOAD && type != TYPE_REVIEW) {
            LogUtil.w(TAG, "\t>> invalid type : " + type);
            finish();
            return;
        }

        // Defaults for a new engagement: rating 3 (recommend), empty text, public scope and no
        // images. The timestamp is taken when the screen opens, not when the engagement is sent.
        param = new EgmtNavParam();
        param.setUserId(getSessionManager().getUserID());
        param.setType(type);
        param.setId(id);
        param.setRestaurantId(restaurantId);
        param.setRating(3);
        param.setText("");
        param.setShareScope(SHARE_SCOPE_PUBLIC);
        param.setImageUris(new ArrayList<>());
        param.setTimestamp(System.currentTimeMillis());

        // An id wins over a restaurant id. With id 5 and restaurant id 9, the engagement is loaded
        // and its restaurant replaces the 9 in onResponseFeedModel.
        if (id != 0) {
            // Editing starts from the server's copy, so the composer shows what was posted.
            showProgress();
            presenter.requestFeedModel(id);
        } else if (restaurantId != 0) {
            // false tells onRestaurantDecided that no restaurant list is on the back stack, so it
            // starts a graph instead of following the list's action.
            onRestaurantDecided(false);
        } else {
            startSelectRestaurant();
        }
    }

    /**
     * A destination marks itself as needing confirmation with a Boolean "confirmDiscard" argument
     * default in its graph.
     */
    @Override
    public void onBackPressed() {
        // Only a default that really is a Boolean counts; a missing or non-Boolean argument falls
        // through to the normal back handling.
        boolean shouldShowDiscardPopUp = false;

        NavDestination navDestination = navController().getCurrentDestination();
        if (navDestination != null && navDestination.getArguments().containsKey("confirmDiscard")) {
            NavArgument arg = navDestination.getArguments().get("confirmDiscard");
            if (arg != null && arg.getDefaultValue() instanceof Boolean) {
                shouldShowDiscardPopUp = (boolean) arg.getDefaultValue();
            }
        }

        if (shouldShowDiscardPopUp) {
            showDiscardPopup();
        } else if (!navController().popBackStack()) {
            super.onBackPressed();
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

        // true makes the next step follow the list's action, which keeps the list on the back
        // stack for back.
        param.setRestaurantId(restaurantId);
        onRestaurantDecided(true);
    }

    @Override
    public void onWriteComment(int rating, String comment) {
        param.setRating(rating);
        param.setText(comment);

        // Stored on each change, so leaving the screen mid-way keeps what was typed for the draft
        // popup next time.
        presenter.storeLocalDraft(param);
    }

    /**
     * From the writing step this moves on to the composer; from the composer's edit step it
     * goes back to the composer.
     */
    @Override
    public void onCompleteWriteComment() {
        presenter.storeLocalDraft(param);

        NavDestination destination = navController().getCurrentDestination();
        // The action must be checked first, because NavController.navigate throws an
        // IllegalArgumentException for an action the current destination does not know.
        if (destination != null && destination.getAction(R.id.actionNavWriteComment) != null) {
            navController().navigate(R.id.actionNavWriteComment);
        } else {
            navController().popBackStack();
        }
    }

    @Override
    public void onPrepareCompose() {
        LogUtil.d(TAG, "++ onPrepareCompose: ");

        // setGraph drops the whole back stack of the writing steps, so back from the composer no
        // longer returns to them. No arguments are passed because the composer reads the param
        // through getEgmtNavParam.
        navController().setGraph(R.navigation.navigation_egmt_review_composer);
    }

    @Override
    public EgmtNavParam getEgmtNavParam() {
        return param;
    }

    @Override
    public void onComposeEditComment() {
        // Opens the edit step with the rating and text held in param, so it shows the current
        // values rather than the defaults.
        navController().navigate(R.id.actionNavEditComment, createWriteCommentBundle());
    }

    @Override
    public void requestCompose() {
        LogUtil.d(TAG, "++ requestCompose: ");

        // The progress shown here is hidden in onResponseCompose or onResponseComposeError,
        // whichever the presenter calls.
        showProgress();
        presenter.requestCompose(this, param);
    }

    /*
     * Photo selector step of a photo upload
     */
    @Override
    public void onPhotoSelect(List<Uri> uris) {
        // A copy, so later changes to the selector's own list do not reach param; null becomes an
        // empty list.
        param.setImageUris(uris == null ? new ArrayList<>() : new ArrayList<>(uris));
    }

    @Override
    public void onCompletePhotoSelect() {
        navController().navigate(R.id.actionNavSelectPhoto);
    }

    @Override
    public void onSkipPhotoSelect() {
        // Skipping follows the same action as completing; imageUris keeps whatever onPhotoSelect
        // last set, which is empty when nothing was picked.
        navController().navigate(R.id.actionNavSelectPhoto);
    }

    @Override
    public void onCancelPhotoSelect() {
        // When the selector is the graph's start because the restaurant was given, there is
        // nothing to pop and the screen closes.
        if (!navController().popBackStack()) {
            finish();
        }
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
        // Used when the engagement to edit cannot be loaded; the screen closes because nothing can
        // be shown.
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
        hideProgress();

        // The draft is removed only after the server has accepted the engagement. restoredDraft is
        // null unless the user chose to continue a draft.
        trackEvent("CLICK_SUBMIT");

        presenter.removeDraft(param, restoredDraft);

        setResult(RESULT_OK);
        Toast.makeText(this, getCompleteMessage(), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * The screen stays open, so the user can send again; a review's draft is still stored.
     */
    @Override
    public void onResponseComposeError(@Nullable Throwable error) {
        hideProgress();

        LogUtil.d(TAG, "++ onResponseComposeError: ");
        if (error != null) {
            LogUtil.e(TAG, "\t>> " + error);
        }

        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the param from the engagement being edited, then opens that type's composer.
     */
    @Override
    public void onResponseFeedModel(FeedModel model) {
        hideProgress();

        // Without the action there is no scope, rating or type data to edit, so the screen gives
        // up.
        if (model == null || model.getAction() == null) {
            oops();
            return;
        }

        param.setRestaurantId(model.getRestaurantId());
        param.setText(model.getFeedText(this));
        // A scope of 0 counts as unset, and the public default from onContentChanged stays.
        if (model.getAction().getScope() != 0) {
            param.setShareScope(model.getAction().getScope());
        }
        if (model.getAction().getAction_value() != null) {
            // The rating buckets share their numbers with the server codes: 3 recommend, 2 ok and
            // 1 do not recommend.
            int rating = model.getAction().getAction_value().getServerCode();
            // A server code of 0 falls back to 3, the same recommend default a new review starts
            // with.
            param.setRating(rating == 0 ? 3 : rating);
        }

        // Pictures already on the server count as uploaded, so only new ones are sent again.
        List<Uri> uris = new ArrayList<>();
        if (model.getPictures() != null) {
            for (Picture picture : model.getPictures()) {
                uris.add(Uri.parse(picture.getPicture_url()));
            }
        }
        param.setImageUris(uris);
        // A separate copy, so later changes to imageUris in the composer leave uploadUris as it
        // was.
        param.setUploadUris(new ArrayList<>(uris));

        // Editing skips straight to the composer: check-in and photo upload graphs start at their
        // composer, and a review loads the composer graph itself.
        switch (param.getType()) {
            case TYPE_CHECK_IN:
                startGraph(R.navigation.navigation_egmt_check_in, R.id.egmtNavCheckInComposerFragment, null);
                break;
            case TYPE_PHOTO_UPLOAD:
                startGraph(R.navigation.navigation_egmt_photo_upload, R.id.egmtNavPhotoUploadComposerFragment, null);
                break;
            default:
                navController().setGraph(R.navigation.navigation_egmt_review_composer);
                break;
        }
    }

    /**
     * Called with whether the screen came from the restaurant list, and the server's answer on
     * whether a check-in is possible there now.
     */
    @Override
    public void onResponseAvailableCheckIn(boolean fromSelector, boolean available) {
        // When the user came from the list they stay on it to pick another restaurant. Otherwise
        // nothing is behind this step, so the screen closes.
        if (!available) {
            Toast.makeText(this, R.string.error_not_available_check_in, Toast.LENGTH_SHORT).show();
            if (!fromSelector) {
                finish();
            }
            return;
        }

        if (fromSelector) {
            // The check-in graph's list action leads on to its composer; this mirrors the
            // startGraph call below, which starts there directly.
            navController().navigate(R.id.actionNavSelectRestaurant);
        } else {
            startGraph(R.navigation.navigation_egmt_check_in, R.id.egmtNavCheckInComposerFragment, null);
        }
    }

    /*
     ***********************************************************************************************
     * Protected Methods
     ***********************************************************************************************
     */
    /**
     * Taken from the host fragment when it is there: its view, which Navigation looks the
     * controller up on, does not exist yet while the activity is being created.
     */
    protected NavController navController() {
        // Falls back to Navigation's view lookup when the fragment is not a NavHost.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (fragment instanceof NavHost) {
            return ((NavHost) fragment).getNavController();
        }
        return Navigation.findNavController(this, R.id.fragment);
    }

    /*
     ***********************************************************************************************
     * Private Methods
     ***********************************************************************************************
     */
    private void startSelectRestaurant() {
        Bundle args = new Bundle();
        // The list step shows the type's title, taken from getTitleResId.
        args.putInt("titleResId", getTitleResId());

        switch (param.getType()) {
            case TYPE_CHECK_IN:
                // A start destination of 0 keeps the graph's own start, which is where the
                // restaurant is picked.
                startGraph(R.navigation.navigation_egmt_check_in, 0, args);
                break;
            case TYPE_PHOTO_UPLOAD:
                startGraph(R.navigation.navigation_egmt_photo_upload, 0, args);
                break;
            default:
                startGraph(R.navigation.navigation_egmt_external_review_process, 0, args);
                break;
        }
    }

    /**
     * Goes on to the type's next step once the restaurant is known, either picked from the list
     * (fromSelector) or given by the caller.
     */
    private void onRestaurantDecided(boolean fromSelector) {
        switch (param.getType()) {
            case TYPE_CHECK_IN:
                // A check-in waits for the server; the next screen is chosen in
                // onResponseAvailableCheckIn.
                presenter.isAvailableCheckIn(fromSelector, param);
                break;

            case TYPE_PHOTO_UPLOAD: {
                Bundle args = createPhotoSelectorBundle();
                if (fromSelector) {
                    // Following the list's action keeps the list underneath for back. Without a
                    // list, the graph starts at the selector and gets the same arguments.
                    navController().navigate(R.id.actionNavSelectRestaurant, args);
                } else {
                    startGraph(R.navigation.navigation_egmt_photo_upload, R.id.egmtNavPhotoSelectorFragment, args);
                }
                break;
            }

            default:
                // A new review first offers the draft left for this restaurant, if there is one.
                presenter.requestValidDraft(param, draft -> {
                    if (draft == null) {
                        startWriteComment(fromSelector);
                    } else {
                        showRestoreDraftPopup(draft, fromSelector);
                    }
                });
                break;
        }
    }

    private void startWriteComment(boolean fromSelector) {
        if (fromSelector) {
            // Same split as the photo upload: follow the list's action or start the review graph
            // at the write step, both with the current rating and text.
            navController().navigate(R.id.actionNavSelectRestaurant, createWriteCommentBundle());
        } else {
            startGraph(R.navigation.navigation_egmt_external_review_process, R.id.egmtNavWriteCommentFragment,
                    createWriteCommentBundle());
        }
    }

    /**
     * startDestinationId 0 keeps the start destination from the graph resource. The args become
     * the start destination's arguments, and setGraph replaces the back stack.
     */
    private void startGraph(int graphResId, int startDestinationId, @Nullable Bundle args) {
        NavController navController = navController();
        NavGraph graph = navController.getNavInflater().inflate(graphResId);
        if (startDestinationId != 0) {
            graph.setStartDestination(startDestinationId);
        }
        navController.setGraph(graph, args);
    }

    /**
     * Any type other than check-in or photo upload, which after validation means a review, gets
     * the review title.
     */
    private int getTitleResId() {
        switch (param.getType()) {
            case TYPE_CHECK_IN:
                return R.string.egmt_check_in;
            case TYPE_PHOTO_UPLOAD:
                return R.string.egmt_photo_upload;
            default:
                return R.string.egmt_write_review;
        }
    }

    private int getCompleteMessage() {
        switch (param.getType()) {
            case TYPE_CHECK_IN:
                return R.string.egmt_check_in_complete;
            case TYPE_PHOTO_UPLOAD:
                return R.string.egmt_photo_upload_complete;
            default:
                return R.string.egmt_review_complete;
        }
    }

    /**
     * Arguments of EgmtNavPhotoSelectorFragment; the restaurant's position lets the selector put
     * the photos taken near it first.
     */
    private Bundle createPhotoSelectorBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasBack", true);
        bundle.putInt("titleResId", R.string.egmt_photo_upload);

        // Position is added only for a restaurant found in the model cache; otherwise the bundle
        // has no latitude or longitude keys.
        RestaurantModel restaurantModel = getRepository().getModelCache().getRestaurantModel(param.getRestaurantId());
        if (restaurantModel != null) {
            bundle.putDouble("latitude", restaurantModel.getLatitude());
            bundle.putDouble("longitude", restaurantModel.getLongitude());
        }
        return bundle;
    }

    /**
     * The keys are the arguments that EgmtNavWriteCommentFragment reads.
     */
    private Bundle createWriteCommentBundle() {
        Bundle bundle = new Bundle();
        User user = getSessionManager().getUser();
        if (user != null && user.getName() != null) {
            bundle.putString("user", user.getName());
        }
        bundle.putInt("titleResId", R.string.egmt_write_review);
        // A resource id is passed, not the length itself; the fragment resolves it.
        bundle.putInt("maxLengthResId", R.integer.egmt_review_max_length);
        bundle.putString("message", getString(R.string.egmt_review_hint));
        bundle.putString("screenName", "PG_ENGAGEMENT_REVIEW_COMPOSER");
        bundle.putBoolean("notifyOnPause", true);
        bundle.putInt("review_rating", param.getRating());
        // A null text is sent as "" so the comment field never gets null.
        bundle.putString("comment", param.getText() == null ? "" : param.getText());
        return bundle;
    }

    private void showRestoreDraftPopup(EgmtNavDraft draft, boolean fromSelector) {
        PopUpFragment fragment = new PopUpFragment.PopUpDialogBuilder().setType(PopUpFragment.Type.TWO_HORIZONTAL)
                .setContentText(R.string.egmt_draft_restore_msg)
                .setFirstHorizontalButtonText(R.string.egmt_draft_restore_continue)
                .setSecondHorizontalButtonText(R.string.egmt_draft_restore_new)
                .build();

        // The buttons are wired only once the popup's view exists.
        addSubscription(fragment.onViewCreated().subscribe(v -> {
            fragment.onFirstHorizontalClick().subscribe(v1 -> {
                trackEvent("CLICK_DRAFT_CONTINUE");
                fragment.close();

                // Remembering the draft lets onResponseCompose delete it once the review is
                // posted; the draft's content is copied into param before the write step opens.
                restoredDraft = draft;
                presenter.restoreDraft(param, draft);
                startWriteComment(fromSelector);
            }, e -> LogUtil.e(e));

            fragment.onSecondHorizontalClick().subscribe(v1 -> {
                trackEvent("CLICK_DRAFT_NEW");
                fragment.close();

                // Choosing a new review deletes the old draft now, and the write step starts from
                // param's defaults.
                presenter.removeDraft(param, draft);
                startWriteComment(fromSelector);
            }, e -> LogUtil.e(e));
        }));

        fragment.show(getSupportFragmentManager());
    }

    private void showDiscardPopup() {
        PopUpFragment fragment = new PopUpFragment.PopUpDialogBuilder().setType(PopUpFragment.Type.TWO_HORIZONTAL)
                .setContentText(R.string.egmt_composer_discard_changes_msg)
                .setFirstHorizontalButtonText(R.string.egmt_discard_leave)
                .setSecondHorizontalButtonText(R.string.common_cancel)
                .build();

        addSubscription(fragment.onViewCreated().subscribe(v -> {
            fragment.onFirstHorizontalClick().subscribe(v1 -> {
                trackEvent("CLICK_BACK_CONFIRM");
                fragment.close();

                // navigateUp returns false on the graph's start destination, where there is no
                // screen to go up to, so the activity closes.
                if (!navController().navigateUp()) {
                    finish();
                }
            }, e -> LogUtil.e(e));

            fragment.onSecondHorizontalClick().subscribe(v1 -> {
                trackEvent("CLICK_BACK_CANCEL");
                fragment.close();
            }, e -> LogUtil.e(e));
        }));

        fragment.show(getSupportFragmentManager());
    }
}
