/*
 * Models the response of a check made before going to the shopping cart: it extends BaseRespBean
 * and adds a data key holding a small outcome object with a success flag and a message. Gson fills
 * the nested Data from the JSON keys named in its @SerializedName fields.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 跳购物车预校验接口返回实体类
 */
public class CheckGoToShopcartResult extends BaseRespBean {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public CheckGoToShopcartResult setData(Data data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "CheckGoToShopcartResult{" +
                "data=" + data +
                '}';
    }

    /**
     * Declared as a non-static inner class, so each instance belongs to an enclosing
     * CheckGoToShopcartResult; isSuccess is a String, not a boolean, so callers compare text
     * instead of testing a flag.
     */
    public class Data {
        @SerializedName("isSuccess")
        private String isSuccess;

        @SerializedName("resultMsg")
        private String resultMsg;

        public String getIsSuccess() {
            return isSuccess;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public Data setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
            return this;
        }

        public Data setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
            return this;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "isSuccess='" + isSuccess + '\'' +
                    ", resultMsg='" + resultMsg + '\'' +
                    '}';
        }

    }
}
