/*
 * Holds a paged list of orders as a response bean. A DataBean carries two totals and a list of
 * OrderListBean, each order carries a list of OrderItemListBean, and each item carries a list of
 * image URL strings. Every value is stored as an unparsed String, including counts, amounts, times
 * and flags, so callers must parse numbers and compare flag values themselves. Getters return the
 * stored references and setters replace them without copying. One public field, isPayChecked, sits
 * outside the getter and setter pattern and starts false.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MiningSalesListBean extends BaseRespBean {

    /**
     * Null until setData is called or the field is otherwise filled, and getData returns it as it
     * is. Callers must null-check it before reaching the list inside.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page-level part of the response: the total count, the total page count and the order rows it
     * lists.
     */
    public static class DataBean {

        /**
         * Both totals are strings, so any comparison or arithmetic needs parsing first. For
         * example, totalPageCount "3" must become the integer 3 before a test such as page < 3. A
         * null or non-numeric value makes Integer.parseInt throw NumberFormatException, so parsing
         * should guard against both cases.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Can be null as well as empty. No default list is created here, so iterating it needs a
         * null check first.
         */
        private List<OrderListBean> dataList;

        /**
         * Returns the field itself, not a copy. Adding to or clearing the returned list changes
         * this bean's contents.
         */
        public List<OrderListBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        /**
         * Stores the caller's list reference. Later changes the caller makes to that list show
         * through getDataList.
         */
        public void setDataList(List<OrderListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One order row. It holds identifiers such as orderNo, omsOrderNo and b2cOrderNo, begin,
         * end and creation times, money fields, a status code with its description, and string
         * flags such as payFlag, returnFlag and showInventoryButton. This class does not interpret
         * the values of any of these flags.
         */
        public static class OrderListBean {

            private String b2cOrderLockStatus;
            private String b2cOrderNo;
            private String beginTime;
            private String confirmBunchFlag;
            private String confirmFlag;
            /**
             * Kept as a string like every other field here. No code in this class ties it to the
             * size of orderItemList, so the two can disagree.
             */
            private String count;
            private String createTime;
            private String creator;
            /**
             * The money fields deposit, finalPayment, freight, totalPay and totalPrice are all
             * strings. Summing them needs parsing, and BigDecimal avoids binary rounding: 0.1 plus
             * 0.2 as doubles gives 0.30000000000000004, but as BigDecimal it gives 0.3.
             */
            private String deposit;
            private String endTime;
            private String finalPayment;
            private String freight;
            private String freightMsg;
            /**
             * The accessors keep the is prefix as part of the property name, giving
             * getIsCancelFlag and setIsCancelFlag rather than a boolean isCancelFlag() accessor.
             */
            private String isCancelFlag;
            private String logisticsFlag;
            private String omsOrderNo;
            private String orderChannel;
            private String orderChannelName;
            private String orderNo;
            private String orderStatusCode;
            private String orderStatusDesc;
            private String payFlag;
            private String payPath;
            private String payWay;
            private String prepaidMessage;
            private String reBuyFlag;
            private String receiveOrderReturnFlag;
            private String returnFlag;
            private String shopName;
            private String showCustOrderDetailButton;
            private String showInventoryButton;
            private String showStepAuditButton;
            private String totalPay;
            private String totalPrice;
            private String wholesalerCode;
            private String wholesalerName;
            /**
             * Nested line items of this order. The field is null when never set, and
             * getOrderItemList hands back this same list instance.
             */
            private List<OrderItemListBean> orderItemList;
            /**
             * Public and mutable, with no getter or setter, so code reads and toggles it directly.
             * Each new instance starts false, and no setter in this class resets it.
             */
            public boolean isPayChecked=false;//是否选中支付

            public String getB2cOrderLockStatus() {
                return b2cOrderLockStatus;
            }

            public String getB2cOrderNo() {
                return b2cOrderNo;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getConfirmBunchFlag() {
                return confirmBunchFlag;
            }

            public String getConfirmFlag() {
                return confirmFlag;
            }

            public String getCount() {
                return count;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreator() {
                return creator;
            }

            public String getDeposit() {
                return deposit;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getFinalPayment() {
                return finalPayment;
            }

            public String getFreight() {
                return freight;
            }

            public String getFreightMsg() {
                return freightMsg;
            }

            public String getIsCancelFlag() {
                return isCancelFlag;
            }

            public String getLogisticsFlag() {
                return logisticsFlag;
            }

            public String getOmsOrderNo() {
                return omsOrderNo;
            }

            public String getOrderChannel() {
                return orderChannel;
            }

            public String getOrderChannelName() {
                return orderChannelName;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderStatusCode() {
                return orderStatusCode;
            }

            public String getOrderStatusDesc() {
                return orderStatusDesc;
            }

            public String getPayFlag() {
                return payFlag;
            }

            public String getPayPath() {
                return payPath;
            }

            public String getPayWay() {
                return payWay;
            }

            public String getPrepaidMessage() {
                return prepaidMessage;
            }

            public String getReBuyFlag() {
                return reBuyFlag;
            }

            public String getReceiveOrderReturnFlag() {
                return receiveOrderReturnFlag;
            }

            public String getReturnFlag() {
                return returnFlag;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShowCustOrderDetailButton() {
                return showCustOrderDetailButton;
            }

            public String getShowInventoryButton() {
                return showInventoryButton;
            }

            public String getShowStepAuditButton() {
                return showStepAuditButton;
            }

            public String getTotalPay() {
                return totalPay;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getWholesalerCode() {
                return wholesalerCode;
            }

            public String getWholesalerName() {
                return wholesalerName;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            /**
             * Each setter below only assigns its field. None of them validates, trims or converts
             * the value, so an empty string and null are both stored exactly as given.
             */
            public void setB2cOrderLockStatus(String b2cOrderLockStatus) {
                this.b2cOrderLockStatus = b2cOrderLockStatus;
            }

            public void setB2cOrderNo(String b2cOrderNo) {
                this.b2cOrderNo = b2cOrderNo;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setConfirmBunchFlag(String confirmBunchFlag) {
                this.confirmBunchFlag = confirmBunchFlag;
            }

            public void setConfirmFlag(String confirmFlag) {
                this.confirmFlag = confirmFlag;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setFinalPayment(String finalPayment) {
                this.finalPayment = finalPayment;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setFreightMsg(String freightMsg) {
                this.freightMsg = freightMsg;
            }

            public void setIsCancelFlag(String isCancelFlag) {
                this.isCancelFlag = isCancelFlag;
            }

            public void setLogisticsFlag(String logisticsFlag) {
                this.logisticsFlag = logisticsFlag;
            }

            public void setOmsOrderNo(String omsOrderNo) {
                this.omsOrderNo = omsOrderNo;
            }

            public void setOrderChannel(String orderChannel) {
                this.orderChannel = orderChannel;
            }

            public void setOrderChannelName(String orderChannelName) {
                this.orderChannelName = orderChannelName;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderStatusCode(String orderStatusCode) {
                this.orderStatusCode = orderStatusCode;
            }

            public void setOrderStatusDesc(String orderStatusDesc) {
                this.orderStatusDesc = orderStatusDesc;
            }

            public void setPayFlag(String payFlag) {
                this.payFlag = payFlag;
            }

            public void setPayPath(String payPath) {
                this.payPath = payPath;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }

            public void setPrepaidMessage(String prepaidMessage) {
                this.prepaidMessage = prepaidMessage;
            }

            public void setReBuyFlag(String reBuyFlag) {
                this.reBuyFlag = reBuyFlag;
            }

            public void setReceiveOrderReturnFlag(String receiveOrderReturnFlag) {
                this.receiveOrderReturnFlag = receiveOrderReturnFlag;
            }

            public void setReturnFlag(String returnFlag) {
                this.returnFlag = returnFlag;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShowCustOrderDetailButton(String showCustOrderDetailButton) {
                this.showCustOrderDetailButton = showCustOrderDetailButton;
            }

            public void setShowInventoryButton(String showInventoryButton) {
                this.showInventoryButton = showInventoryButton;
            }

            public void setShowStepAuditButton(String showStepAuditButton) {
                this.showStepAuditButton = showStepAuditButton;
            }

            public void setTotalPay(String totalPay) {
                this.totalPay = totalPay;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setWholesalerCode(String wholesalerCode) {
                this.wholesalerCode = wholesalerCode;
            }

            public void setWholesalerName(String wholesalerName) {
                this.wholesalerName = wholesalerName;
            }

            /**
             * Replaces the list reference instead of merging new items into the existing list. A
             * list previously returned by getOrderItemList is no longer the bean's list after this
             * call.
             */
            public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                this.orderItemList = orderItemList;
            }

            /**
             * One line item within an order. It holds a commodity code and name, two free
             * description fields, an item status, quantity and unit price as strings, and a list
             * of image URLs.
             */
            public static class OrderItemListBean {

                private String blueaVoucher;
                private String cmmdtyCode;
                private String cmmdtyName;
                private String desc1;
                private String desc2;
                private String itemTargetType;
                private String orderItemDesc;
                private String orderItemNo;
                private String orderItemstatus;
                /**
                 * Quantity and unitPrice are both strings, and this class computes no line total.
                 * For example, quantity "2" at unitPrice "15.50" gives 31.00 only after the caller
                 * parses both values.
                 */
                private String quantity;
                private String specify;
                private String unitPrice;
                /**
                 * Can be null or empty. A caller showing the first image must check both cases
                 * before calling get(0), which otherwise throws.
                 */
                private List<String> imageUrlList;

                public String getBlueaVoucher() {
                    return blueaVoucher;
                }

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public String getDesc1() {
                    return desc1;
                }

                public String getDesc2() {
                    return desc2;
                }

                public String getItemTargetType() {
                    return itemTargetType;
                }

                public String getOrderItemDesc() {
                    return orderItemDesc;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public String getOrderItemstatus() {
                    return orderItemstatus;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getSpecify() {
                    return specify;
                }

                public String getUnitPrice() {
                    return unitPrice;
                }

                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                public void setBlueaVoucher(String blueaVoucher) {
                    this.blueaVoucher = blueaVoucher;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public void setDesc1(String desc1) {
                    this.desc1 = desc1;
                }

                public void setDesc2(String desc2) {
                    this.desc2 = desc2;
                }

                public void setItemTargetType(String itemTargetType) {
                    this.itemTargetType = itemTargetType;
                }

                public void setOrderItemDesc(String orderItemDesc) {
                    this.orderItemDesc = orderItemDesc;
                }

                public void setOrderItemNo(String orderItemNo) {
                    this.orderItemNo = orderItemNo;
                }

                public void setOrderItemstatus(String orderItemstatus) {
                    this.orderItemstatus = orderItemstatus;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setSpecify(String specify) {
                    this.specify = specify;
                }

                public void setUnitPrice(String unitPrice) {
                    this.unitPrice = unitPrice;
                }

                /**
                 * Stores the given list reference, like the other list setters in this file. Edits
                 * made to that list afterwards are visible through getImageUrlList.
                 */
                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }
            }
        }
    }
}
