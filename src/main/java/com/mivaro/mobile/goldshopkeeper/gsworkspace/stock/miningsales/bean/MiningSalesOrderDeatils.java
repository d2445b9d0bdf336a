/*
 * Models an order-detail result. The outer class holds one DataBean, DataBean holds the order
 * header as plain strings plus a list of OrderItemListBean line items, and each item may carry
 * TagList labels. Line items and tags implement Parcelable, so they can be written into an Android
 * Parcel and rebuilt through their CREATOR fields. For each of those two classes, the write method
 * and the Parcel constructor must handle the fields in exactly the same order. DataBean itself is
 * not Parcelable, and its getBunchCodeList merges the code lists of all items into one new list
 * each time it is called.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订货详情Bean
 */
public class MiningSalesOrderDeatils extends BaseRespBean {

    /**
     * The single payload. It stays null until setData is called, and getData hands back the stored
     * object itself, so changes made through it show up in this bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order header. Every scalar field, including amounts, times, status codes and yes/no style
     * flags, is kept as a String with no parsing or range checks, so any numeric or boolean
     * meaning is left to whoever reads it. A field that was never set reads back as null.
     */
    public static class DataBean {

        private String addrDetail;
        private String auditTime;
        private String b2cOrderLockStatus;
        private String b2cOrderNo;
        private String bluaAOrderHeader;
        private String cancelRemark;
        private String cityName;
        private String confirmBunchFlag;
        private String confirmFlag;
        private String couponRebateOrderHeader;
        private String createTime;
        private String creator;
        private String deposit;
        private String depositStatus;
        private String depositStatusDesc;
        private String distName;
        private String finalPayment;
        private String finalPaymentStatus;
        private String finalPaymentStatusDesc;
        private String freight;
        private String freightMsg;
        private String isCancelFlag;
        private String linkerMobile;
        private String linkerName;
        private String logisticsDetail;
        private String logisticsFlag;
        private String omsOrderNo;
        private String orderNo;
        private String orderStatusCode;
        private String orderStatusDesc;
        private String payFlag;
        private String payWay;
        private String payWayDesc;
        /**
         * 平台优惠券抬头
         */
        private String platformCouponHeader;
        /**
         * 平台优惠券抬头标识  0 重新申请  1已申请 2 不可申请
         */
        private String platformCouponHeaderFlag;
        /**
         * 金价 true:浮动,false:固定
         */
        private String price;
        private String provName;
        private String reBuyFlag;
        private String receiveOrderReturnFlag;
        private String remark;
        private String returnFlag;
        private String showCustOrderDetailButton;
        private String showInventoryButton;
        private String timeLeft;
        private String totalFullDiscount;
        private String totalPay;
        private String totalPrice;
        private String townName;
        private String wholesalerCode;
        private String wholesalerName;
        /**
         * Line items; this may be null or empty. getOrderItemList returns this same list, and
         * getBunchCodeList walks it on every call instead of caching a result.
         */
        private List<OrderItemListBean> orderItemList;

