/*
 * Result hooks for a commodity request: reqSuccessFull receives the data set, and reqFail receives
 * it together with the error.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;

public interface VMCallback {

    void reqSuccessFull(CommodityInfoSet commodityInfoSet);

    void reqFail(CommodityInfoSet commodityInfoSet, ErrorBean errorBean);

}
