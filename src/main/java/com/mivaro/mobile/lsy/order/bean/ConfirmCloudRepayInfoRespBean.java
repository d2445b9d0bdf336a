/*
 * Holds a response whose data part carries one order number and its item numbers, kept both as a
 * list and as a single string, on top of whatever BaseRespBean holds. Callers read getData() first
 * and then the nested getters.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/** 
* @see：确认云收货单个商品退订信息提示
*
*/

public class ConfirmCloudRepayInfoRespBean extends BaseRespBean {

    /**
     * Null until setData runs or a deserializer fills it, so check it before reading the nested
     * fields.
     */
    private ConfirmCloudRepayInfoBean data;



    public ConfirmCloudRepayInfoBean getData() {

        return data;

    }

    public void setData(ConfirmCloudRepayInfoBean data) {
        this.data = data;

    }

    /**
     * Static nested class, so it can be built without an outer response instance.
     */
    public static class ConfirmCloudRepayInfoBean {

        /**
         * The item numbers may come in two shapes, this list and the string below, and nothing
         * here keeps them in step; each setter changes only its own field.
         */
        private List<String> b2cOrderItemNoList;
        private String b2cOrderItemNos;
        private String b2cOrderNo;

        public List<String> getB2cOrderItemNoList() {

            return b2cOrderItemNoList;

        }

        public String getB2cOrderItemNos() {
            return b2cOrderItemNos;
        }

        public String getB2cOrderNo() {
            return b2cOrderNo;

        }

        public void setB2cOrderItemNoList(List<String> b2cOrderItemNoList) {
            this.b2cOrderItemNoList = b2cOrderItemNoList;
        }

        public void setB2cOrderItemNos(String b2cOrderItemNos) {
            this.b2cOrderItemNos = b2cOrderItemNos;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
        }

    }
}
