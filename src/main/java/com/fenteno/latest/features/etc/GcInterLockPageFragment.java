/*
 * A lab page with two rows: one shows the current heap figures in a toast, and one requests
 * garbage collection and shows the figures from before and after. Both rows format the heap
 * through describeMemory.
 */
package com.fenteno.latest.features.etc;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fenteno.latest.features.etc.common.TextPrefsPageFragment;

import java.util.Locale;

/**
 * Lab page for memory: shows the heap in use and runs the garbage collector, reporting the heap
 * before and after.
 */
public class GcInterLockPageFragment extends TextPrefsPageFragment {

    public static Fragment create() {
        return new GcInterLockPageFragment();
    }

    @Override
    protected void onInit(Context context) {
        addPref("Memory", "heap in use, total and maximum", this::showMemory);
        addPref("Run GC", "collect garbage and compare", this::runGc);
    }

    private void showMemory() {
        Toast.makeText(requireContext(), describeMemory(), Toast.LENGTH_LONG).show();
    }

    private void runGc() {
        final String before = describeMemory();
        // Runtime.gc only requests a collection; the runtime may free little or nothing, so the
        // two figures can be the same.
        Runtime.getRuntime().gc();
        final String after = describeMemory();
        Toast.makeText(requireContext(), "before: " + before + "\nafter: " + after, Toast.LENGTH_LONG).show();
    }

    private static String describeMemory() {
        final Runtime runtime = Runtime.getRuntime();
        // Used memory is the heap reserved so far minus the free part of it. For example, a total
        // of 65536 KB with 16384 KB free gives 49152 KB used.
        final long used = runtime.totalMemory() - runtime.freeMemory();
        // Locale.US keeps the digits in ASCII on every device locale. Integer division rounds each
        // figure down to whole KB.
        return String.format(Locale.US, "%d KB used / %d KB total / %d KB max",
                used / 1024, runtime.totalMemory() / 1024, runtime.maxMemory() / 1024);
    }
}
