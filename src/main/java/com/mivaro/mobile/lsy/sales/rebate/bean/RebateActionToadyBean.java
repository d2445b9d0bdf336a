package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class RebateActionToadyBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataListBean> dataList;
        private String totalPageCount;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public static class DataListBean {
            private String activityBeginTime;
            private String activityEndTime;
            private String activityScopeDesc;
            private String cmmdtyCode;
            private String cmmdtyName;
            private String imageUrl;
            private String rebateRuleDes;
            private String rebateTypeTag;
            private String settleDateDesc;
            private String specify;
            private String storageTypeName;
            private String supplierName;

            public String getActivityBeginTime() {
                return activityBeginTime;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public String getActivityScopeDesc() {
                return activityScopeDesc;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getRebateRuleDes() {
                return rebateRuleDes;
            }

            public String getRebateTypeTag() {
                return rebateTypeTag;
            }

            public String getSettleDateDesc() {
                return settleDateDesc;
            }

            public String getSpecify() {
                return specify;
            }

            public String getStorageTypeName() {
                return storageTypeName;
            }

            public String getSupplierName() {
                return supplierName;
            }

        }
    }
}
