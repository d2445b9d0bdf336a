/*
 * Holds the design canvas size, screen type and text size table that ViExecutor reads when
 * converting enum text sizes.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.vi;

public interface ViSettingConstants {
    /**
     * 设计稿宽度
     */
    int HIFI_WIDTH = 720;
    /**
     * 设计稿高度
     */
    int HIFI_HEIGHT = 1280;
    /**
     * 屏幕类型
     */
    ScreenType SCREEN_TYPE = ScreenType.PHONE;
    enum ScreenType {
        PHONE,//手机类型
        PAD;//平板类型
    }

    /**
     * Each ordinal indexes TEXT_SIZE_MAPPING, so order and count must stay matched.
     */
    enum EBuyTextSize {
        _18PX,
        _20PX,
        _22PX,
        _24PX,
        _26PX,
        _28PX,
        _30PX,
        _34PX,
        _38PX,
        _48PX;
    }

    /**
     * 文字大小换算，按 EBuyTextSize 的顺序对应设计稿中的文字像素大小
     */
    int[] TEXT_SIZE_MAPPING = {20,22,24,26,28,30,32,38,42,52};
}
