/*
 * Shows a title and description in a translucent dialog over a blurred backdrop, with its
 * container zooming in from an anchor view's screen position and zooming back out to it when
 * dismissed. create packs the texts and the anchor's on-screen bounds into the arguments, and
 * onCreate unpacks them while configuring the blur engine. Once the layout is measured, onLoad
 * records the content's on-screen bounds and starts the zoom-in, and the texts stay invisible
 * until it finishes. dismiss hides the texts and reverses the zoom, and the real dismissal happens
 * only after that animation ends or is cancelled, plus a short delay.
 */
package com.fenteno.latest.features.etc.bingo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.blur.BlurDialogEngine;

import java.util.ArrayList;
import java.util.List;

public class MangoBingoDescriptionDialogFragment extends BaseDialogFragment {
    private static final String TAG = MangoBingoDescriptionDialogFragment.class.getSimpleName();

    private BlurDialogEngine blurEngine;
    /**
     * Held so dismiss can cancel a zoom-in that is still running; the zoom-out animator is never
     * stored here.
     */
    private Animator zoomInAnimator;

    private String title;
    private String description;
    /**
     * Screen bounds of vg_content, set in onLoad; both animators subtract its center from the
     * anchor's center.
     */
    private RectF contentRectF;

    /**
     * Anchor bounds from the arguments; null when create got no anchor, in which case the
     * animations only scale.
     */
    private RectF rectF;

