/*
 * Holds the URL, headers and params that a subclass turns into an OkHttp Request in build; each
 * setter returns this so calls can be chained.
 */
package com.fenteno.latest.net.reqeust;

import java.util.Map;

import okhttp3.Request;

public abstract class RequestBuilder {

    protected String url;
    protected Map<String, String> headers;
    protected Object params;

    public final RequestBuilder url(final String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder header(final Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public RequestBuilder params(final Object params) {
        this.params = params;
        return this;
    }

    public abstract Request build();

    /**
     * The base accepts any params; subclasses narrow this so callers can check before setting
     * them.
     */
    public boolean canHandleParams(final Object params) {
        return true;
    }
}
