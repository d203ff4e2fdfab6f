package com.fenteno.latest.net.reqeust;

import com.fenteno.util.ParamNameValuePair;

import java.io.File;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds an OkHttp PATCH; the body follows the runtime type of params as for POST: a Set is sent
 * as a form, a String as JSON, a File as multipart. Without params the body is an empty form.
 */
public class PatchRequestBuilder extends RequestBuilder {

    @Override
    public boolean canHandleParams(Object params) {
        // This must match the branches in build(). A type accepted here but not handled there
        // would hit the Set cast below.
        return params == null
                || params instanceof Set
                || params instanceof String
                || params instanceof File;
    }

    @Override
    public Request build() {
        final Request.Builder builder = new Request.Builder()
                .url(url);

        if (headers != null) {
            builder.headers(Headers.of(headers));
        }

        final RequestBody body;
        // String and File are tested first. Everything else, including null, falls through to the
        // Set branch.
        if (params instanceof String) {
            body = RequestUtil.getRequestBody((String) params);
        } else if (params instanceof File) {
            body = RequestUtil.getRequestBody((File) params);
        } else {
            // An unchecked cast: a Set whose elements are not ParamNameValuePair only fails when
            // it is read.
            body = RequestUtil.getRequestBody((Set<ParamNameValuePair>) params);
        }

        return builder.patch(body).build();
    }
}
