/*
 * Models the response describing one rebate activity: its number, description, start and end
 * times, status, and a list of commodity pools. The times and status arrive as Strings and are
 * kept as text, with no parsing here. Data and RebateModel are static nested classes that Gson
 * fills from JSON; five of the six Data fields name their key with @SerializedName, while the pool
 * list and the RebateModel fields rely on Gson matching the Java field name.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 满返超活动信息查询接口响应实体
 */
public class GetRebateActivityInfoResult extends BaseRespBean {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public GetRebateActivityInfoResult setData(Data data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "GetRebateActivityInfoResult{" +
                "data=" + data +
                '}';
    }

    public static class Data {
        @SerializedName("activityNo")
        private String activityNo;

        @SerializedName("activityDesc")
        private String activityDesc;

        @SerializedName("activityEffectiveTime")
        private String activityEffectiveTime;

        @SerializedName("activityInvalidTime")
        private String activityInvalidTime;

        @SerializedName("activityStatus")
        private String activityStatus;

        private List<RebateModel> bundlingRebateModelList;

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityEffectiveTime() {
            return activityEffectiveTime;
        }

        public String getActivityInvalidTime() {
            return activityInvalidTime;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public List<RebateModel> getBundlingRebateModelList() {
            return bundlingRebateModelList;
        }

        public Data setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
            return this;
        }

        public Data setActivityEffectiveTime(String activityEffectiveTime) {
            this.activityEffectiveTime = activityEffectiveTime;
            return this;
        }

        public Data setActivityInvalidTime(String activityInvalidTime) {
            this.activityInvalidTime = activityInvalidTime;
            return this;
        }

        public Data setActivityNo(String activityNo) {
            this.activityNo = activityNo;
            return this;
        }

        public Data setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
            return this;
        }

        /**
         * Unlike the other setters in Data, returns void, so it can only come last in a chained
         * call.
         */
        public void setBundlingRebateModelList(List<RebateModel> bundlingRebateModelList) {
            this.bundlingRebateModelList = bundlingRebateModelList;
        }

        /**
         * One commodity pool entry; cmmdtyPoolId is a boxed Long, so it is null when the key is
         * missing, and code that unboxes it to long must check for null first.
         */
        public static class RebateModel {
            private Long cmmdtyPoolId;
            private String cmmdtyPoolName;

            public Long getCmmdtyPoolId() {
                return cmmdtyPoolId;
            }

            public String getCmmdtyPoolName() {
                return cmmdtyPoolName;
            }

            public void setCmmdtyPoolId(Long cmmdtyPoolId) {
                this.cmmdtyPoolId = cmmdtyPoolId;
            }

            public void setCmmdtyPoolName(String cmmdtyPoolName) {
                this.cmmdtyPoolName = cmmdtyPoolName;
            }
        }
    }

}
