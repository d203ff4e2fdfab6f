/*
 * Base for per-type report behaviour: zero resource ids and a null screen name tell ReportActivity
 * to skip that setting, and completion by default just runs the callback.
 */
package com.fenteno.latest.features.report.delegate;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

public abstract class ReportDelegate {

    abstract public int getType();

    public int getTitleResId() {
        return 0;
    }

    public int getHintResId() {
        return 0;
    }

    public String getScreenName() {
        return null;
    }

    public void onCompleteReport(AppCompatActivity activity, Map<String, String> params, Runnable completed) {
        completed.run();
    }

}
