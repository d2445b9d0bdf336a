/*
 * Models the reply to a batch add. Its "data" member carries one allocation code for the whole
 * batch and a list with a result entry per item. Each entry has its own response code and message,
 * so the outcome has to be read entry by entry and not only from the outer response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class BatchAddCloudStorageBeanResult extends BaseRespBean {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson or other code can create it without an enclosing
     * BatchAddCloudStorageBeanResult instance.
     */
    public static class Data {

        private String allocateCode;
        /**
         * Null when the source leaves out the list, so check it before iterating.
         */
        private List<KV> cmmdtyOpResuts;

        public String getAllocateCode() {
            return allocateCode;
        }

        public List<KV> getCmmdtyOpResuts() {
            return cmmdtyOpResuts;
        }

        public void setAllocateCode(String allocateCode) {
            this.allocateCode = allocateCode;
        }

        public void setCmmdtyOpResuts(List<KV> cmmdtyOpResuts) {
            this.cmmdtyOpResuts = cmmdtyOpResuts;
        }

        /**
         * One per-item outcome; responseCode and responseMessage are raw strings with no enum or
         * parsing applied here.
         */
        public static class KV {

            private String itemGoodsNum;
            private String responseCode;
            private String responseMessage;
            private String snCmmdtyCode;
            private String snCmmdtyName;

            public String getItemGoodsNum() {
                return itemGoodsNum;
            }

            public String getResponseCode() {
                return responseCode;
            }

            public String getResponseMessage() {
                return responseMessage;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public String getSnCmmdtyName() {
                return snCmmdtyName;
            }

            public void setItemGoodsNum(String itemGoodsNum) {
                this.itemGoodsNum = itemGoodsNum;
            }

            public void setResponseCode(String responseCode) {
                this.responseCode = responseCode;
            }

            public void setResponseMessage(String responseMessage) {
                this.responseMessage = responseMessage;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }

            public void setSnCmmdtyName(String snCmmdtyName) {
                this.snCmmdtyName = snCmmdtyName;
            }
        }
    }
}
