/*
 * Holds the list of payment methods, each with a code, a display name and a local selected flag
 * that starts false. The flag lets a list of these beans double as the state of a choice list,
 * where callers set it per entry.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class PayTypesBean extends BaseRespBean {


    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }


    /**
     * Non-static inner class, so every entry keeps a hidden reference to an enclosing PayTypesBean
     * and can only be created through one.
     */
    public class DataListBean {

        private String payCode;
        private String payCodeName;
        /**
         * Starts false for each new entry, and toggling it changes only this object, not the other
         * entries in the list.
         */
        private boolean selected = false;

        public String getPayCode() {
            return payCode;
        }

        public String getPayCodeName() {
            return payCodeName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public void setPayCodeName(String payCodeName) {
            this.payCodeName = payCodeName;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
