/*
 * Carries a list of item changes, each pairing an order item number with a wished arrival time, as
 * input for changing delivery timing.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import java.util.List;

/**
 * 修改物流时效入参实体类
 */
public class CheckChangeInfo {

    private List<ChangeItemInfoReqVOList> changeItemInfoReqVOList;

    /**
     * The accessors are named changeInfos while the field is changeItemInfoReqVOList, so
     * field-based and property-based access see different names.
     */
    public List<ChangeItemInfoReqVOList> getChangeInfos() {
        return changeItemInfoReqVOList;
    }

    /**
     * Keeps the passed list itself rather than a copy.
     */
    public void setChangeInfos(List<ChangeItemInfoReqVOList> changeInfos) {
        this.changeItemInfoReqVOList = changeInfos;
    }

    public static class ChangeItemInfoReqVOList {

        private String hopeArrivalTime; //希望送达时间
        private String omsOrderItemNo; //订单明细编号


        public String getHopeArrivalTime() {
            return hopeArrivalTime;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public void setHopeArrivalTime(String hopeArrivalTime) {
            this.hopeArrivalTime = hopeArrivalTime;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }
    }
}
