package com.dorsaza.upos.sdk.exception;

/**
 * Thrown when a call into the device service fails (remote exception, service gone).
 */
public class CallServiceException extends Exception {
    public CallServiceException() {
        super();
    }
}
