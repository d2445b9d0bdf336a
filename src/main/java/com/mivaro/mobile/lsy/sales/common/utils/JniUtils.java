/*
 * Loads the native library jnikey once, when the class is first initialized, so that each native
 * method below can return a string from that library.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

public class JniUtils {

    static {

        System.loadLibrary("jnikey");
    }

    /***
     * 获取加密参数秘钥
     */
    public static native String getParamsKey();

    /***
     * 获取userPassword加密秘钥
     */
    public static native String getPasswordKey();

    /***
     * 获取支付ebuySDK2的appID
     */
    public static native String getPayEbuySdk2AppId();

    /***
     *测试环境获取加密秘钥
     */
    public static native String getTestParamsKey();

}
