/*
 * Models a response whose data carries product detail content: packaging and sales-service text,
 * two HTML strings, an ItemDetailVO with two strings, and name/value pairs grouped in a map. Each
 * getter hands back the stored reference, so changing the returned map, or a list inside it,
 * changes this bean too. Values are held exactly as received; nothing here renders, escapes or
 * parses the HTML.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;
import java.util.Map;

public class PSCWebInfo extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String cmmdtyPackaging;
        private ItemDetailVO itemDetail;
        private String paramHtml;
        /**
         * Each key maps to a list of CmmdtyParameterVO pairs. That key-plus-list shape matches
         * ProductAttrBean(String, List), which takes the same element type. Null when unset.
         */
        private Map<String, List<CmmdtyParameterVO>> parameterList;
        private String salesService;
        private String serviceHtml;

        public String getCmmdtyPackaging() {
            return cmmdtyPackaging;
        }

        public ItemDetailVO getItemDetail() {
            return itemDetail;
        }

        public String getParamHtml() {
            return paramHtml;
        }

        public Map<String, List<CmmdtyParameterVO>> getParameterList() {
            return parameterList;
        }

        public String getSalesService() {
            return salesService;
        }

        public String getServiceHtml() {
            return serviceHtml;
        }

        public void setCmmdtyPackaging(String cmmdtyPackaging) {
            this.cmmdtyPackaging = cmmdtyPackaging;
        }

        public void setItemDetail(ItemDetailVO itemDetail) {
            this.itemDetail = itemDetail;
        }

        public void setParamHtml(String paramHtml) {
            this.paramHtml = paramHtml;
        }

        public void setParameterList(Map<String, List<CmmdtyParameterVO>> parameterList) {
            this.parameterList = parameterList;
        }

        public void setSalesService(String salesService) {
            this.salesService = salesService;
        }

        public void setServiceHtml(String serviceHtml) {
            this.serviceHtml = serviceHtml;
        }

        /**
         * Holds two strings that may each be null. itemDetail itself is null until set, so callers
         * check it before reading either value.
         */
        public static class ItemDetailVO {

            private String detailPartVedio;
            private String detailUrl;

            public String getDetailPartVedio() {
                return detailPartVedio;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public void setDetailPartVedio(String detailPartVedio) {
                this.detailPartVedio = detailPartVedio;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }
        }

        /**
         * One name/value pair whose strings can each be null; ProductAttrBean reuses this type for
         * its attrParameter list.
         */
        public static class CmmdtyParameterVO {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
