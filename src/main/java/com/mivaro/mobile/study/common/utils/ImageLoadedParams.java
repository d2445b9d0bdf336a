/*
 * Holds the result of one image load: its duration, a response code and an error message.
 */
package com.mivaro.mobile.study.common.utils;

public class ImageLoadedParams {
    public long loadDuration;
    public int responseCode;
    public String errorMessage;

    /**
     * Defaults responseCode to -1 and errorMessage to an empty string.
     */
    public ImageLoadedParams(long loadDuration) {
        this(loadDuration, -1, "");
    }

    /**
     * Fixed non-positive values that can be stored in loadDuration.
     */
    public static final long DURATION_MEMORY = 0, DURATION_SDCARD = -1, DURATION_ERROR = -2;

    public ImageLoadedParams(long loadDuration, int responseCode, String errorMessage) {
        this.loadDuration = loadDuration;
        this.responseCode = responseCode;
        this.errorMessage = errorMessage;
    }
}
