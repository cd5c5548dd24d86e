package com.belmedor.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An error answer: the HTTP status and the body the app reads as ErrorResultModel
 * (status, error, message). status is the HTTP status unless a business code is given.
 */
public class ApiError extends Exception {
    final int httpStatus;
    final int status;
    final String error;

    public ApiError(int httpStatus, String error, String message) {
        this(httpStatus, httpStatus, error, message);
    }

    public ApiError(int httpStatus, int status, String error, String message) {
        super(message);
        this.httpStatus = httpStatus;
        this.status = status;
        this.error = error;
    }

    /** A refused request (400) with the message the app shows. */
    public static ApiError bad(String message) {
        return new ApiError(400, "Bad Request", message);
    }

    Map<String, Object> toModel() {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("status", status);
        model.put("error", error);
        model.put("message", getMessage());
        return model;
    }
}
