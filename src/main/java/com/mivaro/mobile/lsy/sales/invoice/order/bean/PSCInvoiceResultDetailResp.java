/*
 * Holds the response envelope of code, message and one DataBean for an invoice result. DataBean
 * carries an order item number, an amount and quantity strings, and one InvoiceDetialVo with the
 * invoice type, code, mailing data and two URL lists. It also holds a list of OrdersBean, each
 * with order numbers, voucher and rebate values and its own list of OrderItemsBean lines. Gson's
 * SerializedName annotation lets that line list arrive under either of two JSON keys, and
 * getOmsItemOrdrNo reaches into the first line. Apart from that lookup, every member only stores
 * or returns a field.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>  发票结果详情Resp bean
 */

public class PSCInvoiceResultDetailResp {

    /**
     * Code and message are kept as strings exactly as received; this class does not interpret
     * them.
     */
    private String code;
    private String msg;
    /**
     * Stays null until set, so callers must check it before reading totals, the detail object or
     * orders.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared as an inner class, not static, so each instance is tied to an enclosing
     * PSCInvoiceResultDetailResp; building one by hand needs that outer object, as in resp.new
     * DataBean().
     */
    public class DataBean {

        /**
         * omsOrderItemNo also appears on each OrdersBean. The two are separate fields, and nothing
         * here keeps them equal.
         */
        private String omsOrderItemNo;
        /**
         * The amount and both quantity fields are strings, so arithmetic needs parsing first.
         * Compared as text, "10" sorts before "9".
         */
        private String invoiceAmount;
        private String orderQuntity;
        private String invoiceQuntity;
        /**
         * A single detail object covers the whole result, unlike orders, which is a list; either
         * stays null when never set.
         */
        private InvoiceDetialVo invoiceDetialVo;
        private List<OrdersBean> orders;

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public InvoiceDetialVo getInvoiceDetialVo() {
            return invoiceDetialVo;
        }

