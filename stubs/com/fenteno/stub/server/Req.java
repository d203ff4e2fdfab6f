/*
 * Part of the stand-in server (see StubServer): one request, its parameters (query string, form or
 * JSON body merged) and the signed-in user its Authorization header names.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Req {
    final Store store;
    final String method;
    final String path;
    final Map<String, String> params;
    final Map<String, String> headers;
    final List<String> vars = new ArrayList<>();

    Req(Store store, String method, String path, Map<String, String> params, Map<String, String> headers) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.params = params;
        this.headers = headers;
    }

    /** A {name} path segment, without the '+' signs one path puts around its id. */
    String var(int index) {
        return vars.get(index).replace("+", "");
    }

    long varLong(int index) {
        try {
            return Long.parseLong(var(index));
        } catch (NumberFormatException e) {
            throw ApiError.notFound(var(index));
        }
    }

    /** Null when absent or empty. */
    String str(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    String str(String name, String fallback) {
        String value = str(name);
        return value == null ? fallback : value;
    }

    long lng(String name, long fallback) {
        try {
            String value = str(name);
            return value == null ? fallback : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    int integer(String name, int fallback) {
        return (int) lng(name, fallback);
    }

    Double dbl(String name) {
        try {
            String value = str(name);
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    boolean bool(String name, boolean fallback) {
        String value = str(name);
        return value == null ? fallback : "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** Comma-separated numbers. */
    List<Long> longs(String name) {
        List<Long> list = new ArrayList<>();
        String value = str(name);
        if (value != null) {
            for (String part : value.split(",")) {
                try {
                    list.add(Long.parseLong(part.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return list;
    }

    int start() {
        return Math.max(0, integer("start_index", 0));
    }

    int count(int fallback) {
        int count = integer("request_count", fallback);
        return count <= 0 ? fallback : count;
    }

    /** The page start_index/request_count asks for. */
    <T> List<T> page(List<T> all, int fallbackCount) {
        int from = Math.min(start(), all.size());
        int to = Math.min(all.size(), from + count(fallbackCount));
        return from >= to ? Collections.emptyList() : new ArrayList<>(all.subList(from, to));
    }

    /** The signed-in user, or null. */
    Long viewer() {
        return store.userByToken(headers.get("authorization"));
    }

    /** The signed-in user; answers 401 without one. */
    long me() {
        Long viewer = viewer();
        if (viewer == null) {
            throw new ApiError(401, "login required");
        }
        return viewer;
    }

    /** The JSON filter (a serialised SearchResultFilter), or an empty object. */
    JsonNode filter() {
        JsonNode filter = Json.parse(str("filter"));
        return filter == null || !filter.isObject() ? Json.obj() : filter;
    }

    /** Renders records as the signed-in user sees them, distances from where the app says it is. */
    Views views() {
        return new Views(store, viewer(), location());
    }

    /** {latitude, longitude} when both are sent, else null. */
    double[] location() {
        Double lat = dbl("latitude");
        Double lng = dbl("longitude");
        return lat == null || lng == null ? null : new double[]{lat, lng};
    }
}
