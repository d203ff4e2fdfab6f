package com.fenteno.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.widget.DiscreteRadiusBar;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Locale;

public class RadiusDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog) View mDialogView;
    @BindView(R.id.radius_bar) DiscreteRadiusBar mDiscreteRadiusBar;
    @BindView(R.id.radius_text) TextView mRadiusText;

    /**
     * Zero or a negative value leaves the bar at the default position.
     */
    private int mRadiusValue;
    /**
     * Subscribers get only the radii (in meters) chosen after they subscribe, because a
     * PublishSubject does not replay earlier values.
     */
    private PublishSubject<Integer> mResultSubject = PublishSubject.create();

    public void setValue(int radius) {
        mRadiusValue = radius;
    }

    public RadiusDialogFragment() {
        // The style is set in the constructor, so it is in place before onCreate builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent);
    }

    public Observable<Integer> result() {
        return mResultSubject;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_radius, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int[] radiusArray = Constants.MeterRadius.values();

        mDiscreteRadiusBar.setOnChangeListener(radius -> {
            mRadiusText.setText(Constants.MeterRadius.textOf(radius));
        });

        mDiscreteRadiusBar.setOnSelectListener(radius -> {
            // The event name includes the radius in meters, for example CLICK_RADIUS_500.
            getAnalyticsHelper().trackEvent(String.format(Locale.US, "%s_%d", "CLICK_RADIUS", radius));

            // The selection is emitted before dismiss, so subscribers get it while the fragment is
            // still attached.
            mResultSubject.onNext(radius);
            dismiss();
        });

        mDiscreteRadiusBar.setValueArray(radiusArray);
        int position = Constants.MeterRadius.defaultPosition();

        if (mRadiusValue > 0) {
            // If the value appears more than once, the last match wins. A value missing from the
            // array keeps the default position.
            for (int i = 0; i < radiusArray.length; i++) {
                if (radiusArray[i] == mRadiusValue) {
                    position = i;
                }
            }
        }

        // The text is taken from the array value at the position, as the change listener's value
        // is: the bar passes the radius in meters, not its position, to both listeners.
        mRadiusText.setText(Constants.MeterRadius.textOf(radiusArray[position]));
        mDiscreteRadiusBar.setPosition(position);

        // 다이얼로그 영역을 클릭하면 취소하고 창을 닫는다.
        mDialogView.setOnClickListener(v -> {
            getAnalyticsHelper().trackEvent("CLICK_RADIUS_CANCEL");
            dismiss();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // window attributes에 animation을 지정합니다.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = R.style.dialogAnimation;
        }
    }
}
