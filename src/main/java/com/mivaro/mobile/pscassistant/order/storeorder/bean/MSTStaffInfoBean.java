/*
 * Response bean whose data is a list of staff rows, each with a staff name, snCustNum, mainFlag
 * and mobile. The list is stored as given and is null until set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * @Description: 返回的数据结构
 */
public class MSTStaffInfoBean extends BaseRespBean {

    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    /**
     * Declares only a four-argument constructor, so Java adds no no-argument one and every
     * instance needs all four values passed.
     */
    public static class DataListBean {
        private String mainFlag;
        private String mobile;
        private String snCustNum;
        private String staffName;

        /**
         * Argument order is staffName, snCustNum, mainFlag, mobile, unlike the field order; all
         * four are Strings, so swapped arguments still compile without error.
         */
        public DataListBean(String staffName, String snCustNum,String mainFlag, String mobile) {
            this.staffName = staffName;
            this.snCustNum = snCustNum;
            this.mainFlag = mainFlag;
            this.mobile = mobile;
        }

        public String getMainFlag() {
            return mainFlag;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSnCustNum() {
            return snCustNum;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setMainFlag(String mainFlag) {
            this.mainFlag = mainFlag;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setSnCustNum(String snCustNum) {
            this.snCustNum = snCustNum;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }
    }
}
