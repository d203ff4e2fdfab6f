/*
 * Wraps a single OkHttpClient and turns HTTP calls into RxJava Observables. request picks a
 * method-specific RequestBuilder, checks that it accepts the params, and builds the Request.
 * translate builds a POST directly with an x-api-key header. Both return an error Observable right
 * away when the device has no connection, and both pass the Request to connect, which executes it
 * on the io scheduler only when the Observable is subscribed. When Stetho debugging is enabled at
 * construction, a LogInterceptor is installed on the client and can be switched on and off with
 * enableStetho.
 */
package com.fenteno.latest.net;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.fenteno.latest.exception.NetworkConnectionException;
import com.fenteno.latest.net.reqeust.DeleteRequestBuilder;
import com.fenteno.latest.net.reqeust.GetRequestBuilder;
import com.fenteno.latest.net.reqeust.PatchRequestBuilder;
import com.fenteno.latest.net.reqeust.PostRequestBuilder;
import com.fenteno.latest.net.reqeust.PutRequestBuilder;
import com.fenteno.latest.net.reqeust.RequestBuilder;
import com.fenteno.latest.net.reqeust.RequestUtil;
import com.fenteno.util.DebugMode;
import com.fenteno.util.NetworkUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpConnection {

    public enum Method {
        GET,
        POST,
        PATCH,
        PUT,
        DELETE
    }

    private final OkHttpClient mHttpClient;
    private final LogInterceptor logInterceptor;

    /**
     * The client is built once, here. The interceptor starts disabled even when it is installed,
     * so Stetho sees traffic only after enableStetho(true) is called.
     */
    public HttpConnection() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        if (DebugMode.isEnableStetho()) {
            logInterceptor = new LogInterceptor();
            logInterceptor.setEnableStetho(false);

            builder.addNetworkInterceptor(logInterceptor);
        } else {
            logInterceptor = null;
        }

        mHttpClient = builder.build();
    }

    /**
     * Has no effect when the interceptor was not created at construction.
     */
    public void enableStetho(boolean enable) {
        if (logInterceptor != null) {
            logInterceptor.setEnableStetho(enable);
        }
    }

    public Observable<Response> request(Method method, String url, Object object) {
        return request(method, url, null, object);
    }

    public Observable<Response> request(Method method, String url, Map<String, String> header, Object object) {

        // Connectivity is checked when request is called, not when the Observable is subscribed. A
        // later subscription still reflects the state at call time.
        if (!NetworkUtil.isConnectedOrConnecting()) {
            return Observable.error(new NetworkConnectionException());
        }

        RequestBuilder builder = createRequestBuilder(method);
        // Params the builder cannot handle produce an IllegalArgumentException delivered as an
        // onError, not thrown to the caller.
        if (builder == null || !builder.canHandleParams(object)) {
            return Observable.error(new IllegalArgumentException());
        }

        return connect(builder
                        .url(url)
                        .header(header)
                        .params(object)
                        .build()
        );
    }

    /**
     * header must be non-null, and only its x-api-key entry is used; other entries are dropped.
     * The body comes from RequestUtil.getRequestBody(object).
     */
    public Observable<Response> translate(String url, Map<String, String> header, String object) {

        if (!NetworkUtil.isConnectedOrConnecting()) {
            return Observable.error(new NetworkConnectionException());
        }

        Request request = new Request.Builder()
                .url(url)
                .header("x-api-key", header.get("x-api-key"))
                .post(RequestUtil.getRequestBody(object))
                .build();

        return connect(request);
    }

    /**
     * Creates a new builder for every call, so no builder state carries over between requests.
     */
    private RequestBuilder createRequestBuilder(Method method) {
        RequestBuilder builder = null;

        switch (method) {
            case GET:
                builder = new GetRequestBuilder();
                break;
            case POST:
                builder = new PostRequestBuilder();
                break;
            case PATCH:
                builder = new PatchRequestBuilder();
                break;
            case PUT:
                builder = new PutRequestBuilder();
                break;
            case DELETE:
                builder = new DeleteRequestBuilder();
                break;
        }
        return builder;
    }

    /**
     * defer postpones execute() until subscription, so each subscription sends a fresh call.
     * subscribeOn moves that blocking execute off the subscribing thread. Any exception becomes
     * onError. The emitted Response is still open, and the consumer has to close its body.
     */
    private Observable<Response> connect(Request request) {
        return Observable.defer(() -> {
            try {
                Response response = mHttpClient.newCall(request).execute();
                return Observable.just(response);
            } catch (Exception e) {
                return Observable.error(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Added as an OkHttp network interceptor, so it sees requests as they go out on the wire,
     * including redirects. When disabled, it only forwards the chain.
     */
    public static class LogInterceptor implements Interceptor {

        private final StethoInterceptor stethoInterceptor;
        private boolean enableStetho = false;

        public LogInterceptor() {
            stethoInterceptor = new StethoInterceptor();
        }

        public void setEnableStetho(boolean enable) {
            enableStetho = enable;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // The flag is read on every request, so toggling it affects only calls intercepted
            // after the change.
            if (enableStetho) {
                return stethoInterceptor.intercept(chain);
            }

            return chain.proceed(chain.request());
        }
    }
}
