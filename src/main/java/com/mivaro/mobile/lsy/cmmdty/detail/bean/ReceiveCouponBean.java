/*
 * Models a response whose data is a ReceiveCouponVO holding four strings: an activityId and the
 * receive type, description and times, all kept exactly as received.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ReceiveCouponBean extends BaseRespBean {
    /**
     * Null until setData or a mapper fills it.
     */
    private ReceiveCouponVO data;

    public ReceiveCouponVO getData() {
        return data;
    }

    public void setData(ReceiveCouponVO data) {
        this.data = data;
    }

    /**
     * Every field, receiveTimes included, is a String, so any numeric comparison needs parsing by
     * the caller.
     */
    public static class ReceiveCouponVO {

        private String activityId;
        private String receiveType;
        private String receiveDesc;
        private String receiveTimes;

        public String getActivityId() {
            return activityId;
        }

        public String getReceiveDesc() {
            return receiveDesc;
        }

        public String getReceiveTimes() {
            return receiveTimes;
        }

        public String getReceiveType() {
            return receiveType;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setReceiveDesc(String receiveDesc) {
            this.receiveDesc = receiveDesc;
        }

        public void setReceiveTimes(String receiveTimes) {
            this.receiveTimes = receiveTimes;
        }

        public void setReceiveType(String receiveType) {
            this.receiveType = receiveType;
        }

        /**
         * Prints all four fields inside quotes, so an unset field appears as 'null' in the output.
         */
        @Override
        public String toString() {
            return "ReceiveCouponVO{" +
                    "activityId='" + activityId + '\'' +
                    ", receiveType='" + receiveType + '\'' +
                    ", receiveDesc='" + receiveDesc + '\'' +
                    ", receiveTimes='" + receiveTimes + '\'' +
                    '}';
        }
    }
}
