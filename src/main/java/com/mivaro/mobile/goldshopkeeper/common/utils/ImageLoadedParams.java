package com.mivaro.mobile.goldshopkeeper.common.utils;

/**
 * How an image load of {@link AsyncImageLoader} went: the time it took in milliseconds (-1 when
 * it came from a cache), the HTTP response code and the error message of a failure.
 */
public class ImageLoadedParams {

    private final long loadCost;
    private final int responseCode;
    private final String errMsg;

    public ImageLoadedParams(long loadCost) {
        this(loadCost, 0, null);
    }

    public ImageLoadedParams(long loadCost, int responseCode, String errMsg) {
        this.loadCost = loadCost;
        this.responseCode = responseCode;
        this.errMsg = errMsg;
    }
}
