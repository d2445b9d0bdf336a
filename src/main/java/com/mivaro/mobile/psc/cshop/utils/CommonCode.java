/*
 * Shared constants: a success literal, numeric codes as strings (some zero-padded, such as "01")
 * and as ints, and Y/N flags; string codes compare with equals, so "1" and "01" differ.
 */
package com.mivaro.mobile.psc.cshop.utils;

public class CommonCode {
    public static final String COMMON_SUCCESS = "success";   // success
    public static final String COMMON_CODE_0 = "0";
    public static final String COMMON_CODE_01 = "01";
    public static final String COMMON_CODE_1 = "1";
    public static final int COMMON_INT_1 = 1;
    public static final String COMMON_CODE_2 = "2";
    public static final int COMMON_INT_2 = 2;
    public static final String COMMON_CODE_3 = "3";
    public static final String COMMON_CODE_03 = "03";
    public static final String COMMON_CODE_N = "N"; // 否
    public static final String COMMON_CODE_Y = "Y"; // 是
}
