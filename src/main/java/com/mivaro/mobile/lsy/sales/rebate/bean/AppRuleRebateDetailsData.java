package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class AppRuleRebateDetailsData extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public void setQuarter(String quarter) {
            this.quarter = quarter;
        }

        public void setRebateType(String rebateType) {
            this.rebateType = rebateType;
        }

        public void setStep(String step) {
            this.step = step;
        }

        private List<ItemBean> appRuleRebateDetailGoodsList;
        private String pageCount;
        private String pageNumber;
        private String proportion;
        private String quarter;
        private String rebateRuleContent;
        private String rebateTime;
        private String rebateTotalPrice;
        private String rebateType;
        private String rebateTypeName;
        private String showDetailBtn;
        private String soaNo;
        private String step;
        private String stepProportion;
        private String ticketBillNo;
        private String totalFreightAmount;
        private String totalNumber;
        private String totalPayAmount;
        private String totalPrice;

        public List<ItemBean> getAppRuleRebateDetailGoodsList() {
            return appRuleRebateDetailGoodsList;
        }

        public void setAppRuleRebateDetailGoodsList(List<ItemBean> appRuleRebateDetailGoodsList) {
            this.appRuleRebateDetailGoodsList = appRuleRebateDetailGoodsList;
        }

        public String getPageCount() {
            return pageCount;
        }

        public String getPageNumber() {
            return pageNumber;
        }

        public String getProportion() {
            return proportion;
        }

        public String getQuarter() {
            return quarter;
        }

        public String getRebateRuleContent() {
            return rebateRuleContent;
        }

        public String getRebateTime() {
            return rebateTime;
        }

        public void setRebateTime(String rebateTime) {
            this.rebateTime = rebateTime;
        }

        public String getRebateTotalPrice() {
            return rebateTotalPrice;
        }

        public void setRebateTotalPrice(String rebateTotalPrice) {
            this.rebateTotalPrice = rebateTotalPrice;
        }

        public String getRebateType() {
            return rebateType;
        }

        public String getRebateTypeName() {
            return rebateTypeName;
        }

        public void setRebateTypeName(String rebateTypeName) {
            this.rebateTypeName = rebateTypeName;
        }

        public String getShowDetailBtn() {
            return showDetailBtn;
        }

        public String getSoaNo() {
            return soaNo;
        }

        public String getStep() {
            return step;
        }

        public String getStepProportion() {
            return stepProportion;
        }

        public String getTicketBillNo() {
            return ticketBillNo;
        }

        public void setTicketBillNo(String ticketBillNo) {
            this.ticketBillNo = ticketBillNo;
        }

        public String getTotalFreightAmount() {
            return totalFreightAmount;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public String getTotalPayAmount() {
            return totalPayAmount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public static class ItemBean {
            private String amount;
            private String amountActuallyPaid;
            private String b2bUnitPrice;
            private String b2cOrderItemNo;
            private String b2cOrderNo;
            private String channelName;
            private String cmmdtyProcurementPrice;
            private String cmmdtyTotalPrice;
            private String colorName;
            private String freightSubsidyAmount;
            private String goodsName;
            private String imageUrl;
            private String omsOrderItem;
            private String orderId;
            private String orderItemFreightAmount;
            private String orderItemId;
            private String orderItemRebate;
            private String others;
            private String payAmount;
            private String pickUpDate;
            private String purchasingTime;
            private String rebateRuleContent;
            private String receiveQuantity;
            private String unitPrice;
            private String versionName;

            public String getAmount() {
                return amount;
            }

            public String getAmountActuallyPaid() {
                return amountActuallyPaid;
            }

            public String getB2bUnitPrice() {
                return b2bUnitPrice;
            }

            public String getB2cOrderItemNo() {
                return b2cOrderItemNo;
            }

            public String getB2cOrderNo() {
                return b2cOrderNo;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getCmmdtyProcurementPrice() {
                return cmmdtyProcurementPrice;
            }

            public String getCmmdtyTotalPrice() {
                return cmmdtyTotalPrice;
            }

            public String getColorName() {
                return colorName;
            }

            public String getFreightSubsidyAmount() {
                return freightSubsidyAmount;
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

            public String getOrderId() {
                return orderId;
            }

            public String getOrderItemFreightAmount() {
                return orderItemFreightAmount;
            }

            public String getOrderItemId() {
                return orderItemId;
            }

            public String getOrderItemRebate() {
                return orderItemRebate;
            }

            public String getOthers() {
                return others;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public String getPickUpDate() {
                return pickUpDate;
            }

            public String getPurchasingTime() {
                return purchasingTime;
            }

            public String getRebateRuleContent() {
                return rebateRuleContent;
            }

            public String getReceiveQuantity() {
                return receiveQuantity;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getVersionName() {
                return versionName;
            }

        }
    }
}
