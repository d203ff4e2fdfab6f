/*
 * Builds a POST request from a one-entry set of form parameters and checks that the method is POST
 * and that the pair becomes the body's first form field, under Robolectric with a plain
 * Application.
 */
package com.fenteno.latest.net.reqeust;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fenteno.util.ParamNameValuePair;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostRequestBuilderTest {

    @Test
    public void setOfParamsBecomesFormBody() {
        // A LinkedHashSet keeps insertion order, so the pair added here is the one read back at
        // index 0.
        Set<ParamNameValuePair> params = new LinkedHashSet<>();
        params.add(new ParamNameValuePair("keyword", "noodle"));

        Request request = new PostRequestBuilder().url("http://127.0.0.1/api/search.json").params(params).build();

        assertEquals("POST", request.method());
        // The cast throws ClassCastException if the builder puts any other body type on the
        // request.
        FormBody body = (FormBody) request.body();
        assertEquals("keyword", body.name(0));
        assertEquals("noodle", body.value(0));
    }
}
