/*
 * Shows a deprecated AlertDialog with an optional title and message above a tappable list of
 * strings, and reports the tapped item's index to a listener. create packs the three values into
 * the arguments bundle. On first creation onCreate reads them from the arguments. After recreation
 * it reads them from the saved state, which onSaveInstanceState writes under the same keys.
 * onCreateDialog builds the dialog from those fields, so it relies on onCreate having run first.
 */
package com.fenteno.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.fenteno.util.StringUtil;

@Deprecated
public class ListDialogFragment extends BaseDialogFragment {

    /**
     * The same keys serve both the arguments bundle and the saved instance state.
     */
    private static final String ARGUMENT_TITLE = "argument_title";
    private static final String ARGUMENT_MESSAGE = "argument_messgae";
    private static final String ARGUMENT_LIST = "argument_list";

    private String mTitle;
    private String mMessage;
    private String[] mList;

    /**
     * Not written to the saved state, so after recreation it stays null until set again, and item
     * taps are then ignored.
     */
    private OnFinishListener mOnFinishListener;

    public static ListDialogFragment create(String title, String message, String[] list) {
        ListDialogFragment dialogFragment = new ListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_TITLE, title);
        bundle.putString(ARGUMENT_MESSAGE, message);
        bundle.putStringArray(ARGUMENT_LIST, list);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        mOnFinishListener = onFinishListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null saved state means first creation, so the values come from the arguments that
        // create set.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();

            mTitle = bundle.getString(ARGUMENT_TITLE);
            mMessage = bundle.getString(ARGUMENT_MESSAGE);
            mList = bundle.getStringArray(ARGUMENT_LIST);

        } else {
            mTitle = savedInstanceState.getString(ARGUMENT_TITLE);
            mMessage = savedInstanceState.getString(ARGUMENT_MESSAGE);
            mList = savedInstanceState.getStringArray(ARGUMENT_LIST);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARGUMENT_TITLE, mTitle);
        outState.putString(ARGUMENT_MESSAGE, mMessage);
        outState.putStringArray(ARGUMENT_LIST, mList);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder =  new AlertDialog.Builder(getActivity());

        // A null or empty title is skipped, so the dialog has no title area; the same holds for
        // the message.
        if (StringUtil.isNotEmpty(mTitle))
            builder.setTitle(mTitle);

        if (StringUtil.isNotEmpty(mMessage))
            builder.setMessage(mMessage);

        // index is the tapped item's position in mList; tapping the third string passes 2.
        builder.setItems(mList, (dialog, index) -> {
            if (mOnFinishListener != null) {
                mOnFinishListener.onFinish(index);
            }
        });

        AlertDialog dialog = builder.create();
        // Touching outside cancels the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    public interface OnFinishListener {
        void onFinish(int index);
    }
}
