/*
 * Models an invoice-confirm detail response in four nested levels. These are the envelope with
 * code and msg, an AffirmInvoiceInfo summary with a total price and an order count, one ItemsBean
 * per order with price, rebate and voucher fields, and one OrderItemListBean per line within an
 * order. Each level only stores values, and no method sums line totals into order prices or the
 * overall price, so these figures stay as set. Every nested class is a non-static inner class, so
 * each needs an instance of the class that encloses it.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import java.util.List;

public class PSCAffirmInvoiceDetailResp {

    /**
     * code and msg are plain strings that this class never reads or checks.
     */
    private String code;
    private String msg;
    private AffirmInvoiceInfo data;

    public String getCode() {
        return code;
    }

    public AffirmInvoiceInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(AffirmInvoiceInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * At the summary level, allPrice is a string and orderCount is an int, and neither is checked
     * against items. With three ItemsBean entries, orderCount still reads whatever was set, or 0
     * if it was never set.
     */
    public class AffirmInvoiceInfo {

        private String allPrice;
        private int orderCount;
        private List<ItemsBean> items;

        public String getAllPrice() {
            return allPrice;
        }

        public int getOrderCount() {
            return orderCount;
        }

        /**
         * Returns the stored list itself, which is null until setItems is called, so callers must
         * handle null; edits made through the returned list change this object.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setAllPrice(String allPrice) {
            this.allPrice = allPrice;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One entry per order. Its orderNo, b2cOrderNo and price are separate from the same-named
         * fields on its OrderItemListBean entries, and nothing keeps the two in step.
         */
        public class ItemsBean {

            private String orderNo;
            private String price;
            private String b2cOrderNo;
            /**
             * rebateFlag and rebatePrice are independent strings; setting one neither changes nor
             * checks the other.
             */
            private String rebateFlag;
            private String rebatePrice;
            /**
             * The voucher flag and amount are also stored as strings with no parsing, so an amount
             * such as "5.00" reaches callers as text.
             */
            private String blueaVoucher;
            private String blueaVoucherMoney;
            /**
             * Null until setOrderItemList is called; the getter hands back this same list object.
             */
            private List<OrderItemListBean> orderItemList;

            public String getOrderNo() {
                return orderNo;
            }

            public String getPrice() {
                return price;
            }

            public String getB2cOrderNo() {
                return b2cOrderNo;
            }

            public String getRebateFlag() {
                return rebateFlag;
            }


            public String getRebatePrice() {
                return rebatePrice;
            }

            public String getBlueaVoucher() {
                return blueaVoucher;
            }

            public String getBlueaVoucherMoney() {
                return blueaVoucherMoney;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setB2cOrderNo(String b2cOrderNo) {
                this.b2cOrderNo = b2cOrderNo;
            }

            public void setRebateFlag(String rebateFlag) {
                this.rebateFlag = rebateFlag;
            }


            public void setRebatePrice(String rebatePrice) {
                this.rebatePrice = rebatePrice;
            }

            public void setBlueaVoucher(String blueaVoucher) {
                this.blueaVoucher = blueaVoucher;
            }

            public void setBlueaVoucherMoney(String blueaVoucherMoney) {
                this.blueaVoucherMoney = blueaVoucherMoney;
            }

            public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                this.orderItemList = orderItemList;
            }

            /**
             * Line-level record. Creating one by hand takes a chain of enclosing instances: info =
             * resp.new AffirmInvoiceInfo(), then item = info.new ItemsBean(), then line = item.new
             * OrderItemListBean().
             */
            public class OrderItemListBean {

                private String b2cItemNo;
                private String cmmdtyCode;
                private String cmmdtyName;
                /**
                 * May be null or empty, and the getter returns the stored list, not a copy.
                 */
                private List<String> imageUrlList;
                /**
                 * Several order and item numbers sit side by side here: omsOrderNo, b2cOrderNo,
                 * orderNo, orderItemNo, omsItemNo, b2cItemNo and tradeItemNo. Each is stored
                 * separately, and none is derived from another.
                 */
                private String omsOrderNo;
                private String b2cOrderNo;
                private String orderItemNo;
                private String omsItemNo;
                /**
                 * Primitive int, so it reads 0 when never set, never null.
                 */
                private int quantity;
                /**
                 * Prices are float and freight is double, while the order-level price is a String,
                 * so combining them requires converting types. For example, adding this float
                 * totalPrice to an order price parsed with Double.parseDouble yields a double.
                 */
                private float unitPrice;
                private float totalPrice;
                private String cmmdtyType;
                private String status;
                private String supplierCode;
                private String confirmFlag;
                /**
                 * createTime and updateTime are stored as strings with no parsing or format check.
                 */
                private String createTime;
                private String updateTime;
                private String custNo;
                private String orderNo;
                private String wholesalerCode;
                /**
                 * invoiceStatus, status and confirmFlag are free strings, and this class defines
                 * no allowed values for them.
                 */
                private String invoiceStatus;
                private String tradeItemNo;
                private double freight;

                public String getB2cItemNo() {
                    return b2cItemNo;
                }

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                public String getOmsOrderNo() {
                    return omsOrderNo;
                }

                public String getB2cOrderNo() {
                    return b2cOrderNo;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public String getOmsItemNo() {
                    return omsItemNo;
                }

                public int getQuantity() {
                    return quantity;
                }

                public float getUnitPrice() {
                    return unitPrice;
                }

                public float getTotalPrice() {
                    return totalPrice;
                }

                public String getCmmdtyType() {
                    return cmmdtyType;
                }

                public String getStatus() {
                    return status;
                }

                public String getSupplierCode() {
                    return supplierCode;
                }

                public String getConfirmFlag() {
                    return confirmFlag;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getCustNo() {
                    return custNo;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public String getWholesalerCode() {
                    return wholesalerCode;
                }

                public String getInvoiceStatus() {
                    return invoiceStatus;
                }

                public String getTradeItemNo() {
                    return tradeItemNo;
                }

                public double getFreight() {
                    return freight;
                }

                public void setB2cItemNo(String b2cItemNo) {
                    this.b2cItemNo = b2cItemNo;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }

                public void setOmsOrderNo(String omsOrderNo) {
                    this.omsOrderNo = omsOrderNo;
                }

                public void setB2cOrderNo(String b2cOrderNo) {
                    this.b2cOrderNo = b2cOrderNo;
                }

                public void setOrderItemNo(String orderItemNo) {
                    this.orderItemNo = orderItemNo;
                }

                public void setOmsItemNo(String omsItemNo) {
                    this.omsItemNo = omsItemNo;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setUnitPrice(float unitPrice) {
                    this.unitPrice = unitPrice;
                }

                /**
                 * Stores the value it is given; it is not computed from quantity and unitPrice.
                 * With quantity 3 and unitPrice 2.5, totalPrice still reads whatever was last set,
                 * or 0.0 if it was never set.
                 */
                public void setTotalPrice(float totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public void setCmmdtyType(String cmmdtyType) {
                    this.cmmdtyType = cmmdtyType;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setSupplierCode(String supplierCode) {
                    this.supplierCode = supplierCode;
                }

                public void setConfirmFlag(String confirmFlag) {
                    this.confirmFlag = confirmFlag;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setCustNo(String custNo) {
                    this.custNo = custNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public void setWholesalerCode(String wholesalerCode) {
                    this.wholesalerCode = wholesalerCode;
                }

                public void setInvoiceStatus(String invoiceStatus) {
                    this.invoiceStatus = invoiceStatus;
                }

                public void setTradeItemNo(String tradeItemNo) {
                    this.tradeItemNo = tradeItemNo;
                }

                /**
                 * Stores freight as given; it is not added into totalPrice.
                 */
                public void setFreight(double freight) {
                    this.freight = freight;
                }
            }
        }
    }




}
