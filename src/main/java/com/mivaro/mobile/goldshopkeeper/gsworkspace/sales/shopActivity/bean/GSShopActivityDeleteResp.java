/*
 * Adds no fields to BaseRespBean, so a delete response is read through the base class alone.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSShopActivityDeleteResp extends BaseRespBean {
}
