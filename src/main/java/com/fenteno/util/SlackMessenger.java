/*
 * Sends messages to a Slack webhook through an injected HttpConnection. Text is wrapped in a
 * SlackPostBody and serialized to JSON before reaching postJson, which sends the POST
 * asynchronously and only logs the response or error. The one-argument overloads use a fixed
 * webhook URL.
 */
package com.fenteno.util;

import com.fenteno.dagger.Injector;
import com.fenteno.dto.SlackPostBody;
import com.fenteno.latest.net.HttpConnection;

import javax.inject.Inject;

public class SlackMessenger {

    private static final String LOG_TAG = "SlackMessenger";

    @Inject HttpConnection mConnection;

    public SlackMessenger() {

        // Injection has to run here, before any post call, because postJson reads mConnection.
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    public void postText(String text) {

        postText("https://hooks.slack.com/services/PLACEHOLDER_WEBHOOK_PATH", text);
    }

    public void postText(String url, String text) {

        SlackPostBody body = new SlackPostBody();
        body.setText(text);
        postJson(url, JsonParser.serialize(body));
    }

    public void postJson(String json) {

        postJson("https://hooks.slack.com/services/PLACEHOLDER_WEBHOOK_PATH", json);
    }

    public void postJson(String url, String json) {

        mConnection.request(HttpConnection.Method.POST, url, json)
            .subscribe(response -> LogUtil.i(LOG_TAG, response.toString())
                , error -> LogUtil.e(LOG_TAG, error));
    }
}
