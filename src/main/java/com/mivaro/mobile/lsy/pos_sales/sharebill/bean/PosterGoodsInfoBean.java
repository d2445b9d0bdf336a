/*
 * Carries a goods query reply whose data is a plain list of CmmdtyInfoBean entries.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class PosterGoodsInfoBean extends BaseRespBean {

    public List<CmmdtyInfoBean> data;

}
