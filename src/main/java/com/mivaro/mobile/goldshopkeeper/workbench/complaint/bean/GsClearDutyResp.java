/*
 * Holds the Gson-parsed body of a response whose data object is split into four groups: base,
 * duty, order and user details. Gson fills DataBean and its four nested static beans from the JSON
 * keys named in the SerializedName annotations, so the getters return whatever was read. The
 * setters let other code build or change a response by hand. Every leaf value is a String, so
 * amounts and flags reach callers as text that they must parse or compare themselves. A missing
 * key leaves its field null, and that includes data itself, so callers check each level before
 * reading the next.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 清责查询resp
 */
public class GsClearDutyResp extends BaseRespBean {

    /**
     * The JSON key "data" binds here. If the body has no data key, or its value is JSON null, the
     * field stays null and getData returns null.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can create it without an enclosing GsClearDutyResp instance. Any of
     * its four group fields is null when its key is missing from the payload.
     */
    public static class DataBean {

        @SerializedName("baseInfo")
        private BaseInfoBean baseInfo;
        @SerializedName("dutyInfo")
        private DutyInfoBean dutyInfo;
        @SerializedName("orderInfo")
        private OrderInfoBean orderInfo;
        @SerializedName("userInfo")
        private UserInfoBean userInfo;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public DutyInfoBean getDutyInfo() {
            return dutyInfo;
        }

        public void setDutyInfo(DutyInfoBean dutyInfo) {
            this.dutyInfo = dutyInfo;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * The base group carries the same showDealButton and taskId keys that TaskInfoBean in
         * GsComplainDetailResp reads, but as a separate type, so values must be copied field by
         * field between them.
         */
        public static class BaseInfoBean {

            @SerializedName("rsStatus")
            private String rsStatus;
            @SerializedName("serviceDesc")
            private String serviceDesc;
            /**
             * Read as a String rather than a boolean, so a caller that shows or hides a button
             * from it has to compare text instead of testing a flag.
             */
            @SerializedName("showDealButton")
            private String showDealButton;
            @SerializedName("taskId")
            private String taskId;

            public String getRsStatus() {
                return rsStatus;
            }

            public void setRsStatus(String rsStatus) {
                this.rsStatus = rsStatus;
            }

            public String getServiceDesc() {
                return serviceDesc;
            }

            public void setServiceDesc(String serviceDesc) {
                this.serviceDesc = serviceDesc;
            }

            public String getShowDealButton() {
                return showDealButton;
            }

            public void setShowDealButton(String showDealButton) {
                this.showDealButton = showDealButton;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }
        }

        /**
         * Seven text fields from the dutyInfo object. None is checked or converted here, so an
         * empty string and a missing key (null) stay different values.
         */
        public static class DutyInfoBean {

            @SerializedName("appealFlag")
            private String appealFlag;
            @SerializedName("dutyCaseOne")
            private String dutyCaseOne;
            @SerializedName("dutyCaseTwo")
            private String dutyCaseTwo;
            @SerializedName("dutySys")
            private String dutySys;
            /**
             * forfeit and settleMoney are Strings, and Gson's String reading keeps a JSON number
             * as its literal text, for example 12.50 arrives as "12.50". Any arithmetic needs an
             * explicit parse, which can fail on blank or non-numeric text.
             */
            @SerializedName("forfeit")
            private String forfeit;
            @SerializedName("rsType")
            private String rsType;
            @SerializedName("settleMoney")
            private String settleMoney;

            public String getAppealFlag() {
                return appealFlag;
            }

            public void setAppealFlag(String appealFlag) {
                this.appealFlag = appealFlag;
            }

            public String getDutyCaseOne() {
                return dutyCaseOne;
            }

            public void setDutyCaseOne(String dutyCaseOne) {
                this.dutyCaseOne = dutyCaseOne;
            }

            public String getDutyCaseTwo() {
                return dutyCaseTwo;
            }

            public void setDutyCaseTwo(String dutyCaseTwo) {
                this.dutyCaseTwo = dutyCaseTwo;
            }

            public String getDutySys() {
                return dutySys;
            }

            public void setDutySys(String dutySys) {
                this.dutySys = dutySys;
            }

            public String getForfeit() {
                return forfeit;
            }

            public void setForfeit(String forfeit) {
                this.forfeit = forfeit;
            }

            public String getRsType() {
                return rsType;
            }

            public void setRsType(String rsType) {
                this.rsType = rsType;
            }

            public String getSettleMoney() {
                return settleMoney;
            }

            public void setSettleMoney(String settleMoney) {
                this.settleMoney = settleMoney;
            }
        }

        /**
         * Has the same three keys as the first three fields of OrderInfoBean in
         * GsComplainDetailResp, but it is a distinct class, so neither can be assigned to the
         * other.
         */
        public static class OrderInfoBean {

            @SerializedName("buyChannel")
            private String buyChannel;
            @SerializedName("commodityName")
            private String commodityName;
            @SerializedName("commodityType")
            private String commodityType;

            public String getBuyChannel() {
                return buyChannel;
            }

            public void setBuyChannel(String buyChannel) {
                this.buyChannel = buyChannel;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public String getCommodityType() {
                return commodityType;
            }

            public void setCommodityType(String commodityType) {
                this.commodityType = commodityType;
            }
        }

        /**
         * replyName and replyPhone are stored exactly as sent, and no format check is made on the
         * phone text.
         */
        public static class UserInfoBean {

            @SerializedName("replyName")
            private String replyName;
            @SerializedName("replyPhone")
            private String replyPhone;

            public String getReplyName() {
                return replyName;
            }

            public void setReplyName(String replyName) {
                this.replyName = replyName;
            }

            public String getReplyPhone() {
                return replyPhone;
            }

            public void setReplyPhone(String replyPhone) {
                this.replyPhone = replyPhone;
            }
        }
    }
}
