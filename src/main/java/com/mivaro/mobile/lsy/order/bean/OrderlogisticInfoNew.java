/*
 * Carries the logistics reply for an order as a list of per-shipment entries on top of the
 * MiningSalesBaseHead fields. Each entry holds an express waybill number, the carrier's code and
 * name, a boolean flag, a number description, a public receiver block and a list of tracking
 * records. Nothing here computes or orders anything; callers read the nested objects in whatever
 * order the lists were filled.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class OrderlogisticInfoNew extends MiningSalesBaseHead {
    /**
     * Null until setData is called, so callers must null-check before iterating the entries.
     */
    private List<OrderItemLogistics> data;
    public List<OrderItemLogistics> getData() {
        return data;
    }

    public void setData(List<OrderItemLogistics> data) {
        this.data = data;
    }

    public static class OrderItemLogistics {

        private String expressCode;//快递公司物流单号
        private String expressCompanyCode;//物流公司编码
        private String expressCompanyName;//快递公司名称
        /**
         * Starts false, so an entry that never had setFlag(true) reads as false; no other field in
         * this class reads or changes it.
         */
        private boolean flag = false;

        private String logisticsNoDesc;//物流单号描述
        /**
         * Null until set; each element pairs a state text with a time text.
         */
        private List<LogisticsVo> logisticsDetailList;//物流记录列表

        /**
         * Public with no getter or setter, so callers read and assign it directly; it is null
         * unless something assigns it.
         */
        public ReceiverInfo receiverInfo;

        public String getExpressCode() {
            return expressCode;
        }

        public String getExpressCompanyCode() {
            return expressCompanyCode;
        }

        public String getExpressCompanyName() {
            return expressCompanyName;
        }

        public List<LogisticsVo> getLogisticsDetailList() {
            return logisticsDetailList;
        }

        public String getLogisticsNoDesc() {
            return logisticsNoDesc;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setExpressCode(String expressCode) {
            this.expressCode = expressCode;
        }

        public void setExpressCompanyCode(String expressCompanyCode) {
            this.expressCompanyCode = expressCompanyCode;
        }

        public void setExpressCompanyName(String expressCompanyName) {
            this.expressCompanyName = expressCompanyName;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setLogisticsDetailList(List<LogisticsVo> logisticsDetailList) {
            this.logisticsDetailList = logisticsDetailList;
        }

        public void setLogisticsNoDesc(String logisticsNoDesc) {
            this.logisticsNoDesc = logisticsNoDesc;
        }

        /**
         * Address parts are kept as separate public strings (province, city, district, town,
         * detail) plus contact name and mobile; no joined address is built here, so a caller that
         * shows one line must concatenate them itself.
         */
        public static class ReceiverInfo{
            public String addrDetail;
            public String cityName;
            public String distName;
            public String linkerMobile;
            public String linkerName;
            public String provName;
            public String townName;
        }
        /**
         * State and time are both plain strings with no parsing or sorting, so the display order
         * of records is exactly the order of the list they sit in.
         */
        public static class LogisticsVo {
            private String operateState;//操作状态：运输中、已签收等状态
            private String operateTime;//时间

            public String getOperateState() {
                return operateState;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateState(String operateState) {
                this.operateState = operateState;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

        }


    }
}
