/*
 * Gson model of a logistics query response. The outer type extends BaseRespBean and adds a data
 * object whose fields are bound to JSON keys by @SerializedName, so renaming a Java field does not
 * change which key is read. Unlike LogisticsInfo, DataBean is not Parcelable and also carries
 * activityTypeList.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GetLogisticsResp extends BaseRespBean {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Gson leaves this null when the JSON has no data key or the key holds null, so callers check
     * it before reading fields.
     */
    @SerializedName("data")
    private DataBean data;
    public static class DataBean {


        @SerializedName("delivery")
        private String delivery;
        @SerializedName("deliveryInfo")
        private String deliveryInfo;
        @SerializedName("shipmentCityName")
        private String shipmentCityName;
        @SerializedName("inventoryStatus")
        private String inventoryStatus;
        @SerializedName("judgeShowLogistics")
        private String judgeShowLogistics;
        /**
         * A missing key leaves this null rather than an empty list, so check for null before
         * iterating.
         */
        @SerializedName("activityTypeList")
        private List<String> activityTypeList;


        public String getDelivery() {
            return delivery;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public String getDeliveryInfo() {
            return deliveryInfo;
        }

        public void setDeliveryInfo(String deliveryInfo) {
            this.deliveryInfo = deliveryInfo;
        }


        public String getShipmentCityName() {
            return shipmentCityName;
        }

        public void setShipmentCityName(String shipmentCityName) {
            this.shipmentCityName = shipmentCityName;
        }


        public String getInventoryStatus() {
            return inventoryStatus;
        }

        public void setInventoryStatus(String inventoryStatus) {
            this.inventoryStatus = inventoryStatus;
        }


        public String getJudgeShowLogistics() {
            return judgeShowLogistics;
        }

        public void setJudgeShowLogistics(String judgeShowLogistics) {
            this.judgeShowLogistics = judgeShowLogistics;
        }

        public List<String> getActivityTypeList() {
            return activityTypeList;
        }

        public void setActivityTypeList(List<String> activityTypeList) {
            this.activityTypeList = activityTypeList;
        }




    }
}
