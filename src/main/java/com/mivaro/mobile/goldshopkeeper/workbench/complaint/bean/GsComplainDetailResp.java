/*
 * Holds the Gson-parsed body of a response whose data object carries a list of handling steps, a
 * list of strings, and order, task and user groups. Gson builds DataBean, its lists and its four
 * nested static beans from the JSON keys in the SerializedName annotations. The getters return the
 * stored objects directly, so a list taken from getDealSteps or getDeclares is the same instance
 * the bean holds, and changes made through it show up in later reads. All leaf values are Strings.
 * An absent key leaves its field null, so callers guard each level before going deeper.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 投诉详情resp
 */
public class GsComplainDetailResp extends BaseRespBean {

    /**
     * The JSON key "data" binds here, and the field stays null when that key is absent or null in
     * the body.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The list keeps the order of the JSON array. An empty array gives an empty list, while a
         * missing key gives null, so callers that iterate must handle both cases.
         */
        @SerializedName("dealSteps")
        private List<DealStepsBean> dealSteps;
        /**
         * Each array element becomes one String in the same order. A JSON null element is added to
         * the list as a null entry, not skipped.
         */
        @SerializedName("declares")
        private List<String> declares;
        @SerializedName("orderInfo")
        private OrderInfoBean orderInfo;
        @SerializedName("taskInfo")
        private TaskInfoBean taskInfo;
        @SerializedName("userInfo")
        private UserInfoBean userInfo;

        public List<DealStepsBean> getDealSteps() {
            return dealSteps;
        }

        public void setDealSteps(List<DealStepsBean> dealSteps) {
            this.dealSteps = dealSteps;
        }

        public List<String> getDeclares() {
            return declares;
        }

        public void setDeclares(List<String> declares) {
            this.declares = declares;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public TaskInfoBean getTaskInfo() {
            return taskInfo;
        }

        public void setTaskInfo(TaskInfoBean taskInfo) {
            this.taskInfo = taskInfo;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Compared with the order group in GsClearDutyResp, this one adds city and omsOrderId. It
         * is still a separate type with no shared parent shown.
         */
        public static class OrderInfoBean {

            @SerializedName("buyChannel")
            private String buyChannel;
            @SerializedName("city")
            private String city;
            @SerializedName("commodityName")
            private String commodityName;
            @SerializedName("commodityType")
            private String commodityType;
            /**
             * Kept as a String, so a long numeric id keeps every digit and any leading zeros
             * instead of passing through a number type.
             */
            @SerializedName("omsOrderId")
            private String omsOrderId;

            public String getBuyChannel() {
                return buyChannel;
            }

            public void setBuyChannel(String buyChannel) {
                this.buyChannel = buyChannel;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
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

            public String getOmsOrderId() {
                return omsOrderId;
            }

            public void setOmsOrderId(String omsOrderId) {
                this.omsOrderId = omsOrderId;
            }
        }

        /**
         * Four text fields from the taskInfo object. showDealButton is text here as well, so
         * button logic compares strings, and majorLevel must be parsed before it can be used as a
         * numeric level.
         */
        public static class TaskInfoBean {

            @SerializedName("majorLevel")
            private String majorLevel;
            @SerializedName("serviceTypeDesc")
            private String serviceTypeDesc;
            @SerializedName("showDealButton")
            private String showDealButton;
            @SerializedName("taskId")
            private String taskId;

            public String getMajorLevel() {
                return majorLevel;
            }

            public void setMajorLevel(String majorLevel) {
                this.majorLevel = majorLevel;
            }

            public String getServiceTypeDesc() {
                return serviceTypeDesc;
            }

            public void setServiceTypeDesc(String serviceTypeDesc) {
                this.serviceTypeDesc = serviceTypeDesc;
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
         * Adds custNum to the reply name and phone that GsClearDutyResp's user group also has. All
         * three are stored as sent, with no trimming or validation.
         */
        public static class UserInfoBean {

            @SerializedName("custNum")
            private String custNum;
            @SerializedName("replyName")
            private String replyName;
            @SerializedName("replyPhone")
            private String replyPhone;

            public String getCustNum() {
                return custNum;
            }

            public void setCustNum(String custNum) {
                this.custNum = custNum;
            }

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

        /**
         * The type of each element of the dealSteps list. dealTime stays unparsed text, so sorting
         * steps by it compares strings rather than times, and any date handling has to parse it
         * first.
         */
        public static class DealStepsBean {

            @SerializedName("dealRemark")
            private String dealRemark;
            @SerializedName("dealTime")
            private String dealTime;
            @SerializedName("dealUser")
            private String dealUser;

            public String getDealRemark() {
                return dealRemark;
            }

            public void setDealRemark(String dealRemark) {
                this.dealRemark = dealRemark;
            }

            public String getDealTime() {
                return dealTime;
            }

            public void setDealTime(String dealTime) {
                this.dealTime = dealTime;
            }

            public String getDealUser() {
                return dealUser;
            }

            public void setDealUser(String dealUser) {
                this.dealUser = dealUser;
            }
        }
    }
}
