package com.dorsaza.upos.sdk.exception;

/**
 * Thrown by the SDK itself: service not logged in, or an argument it refuses.
 */
public class SdkException extends Exception {
    public SdkException() {
        super();
    }
}
