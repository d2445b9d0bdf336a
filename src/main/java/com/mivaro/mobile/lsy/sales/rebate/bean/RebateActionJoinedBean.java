package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class RebateActionJoinedBean extends BaseRespBean {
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
            private String cmmdtyName;
            private String imageUrl;
            private String omsOrderItemNo;
            private String omsOrderNo;
            private String payPrice;
            private String payTime;
            private String purchaseNum;
            private String purchasePrice;
            private String rebateDate;
            private String rebatePrice;
            private String rebateRuleDes;
            private String rebateStateDes;
            private String rebateTypeTag;
            private String specify;
            private String totalPrice;

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getOmsOrderItemNo() {
                return omsOrderItemNo;
            }

            public String getOmsOrderNo() {
                return omsOrderNo;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPurchaseNum() {
                return purchaseNum;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public String getRebateDate() {
                return rebateDate;
            }

            public String getRebatePrice() {
                return rebatePrice;
            }

            public String getRebateRuleDes() {
                return rebateRuleDes;
            }

            public String getRebateStateDes() {
                return rebateStateDes;
            }

            public String getRebateTypeTag() {
                return rebateTypeTag;
            }

            public String getSpecify() {
                return specify;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

        }
    }
}
