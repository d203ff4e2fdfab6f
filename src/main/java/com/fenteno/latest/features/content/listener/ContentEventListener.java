package com.fenteno.latest.features.content.listener;

import java.util.Map;

/**
 * Receives taps on content rows (link, image button, text button, update) as an event name and its
 * analytics params; params may be null.
 */
public interface ContentEventListener extends ContentListener {

    /**
     * params may be null, so handlers must check before reading it.
     */
    void onContentEvent(String event, Map<String, String> params);
}
