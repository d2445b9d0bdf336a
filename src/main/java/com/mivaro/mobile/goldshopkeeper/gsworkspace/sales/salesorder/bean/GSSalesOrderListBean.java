package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean;

import com.mivaro.mobile.goldshopkeeper.common.bean.GSOrderMarkBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* One page of the store's sales (or return) orders.
*/
public class GSSalesOrderListBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String totalPageCount;
        private List<DataListBean> dataList;


        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {
            private String payAmount;

            public String getPayAmount() {
                return payAmount;
            }

            private String orderCode;
            private String orderState;
            private String orderTime;
            private String orderAmount;
            private String buyerPhone;
            private String createCode;
            private OrderHeaderStatus orderHeaderStatus;
            private GSOrderMarkBean orderMark;
            private List<OrderItemBean> orderItem;
            private boolean last;


            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getBuyerPhone() {
                return buyerPhone;
            }

            public void setBuyerPhone(String buyerPhone) {
                this.buyerPhone = buyerPhone;
            }

            public String getCreateCode() {
                return createCode;
            }

            public void setCreateCode(String createCode) {
                this.createCode = createCode;
            }

            public OrderHeaderStatus getOrderHeaderStatus() {
                return orderHeaderStatus;
            }

            public void setOrderHeaderStatus(OrderHeaderStatus orderHeaderStatus) {
                this.orderHeaderStatus = orderHeaderStatus;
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

            public boolean isLast() {
                return last;
            }

            public void setLast(boolean last) {
                this.last = last;
            }

            public static class OrderHeaderStatus {
                private String code;
                private String name;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class OrderItemBean {
                private String cmmdtyName;
                private String specify;
                private String imageUrl;
                private String quantity;
                private String imei;
                private String blueaVoucher;
                private String reviewState;
                private String itemTargetType;
                private ReviewStatus reviewStatus;
                private List<PropertyBean> property;


                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public String getSpecify() {
                    return specify;
                }

                public void setSpecify(String specify) {
                    this.specify = specify;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public String getImei() {
                    return imei;
                }

                public void setImei(String imei) {
                    this.imei = imei;
                }

                public String getBlueaVoucher() {
                    return blueaVoucher;
                }

                public void setBlueaVoucher(String blueaVoucher) {
                    this.blueaVoucher = blueaVoucher;
                }

                public String getReviewState() {
                    return reviewState;
                }

                public void setReviewState(String reviewState) {
                    this.reviewState = reviewState;
                }

                public String getItemTargetType() {
                    return itemTargetType;
                }

                public void setItemTargetType(String itemTargetType) {
                    this.itemTargetType = itemTargetType;
                }

                public ReviewStatus getReviewStatus() {
                    return reviewStatus;
                }

                public void setReviewStatus(ReviewStatus reviewStatus) {
                    this.reviewStatus = reviewStatus;
                }

                public List<PropertyBean> getProperty() {
                    return property;
                }

                public void setProperty(List<PropertyBean> property) {
                    this.property = property;
                }

                public static class ReviewStatus {
                    private String code;
                    private String name;

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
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
