/*
 * Wraps a list of promoter entries under data, each entry pairing a code with a name; the list and
 * each entry's fields are null until set, and nothing here checks for duplicate codes.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CpsPromoterRespBean extends BaseRespBean {

    private List<CpsPromoterBean> data;

    public List<CpsPromoterBean> getData() {
        return data;
    }

    public void setData(List<CpsPromoterBean> data) {
        this.data = data;
    }

    public static class CpsPromoterBean {

        private String promoterCode;
        private String promoterName;

        public String getPromoterCode() {
            return promoterCode;
        }

        public String getPromoterName() {
            return promoterName;
        }

        public void setPromoterCode(String promoterCode) {
            this.promoterCode = promoterCode;
        }

        public void setPromoterName(String promoterName) {
            this.promoterName = promoterName;
        }
    }

}
