/*
 * Wraps a list of package entries as the data of a BaseRespBean subclass. Here data is the list
 * itself, whereas SNOrderListBean and VerifyCareCardResp hold a single object. Each
 * SunpackageListVO carries a name, description, image, details link, display order and its own
 * list of MSTInsuranceItemBean items.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class SunpackageListBean extends BaseRespBean {
    private List<SunpackageListVO> data;

    public List<SunpackageListVO> getData() {
        return data;
    }

    public void setData(List<SunpackageListVO> data) {
        this.data = data;
    }

    public static class SunpackageListVO {
        private String serviceDetailsUrl;
        private String spDesc;
        /**
         * The order is a String, so sorting it as text puts "10" before "2". Parse it to sort
         * numerically.
         */
        private String spDisplayOrder;
        private String spImgUrl;
        /**
         * Nested item list, null until set. The getter returns the stored reference.
         */
        private List<MSTInsuranceItemBean> spItemList;
        private String spName;

        public String getServiceDetailsUrl() {
            return serviceDetailsUrl;
        }

        public String getSpDesc() {
            return spDesc;
        }

        public String getSpDisplayOrder() {
            return spDisplayOrder;
        }

        public String getSpImgUrl() {
            return spImgUrl;
        }

        public List<MSTInsuranceItemBean> getSpItemList() {
            return spItemList;
        }

        public String getSpName() {
            return spName;
        }

        public void setServiceDetailsUrl(String serviceDetailsUrl) {
            this.serviceDetailsUrl = serviceDetailsUrl;
        }

        public void setSpDesc(String spDesc) {
            this.spDesc = spDesc;
        }

        public void setSpDisplayOrder(String spDisplayOrder) {
            this.spDisplayOrder = spDisplayOrder;
        }

        public void setSpImgUrl(String spImgUrl) {
            this.spImgUrl = spImgUrl;
        }

        public void setSpItemList(List<MSTInsuranceItemBean> spItemList) {
            this.spItemList = spItemList;
        }

        public void setSpName(String spName) {
            this.spName = spName;
        }
    }
}
