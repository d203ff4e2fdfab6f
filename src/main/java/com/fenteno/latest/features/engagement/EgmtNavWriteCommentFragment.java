/*
 * Shows a comment editor with a three-level rating picker and reports the result to a host that
 * implements Listener. Arguments read in onViewCreated set the title, length limit, hint, starting
 * rating, comment and flags, and reloadContents copies rating and comment into the views. Typing
 * goes through onChangeText, which stores the text in comment, updates the Done button and may
 * play the saving indicator, while the rating buttons overwrite rating and call refresh(). The
 * host receives rating and comment from Done, and also from every onPause when notifyOnPause is
 * set.
 */
package com.fenteno.latest.features.engagement;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.PopupToolbar;

public class EgmtNavWriteCommentFragment extends BaseFragment {

    private String screenName;

    @BindView(R.id.toolbar)
    PopupToolbar toolbar;
    @BindView(R.id.et_edit)
    EditText et_edit;
    @BindView(R.id.btn_done)
    Button btn_done;
    @BindView(R.id.tv_review_rating_high)
    TextView tv_review_rating_high;
    @BindView(R.id.tv_review_rating_middle)
    TextView tv_review_rating_middle;
    @BindView(R.id.tv_review_rating_low)
    TextView tv_review_rating_low;
    @BindView(R.id.tv_saving)
    TextView tv_saving;

    private String hint;
    private String comment;
    /**
     * Rating scale is 1 low, 2 middle, 3 high; it defaults to high when no argument supplies one.
     */
    private int rating = 3;
    /**
     * Zero means no limit: no length filter is installed and Done shows no counter.
     */
    private int maxLength;
    private boolean notifyOnPause = false;
    private boolean allowEmpty = false;
    private boolean autoSaveNotify = true;

    private Listener listener;
    private Animator animator;
    /**
     * Set just before reloadContents writes text from code, so that the onChangeText call this
     * causes skips the saving animation; that call clears the flag again.
     */
    private boolean needIgnoreAnimateAutoSaveText;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The listener is only taken from a host context that implements Listener; otherwise Done
        // and pause reports are silently dropped.
        if (context instanceof Listener)
            listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_egmt_nav_write_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments every field keeps its default and the toolbar's left button gets no
        // handler.
        if (arguments != null) {
            int titleResId = getArguments().getInt("titleResId", 0);
            if (titleResId != 0)
                toolbar.setTitle(titleResId);

            toolbar.setOnLeftClickListener(() -> requireActivity().onBackPressed());

            notifyOnPause = getArguments().getBoolean("notifyOnPause", false);

            int maxLengthResId = getArguments().getInt("maxLengthResId", 0);
            // The argument is an integer resource id, not the limit itself; a resource holding 500
            // caps input at 500 characters.
            if (maxLengthResId > 0) {
                maxLength = getResources().getInteger(maxLengthResId);
                if (maxLength > 0) {
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(maxLength);
                    // setFilters replaces the whole filter array, so any filters set on the field
                    // earlier are dropped.
                    et_edit.setFilters(FilterArray);
                }
            }

            allowEmpty = getArguments().getBoolean("allowEmpty", false);
            hint = getArguments().getString("message");
            rating = getArguments().getInt("review_rating", 3);
            comment = getArguments().getString("comment");
            screenName = getArguments().getString("screenName");

            autoSaveNotify = getArguments().getBoolean("autoSaveNotify", true);
        }

        tv_saving.setVisibility(autoSaveNotify ? View.VISIBLE : View.GONE);

        // The keyboard request is deferred by the long animation duration instead of being made
        // immediately.
        view.postDelayed(this::showKeyboard, getResources().getInteger(R.integer.animation_duration_long));

