package com.mivaro.mobile.sdk.cache;

/**
 * How an image was obtained: download time in ms (-1 when read from the disk cache, -2 when not
 * downloaded), the HTTP response code and the error message of a failed download.
 */
public class ImageLoadedParams {

    public final long downloadTime;
    public final int responseCode;
    public final String errMsg;

    public ImageLoadedParams(long downloadTime) {
        this(downloadTime, -1, "");
    }

    public ImageLoadedParams(long downloadTime, int responseCode, String errMsg) {
        this.downloadTime = downloadTime;
        this.responseCode = responseCode;
        this.errMsg = errMsg;
    }
}
