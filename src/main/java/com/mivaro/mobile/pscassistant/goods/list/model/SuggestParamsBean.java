/*
 * Carries request parameters as public string fields; only pageSize, pageType and pageSource start
 * with preset values ("10", "2", "1"), and every other field stays null until assigned.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

/**
 * @ Description : 分销商推荐商品入参
 */
public class SuggestParamsBean {
    public String trickPoint;
    public String pageNum;
    public String pageSize = "10";
    public String pageType = "2";
    public String provinceCode;
    public String cityCode;
    public String districtCode;
    public String townCode;
    public String storeCode;
    public String pageSource = "1";
    public String cateGoryCode;
    public String cateGoryName;
}
