/*
 * A lab page that adds one row per dialog variant through addPref in onInit. Tapping a row builds
 * and shows that dialog in the child fragment manager. Popup rows go through showPopUp, which
 * listens for the popup's view-created signal, hooks up every button stream at that point, and
 * only then shows the popup; each button shows a toast with its name and closes the popup. The
 * progress row shows the shared progress indicator and hides it two seconds later.
 */
package com.fenteno.latest.features.etc;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fenteno.R;
import com.fenteno.fragment.dialog.AlertDialogFragment2;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.latest.features.etc.common.TextPrefsPageFragment;
import com.fenteno.latest.features.holic.HolicInfoDialogFragment;

/**
 * Lab page that shows the app's shared dialogs, one row each, to check how they look.
 */
public class ComponentPageFragment extends TextPrefsPageFragment {

    public static Fragment create() {
        return new ComponentPageFragment();
    }

    /**
     * Each lambda runs when its row is used, so every tap builds a new dialog instance.
     */
    @Override
    protected void onInit(Context context) {
        // The four popup rows each use a different PopUpFragment.Type with the texts that type
        // reads.
        addPref("PopUp", "Type.ONE", () -> showPopUp(new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.ONE)
                .setOneTitleTextId(R.string.lab_component_sample_message)
                .setOneButtonTexId(R.string.common_ok)
                .build()));
        addPref("PopUp", "Type.TWO_HORIZONTAL", () -> showPopUp(new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.TWO_HORIZONTAL)
                .setContentText(R.string.lab_component_sample_message)
                .setFirstHorizontalButtonText(R.string.common_ok)
                .setSecondHorizontalButtonText(R.string.common_cancel)
                .build()));
        addPref("PopUp", "Type.TWO_VERTICAL", () -> showPopUp(new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.TWO_VERTICAL)
                .setFirstVerticalButtonText(R.string.common_ok)
                .build()));
        addPref("PopUp", "Type.THREE_VERTICAL", () -> showPopUp(new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.THREE_VERTICAL)
                .setFirstVerticalButtonText(R.string.common_ok)
                .setSecondVerticalButtonText(R.string.common_ok)
                .build()));
        // The alert dialog is cancelable, uses positive and negative buttons, and is shown under
        // the tag "alert".
        addPref("AlertDialog", "title, message and two buttons", () -> new AlertDialogFragment2.Builder()
                .title(R.string.lab_component_sample_title)
                .message(R.string.lab_component_sample_message)
                .positive(R.string.common_ok)
                .negative(R.string.common_cancel)
                .cancelable()
                .build()
                .show(getChildFragmentManager(), "alert"));
        // The Holic info dialog is created and shown in this page's child fragment manager like
        // the others.
        addPref("Holic", "information dialog", () -> HolicInfoDialogFragment.create().show(getChildFragmentManager()));
        addPref("Progress", "shown for two seconds", this::showProgressForAWhile);
    }

    /**
     * Every button closes the popup and names itself in a toast.
     */
    private void showPopUp(PopUpFragment fragment) {
        // The button streams are subscribed once onViewCreated emits, and that outer subscription
        // is registered with addSubscription. Every stream is wired, whichever type the popup is.
        addSubscription(fragment.onViewCreated().subscribe(f -> {
            fragment.onFirstHorizontalClick().subscribe(v -> onPopUpClick(fragment, "first horizontal"));
            fragment.onSecondHorizontalClick().subscribe(v -> onPopUpClick(fragment, "second horizontal"));
            fragment.onFirstVerticalClick().subscribe(v -> onPopUpClick(fragment, "first vertical"));
            fragment.onSecondVerticalClick().subscribe(v -> onPopUpClick(fragment, "second vertical"));
            fragment.onCancelClick().subscribe(v -> onPopUpClick(fragment, "cancel"));
            fragment.onOneButtonClick().subscribe(v -> onPopUpClick(fragment, "one"));
            fragment.onDoneButtonClick().subscribe(v -> onPopUpClick(fragment, "done"));
        }));
        // The onViewCreated subscription is already in place when show runs, so it is ready when
        // the popup's view is created.
        fragment.show(getChildFragmentManager());
    }

    private void onPopUpClick(PopUpFragment fragment, String button) {
        Toast.makeText(requireContext(), button, Toast.LENGTH_SHORT).show();
        // The toast is shown before close so the button's name still appears after the popup is
        // gone.
        fragment.close();
    }

    private void showProgressForAWhile() {
        showProgress();
        // The delayed hide is posted on the page's view; requireView throws if the page has no
        // view at that moment.
        requireView().postDelayed(this::hideProgress, 2000);
    }
}
