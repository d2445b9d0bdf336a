package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class RebateActionDetailRespBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RebateActionDetailRespBean.DataBean.DataListBean> dataList;
        private String totalPageCount;

        public List<RebateActionDetailRespBean.DataBean.DataListBean> getDataList() {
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
            private String payTime;
            private String purchasePrice;
            private String quantity;
            private String ruleDesc;
            private String specify;
            private String totalPrice;
            private String unitPrice;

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

            public String getPayTime() {
                return payTime;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getRuleDesc() {
                return ruleDesc;
            }

            public String getSpecify() {
                return specify;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

        }
    }
}