        // An empty or missing message leaves the layout's own hint in place.
        if (StringUtil.isNotEmpty(hint)) et_edit.setHint(hint);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (screenName != null)
            trackScreen(screenName);
    }

    @Override
    public void onPause() {
        super.onPause();

        // When enabled, the host gets the current rating and text on each pause, even if Done was
        // never pressed.
        if (listener != null && notifyOnPause)
            listener.onWriteComment(rating, comment);
    }

    @Override
    protected void refreshContents() {
        reload();
    }

    @Override
    protected void reloadContents() {
        TextView highlightView = null;
        // A rating outside 1 to 3 matches no case, so highlightView stays null and all three
        // buttons end up unselected.
        switch (rating) {
            case 1:
                highlightView = tv_review_rating_low;
                break;
            case 2:
                highlightView = tv_review_rating_middle;
                break;
            case 3:
                highlightView = tv_review_rating_high;
                break;
        }

        tv_review_rating_high.setSelected(tv_review_rating_high == highlightView);
        tv_review_rating_middle.setSelected(tv_review_rating_middle == highlightView);
        tv_review_rating_low.setSelected(tv_review_rating_low == highlightView);

        needIgnoreAnimateAutoSaveText = true;
        // setText fires onChangeText, which copies the text back into comment and updates Done;
        // the cursor is then moved to the end of the restored text.
        if (StringUtil.isEmpty(comment))
            et_edit.setText("");
        else {
            et_edit.setText(comment);
            et_edit.setSelection(comment.length());
        }
    }

    @Override
    public void onDestroyView() {
        hideKeyboard();
        super.onDestroyView();
    }

    public void hideKeyboard() {
        StaticMethods.hideKeyboard(getContext(), et_edit);
    }

    public void showKeyboard() {
        StaticMethods.showKeyboard(getContext(), et_edit);
    }

    @OnTextChanged(R.id.et_edit)
    public void onChangeText(CharSequence s) {
        // Text callbacks are ignored while the fragment is not added to its host.
        if (!isAdded()) return;

        // Length ignores leading and trailing spaces, so "  " counts 0 and keeps Done disabled
        // unless allowEmpty is set; "hi " with a limit of 500 shows Done (2/500). The
        // LengthFilter, by contrast, counts every character.
        int len = s.toString().trim().length();
        if (maxLength > 0)
            btn_done.setText(String.format("%s (%s/%s)",
                    getString(R.string.done),
                    StaticMethods.addThousandSeparatorCommas(len),
                    StaticMethods.addThousandSeparatorCommas(maxLength)));
        else
            btn_done.setText(R.string.done);
        btn_done.setEnabled(allowEmpty || len != 0);

        // The untrimmed text is kept, and that is what the listener receives.
        comment = s.toString();

        if (needIgnoreAnimateAutoSaveText) {
            needIgnoreAnimateAutoSaveText = false;
            return;
        }

        if (autoSaveNotify)
            animateAutoSaveText();
    }

    @OnClick(R.id.btn_done)
    public void done() {
        trackEvent("CLICK_COMPOSER");
        // Rating and text are reported before completion, so the host already has the final values
        // when it is told to finish.
        if (listener != null) {
            listener.onWriteComment(rating, comment);
            listener.onCompleteWriteComment();
        }
    }

    @OnClick(R.id.tv_review_rating_high)
    public void selectHighRating() {
        trackEvent("CLICK_ESTIMATE");
        // Which button shows as selected for each value is decided in reloadContents.
        this.rating = 3;
        refresh();
    }

    @OnClick(R.id.tv_review_rating_middle)
    public void selectMiddleRating() {
        trackEvent("CLICK_ESTIMATE");
        this.rating = 2;
        refresh();
    }

    @OnClick(R.id.tv_review_rating_low)
    public void selectLowRating() {
        trackEvent("CLICK_ESTIMATE");
        this.rating = 1;
        refresh();
    }

    private void animateAutoSaveText() {
        // An animation that is still running is left alone, so typing while the indicator shows
        // does not restart it.
        if (animator != null && animator.isRunning()) return;

        AnimatorSet set = new AnimatorSet();
        // The indicator fades in, holds, fades out, then stays hidden for one more normal
        // duration. That last step keeps the set running, so edits just after the fade-out start
        // no new cycle. The total is three normal durations plus one very long one.
        set.playSequentially(
                ObjectAnimator.ofFloat(tv_saving, View.ALPHA, 0f, 1f).setDuration(getResources().getInteger(R.integer.animation_duration_normal)),
                ObjectAnimator.ofFloat(tv_saving, View.ALPHA, 1f, 1f).setDuration(getResources().getInteger(R.integer.animation_duration_very_long)),
                ObjectAnimator.ofFloat(tv_saving, View.ALPHA, 1f, 0f).setDuration(getResources().getInteger(R.integer.animation_duration_normal)),
                ObjectAnimator.ofFloat(tv_saving, View.ALPHA, 0f, 0f).setDuration(getResources().getInteger(R.integer.animation_duration_normal)));
        animator = set;
        set.start();
    }

    /**
     * onWriteComment may fire several times, on each pause and on Done, before
     * onCompleteWriteComment.
     */
    public interface Listener {
        void onWriteComment(int rating, String comment);
        void onCompleteWriteComment();
    }
}
