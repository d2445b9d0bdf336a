/*
 * Constants shared by the sizing code.
 */
package com.mivaro.mobile.pscassistant.common.custom.view.vi;

public interface ViSettingConstants {

    enum EBuyTextSize { _18PX, _20PX, _22PX, _24PX, _26PX, _28PX, _30PX, _34PX, _38PX, _48PX }

    enum ScreenType { PHONE, PAD }

    int HIFI_WIDTH = 720;

    int HIFI_HEIGHT = 1280;

    /**
     * 默认为手机状态
     */
    ScreenType SCREEN_TYPE = ScreenType.PHONE;

    /**
     * Indexed by EBuyTextSize ordinal in ViExecutor, so order and count must match the enum; e.g.
     * _24PX gives 26.
     */
    int[] TEXT_SIZE_MAPPING = {20, 22, 24, 26, 28, 30, 32, 38, 42, 52};
}
