package com.dorsaza.upos.sdk.core.base.exception;

/**
 * Base of the SDK's checked processing errors; the message names the cause.
 */
public class CoreException extends Exception {

    public CoreException(String message) {
        super(message);
    }
}
