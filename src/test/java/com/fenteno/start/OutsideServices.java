package com.fenteno.start;

import com.fenteno.dagger.Injector;
import com.fenteno.latest.net.HttpConnection;

import java.lang.reflect.Field;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The device's network for the services the app calls outside its own server (whose stand-ins
 * live in the server stand-in, under a prefix): requests to such a host reach the server stand-in
 * instead, as a hosts entry and a trusted proxy would send them. This is done in the app's one
 * HTTP client (HttpConnection, an application singleton), the only place the requests pass through.
 */
public final class OutsideServices {
    private OutsideServices() {
    }

    /** From now on, requests to https://hostName/path go to the server stand-in's base + prefix + path. */
    @SuppressWarnings("unchecked")
    public static void sendToServer(Host host, String hostName, String prefix) throws ReflectiveOperationException {
        // The field name is the one the generated application component uses. The connection taken
        // from its provider is the one the app's code is given.
        Object component = Injector.INSTANCE.getApplicationComponent();
        Field provider = component.getClass().getDeclaredField("provideHttpConnectionProvider");
        provider.setAccessible(true);
        HttpConnection connection = ((Provider<HttpConnection>) provider.get(component)).get();
        Field field = HttpConnection.class.getDeclaredField("mHttpClient");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(connection);

        HttpUrl server = HttpUrl.get(host.server().baseUrl());
        // The new client replaces mHttpClient, so only requests made after this call are
        // redirected. Each call adds one more interceptor on top of the current client, so
        // redirects for several hosts add up.
        field.set(connection, client.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            // Only an exact host match is redirected. Every other host goes out unchanged.
            if (!request.url().host().equals(hostName)) {
                return chain.proceed(request);
            }
            // substring(1) drops the path's leading '/'. With a server path "/api/" and prefix
            // "naver/", the path /v2/geocode becomes /api/naver/v2/geocode. The query string is
            // kept.
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port())
                    .encodedPath(server.encodedPath() + prefix + request.url().encodedPath().substring(1)).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build());
    }
}
