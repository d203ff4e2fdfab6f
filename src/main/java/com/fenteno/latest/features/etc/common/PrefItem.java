/*
 * Immutable entry for a preference list: a title, an optional description and the action run when
 * the entry is tapped.
 */
package com.fenteno.latest.features.etc.common;

public class PrefItem {
    private final String title;
    private final String description;
    private final Runnable runnable;

    /**
     * Leaves the description null, which TextPrefView.setDescription treats as empty and hides.
     */
    public PrefItem(String title, Runnable runnable) {
        this(title, null, runnable);
    }

    public PrefItem(String title, String description, Runnable runnable) {
        this.title = title;
        this.description = description;
        this.runnable = runnable;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Expected to be non-null, because the adapter in TextPrefsPageFragment runs it on each click
     * without a check.
     */
    public Runnable getRunnable() {
        return runnable;
    }
}
