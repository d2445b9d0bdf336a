/*
 * Callback that receives the phone's bar properties after they are read.
 */
package com.mivaro.mobile.lsy.base.immersionbar;

public interface OnBarListener {
    /**
     * 读取手机bar属性回调
     */
    void onBarChange(BarProperties barProperties);
}
