package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean;

import com.mivaro.mobile.goldshopkeeper.common.bean.GSOrderMarkBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* One page of the return orders to audit.
*/
public class GSReturnAuditMainResp extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String totalCount;
        private String totalPageCount;
        private List<ResultObjectBean> dataList;


        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<ResultObjectBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<ResultObjectBean> dataList) {
            this.dataList = dataList;
        }

        public static class ResultObjectBean {
            private String orderCode;
            private String orderTime;
            private String buyerPhone;
            private String totalPrice;
            private String reviewState;
            private GSOrderMarkBean orderMark;
            private List<OrderItemBean> orderItem;


            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getBuyerPhone() {
                return buyerPhone;
            }

            public void setBuyerPhone(String buyerPhone) {
                this.buyerPhone = buyerPhone;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getReviewState() {
                return reviewState;
            }

            public void setReviewState(String reviewState) {
                this.reviewState = reviewState;
            }

            public GSOrderMarkBean getOrderMark() {
                return orderMark;
            }

            public void setOrderMark(GSOrderMarkBean orderMark) {
                this.orderMark = orderMark;
            }

            public List<OrderItemBean> getOrderItem() {
                return orderItem;
            }

            public void setOrderItem(List<OrderItemBean> orderItem) {
                this.orderItem = orderItem;
            }

            public static class OrderItemBean {
                private String cmmdtyName;
                private String quantity;
                private String imageUrl;
                private String itemTargetType;
                private List<PropertyBean> property;


                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getItemTargetType() {
                    return itemTargetType;
                }

                public void setItemTargetType(String itemTargetType) {
                    this.itemTargetType = itemTargetType;
                }

                public List<PropertyBean> getProperty() {
                    return property;
                }

                public void setProperty(List<PropertyBean> property) {
                    this.property = property;
                }

                public static class PropertyBean {
                    private String name;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }
    }
}
