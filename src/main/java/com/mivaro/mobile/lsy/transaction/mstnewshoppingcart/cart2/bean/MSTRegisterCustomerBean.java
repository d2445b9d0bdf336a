package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;

/**
 * Answer of registering a customer; result "1" means the customer was registered.
 */
public class MSTRegisterCustomerBean extends BaseRespDataBean<MSTRegisterCustomerBean.DataBean> {

    public static class DataBean {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
