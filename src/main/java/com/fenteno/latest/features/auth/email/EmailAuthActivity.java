/*
 * Hosts the email sign-in and sign-up screens in a navigation graph and returns the resulting
 * LoginResult, serialized as JSON, to the activity that started it. The fragments call back
 * through the Listener interfaces it implements, and it navigates between sign-in, sign-up,
 * forgot-password, photo selection and retouching. signUpAuthParam is the single sign-up draft
 * shared by these screens: it is wrapped into the "argument" bundle on each move to or back to
 * sign-up, and the profile-photo steps set or clear its picture URL. thumbnailPresenter receives
 * the picked photos, later yields the URI to retouch, and uploads the retouched image.
 */
package com.fenteno.latest.features.auth.email;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.LoginResult;
import com.fenteno.latest.features.retouching.RetouchingBundleBuilder;
import com.fenteno.latest.features.retouching.RetouchingItem;
import com.fenteno.latest.features.selector.PhotoSelectorParam;
import com.fenteno.util.JsonParser;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;

import java.util.List;

import org.parceler.Parcels;

public class EmailAuthActivity extends BaseActivity implements EmailAuthSignInFragment.Listener,
                                                               EmailAuthSignUpFragment.Listener,
                                                               EmailAuthSignUpInputInfoFragment.ThumbnailListener {

    private static final String TAG = "EmailAuthActivityTag";

    private EmailAuthParam signUpAuthParam;
    private EmailAuthSignUpThumbnail thumbnailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_navigation);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Created here, inside the onContentChanged that setContentView triggers, so both objects
        // exist before setGraph creates the first fragment that could call back.
        signUpAuthParam = new EmailAuthParam();
        thumbnailPresenter = new EmailAuthSignUpThumbnail();

        NavController navController = navController();
        // Setting the graph needs the R.id.fragment host from layout_navigation, which is already
        // inflated by the time onContentChanged runs.
        navController.setGraph(R.navigation.navigation_email_auth);
    }

    protected NavController navController() {
        return Navigation.findNavController(this, R.id.fragment);
    }

    @Override
    public void forgotPassword() {
        NavController navController = navController();
        navController.navigate(R.id.actionNavForgotPassword);
    }

    @Override
    public void requestSignUp() {
        NavController navController = navController();

        Bundle bundle = new Bundle();
        // Sign-up screens read the draft from the "argument" key.
        bundle.putParcelable("argument", Parcels.wrap(signUpAuthParam));

        navController.navigate(R.id.actionNavSignUp, bundle);
    }

    @Override
    public void onSignIn(LoginResult result) {
        Intent intent = new Intent();
        // Both sign-in and sign-up return the LoginResult as a JSON string, because
        // EmailAuthDelegate reads "argument" as a string and parses it back into a LoginResult.
        intent.putExtra("argument", JsonParser.serialize(result));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSignUp(LoginResult result) {
        Intent intent = new Intent();
        intent.putExtra("argument", JsonParser.serialize(result));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSignUpClose() {
        NavController navController = navController();
        navController.navigate(R.id.actionNavSignUpClose);
    }

    @Override
    public void onSignUpNext() {
        NavController navController = navController();

        Bundle bundle = new Bundle();
        bundle.putParcelable("argument", Parcels.wrap(signUpAuthParam));
        navController.navigate(R.id.actionNavSignUpNext, bundle);
    }

    @Override
    public void onSelectThumbnail() {
        NavController navController = navController();

        // Configures the picker with a back button, the title "프로필사진" and direct selection.
        PhotoSelectorParam param = PhotoSelectorParam.Builder
                .of()
                .hasBack(true)
                .setTitle("프로필사진")
                .setDirectSelect()
                .get();

        Bundle bundle = new Bundle();
        bundle.putParcelable("argument", Parcels.wrap(param));

        navController.navigate(R.id.actionNavSelectPhoto, bundle);
    }

    @Override
    public void onPhotoSelect(List<Uri> uris) {
        thumbnailPresenter.onPhotoSelect(uris);
    }

    @Override
    public void onCompletePhotoSelect() {
        // showProgress runs on subscribe, and doFinally hides it after either success or error. On
        // error, the base back handling runs instead of moving to retouching.
        addSubscription(thumbnailPresenter.requestTargetUri(this)
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(uri -> {
                    NavController navController = navController();
                    navController.navigate(
                            R.id.actionNavRetouching,
                            RetouchingBundleBuilder.of(uri)
                                    .fixedRatio(1.0f)
                                    .get()
                    );
                }, throwable -> {
                    super.onBackPressed();
                }));
    }

    /**
     * Throws unconditionally, so the picker opened from this activity must not offer a skip
     * action.
     */
    @Override
    public void onSkipPhotoSelect() {
        // Not Supported
        throw new IllegalStateException();
    }

    @Override
    public void onCancelPhotoSelect() {
        onBackPressed();
    }

    @Override
    public void onCompleteRetouching(RetouchingItem item) {
        // Without a destination URI there is nothing to upload; the user sees the generic error
        // and stays on the retouching screen.
        if (item.getDestinationUri() == null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            LogUtil.w(TAG, "\t>> destinationUri may not be null");
            return;
        }

        addSubscription(thumbnailPresenter.requestUploadImage(this, item.getDestinationUri())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(thumbnail -> {
                    // The uploaded image's value becomes the draft's picture URL before sign-up is
                    // shown again with the updated draft.
                    signUpAuthParam.setPictureUrl(thumbnail);

                    // Back to sign up
                    NavController navController = navController();

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("argument", Parcels.wrap(signUpAuthParam));
                    navController.navigate(R.id.actionNavRetouchingClose, bundle);

                }, throwable -> {
                    StaticMethods.showError(this, throwable);
                }));
    }

    @Override
    public void onErrorRetouching(Throwable error) {
        StaticMethods.showError(this, error);
    }

    @Override
    public void onCancelRetouching() {
        // Cancelling clears any picture set by an earlier upload, so sign-up comes back with no
        // photo.
        signUpAuthParam.setPictureUrl(null);

        // Back to sign up
        NavController navController = navController();

        Bundle bundle = new Bundle();
        bundle.putParcelable("argument", Parcels.wrap(signUpAuthParam));
        navController.navigate(R.id.actionNavRetouchingClose, bundle);
    }
}
