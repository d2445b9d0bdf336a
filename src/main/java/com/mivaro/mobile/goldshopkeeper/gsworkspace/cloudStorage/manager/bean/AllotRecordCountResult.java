/*
 * Response type extending BaseRespBean whose data holds three counts, unAllocateNum, unDeliveryNum
 * and unPutInNum. The counts are kept as strings, so callers must parse them and deal with a null
 * or non-numeric value. data itself is null when the response carries none.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class AllotRecordCountResult extends BaseRespBean {

    private AllotRecordCount data;

    public AllotRecordCount getData() {
        return data;
    }

    public void setData(AllotRecordCount data) {
        this.data = data;
    }

    /**
     * Plain holder for the three counts; nothing here checks or converts the values.
     */
    public static class AllotRecordCount {
        private String unAllocateNum;
        private String unDeliveryNum;
        private String unPutInNum;

        public String getUnAllocateNum() {
            return unAllocateNum;
        }

        public String getUnDeliveryNum() {
            return unDeliveryNum;
        }

        public String getUnPutInNum() {
            return unPutInNum;
        }

        public void setUnAllocateNum(String unAllocateNum) {
            this.unAllocateNum = unAllocateNum;
        }

        public void setUnDeliveryNum(String unDeliveryNum) {
            this.unDeliveryNum = unDeliveryNum;
        }

        public void setUnPutInNum(String unPutInNum) {
            this.unPutInNum = unPutInNum;
        }
    }

}
