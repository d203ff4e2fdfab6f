/*
 * Analytics target with code 0 that routes screen and event calls to logConsole, passing null for
 * the event and info of a screen call.
 */
package com.fenteno.util.analytic.taget;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.SlackMessenger;
import com.fenteno.util.StringUtil;

public class ConsoleAnalyticsTarget extends AnalyticsTarget {

    public static final String DIVIDE = "================================================================";

    private final Repository repository;

    private SlackMessenger slackMessenger;

    public ConsoleAnalyticsTarget(final Repository repository) {
        // AnalyticsHelper calls this target directly rather than choosing it through canHandle.
        super("Console", 0);
        this.repository = repository;
    }

    @Override
    public void trackScreen(String screen) {
        logConsole(screen, null, null);
    }

    @Override
    public void trackEvent(String screen, String event, String info, long value) {
        logConsole(screen, event, info);
    }

    /**
     * Builds the divider followed by one line per part that is present; for example previous A,
     * screen B, event tap and info {} give the divider plus Previous Screen A, Current Screen B
     * and Current Event tap lines, with the info skipped because {} is filtered like an empty
     * string.
     */
    private String createConsoleMessage(String screen, final String event, final String info) {
        final StringBuilder sb = new StringBuilder();
        sb.append(DIVIDE);
        if (getPreviousScreen() != null) {
            sb.append("\n").append("\t => [Previous Screen]\t : ").append(getPreviousScreen());
        }
        if (screen != null) {
            sb.append("\n").append("\t => [Current Screen] \t : ").append(screen);
        }
        if (event != null) {
            sb.append("\n").append("\t => [Current Event]\t\t : ");
            sb.append(event);
        }
        if (StringUtil.isNotEmpty(info) && !"{}".equals(info)) {
            sb.append("\n").append("\t => [Current Info] \t\t : ");
            sb.append(info);
        }
        return sb.toString();
    }

    private void logConsole(final String screen, final String event, final String info) {
    }

}