        public String getAddrDetail() {
            return addrDetail;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getB2cOrderLockStatus() {
            return b2cOrderLockStatus;
        }

        public String getB2cOrderNo() {
            return b2cOrderNo;
        }

        public String getBluaAOrderHeader() {
            return bluaAOrderHeader;
        }

        /**
         * Collects bunch codes from every line item into one new ArrayList, in item order and then
         * in each item's own order, and keeps duplicates across items. Null items and items whose
         * list fails the size check are skipped, and the result is an empty list, not null, when
         * nothing qualifies. Example: items holding ["A1","A2"], null and ["A2"] give
         * ["A1","A2","A2"].
         */
        public List<String> getBunchCodeList() {
            List<String> bunchCodeList = new ArrayList<>();
            // The loop runs only when this check passes on the whole item list; otherwise the
            // empty list created above is returned unchanged.
            if (GeneralUtils.isNotNullOrZeroSize(orderItemList)) {
                for (OrderItemListBean orderItem : orderItemList) {
                    // The null test comes first and && stops there, so getBunchCodeList is never
                    // called on a missing item.
                    if (orderItem != null && GeneralUtils.isNotNullOrZeroSize(orderItem.getBunchCodeList())) {
                        // addAll copies the element references into the result, so adding to or
                        // clearing the returned list leaves each item's own list unchanged; only
                        // the strings themselves are shared.
                        bunchCodeList.addAll(orderItem.getBunchCodeList());
                    }
                }
            }
            return bunchCodeList;
        }

        public String getCancelRemark() {
            return cancelRemark;
        }

        public String getCityName() {
            return cityName;
        }

        public String getConfirmBunchFlag() {
            return confirmBunchFlag;
        }

        public String getConfirmFlag() {
            return confirmFlag;
        }

        public String getCouponRebateOrderHeader() {
            return couponRebateOrderHeader;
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

        public String getDepositStatus() {
            return depositStatus;
        }

        public String getDepositStatusDesc() {
            return depositStatusDesc;
        }

        public String getDistName() {
            return distName;
        }

        public String getFinalPayment() {
            return finalPayment;
        }

        public String getFinalPaymentStatus() {
            return finalPaymentStatus;
        }

        public String getFinalPaymentStatusDesc() {
            return finalPaymentStatusDesc;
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

        public String getLinkerMobile() {
            return linkerMobile;
        }

        public String getLinkerName() {
            return linkerName;
        }

        public String getLogisticsDetail() {
            return logisticsDetail;
        }

        public String getLogisticsFlag() {
            return logisticsFlag;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes what getBunchCodeList sees later.
         */
        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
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

        public String getPayWay() {
            return payWay;
        }

        public String getPayWayDesc() {
            return payWayDesc;
        }

        public String getPlatformCouponHeader() {
            return platformCouponHeader;
        }

        public String getPlatformCouponHeaderFlag() {
            return platformCouponHeaderFlag;
        }

        public String getPrice() {
            return price;
        }

        public String getProvName() {
            return provName;
        }

        public String getReBuyFlag() {
            return reBuyFlag;
        }

        public String getReceiveOrderReturnFlag() {
            return receiveOrderReturnFlag;
        }

        public String getRemark() {
            return remark;
        }

        public String getReturnFlag() {
            return returnFlag;
        }

        public String getShowCustOrderDetailButton() {
            return showCustOrderDetailButton;
        }

        public String getShowInventoryButton() {
            return showInventoryButton;
        }

        public String getTimeLeft() {
            return timeLeft;
        }

        public String getTotalFullDiscount() {
            return totalFullDiscount;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTownName() {
            return townName;
        }

        public String getWholesalerCode() {
            return wholesalerCode;
        }

        public String getWholesalerName() {
            return wholesalerName;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setB2cOrderLockStatus(String b2cOrderLockStatus) {
            this.b2cOrderLockStatus = b2cOrderLockStatus;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
        }

        public void setBluaAOrderHeader(String bluaAOrderHeader) {
            this.bluaAOrderHeader = bluaAOrderHeader;
        }

        public void setCancelRemark(String cancelRemark) {
            this.cancelRemark = cancelRemark;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setConfirmBunchFlag(String confirmBunchFlag) {
            this.confirmBunchFlag = confirmBunchFlag;
        }

        public void setConfirmFlag(String confirmFlag) {
            this.confirmFlag = confirmFlag;
        }

        public void setCouponRebateOrderHeader(String couponRebateOrderHeader) {
            this.couponRebateOrderHeader = couponRebateOrderHeader;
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

        public void setDepositStatus(String depositStatus) {
            this.depositStatus = depositStatus;
        }

        public void setDepositStatusDesc(String depositStatusDesc) {
            this.depositStatusDesc = depositStatusDesc;
        }

        public void setDistName(String distName) {
            this.distName = distName;
        }

        public void setFinalPayment(String finalPayment) {
            this.finalPayment = finalPayment;
        }

        public void setFinalPaymentStatus(String finalPaymentStatus) {
            this.finalPaymentStatus = finalPaymentStatus;
        }

        public void setFinalPaymentStatusDesc(String finalPaymentStatusDesc) {
            this.finalPaymentStatusDesc = finalPaymentStatusDesc;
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

        public void setLinkerMobile(String linkerMobile) {
            this.linkerMobile = linkerMobile;
        }

        public void setLinkerName(String linkerName) {
            this.linkerName = linkerName;
        }

        public void setLogisticsDetail(String logisticsDetail) {
            this.logisticsDetail = logisticsDetail;
        }

        public void setLogisticsFlag(String logisticsFlag) {
            this.logisticsFlag = logisticsFlag;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        /**
         * Keeps the given reference, so later changes the caller makes to that list are visible
         * here, including through getBunchCodeList.
         */
        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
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

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public void setPayWayDesc(String payWayDesc) {
            this.payWayDesc = payWayDesc;
        }

        public void setPlatformCouponHeader(String platformCouponHeader) {
            this.platformCouponHeader = platformCouponHeader;
        }

        public void setPlatformCouponHeaderFlag(String platformCouponHeaderFlag) {
            this.platformCouponHeaderFlag = platformCouponHeaderFlag;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public void setReBuyFlag(String reBuyFlag) {
            this.reBuyFlag = reBuyFlag;
        }

        public void setReceiveOrderReturnFlag(String receiveOrderReturnFlag) {
            this.receiveOrderReturnFlag = receiveOrderReturnFlag;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReturnFlag(String returnFlag) {
            this.returnFlag = returnFlag;
        }

        public void setShowCustOrderDetailButton(String showCustOrderDetailButton) {
            this.showCustOrderDetailButton = showCustOrderDetailButton;
        }

        public void setShowInventoryButton(String showInventoryButton) {
            this.showInventoryButton = showInventoryButton;
        }

        public void setTimeLeft(String timeLeft) {
            this.timeLeft = timeLeft;
        }

        public void setTotalFullDiscount(String totalFullDiscount) {
            this.totalFullDiscount = totalFullDiscount;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setWholesalerCode(String wholesalerCode) {
            this.wholesalerCode = wholesalerCode;
        }

        public void setWholesalerName(String wholesalerName) {
            this.wholesalerName = wholesalerName;
        }

        /**
         * One line item, with Parcelable implemented by hand. writeToParcel and the Parcel
         * constructor cover the same 25 fields in the same order. A Parcel carries no field names,
         * so adding, removing or reordering a field on one side only shifts every later value into
         * the wrong field.
         */
        public static class OrderItemListBean implements Parcelable {
            @Override
            public int describeContents() {
                // 0 means the written data holds no file descriptors. Only strings, string lists,
                // one byte and nested TagList objects are written here.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The boolean goes out as a single byte, 1 or 0, and the constructor reads it back
                // as true for any non-zero byte.
                dest.writeByte((byte) (this.flag ? 1 : 0));
                dest.writeString(this.cmmdtyName);
                dest.writeString(this.desc1);
                dest.writeString(this.desc2);
                dest.writeString(this.unitPrice);
                dest.writeString(this.amount);
                // A null list is written as a marker rather than causing a failure.
                // createStringArrayList turns that marker back into null, so a null list comes
                // back as null, not as an empty list.
                dest.writeStringList(this.bunchCodeList);
                dest.writeStringList(this.imageUrlList);
                dest.writeString(this.inventoryCount);
                dest.writeString(this.suggestHighPrice);
                dest.writeString(this.suggestLowPrice);
                dest.writeString(this.omsItemNo);
                dest.writeString(this.blueaVoucher);
                dest.writeString(this.blueaVoucherMoney);
                dest.writeString(this.b2cItemNo);
                dest.writeString(this.returnFlag);
                dest.writeString(this.returnURL);
                dest.writeString(this.finishedReturnFlag);
                dest.writeString(this.returnDetailFlag);
                dest.writeString(this.goodsCode);
                dest.writeString(this.orderItemNo);
                // Writes the tag count and then each TagList through its own writeToParcel. The
                // constructor reads them back with TagList.CREATOR, so TagList's field order is
                // part of this item's layout too.
                dest.writeTypedList(this.tagList);
                dest.writeStringList(this.goodsTagList);
                dest.writeStringList(this.activityTagList);
                // This is the last field. A new field has to go at the same position here and in
                // the Parcel constructor, or every value after the mismatch lands in the wrong
                // field.
                dest.writeString(this.itemTargetType);
            }

            /**
             * A display label attached to a line item: five strings with no derived values,
             * parcelled in the order tagCode, tagContent, tagType, tagMode, displayStyle.
             */
            public static class TagList implements Parcelable {

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The write order here is the read order in the Parcel constructor below. All
                    // five values are strings, so a mismatch would not fail; it would quietly put
                    // text into the wrong field.
                    dest.writeString(this.tagCode);
                    dest.writeString(this.tagContent);
                    dest.writeString(this.tagType);
                    dest.writeString(this.tagMode);
                    dest.writeString(this.displayStyle);
                }

                private String tagCode;
                private String tagContent;
                private String tagType;
                private String tagMode;
                private String displayStyle;

                public String getDisplayStyle() {
                    return displayStyle;
                }

                public String getTagCode() {
                    return tagCode;
                }

                public String getTagContent() {
                    return tagContent;
                }

                public String getTagMode() {
                    return tagMode;
                }

                public String getTagType() {
                    return tagType;
                }

                public void setDisplayStyle(String displayStyle) {
                    this.displayStyle = displayStyle;
                }

                public void setTagCode(String tagCode) {
                    this.tagCode = tagCode;
                }

                public void setTagContent(String tagContent) {
                    this.tagContent = tagContent;
                }

                public void setTagMode(String tagMode) {
                    this.tagMode = tagMode;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }

                /**
                 * Leaves all five fields null; values arrive only through the setters.
                 */
                public TagList() {
                }

                /**
                 * Protected, so outside code builds tags through CREATOR or the no-arg
                 * constructor. It reads the five strings in the order writeToParcel wrote them.
                 */
                protected TagList(Parcel in) {
                    this.tagCode = in.readString();
                    this.tagContent = in.readString();
                    this.tagType = in.readString();
                    this.tagMode = in.readString();
                    this.displayStyle = in.readString();
                }

                /**
                 * Android's unparcelling code looks up this public static field named CREATOR.
                 * OrderItemListBean also passes it to createTypedArrayList to rebuild its tag
                 * list.
                 */
                public static final Creator<TagList> CREATOR = new Creator<TagList>() {
                    @Override
                    public TagList createFromParcel(Parcel source) {
                        return new TagList(source);
                    }

                    @Override
                    public TagList[] newArray(int size) {
                        // Returns an array of the requested size filled with nulls, for when a
                        // whole array of tags is unparcelled.
                        return new TagList[size];
                    }
                };
            }

            /**
             * The only boolean in the item. It defaults to false and is the one field parcelled as
             * a byte rather than as a string or list.
             */
            private boolean flag;
            private String cmmdtyName;
            private String desc1;
            private String desc2;
            private String unitPrice;
            private String amount;
            /**
             * Per-item codes that DataBean.getBunchCodeList merges. This may be null, and that
             * merge skips it.
             */
            private List<String> bunchCodeList;
            private List<String> imageUrlList;
            private String inventoryCount;
            private String suggestHighPrice;
            private String suggestLowPrice;
            private String omsItemNo;
            private String blueaVoucher;
            private String blueaVoucherMoney;
            private String b2cItemNo;
            private String returnFlag;
            private String returnURL;
            private String finishedReturnFlag;
            private String returnDetailFlag;
            private String goodsCode;
            private String orderItemNo;
            /**
             * Nested labels, parcelled as typed objects through TagList rather than as plain
             * strings.
             */
            private List<TagList> tagList;

            public String getDesc2() {
                return desc2;
            }

            public void setDesc2(String desc2) {
                this.desc2 = desc2;
            }

            /**
             * 商品标签List
             */
            private List<String> goodsTagList;
            /**
             * 活动标签列表
             */
            private List<String> activityTagList;

            private String itemTargetType;

            /**
             * Leaves every field null and flag false; values come from the setters.
             */
            public OrderItemListBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel wrote them. There is no version or
             * name check, so both sides of the Parcel must come from this same field layout.
             */
            protected OrderItemListBean(Parcel in) {
                this.flag = in.readByte() != 0;
                this.cmmdtyName = in.readString();
                this.desc1 = in.readString();
                this.desc2 = in.readString();
                this.unitPrice = in.readString();
                this.amount = in.readString();
                // createStringArrayList yields a new ArrayList, or null when a null list was
                // written.
                this.bunchCodeList = in.createStringArrayList();
                this.imageUrlList = in.createStringArrayList();
                this.inventoryCount = in.readString();
                this.suggestHighPrice = in.readString();
                this.suggestLowPrice = in.readString();
                this.omsItemNo = in.readString();
                this.blueaVoucher = in.readString();
                this.blueaVoucherMoney = in.readString();
                this.b2cItemNo = in.readString();
                this.returnFlag = in.readString();
                this.returnURL = in.readString();
                this.finishedReturnFlag = in.readString();
                this.returnDetailFlag = in.readString();
                this.goodsCode = in.readString();
                this.orderItemNo = in.readString();
                // TagList.CREATOR rebuilds each tag, and a null tag list written by writeTypedList
                // comes back as null.
                this.tagList = in.createTypedArrayList(TagList.CREATOR);
                this.goodsTagList = in.createStringArrayList();
                this.activityTagList = in.createStringArrayList();
                this.itemTargetType = in.readString();
            }

            public static final Creator<OrderItemListBean> CREATOR = new Creator<OrderItemListBean>() {
                @Override
                public OrderItemListBean createFromParcel(Parcel source) {
                    // Hands the Parcel to the protected constructor, which expects the read
                    // position to be at this item's first field, the flag byte.
                    return new OrderItemListBean(source);
                }

                @Override
                public OrderItemListBean[] newArray(int size) {
                    return new OrderItemListBean[size];
                }
            };

            public List<String> getActivityTagList() {
                return activityTagList;
            }

            public String getAmount() {
                return amount;
            }

            public String getB2cItemNo() {
                return b2cItemNo;
            }

            public String getBlueaVoucher() {
                return blueaVoucher;
            }

            public String getBlueaVoucherMoney() {
                return blueaVoucherMoney;
            }

            /**
             * Returns the stored list or null. DataBean.getBunchCodeList copies from it rather
             * than keeping a reference.
             */
            public List<String> getBunchCodeList() {
                return bunchCodeList;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            /**
             * A second getter over the same cmmdtyName field as getCmmdtyName, so both names
             * return identical values.
             */
            public String getCommdtyName() {
                return cmmdtyName;
            }

            public String getDesc1() {
                return desc1;
            }

            public String getFinishedReturnFlag() {
                return finishedReturnFlag;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public List<String> getGoodsTagList() {
                return goodsTagList;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public String getInventoryCount() {
                return inventoryCount;
            }

            public String getItemTargetType() {
                return itemTargetType;
            }

            public String getOmsItemNo() {
                return omsItemNo;
            }

            public String getOrderItemNo() {
                return orderItemNo;
            }

            public String getReturnDetailFlag() {
                return returnDetailFlag;
            }

            public String getReturnFlag() {
                return returnFlag;
            }

            public String getReturnURL() {
                return returnURL;
            }

            public String getSuggestHighPrice() {
                return suggestHighPrice;
            }

            public String getSuggestLowPrice() {
                return suggestLowPrice;
            }

            public List<TagList> getTagList() {
                return tagList;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            /**
             * False unless setFlag(true) was called or a non-zero byte was unparcelled.
             */
            public boolean isFlag() {
                return flag;
            }

            public void setActivityTagList(List<String> activityTagList) {
                this.activityTagList = activityTagList;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setB2cItemNo(String b2cItemNo) {
                this.b2cItemNo = b2cItemNo;
            }

            public void setBlueaVoucher(String blueaVoucher) {
                this.blueaVoucher = blueaVoucher;
            }

            public void setBlueaVoucherMoney(String blueaVoucherMoney) {
                this.blueaVoucherMoney = blueaVoucherMoney;
            }

            public void setBunchCodeList(List<String> bunchCodeList) {
                this.bunchCodeList = bunchCodeList;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            /**
             * Writes the same cmmdtyName field as setCmmdtyName, so whichever of the two setters
             * runs last wins.
             */
            public void setCommdtyName(String commdtyName) {
                cmmdtyName = commdtyName;
            }

            public void setDesc1(String desc1) {
                this.desc1 = desc1;
            }

            public void setFinishedReturnFlag(String finishedReturnFlag) {
                this.finishedReturnFlag = finishedReturnFlag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsTagList(List<String> goodsTagList) {
                this.goodsTagList = goodsTagList;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
            }

            public void setInventoryCount(String inventoryCount) {
                this.inventoryCount = inventoryCount;
            }

            public void setItemTargetType(String itemTargetType) {
                this.itemTargetType = itemTargetType;
            }

            public void setOmsItemNo(String omsItemNo) {
                this.omsItemNo = omsItemNo;
            }

            public void setOrderItemNo(String orderItemNo) {
                this.orderItemNo = orderItemNo;
            }

            public void setReturnDetailFlag(String returnDetailFlag) {
                this.returnDetailFlag = returnDetailFlag;
            }

            public void setReturnFlag(String returnFlag) {
                this.returnFlag = returnFlag;
            }

            public void setReturnURL(String returnURL) {
                this.returnURL = returnURL;
            }

            public void setSuggestHighPrice(String suggestHighPrice) {
                this.suggestHighPrice = suggestHighPrice;
            }

            public void setSuggestLowPrice(String suggestLowPrice) {
                this.suggestLowPrice = suggestLowPrice;
            }

            public void setTagList(List<TagList> tagList) {
                this.tagList = tagList;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
}
