/*
 * Response whose data is a list of switch entries, each a pair of code and value strings. The list
 * is null when absent, and entries stay in response order with any duplicate codes kept.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.util.List;

public class QuerySwitchRespBean extends BaseRespBean {


    /**
     * No lookup by code is provided; callers scan this list, and a duplicate code appears more
     * than once.
     */
    private List<QuerySwitchBean> data;

    public List<QuerySwitchBean> getData() {
        return data;
    }

    public void setData(List<QuerySwitchBean> data) {
        this.data = data;
    }

    /**
     * One switch: the value is a raw string, and callers must interpret it themselves.
     */
    public static class QuerySwitchBean {

        private String switchCode;
        private String switchValue;

        public String getSwitchCode() {
            return switchCode;
        }

        public void setSwitchCode(String switchCode) {
            this.switchCode = switchCode;
        }

        public String getSwitchValue() {
            return switchValue;
        }

        public void setSwitchValue(String switchValue) {
            this.switchValue = switchValue;
        }
    }
}
