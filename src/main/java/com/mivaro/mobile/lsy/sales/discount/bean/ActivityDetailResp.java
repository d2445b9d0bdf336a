/*
 * Response bean carrying one ActivityData in its public data field.
 */
package com.mivaro.mobile.lsy.sales.discount.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 活动 - 活动详情
 */
public class ActivityDetailResp extends BaseRespBean{
    public ActivityData data;
}
