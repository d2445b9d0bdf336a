package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class DeductionDetailsData extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String createTime;
        private String creator;
        private String headerTotalCouponAmount;
        private List<ItemBean> itemDTOList;
        private String omsOrderNo;
        private String orderTotalPrice;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getHeaderTotalCouponAmount() {
            return headerTotalCouponAmount;
        }

        public List<ItemBean> getItemDTOList() {
            return itemDTOList;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getOrderTotalPrice() {
            return orderTotalPrice;
        }

        public static class ItemBean {
            private String cmmdtyName;
            private String desc1;
            private String desc2;
            private List<String> imageUrlList;
            private String itemRebateTotalCoupon;
            private String others;
            private String quantity;
            private String totalPay;
            private String totalPrice;
            private String unitPrice;

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getDesc1() {
                return desc1;
            }

            public String getDesc2() {
                return desc2;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public String getItemRebateTotalCoupon() {
                return itemRebateTotalCoupon;
            }

            public String getOthers() {
                return others;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getTotalPay() {
                return totalPay;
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
