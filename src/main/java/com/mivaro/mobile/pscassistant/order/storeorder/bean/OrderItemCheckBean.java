package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import java.util.List;

/**
 * Answer of the order item check: per B2B order item its change status and OMS item number.
 */
public class OrderItemCheckBean extends BaseRespBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String b2bOrderItemNo;
        private String chgStatus;
        private String omsOrderItemNo;

        public String getB2bOrderItemNo() {
            return b2bOrderItemNo;
        }

        public String getChgStatus() {
            return chgStatus;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }
    }
}
