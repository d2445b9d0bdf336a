package com.mivaro.mobile.ucwv.plugin;

import org.json.JSONObject;

/**
 * The answer of a plugin action to the page: a status and a message (JSON text of the value).
 */
public class PluginResult {

    public enum Status {
        NO_RESULT, OK, CLASS_NOT_FOUND_EXCEPTION, ILLEGAL_ACCESS_EXCEPTION, INSTANTIATION_EXCEPTION,
        MALFORMED_URL_EXCEPTION, IO_EXCEPTION, INVALID_ACTION, JSON_EXCEPTION, ERROR
    }

    private final Status status;
    private final String message;

    public PluginResult(Status status) {
        this(status, status.name());
    }

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = JSONObject.quote(message == null ? "" : message);
    }

    public PluginResult(Status status, JSONObject message) {
        this.status = status;
        this.message = String.valueOf(message);
    }

    public PluginResult(Status status, int message) {
        this.status = status;
        this.message = String.valueOf(message);
    }

    public Status getStatus() {
        return status;
    }

    /**
     * The value as JavaScript text.
     */
    public String getMessage() {
        return message;
    }
}
