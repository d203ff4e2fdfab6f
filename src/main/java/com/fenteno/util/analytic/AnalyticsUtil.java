/*
 * Turns a Notification into an analytics parameter map holding its id, its destination name and
 * every top-level key of its extra JSON.
 */
package com.fenteno.util.analytic;

import com.fenteno.dto.Notification;
import com.fenteno.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AnalyticsUtil {

    public static Map<String, String> getAnalyticsHelperParams(Notification notification) {

        final Map<String, String> params = new HashMap<>();

        params.put("push_id", String.valueOf(notification.getId()));
        params.put("destination", notification.getDestination().name());
        // Extra keys are added after the fixed ones, so an extra key named push_id or destination
        // overwrites them; a parse failure is logged, and the entries added before it are kept.
        try {
            final JSONObject jsonObject = new JSONObject(notification.getExtra());
            final Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                final String key = iterator.next();
                params.put(key, jsonObject.getString(key));
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }

        return params;
    }
}
