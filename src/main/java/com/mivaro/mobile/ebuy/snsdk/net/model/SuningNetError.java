package com.mivaro.mobile.ebuy.snsdk.net.model;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Failure of a network task. errorType tells the kind of failure (one of the TYPE_ constants) and
 * statusCode the HTTP status, or 0 when no response arrived.
 */
public class SuningNetError extends Exception {

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_NO_CONNECTION = 1;
    public static final int TYPE_TIMEOUT = 2;
    public static final int TYPE_SERVER = 3;
    public static final int TYPE_PARSE = 4;
    public static final int TYPE_AUTH = 5;
    public static final int TYPE_NETWORK = 6;

    public int errorType;

    public int statusCode;

    public SuningNetError(int errorType, int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
        this.statusCode = statusCode;
    }

    public SuningNetError(VolleyError error) {
        this(typeOf(error), error.networkResponse == null ? 0 : error.networkResponse.statusCode,
                error.getMessage() != null ? error.getMessage() : error.toString(), error);
    }

    private static int typeOf(VolleyError error) {
        if (error instanceof TimeoutError) {
            return TYPE_TIMEOUT;
        } else if (error instanceof NoConnectionError) {
            return TYPE_NO_CONNECTION;
        } else if (error instanceof AuthFailureError) {
            return TYPE_AUTH;
        } else if (error instanceof ServerError) {
            return TYPE_SERVER;
        } else if (error instanceof ParseError) {
            return TYPE_PARSE;
        } else if (error instanceof NetworkError) {
            return TYPE_NETWORK;
        }
        return TYPE_UNKNOWN;
    }

    @Override
    public String toString() {
        return "SuningNetError{errorType=" + errorType + ", statusCode=" + statusCode + ", message=" + getMessage() + "}";
    }
}
