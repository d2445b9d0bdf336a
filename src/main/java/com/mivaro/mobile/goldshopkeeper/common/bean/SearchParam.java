/*
 * Holds page search inputs in public mutable fields with preset defaults.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

/**
 * 页面的搜索条件
 */
public class SearchParam {
    public String mKeyWord = "";//关键字
    public String mSt = "0";
    public String mCf = "";//查询模式
    public String mIv = "-1";//上次搜索的返回值
}
