package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Reply of the category list request: its code and message.
 */
public class CategoryListNewBean extends BaseRespBean {
}
