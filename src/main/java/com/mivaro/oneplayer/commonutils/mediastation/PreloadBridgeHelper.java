package com.mivaro.oneplayer.commonutils.mediastation;

import com.mivaro.oneplayer.mediastation.PreloadBridge;

public class PreloadBridgeHelper {

    /** A new media-station preload bridge. */
    public static PreloadBridgeWrapper getPreloadBridge() {
        return new PreloadBridge();
    }
}
