/*
 * Profile editor screen that loads the user, fades in the editable rows, and hosts the text and
 * phone editors as fragments that report back through EditProfileListener. onCreate reads the user
 * id and the cached UserModel, and setContentView leads to onContentChanged, which hides every row
 * and starts the load. When the load succeeds, onResponse picks one of two reveal sequences by
 * signup type, and refresh copies the cached user into the views. Fragments added under the tags
 * "user", "email" and "phone_number" later call onUpdate, where the tag selects how the views are
 * rebound; the thumbnail screen returns through onActivityResult with request code 18.
 */
package com.fenteno.latest.features.profile.edit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.model.UserModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.widget.imageview.UserImageView;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EditProfileActivity extends BaseActivity implements EditProfileListener {

    private final static String TAG = "EditProfileActivity";

    /**
     * Header spacings in dp, which onCreate converts to pixels for the header height math.
     */
    private final static int HEADER_DEFAULT_MARGIN = 20;
    private final static int HEADER_IMAGE_BOTTOM_MARGIN = 34;

    public static Intent intent(Context context, long userId) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }

    @BindView(R.id.toolbar)
    CommonToolbar toolbar;

    @BindView(R.id.v_header)
    View v_header;

    @BindView(R.id.userImageView)
    UserImageView userImageView;

    @BindView(R.id.vg_plus)
    View vg_plus;

    @BindView(R.id.tv_header_email)
    TextView tv_header_email;

    @BindView(R.id.vg_nickname)
    View vg_nickname;

    @BindView(R.id.tv_nickname)
    TextView tv_nickname;

    @BindView(R.id.vg_email)
    View vg_email;

    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.vg_phone)
    View vg_phone;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    private long userId;
    private UserModel userModel;

    /**
     * Length of each single fade or height change; item texts wait twice this before fading in.
     */
    private long animationDuration;
    private int defaultMargin;
    private int headerBottomMargin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getIntent().getLongExtra("user_id", 0);
        if (userId == 0) {
            finish();
        }

        // The cached model is the single source for refresh and onResponse, which ignore the
        // emitted user and read from here.
        userModel = getRepository().getModelCache().putUserModel(userId);

        animationDuration = getResources().getInteger(R.integer.animation_duration_normal);

        // setContentView triggers onContentChanged, so userModel and animationDuration must
        // already be set here; the two margins are assigned afterwards and are read only in
        // initHeaderLayout and startHeaderAnimator.
        setContentView(R.layout.activity_edit_user_profile);

        defaultMargin = ScreenUtil.getPixelFromDip(this, HEADER_DEFAULT_MARGIN);
        headerBottomMargin = ScreenUtil.getPixelFromDip(this, HEADER_IMAGE_BOTTOM_MARGIN);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::finish);

        userImageView.bind(userModel.getUser());
        // The header height depends on userImageView's height, so initHeaderLayout waits for the
        // onMeasureSize callback.
        StaticMethods.onMeasureSize(userImageView).subscribe(v -> {
            initHeaderLayout();
        });

        // Every row starts gone, transparent and disabled, so no row can be tapped before the load
        // succeeds; the animators started from onResponse reveal and re-enable them.
        vg_plus.setVisibility(View.GONE);
        vg_plus.setAlpha(0);
        vg_plus.setEnabled(false);

        tv_header_email.setAlpha(0);
        tv_header_email.setVisibility(View.GONE);

        vg_nickname.setVisibility(View.GONE);
        vg_nickname.setAlpha(0);
        tv_nickname.setAlpha(0);
        vg_nickname.setEnabled(false);

        vg_email.setVisibility(View.GONE);
        vg_email.setAlpha(0);
        tv_email.setAlpha(0);
        vg_email.setEnabled(false);

        vg_phone.setVisibility(View.GONE);
        vg_phone.setAlpha(0);
        tv_phone.setAlpha(0);
        vg_phone.setEnabled(false);

        request();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen("PG_PROFILE_EDITOR");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 18 is the request code used by onPlusClicked; a successful thumbnail change forces
            // an image rebind.
            case 18:
                if (resultCode == RESULT_OK) {
                    refresh(true);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onUpdate(String tag, Map<String, String> params) {
        LogUtil.d(TAG, "++ onUpdate: ");

        // The tag is the one each fragment was added with in the click handlers below.
        if (tag == null) {
            LogUtil.w(TAG, "\t>> tag is null");
            return;
        }

        switch (tag) {
            // A "url" update forces an image rebind, while "user" and "email" rebind without
            // force, reading the cached user.
            case "url":
                refresh(true);
                break;
            case "user":
            case "email":
                refresh(false);
                break;
            case "phone_number":
                // Only the phone update writes into the cached user itself, from
                // params["phone_number"]; if that key is absent, nothing is refreshed.
                String phoneNumber = params.get("phone_number");
                if (phoneNumber == null) {
                    LogUtil.w(TAG, "\t>> phoneNumber may not be null");
                    return;
                }

                userModel.getUser().setPhone_number(phoneNumber);
                refresh(false);
                break;
            default:
                LogUtil.w(TAG, "\t>> unknown tag : " + tag);
                break;
        }

    }

    @Override
    public void onClose() {
        // Each editor fragment is added to the back stack, so back pops the open editor; with an
        // empty stack it leaves the screen.
        onBackPressed();
    }

    /**
     * The avatar and vg_plus open the same thumbnail screen, and its result arrives in
     * onActivityResult as request 18.
     */
    @OnClick({R.id.userImageView, R.id.vg_plus})
    void onPlusClicked() {
        startActivityForResult(EditProfileThumbnailActivity.intent(this, userModel.getID()), 18);
    }

    @OnClick(R.id.vg_nickname)
    void onNicknameEditClicked() {
        // The editor fades in on enter and fades out on pop; the tag "user" is what onUpdate
        // switches on.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out)
                .replace(R.id.vg_content
                        , EditProfileNicknameFragment.create(userModel.getID(), userModel.getUser().getName())
                        , "user")
                .addToBackStack(null)
                .commit();
    }

    @OnClick(R.id.vg_email)
    void onEmailEditClicked() {
        // Works like the nickname editor, but it is tagged "email" and seeded with the current
        // email.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out)
                .replace(R.id.vg_content, EditProfileEmailFragment.create(userModel.getID(), userModel.getUser().getEmail())
                        , "email")
                .addToBackStack(null)
                .commit();
    }

    @OnClick(R.id.vg_phone)
    void onPhoneEditClicked() {
        // No custom animations are set here; the tag "phone_number" routes the result to the
        // branch that copies the new number into the cached user.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.vg_content
                        , EditProfilePhoneAuthFragment.create(userModel.getID())
                        , "phone_number")
                .addToBackStack(null)
                .commit();
    }

    private void request() {
        // On failure the error is shown and then the activity finishes; on success onResponse runs
        // for each emitted user, and hideProgress runs on completion.
        addSubscription(getRepository().getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showProgress())
                .doOnError(error -> StaticMethods.showError(this, error))
                .doOnComplete(this::hideProgress)
                .subscribe(user -> onResponse(), error -> finish()));
    }

    /**
     * For type 3, the header grows once the email is measured, and startHeaderAnimator then chains
     * into startComponentAnimator(false), which leaves the email row hidden. Other types reveal
     * all rows, including the email row, at once. refresh(true) fills the views in both cases.
     */
    private void onResponse() {
        // signup type 3 shows the email in the header instead of as an editable item
        if (userModel.getUser().getSignup_type() == 3) {
            tv_header_email.setVisibility(View.VISIBLE);
            tv_header_email.setText(userModel.getUser().getEmail());

            StaticMethods.onMeasureSize(tv_header_email).subscribe(v -> {
                startHeaderAnimator();
            });
        } else {
            startComponentAnimator(true);
        }

        refresh(true);
    }

    private void refresh(boolean isForce) {
        LogUtil.d(TAG, "++ rebind isForce: "+ isForce);
        LogUtil.v(TAG, "\t>> " + userModel.getUser().getPicture_url());

        // isForce is passed to the image bind; it is true after the first load and after a
        // thumbnail change, and false after the text edits.
        userImageView.bind(userModel.getUser(), isForce);
        tv_nickname.setText(userModel.getUser().getName());
        tv_email.setText(userModel.getUser().getEmail());
        tv_phone.setText(userModel.getUser().getPhone_number());
    }

    private void initHeaderLayout() {
        final int imageHeight = userImageView.getHeight();

        ViewGroup.LayoutParams params = v_header.getLayoutParams();
        // At density 2 the margins become 40 and 68 px, so a 200 px image gives a 308 px header;
        // the height is written into the existing params object.
        params.height = defaultMargin + imageHeight + headerBottomMargin;
    }

    private void startHeaderAnimator() {
        LogUtil.d(TAG, "++ startHeaderAnimator");

        final int imageHeight = userImageView.getHeight();
        final int emailHeight = tv_header_email.getMeasuredHeight();
        final int orgHeight = v_header.getHeight();
        // The target is three default margins plus the image and email heights; with 40 px
        // margins, a 200 px image and a 50 px email line, the header grows to 370 px.
        final int targetHeight =  defaultMargin + imageHeight
                                    + defaultMargin + emailHeight
                                    + defaultMargin;

        ValueAnimator heightAnimator = ValueAnimator.ofInt(orgHeight, targetHeight);
        heightAnimator.setDuration(animationDuration);
        // Each frame writes the height and calls requestLayout, so the header resizes during the
        // animation.
        heightAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();

            ViewGroup.LayoutParams params = v_header.getLayoutParams();
            params.height = value;
            v_header.requestLayout();
        });

        ObjectAnimator emailAlphaAnimator = ObjectAnimator.ofFloat(tv_header_email, View.ALPHA, 0, 1);
        emailAlphaAnimator.setDuration(animationDuration);

        AnimatorSet animatorSet = new AnimatorSet();
        // The height changes first, then the email fades in; the shared interpolator applies to
        // both, and the rows appear only when both have finished.
        animatorSet.playSequentially(heightAnimator, emailAlphaAnimator);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startComponentAnimator(false);
            }
        });
        animatorSet.start();

    }

    /**
     * All fades start together. With a 300 ms duration, vg_plus and the rows fade over 0–300 ms
     * and each row's text over 600–900 ms. When isEmailLoginType is false, the email row stays
     * gone and disabled.
     */
    private void startComponentAnimator(boolean isEmailLoginType) {
        List<Animator> animators = new ArrayList<>();

        vg_plus.setVisibility(View.VISIBLE);
        vg_plus.setEnabled(true);
        ObjectAnimator plusAnimatorOne = ObjectAnimator.ofFloat(vg_plus, View.ALPHA, 0, 1);
        plusAnimatorOne.setDuration(animationDuration);
        animators.add(plusAnimatorOne);

        setItemAnimator(animators, vg_nickname, tv_nickname);
        if (isEmailLoginType) {
            setItemAnimator(animators, vg_email, tv_email);
        }
        setItemAnimator(animators, vg_phone, tv_phone);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Makes the row visible and clickable at once while it is still at alpha 0, then queues a fade
     * for the row and a delayed fade for its text.
     */
    private void setItemAnimator(List<Animator> animators, View parent, TextView childText) {
        parent.setVisibility(View.VISIBLE);
        parent.setEnabled(true);

        ObjectAnimator parentAnimator = ObjectAnimator.ofFloat(parent, View.ALPHA, 0, 1);
        parentAnimator.setDuration(animationDuration);
        animators.add(parentAnimator);

        ObjectAnimator childAnimator = ObjectAnimator.ofFloat(childText, View.ALPHA, 0, 1);
        childAnimator.setDuration(animationDuration);
        childAnimator.setStartDelay(animationDuration * 2);
        animators.add(childAnimator);
    }
}