        public String getInvoiceQuntity() {
            return invoiceQuntity;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getOrderQuntity() {
            return orderQuntity;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public void setInvoiceDetialVo(InvoiceDetialVo invoiceDetialVo) {
            this.invoiceDetialVo = invoiceDetialVo;
        }

        public void setInvoiceQuntity(String invoiceQuntity) {
            this.invoiceQuntity = invoiceQuntity;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOrderQuntity(String orderQuntity) {
            this.orderQuntity = orderQuntity;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * Inner class of DataBean, so a hand-built instance needs a DataBean, written dataBean.new
         * OrdersBean().
         */
        public class OrdersBean {
            /**
             * Gson fills this list from either the key orderItems or the alternate key
             * orderItemList, so both response shapes land in the same field; serializing writes it
             * back under orderItems.
             */
            @SerializedName(value = "orderItems", alternate = "orderItemList")
            private List<OrderItemsBean> orderItems;
            /**
             * Voucher money, price and rebate price are strings here, while OrderItemsBean keeps
             * totalPrice and unitPrice as floats, so combining them needs a parse step.
             */
            private String blueaVoucherMoney;
            private String blueaVoucher;
            private String omsOrderItemNo;
            private String price;
            private String orderNo;
            private String b2cOrderNo;
            private String rebateFlag;
            private String rebatePrice;

            public String getB2cOrderNo() {
                return b2cOrderNo;
            }

            public String getBlueaVoucher() {
                return blueaVoucher;
            }

            public String getBlueaVoucherMoney() {
                return blueaVoucherMoney;
            }

            /**
             * Unlike getOmsOrderItemNo, which returns this order's own field, this looks into the
             * nested lines. It returns omsItemNo of the first line only, and any later lines are
             * ignored.
             */
            public String getOmsItemOrdrNo() {
                // Guards the get(0) below, which would throw on a null or empty list; when
                // GeneralUtils.isNotNullOrZeroSize rejects the list, the method returns null
                // instead. For example, a list whose first line has omsItemNo "A1" yields "A1".
                if (GeneralUtils.isNotNullOrZeroSize(orderItems)) {
                    return orderItems.get(0).getOmsItemNo();
                }
                // This null cannot be told apart from a first line whose omsItemNo is itself null;
                // callers get null in both cases.
                return null;
            }

            public String getOmsOrderItemNo() {
                return omsOrderItemNo;
            }

            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPrice() {
                return price;
            }

            public String getRebateFlag() {
                return rebateFlag;
            }

            public String getRebatePrice() {
                return rebatePrice;
            }

            public void setB2cOrderNo(String b2cOrderNo) {
                this.b2cOrderNo = b2cOrderNo;
            }

            public void setBlueaVoucher(String blueaVoucher) {
                this.blueaVoucher = blueaVoucher;
            }

            public void setBlueaVoucherMoney(String blueaVoucherMoney) {
                this.blueaVoucherMoney = blueaVoucherMoney;
            }

            public void setOmsOrderItemNo(String omsOrderItemNo) {
                this.omsOrderItemNo = omsOrderItemNo;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRebateFlag(String rebateFlag) {
                this.rebateFlag = rebateFlag;
            }

            public void setRebatePrice(String rebatePrice) {
                this.rebatePrice = rebatePrice;
            }

            /**
             * Inner class of OrdersBean, so a hand-built line needs an OrdersBean instance, as in
             * ordersBean.new OrderItemsBean().
             */
            public class OrderItemsBean {

                private String orderItemNo;
                private String orderItemTargetType;
                private String orderNo;
                private String cmmdtyCode;
                private String cmmdtyType;
                private String cmmdtyName;
                private String saleOrg;
                private String wholesalerCode;
                private String b2cItemNo;
                private String b2cOrderNo;
                /**
                 * Both prices are float, so they read 0 when absent rather than null. A float
                 * cannot hold every decimal exactly, so a value such as 0.1 is stored as the
                 * nearest float, 0.100000001 and a bit more.
                 */
                private float totalPrice;
                private float unitPrice;
                private String unitBlueaVoucherMoney;
                private String status;
                private String omsItemNo;
                private String omsOrderNo;
                private String merchantCustNo;
                private String operInventoryCount;
                private String showInventoryButton;
                private String factorySend;
                private String b2cLockStatus;
                private String blueaVoucherMoney;
                /**
                 * Primitive int, so a missing quantity reads 0, which cannot be told apart from a
                 * real zero.
                 */
                private int quantity;
                private String freight;
                private String returnFlag;
                private String returnDetailFlag;
                private String confirmFlag;
                private String createTime;
                private String updateTime;
                private String confirmBunchFlag;
                /**
                 * The setter stores the given list object and the getter returns that same object,
                 * so changes a caller makes to it show up in this bean.
                 */
                private List<String> imageUrlList;

                public String getB2cItemNo() {
                    return b2cItemNo;
                }

                public String getB2cLockStatus() {
                    return b2cLockStatus;
                }

                public String getB2cOrderNo() {
                    return b2cOrderNo;
                }

                public String getBlueaVoucherMoney() {
                    return blueaVoucherMoney;
                }

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public String getCmmdtyType() {
                    return cmmdtyType;
                }

                public String getConfirmBunchFlag() {
                    return confirmBunchFlag;
                }

                public String getConfirmFlag() {
                    return confirmFlag;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getFactorySend() {
                    return factorySend;
                }

                public String getFreight() {
                    return freight;
                }

                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                public String getMerchantCustNo() {
                    return merchantCustNo;
                }

                public String getOmsItemNo() {
                    return omsItemNo;
                }

                public String getOmsOrderNo() {
                    return omsOrderNo;
                }

                public String getOperInventoryCount() {
                    return operInventoryCount;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public String getOrderItemTargetType() {
                    return orderItemTargetType;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public int getQuantity() {
                    return quantity;
                }

                public String getReturnDetailFlag() {
                    return returnDetailFlag;
                }

                public String getReturnFlag() {
                    return returnFlag;
                }

                public String getSaleOrg() {
                    return saleOrg;
                }

                public String getShowInventoryButton() {
                    return showInventoryButton;
                }

                public String getStatus() {
                    return status;
                }

                public float getTotalPrice() {
                    return totalPrice;
                }

                public String getUnitBlueaVoucherMoney() {
                    return unitBlueaVoucherMoney;
                }

                public float getUnitPrice() {
                    return unitPrice;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getWholesalerCode() {
                    return wholesalerCode;
                }

                public void setB2cItemNo(String b2cItemNo) {
                    this.b2cItemNo = b2cItemNo;
                }

                public void setB2cLockStatus(String b2cLockStatus) {
                    this.b2cLockStatus = b2cLockStatus;
                }

                public void setB2cOrderNo(String b2cOrderNo) {
                    this.b2cOrderNo = b2cOrderNo;
                }

                public void setBlueaVoucherMoney(String blueaVoucherMoney) {
                    this.blueaVoucherMoney = blueaVoucherMoney;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public void setCmmdtyType(String cmmdtyType) {
                    this.cmmdtyType = cmmdtyType;
                }

                public void setConfirmBunchFlag(String confirmBunchFlag) {
                    this.confirmBunchFlag = confirmBunchFlag;
                }

                public void setConfirmFlag(String confirmFlag) {
                    this.confirmFlag = confirmFlag;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setFactorySend(String factorySend) {
                    this.factorySend = factorySend;
                }

                public void setFreight(String freight) {
                    this.freight = freight;
                }

                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }

                public void setMerchantCustNo(String merchantCustNo) {
                    this.merchantCustNo = merchantCustNo;
                }

                public void setOmsItemNo(String omsItemNo) {
                    this.omsItemNo = omsItemNo;
                }

                public void setOmsOrderNo(String omsOrderNo) {
                    this.omsOrderNo = omsOrderNo;
                }

                public void setOperInventoryCount(String operInventoryCount) {
                    this.operInventoryCount = operInventoryCount;
                }

                public void setOrderItemNo(String orderItemNo) {
                    this.orderItemNo = orderItemNo;
                }

                public void setOrderItemTargetType(String orderItemTargetType) {
                    this.orderItemTargetType = orderItemTargetType;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setReturnDetailFlag(String returnDetailFlag) {
                    this.returnDetailFlag = returnDetailFlag;
                }

                public void setReturnFlag(String returnFlag) {
                    this.returnFlag = returnFlag;
                }

                public void setSaleOrg(String saleOrg) {
                    this.saleOrg = saleOrg;
                }

                public void setShowInventoryButton(String showInventoryButton) {
                    this.showInventoryButton = showInventoryButton;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTotalPrice(float totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public void setUnitBlueaVoucherMoney(String unitBlueaVoucherMoney) {
                    this.unitBlueaVoucherMoney = unitBlueaVoucherMoney;
                }

                public void setUnitPrice(float unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setWholesalerCode(String wholesalerCode) {
                    this.wholesalerCode = wholesalerCode;
                }
            }
        }

        /**
         * Inner class of DataBean, so a hand-built instance needs a DataBean, as in dataBean.new
         * InvoiceDetialVo().
         */
        public class InvoiceDetialVo {

            /**
             * The electronic-invoice flag is a string, not a boolean, so callers compare its text;
             * this class gives no meaning to any value.
             */
            private String electronicInvoiceFlag;
            private String invoiceId;
            private String invoiceDesc;
            private String invoiceType;
            private String invoiceCode;
            private String mailTime;
            private String mailType;
            private String mailNumber;
            /**
             * Recipient details are one string here, not split into name, phone and address as in
             * the other invoice beans.
             */
            private String receiverInfo;
            /**
             * Declared as ArrayList rather than List, so the setters accept only an ArrayList or a
             * subclass. Callers can pass these lists straight to platform calls that require
             * ArrayList, such as Intent.putStringArrayListExtra.
             */
            private ArrayList<String> invoiceUrlList;
            private ArrayList<String> invoiceImageUrlList;

            public String getElectronicInvoiceFlag() {
                return electronicInvoiceFlag;
            }

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public String getInvoiceDesc() {
                return invoiceDesc;
            }

            public String getInvoiceId() {
                return invoiceId;
            }

            /**
             * Returns the stored list object itself, so a caller's edits change this bean's list.
             */
            public ArrayList<String> getInvoiceImageUrlList() {
                return invoiceImageUrlList;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public ArrayList<String> getInvoiceUrlList() {
                return invoiceUrlList;
            }

            public String getMailNumber() {
                return mailNumber;
            }

            public String getMailTime() {
                return mailTime;
            }

            public String getMailType() {
                return mailType;
            }

            public String getReceiverInfo() {
                return receiverInfo;
            }

            public void setElectronicInvoiceFlag(String electronicInvoiceFlag) {
                this.electronicInvoiceFlag = electronicInvoiceFlag;
            }

            public void setInvoiceCode(String invoiceCode) {
                this.invoiceCode = invoiceCode;
            }

            public void setInvoiceDesc(String invoiceDesc) {
                this.invoiceDesc = invoiceDesc;
            }

            public void setInvoiceId(String invoiceId) {
                this.invoiceId = invoiceId;
            }

            public void setInvoiceImageUrlList(ArrayList<String> invoiceImageUrlList) {
                this.invoiceImageUrlList = invoiceImageUrlList;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public void setInvoiceUrlList(ArrayList<String> invoiceUrlList) {
                this.invoiceUrlList = invoiceUrlList;
            }

            public void setMailNumber(String mailNumber) {
                this.mailNumber = mailNumber;
            }

            public void setMailTime(String mailTime) {
                this.mailTime = mailTime;
            }

            public void setMailType(String mailType) {
                this.mailType = mailType;
            }

            public void setReceiverInfo(String receiverInfo) {
                this.receiverInfo = receiverInfo;
            }
        }
    }
}
