// Stand-in for the EZVIZ SDK's error details (EZVIZ open SDK, not on Maven Central).
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
