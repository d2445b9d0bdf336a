/*
 * Mutable search options kept as public fields with fixed starting defaults.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class SearchParam {
    public String mKeyWord = "";//搜索关键字

    public String mSt = "0";

    public String mCf = "";

    public String mIv = "-1";
}
