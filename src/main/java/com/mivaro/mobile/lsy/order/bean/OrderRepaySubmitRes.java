/*
 * Response to a repay submission, built on MiningSalesBaseHead. Its data holds the order number, a
 * modify flag and a list of order item numbers. OrderItemNO is a separate holder for a single row
 * number, and RepaySubmit does not refer to it.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

/**
 * 提交重新支付响应
 */
public class OrderRepaySubmitRes extends MiningSalesBaseHead {
    
    /**
     * Public with no accessors; null when the response carries no data.
     */
    public RepaySubmit data;

    public static class RepaySubmit {

        private String b2cOrderNo;

        private String modifyFlag;

        private List<String> b2cOrderItemNoList;


        public List<String> getB2cOrderItemNoList() {
            return b2cOrderItemNoList;
        }

        public String getB2cOrderNo() {
            return b2cOrderNo;
        }

        public String getModifyFlag() {
            return modifyFlag;
        }

        public void setB2cOrderItemNoList(List<String> b2cOrderItemNoList) {
            this.b2cOrderItemNoList = b2cOrderItemNoList;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
        }

        public void setModifyFlag(String modifyFlag) {
            this.modifyFlag = modifyFlag;
        }

    }

    public static class OrderItemNO {
        public String b2cRowOrderNo;
    }
}
