package com.mivaro.oneplayer.utils.unionsdk;

import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.unionsdk.sdk.UnionSdkWrapper;

/** Loads the union streaming engine once; callers get null when it is not there. */
public class UnionSdkHelper {
    private static UnionSdkWrapper wrapper;
    private static boolean tried;

    public static synchronized UnionSdkWrapper getUnionSdkWrapper() {
        if (!tried) {
            tried = true;
            try {
                System.loadLibrary(UnionSdkWrapper.LIBRARY);
                wrapper = new UnionSdkWrapper();
            } catch (UnsatisfiedLinkError e) {
                LogUtils.error("ppStreaming: union sdk not available: " + e.getMessage());
            }
        }
        return wrapper;
    }
}
