/*
 * Response bean that declares nothing of its own beyond BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GsTempPriceDetailBean extends BaseRespBean {
}
