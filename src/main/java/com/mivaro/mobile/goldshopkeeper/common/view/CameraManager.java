package com.mivaro.mobile.goldshopkeeper.common.view;

/**
 * The scanner camera under the name the multi-code capture screen uses; {@code init} and
 * {@code get} are the shared instance of {@link com.mivaro.mobile.goldshopkeeper.common.zxing.CameraManager}.
 */
public final class CameraManager extends com.mivaro.mobile.goldshopkeeper.common.zxing.CameraManager {

    private CameraManager() {
        super(null);
    }
}
