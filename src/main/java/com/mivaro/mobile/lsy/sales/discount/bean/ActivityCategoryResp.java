/*
 * Response bean whose public data field carries a list of Category entries.
 */
package com.mivaro.mobile.lsy.sales.discount.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 活动 - 获取类目
 */
public class ActivityCategoryResp extends BaseRespBean{
    public List<Category> data;
}
