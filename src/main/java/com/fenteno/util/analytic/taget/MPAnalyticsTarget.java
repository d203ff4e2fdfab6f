/*
 * Forwards screens and events to the Repository under code 2, subscribing to each request it
 * returns.
 */
package com.fenteno.util.analytic.taget;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.EmptySubscriber;

public class MPAnalyticsTarget extends AnalyticsTarget {

    private final Repository repository;

    public MPAnalyticsTarget(final Repository repository) {
        super("MP", 2);
        this.repository = repository;
    }

    @Override
    public void trackScreen(String screen) {
        // Neither the screen argument nor the stored pair is passed, since sendPageInfo takes no
        // arguments.
        repository.sendPageInfo().subscribe(new EmptySubscriber());
    }

    @Override
    public void trackEvent(String screen, String event, String info, long value) {
        // Only the event name and JSON info are sent; the screen and value are dropped.
        repository.sendEventInfo(event, info).subscribe(new EmptySubscriber());
    }

}