    /**
     * @param anchorView view the dialog zooms in from and back to; may be null
     */
    public static MangoBingoDescriptionDialogFragment create(String title, String desc, View anchorView) {
        LogUtil.d(TAG, "++ create: ");

        MangoBingoDescriptionDialogFragment dialogFragment = new MangoBingoDescriptionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", desc);

        if (anchorView != null) {
            int[] location = new int[2];
            // getLocationOnScreen fills only the top-left corner, so width and height are added
            // for the right and bottom edges; e.g. a 200x100 view at (40, 300) becomes (40, 300,
            // 240, 400).
            anchorView.getLocationOnScreen(location);

            RectF rectF = new RectF(location[0], location[1],
                    location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight());
            LogUtil.v(TAG, "\t>> rectF : " + rectF.toString());

            bundle.putParcelable("argument", rectF);
        }

        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @BindView(R.id.vg_content)
    View vg_content;
    @BindView(R.id.v_container)
    View v_container;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    /**
     * Guards blurEngine.onDismiss so it runs once, because both dismiss and the onDismiss callback
     * reached through the delayed super.dismiss call it.
     */
    private boolean isBlurEngineDismiss;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "++ onCreate: ");

        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent);

        blurEngine = new BlurDialogEngine(getActivity());
        blurEngine.setBlurRadius(8);
        blurEngine.setDownScaleFactor(8f);
        blurEngine.setBlurActionBar(true);
        // RenderScript is enabled for the blur only from API 22 (LOLLIPOP_MR1) upward.
        blurEngine.setUseRenderScript(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1);

        // rectF stays null when the arguments carry no anchor.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            description = getArguments().getString("description");
            rectF = getArguments().getParcelable("argument");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mango_bingo_description, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The texts stay hidden while the container scales and are shown by the zoom-in's end
        // listener.
        tv_title.setVisibility(View.INVISIBLE);
        tv_desc.setVisibility(View.INVISIBLE);

        tv_title.setText(this.title);
        tv_desc.setText(this.description);

        // The bounds read in onLoad need vg_content to be laid out, so the zoom-in waits for this
        // observable to emit instead of starting here.
        StaticMethods.onMeasureSize(vg_content).subscribe(aVoid -> onLoad());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog().getWindow() != null)
            getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;

    }

    @Override
    public void onResume() {
        super.onResume();
        blurEngine.onResume(getRetainInstance());
    }

    @Override
    public void dismiss() {
        LogUtil.d(TAG, "++ dismiss");

        // A zoom-in still in progress is cancelled first, so two animators never drive the same
        // properties at once.
        if (zoomInAnimator != null && zoomInAnimator.isRunning()) {
            zoomInAnimator.cancel();
        }

        if (!isBlurEngineDismiss) {
            isBlurEngineDismiss = true;
            blurEngine.onDismiss();
        }
        // Both end and cancel lead to the delayed real dismissal, so a cancelled zoom-out still
        // closes the dialog.
        startZoomOutAnimator(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                requestDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                requestDismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        if (!isBlurEngineDismiss) {
            isBlurEngineDismiss = true;
            blurEngine.onDismiss();
        }
    }

    @Override
    public void onDetach() {
        // The blur engine is detached before the fragment itself detaches.
        blurEngine.onDetach();
        super.onDetach();
    }

    private void onLoad() {
        LogUtil.d(TAG, "++ onLoad: ");
        int[] location = new int[2];
        vg_content.getLocationOnScreen(location);

        contentRectF = new RectF(location[0], location[1],
                location[0] + vg_content.getWidth(), location[1] + vg_content.getHeight());
        LogUtil.d(TAG, "\t>> contentRectF: " + contentRectF.toShortString());

        startZoomInAnimator();
    }

    private void startZoomInAnimator() {
        LogUtil.d(TAG, "++ startZoomInAnimator");
        List<Animator> animators = new ArrayList<>();

        animators.add(ObjectAnimator.ofFloat(v_container, View.SCALE_X, new float[]{0, 1f}));
        animators.add(ObjectAnimator.ofFloat(v_container, View.SCALE_Y, new float[]{0, 1f}));

        if (rectF != null) {
            // This offset puts the container's center over the anchor's center; e.g. anchor center
            // (200, 300) and content center (540, 960) give x = -340 and y = -660, so the
            // container starts over the anchor and slides back to 0 while growing from scale 0.
            float x = rectF.centerX() - contentRectF.centerX();
            float y = rectF.centerY() - contentRectF.centerY();

            animators.add(ObjectAnimator.ofFloat(v_container, View.TRANSLATION_X, new float[]{x, 0}));
            animators.add(ObjectAnimator.ofFloat(v_container, View.TRANSLATION_Y, new float[]{y, 0}));
        }

        AnimatorSet zoomInAnimator = new AnimatorSet();
        zoomInAnimator.playTogether(animators);
        zoomInAnimator.setDuration(getResources().getInteger(R.integer.animation_duration_short));
        zoomInAnimator.setInterpolator(new AccelerateInterpolator());
        zoomInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tv_title.setVisibility(View.VISIBLE);
                tv_desc.setVisibility(View.VISIBLE);
            }
        });

        this.zoomInAnimator = zoomInAnimator;

        zoomInAnimator.start();
    }

    private void startZoomOutAnimator(AnimatorListenerAdapter listenerAdapter) {
        LogUtil.d(TAG, "++ startZoomOutAnimator");

        // Hidden before the shrink; this runs after any zoom-in cancel, whose end listener would
        // otherwise leave them visible.
        tv_title.setVisibility(View.INVISIBLE);
        tv_desc.setVisibility(View.INVISIBLE);

        List<Animator> animators = new ArrayList<>();

        animators.add(ObjectAnimator.ofFloat(v_container, View.SCALE_X, new float[]{1, 0f}));
        animators.add(ObjectAnimator.ofFloat(v_container, View.SCALE_Y, new float[]{1, 0f}));

        if (rectF != null) {
            // Same offset as the zoom-in, now run from 0 out to the anchor so the container
            // shrinks back toward it.
            float x = rectF.centerX() - contentRectF.centerX();
            float y = rectF.centerY() - contentRectF.centerY();

            animators.add(ObjectAnimator.ofFloat(v_container, View.TRANSLATION_X, new float[]{0, x}));
            animators.add(ObjectAnimator.ofFloat(v_container, View.TRANSLATION_Y, new float[]{0, y}));
        }

        AnimatorSet zoomInAnimator = new AnimatorSet();
        zoomInAnimator.playTogether(animators);
        zoomInAnimator.setDuration(getResources().getInteger(R.integer.animation_duration_short));
        zoomInAnimator.setInterpolator(new AccelerateInterpolator());
        // The caller's listener decides what follows the zoom-out; dismiss passes one that
        // requests the real dismissal.
        zoomInAnimator.addListener(listenerAdapter);

        zoomInAnimator.start();
    }

    private void requestDismiss() {
        // super.dismiss calls BaseDialogFragment's dismiss and skips the override, so the zoom-out
        // is not started again; the delay comes from the animation_duration_moment integer
        // resource.
        vg_content.postDelayed(() -> super.dismiss(), getResources().getInteger(R.integer.animation_duration_moment));
    }
}
