package com.zalnera.sdk;

/** An error of the player SDK: a code and a readable message. */
public class PPTVSdkError {
    /** The SDK was used before init. */
    public static final int ERROR_NOT_INITIALIZED = 1001;
    /** The play parameters name no stream the SDK can open. */
    public static final int ERROR_PARAMS = 1002;
    /** The play-info (stream address) service is not reachable from this build. */
    public static final int ERROR_PLAY_INFO_UNAVAILABLE = 1003;
    /** The media player failed to open or play the stream. */
    public static final int ERROR_PLAYER = 1004;

    private final int code;
    private final String message;

    public PPTVSdkError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "PPTVSdkError{" + code + ", " + message + "}";
    }
}
