package com.mivaro.mobile.epa.externalkeyboard;

/**
 * 外置（微通）安全键盘入口。键盘组件是单独的设备端模块，本构建未包含，
 * 因此报告“无外置键盘、未初始化”，支付走内置安全键盘。
 */
public class ExternalKeyboardProxy {

    private static final ExternalKeyboardProxy INSTANCE = new ExternalKeyboardProxy();

    public static ExternalKeyboardProxy getInstance() {
        return INSTANCE;
    }

    public static boolean hasExternalKeyboard() {
        return false;
    }

    public boolean isInit() {
        return false;
    }
}
