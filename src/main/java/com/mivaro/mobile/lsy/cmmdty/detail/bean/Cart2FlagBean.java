/*
 * Response wrapper whose data holds a single cart2Flag string, read as getData().getCart2Flag();
 * getData returns null until data is set.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 清豆支付开关
 */

public class Cart2FlagBean extends BaseRespBean {
    private Cart2FlagVO data;

    public Cart2FlagVO getData() {
        return data;
    }

    public void setData(Cart2FlagVO data) {
        this.data = data;
    }

    public static class Cart2FlagVO {
        private String cart2Flag;

        public String getCart2Flag() {
            return cart2Flag;
        }

        public void setCart2Flag(String cart2Flag) {
            this.cart2Flag = cart2Flag;
        }
    }
}
