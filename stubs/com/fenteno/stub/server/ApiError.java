/*
 * Part of the stand-in server (see StubServer): an error answer in the form RestApiImpl.handle reads,
 * {"message": ..., "error": {"error_code": N, "message": ...}}.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

class ApiError extends RuntimeException {
    final int code;
    private final ObjectNode mExtra = Json.obj();
    private final ObjectNode mRoot = Json.obj();

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    ApiError with(String name, String value) {
        mExtra.put(name, value);
        return this;
    }

    /** A key beside "error", for the DTOs that read their own code (Memo.code, ReviewResponse.code). */
    ApiError root(String name, int value) {
        mRoot.put(name, value);
        return this;
    }

    int httpStatus() {
        if (code == 911) {
            return 503;
        }
        return code >= 10000 ? code / 100 : code >= 400 && code < 600 ? code : 400;
    }

    ObjectNode toJson() {
        ObjectNode error = Json.obj().put("error_code", code).put("message", getMessage());
        error.setAll(mExtra);
        ObjectNode root = Json.obj().put("message", getMessage());
        root.setAll(mRoot);
        root.set("error", error);
        return root;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + " not found");
    }
}
