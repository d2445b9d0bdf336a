package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ReturnOrderRebateDetailsData extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String amount;
        private String amountGood;
        private String colorName;
        private String deductAmount;
        private String goodsName;
        private String imageUrl;
        private String omsOrderItem;
        private String omsOrderNo;
        private String payAmount;
        private String rebateTotalAmount;
        private String returnNum;
        private List<ReturnRebateOrderSkuVOBean> returnRebateOrderSkuVO;
        private String unitPrice;
        private String versionName;

        public String getAmount() {
            return amount;
        }

        public String getAmountGood() {
            return amountGood;
        }

        public String getColorName() {
            return colorName;
        }

        public String getDeductAmount() {
            return deductAmount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOmsOrderItem() {
            return omsOrderItem;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getRebateTotalAmount() {
            return rebateTotalAmount;
        }

        public String getReturnNum() {
            return returnNum;
        }

        public List<ReturnRebateOrderSkuVOBean> getReturnRebateOrderSkuVO() {
            return returnRebateOrderSkuVO;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getVersionName() {
            return versionName;
        }

        public static class ReturnRebateOrderSkuVOBean {
            private String rebateApplyName;
            private String rebateApplyType;
            private String ticketBillNo;

            public String getRebateApplyName() {
                return rebateApplyName;
            }

            public String getRebateApplyType() {
                return rebateApplyType;
            }

            public String getTicketBillNo() {
                return ticketBillNo;
            }

        }
    }
}
