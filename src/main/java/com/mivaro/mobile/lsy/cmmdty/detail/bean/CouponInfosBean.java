/*
 * Models a response that adds a list of coupon entries to BaseRespBean. The list is held in data,
 * and each CouponInfosVO holds one activity id, a receive type, a description and a count. The
 * class has only plain getters and setters and does no checks, so data and every field may be null
 * or zero until they are set.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CouponInfosBean extends BaseRespBean {

    @Override
    public String toString() {
        return "CouponInfosBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Null until setData assigns it; the setter stores the caller's list reference, so the caller
     * and this bean share one list.
     */
    private List<CouponInfosVO> data;

    /**
     * One coupon entry; receiveType and receiveTimes are ints, so a value that was never set reads
     * as 0 and looks the same as a real 0.
     */
    public static class CouponInfosVO {
        private String activityId;
        private int receiveType;
        private String receiveDesc;
        private int receiveTimes;

        public String getActivityId() {
            return activityId;
        }

        public int getReceiveType() {
            return receiveType;
        }

        public String getReceiveDesc() {
            return receiveDesc;
        }

        public int getReceiveTimes() {
            return receiveTimes;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setReceiveType(int receiveType) {
            this.receiveType = receiveType;
        }

        public void setReceiveDesc(String receiveDesc) {
            this.receiveDesc = receiveDesc;
        }

        public void setReceiveTimes(int receiveTimes) {
            this.receiveTimes = receiveTimes;
        }

        @Override
        public String toString() {
            return "CouponInfosVO{" +
                    "activityId='" + activityId + '\'' +
                    ", receiveType='" + receiveType + '\'' +
                    ", receiveDesc='" + receiveDesc + '\'' +
                    ", receiveTimes='" + receiveTimes + '\'' +
                    '}';
        }
    }

    public List<CouponInfosVO> getData() {
        return data;
    }

    public void setData(List<CouponInfosVO> data) {
        this.data = data;
    }
}
