/*
 * Builds a GET from the inherited url, params and headers; params go into the URL through
 * RequestUtil, never into a body.
 */
package com.fenteno.latest.net.reqeust;

import java.util.Set;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * Builds an OkHttp GET; a Set of params becomes the query string.
 */
public class GetRequestBuilder extends RequestBuilder {

    @Override
    public boolean canHandleParams(Object params) {
        // A String or File has no body to ride on in a GET, so only null or a Set qualify.
        return params == null || params instanceof Set;
    }

    @Override
    public Request build() {
        final Request.Builder builder = new Request.Builder()
                .url(RequestUtil.getRequestHttpUrl(url, params));

        if (headers != null) {
            builder.headers(Headers.of(headers));
        }

        return builder.get().build();
    }
}
