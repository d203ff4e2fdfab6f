/*
 * Asks what to do after a restaurant has been added and reports the answer once through a
 * PublishSubject. Each click handler logs an analytics event and calls choose. choose removes the
 * fragment, by dismissing it when shown as a dialog or by popping the back stack when added to a
 * container, and then emits the result. Cancelling the dialog emits the restaurant choice. emit
 * lets only the first result through, so a click followed by a cancel still produces one value. A
 * PublishSubject does not replay, so callers must subscribe before the user can choose; the stream
 * completes when the fragment is destroyed.
 */
package com.fenteno.latest.features.engagement.result;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.fragment.dialog.BaseDialogFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Shown once a new restaurant is registered: asks what to do next and emits the choice on
 * observable(): 0 open the restaurant, 1 check in, 2 upload photos, 3 write a review. Closing
 * it counts as 0. It works as a dialog (show) or added into a container.
 */
public class AddRestaurantResultFragment extends BaseDialogFragment {

    /**
     * Values sent on observable(). Callers compare against these numbers, so changing them changes
     * what callers receive.
     */
    private static final int RESULT_RESTAURANT = 0;
    private static final int RESULT_CHECK_IN = 1;
    private static final int RESULT_PHOTO_UPLOAD = 2;
    private static final int RESULT_REVIEW = 3;

    /**
     * Emits one choice; completed in onDestroy.
     */
    private final PublishSubject<Integer> mSubject = PublishSubject.create();
    /**
     * Set by the first emit; every later emit returns without sending anything.
     */
    private boolean mChosen;

    public static AddRestaurantResultFragment create() {
        return new AddRestaurantResultFragment();
    }

    public Observable<Integer> observable() {
        return mSubject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_restaurant_result, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        getAnalyticsHelper().trackScreen("PU_ADD_RESTAURANT_RESULT");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        // Back or a touch outside the dialog counts as choosing the restaurant.
        emit(RESULT_RESTAURANT);
    }

    @Override
    public void onDestroy() {
        // This completes even when nothing was emitted, so a subscriber sees completion with no
        // value if the fragment goes away without a choice.
        mSubject.onComplete();

        super.onDestroy();
    }

    @OnClick(R.id.iv_close)
    void onClickedClose() {
        trackEvent("CLICK_CLOSE");
        choose(RESULT_RESTAURANT);
    }

    @OnClick(R.id.tv_restaurant)
    void onClickedRestaurant() {
        trackEvent("CLICK_RESTAURANT");
        choose(RESULT_RESTAURANT);
    }

    @OnClick(R.id.vg_checkin)
    void onClickedCheckIn() {
        trackEvent("CLICK_CHECKIN");
        choose(RESULT_CHECK_IN);
    }

    @OnClick(R.id.vg_photo)
    void onClickedPhotoUpload() {
        trackEvent("CLICK_PICTURE_UPLOAD");
        choose(RESULT_PHOTO_UPLOAD);
    }

    @OnClick(R.id.vg_review)
    void onClickedReview() {
        trackEvent("CLICK_REVIEW");
        choose(RESULT_REVIEW);
    }

    /**
     * The fragment removes itself first, so the next screen opens over the caller.
     */
    private void choose(int result) {
        // getShowsDialog is true when the fragment was opened with show(). Otherwise it lives in a
        // container and leaves by popping the back stack, which is only done while it is still
        // added.
        if (getShowsDialog()) {
            dismissAllowingStateLoss();
        } else if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }

        // The result is sent after removal has started, so whatever the subscriber opens is not
        // covered by this fragment.
        emit(result);
    }

    private void emit(int result) {
        if (mChosen) {
            return;
        }
        mChosen = true;
        mSubject.onNext(result);
    }
}
