/*
 * A test page, built on TextPrefsPageFragment, with a single row that asks the Braze SDK to send
 * its pending data immediately and then shows a toast.
 */
package com.fenteno.latest.features.etc;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.braze.Braze;
import com.fenteno.latest.features.etc.common.TextPrefsPageFragment;

public class TestPageFragment extends TextPrefsPageFragment {
    public static Fragment create() {
        return new TestPageFragment();
    }

    @Override
    protected void onInit(Context context) {
        // The row uses the method reference as its action.
        addPref("Braze", "request Immediate Data Flush", this::requestImmediateDataFlush);
    }

    private void requestImmediateDataFlush() {
        final Context context = requireContext();

        // The Braze instance is taken from the current context each time.
        Braze.getInstance(context).requestImmediateDataFlush();
        Toast.makeText(context, "ImmediateDataFlush", Toast.LENGTH_SHORT).show();
    }
}
