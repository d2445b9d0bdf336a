/*
 * Response bean for paged goods: data wraps one page of Goods plus string totals.
 */
package com.mivaro.mobile.lsy.sales.discount.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 活动 - 活动参与货品
 */
public class ActivityGoodsResp extends BaseRespBean{
    public BeanData data;

    public static class BeanData {
        public List<Goods> dataList;
        public String totalCount;
        public String totalPageCount;
    }
}
