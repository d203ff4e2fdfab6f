/*
 * Builds an OkHttp POST request whose body is chosen by the params type: a Set becomes a form
 * body, a String a JSON body, and a File a multipart upload, each made by RequestUtil.
 */
package com.fenteno.latest.net.reqeust;

import com.fenteno.util.ParamNameValuePair;

import java.io.File;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Request;

public class PostRequestBuilder extends RequestBuilder {

    @Override
    public boolean canHandleParams(Object params) {
        return params instanceof Set
                || params instanceof String
                || params instanceof File;
    }

    @Override
    public Request build() {
        final Request.Builder builder = new Request.Builder()
                .url(url);

        if(headers != null){
            builder.headers(Headers.of(headers));
        }

        // Other params, null included, add no body, so the request keeps OkHttp's default GET
        // method.
        if(params instanceof Set){
            builder.post(RequestUtil.getRequestBody((Set<ParamNameValuePair>) params));
        } else if (params instanceof String) {
            builder.post(RequestUtil.getRequestBody((String) params));
        } else if (params instanceof File) {
            builder.post(RequestUtil.getRequestBody((File) params));
        }

        return builder.build();
    }
}
