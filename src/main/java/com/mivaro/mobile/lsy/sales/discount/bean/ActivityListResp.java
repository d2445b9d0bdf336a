/*
 * Response bean for a paged activity list: data holds one page of ActivityData and string total
 * counts.
 */
package com.mivaro.mobile.lsy.sales.discount.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 满减 - 活动列表
 */
public class ActivityListResp extends BaseRespBean{
    public BeanData data;

    public static class BeanData {
        public List<ActivityData> dataList;
        public String totalCount;
        public String totalPageCount;
    }
}
