package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;

/**
 * Answer of the check whether the cart's goods can be delivered to the receiving city.
 */
public class CheckCartReceiveCityBean extends BaseRespDataBean<CheckCartReceiveCityBean.DataBean> {

    public static class DataBean {

        private String checkResult;

        public String getCheckResult() {
            return checkResult;
        }
    }
}
