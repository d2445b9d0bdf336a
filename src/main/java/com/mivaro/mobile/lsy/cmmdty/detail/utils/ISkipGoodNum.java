/*
 * Declares a callback with an update method that takes no arguments and a result method that
 * receives a display bean, an item code, a count and two dealer codes.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;

public interface ISkipGoodNum {
    
    void upDateNum();
    
    
    void toNumResult(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean currentBean, String itemCode, int num, String threeDealerCode, String threeDealerCode3PP);
    
}
