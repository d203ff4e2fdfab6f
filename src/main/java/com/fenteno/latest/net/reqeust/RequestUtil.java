/*
 * Static helpers that turn request params into OkHttp parts: a URL with query parameters from a
 * Set, or a JSON, form or multipart body depending on the param type.
 */
package com.fenteno.latest.net.reqeust;

import com.fenteno.util.ParamNameValuePair;

import java.io.File;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestUtil {

    public static HttpUrl getRequestHttpUrl(final String url, final Object paramObj) {
        final HttpUrl httpUrl = HttpUrl.parse(url);

        // HttpUrl.parse gives null for a malformed URL, and that null is passed back to the
        // caller.
        if(httpUrl != null) {
            final HttpUrl.Builder builder = httpUrl.newBuilder();

            // Non-Set params are ignored and the parsed URL is returned unchanged.
            if(paramObj instanceof Set) {
                final Set<ParamNameValuePair> params = (Set<ParamNameValuePair>) paramObj;

                for(ParamNameValuePair nameValuePair: params){
                    // Names and values are added as already encoded, so they must be
                    // percent-encoded beforehand.
                    builder.addEncodedQueryParameter(nameValuePair.getName(), nameValuePair.getValue());
                }
            }

            return builder.build();
        }

        return null;
    }

    public static RequestBody getRequestBody(final String params){
        return RequestBody.create(MediaType.parse("application/json"), params);
    }

    public static RequestBody getRequestBody(final Set<ParamNameValuePair> params){
        final FormBody.Builder builder = new FormBody.Builder();
        // A null Set yields an empty form body.
        if(params != null){
            for(ParamNameValuePair nameValuePair: params){
                builder.add(nameValuePair.getName(), nameValuePair.getValue());
            }
        }

        return builder.build();
    }

    public static RequestBody getRequestBody(final File file) {
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file goes in one part named file, typed image/png whatever its contents.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"),file));
        return builder.build();
    }
}
