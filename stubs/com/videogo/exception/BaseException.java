// Stand-in for the EZVIZ SDK's checked exception (EZVIZ open SDK, not on Maven Central); it carries
// an ErrorInfo as its object.
package com.videogo.exception;

import com.videogo.errorlayer.ErrorInfo;

public class BaseException extends Exception {
    private final int errorCode;
    private final Object object;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
        this.object = new ErrorInfo(errorCode, message);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Object getObject() {
        return object;
    }
}
