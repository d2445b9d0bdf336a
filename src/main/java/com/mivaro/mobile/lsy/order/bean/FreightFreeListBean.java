/*
 * Models a paged response of delivery orders: the class extends BaseRespBean and holds one
 * DataBean, which holds paging counts as text and a list of OrderListBean rows, each with its own
 * OrderItemListBean lines. OrderListBean and OrderItemListBean implement Android Parcelable, so a
 * row and all its items can be flattened into a Parcel and rebuilt. Each writeToParcel and its
 * matching Parcel constructor handle fields in the same fixed order, and adding a field needs the
 * same place in both. A row's posOrder code alone decides isSaleOrder and isMassRetailOrder.
 * BookOrderEntity is a separate Parcelable for deposit and balance payment state that no field in
 * this file holds.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class FreightFreeListBean extends BaseRespBean {


    /**
     * Stays null until setData is called, so callers of getData must handle null before reading
     * counts or rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps one page of results; nothing here checks that totalCount or totalPageCount agree with
     * the size of dataList.
     */
    public static class DataBean {



        /**
         * Both counts are kept as the text received; a caller that needs numbers must parse them
         * and handle null or non-numeric values itself.
         */
        private String totalCount;
        private String totalPageCount;
        private List<OrderListBean> dataList;

        public List<OrderListBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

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
         * One delivery order row in the list; besides server data it carries the row's expanded
         * state, and the whole row, items included, can travel through a Parcel.
         */
        public static class OrderListBean implements Parcelable {

            private String deliveryNo;
            private String merchantCustNo;
            private String quantity;
            private String createTime;
            private List<OrderItemListBean> deliveryItems;
            /**
             * Screen state kept on the data object; it starts false and is written into the Parcel
             * as one byte, so a row rebuilt from a Parcel stays expanded or collapsed.
             */
            private boolean isExpanded = false;
            private String freightMsg;//直发集采之后干线到货为某个订单的标签
            private String shopCode;//门店号
            private String totalFreight;//总仓储费用
            private List<OrderShowBtnTag> showButtonList;//那些按钮需要显示
            private String creator;//创建者
            private String cshopOrder;//cshopOrder订单号
            private String bshopOrder;//bshopOrder订单号
            private String bShopOrderOperatorTips;//b转换c订单提示
            private String posOrderNo;//订单号
            private String posOrder;//0拼团，1线上销售（自提修改后），2广交会，3小店，4小区官配，5线下其他，6门店自建
            private String yunMarketFactorySendDesc;//标签
            private List<String> tagList;//支付尾款标签

            /**
             * True for every posOrder value other than "0", null included, because
             * TextUtils.equals("0", null) is false; for example "3" gives true, "0" gives false
             * and an unset posOrder gives true.
             */
            public boolean isSaleOrder() {
                return !TextUtils.equals("0", getPosOrder());
            }

            /**
             * Only the exact text "3" gives true, and null gives false; a row with posOrder "3"
             * also gives true from isSaleOrder, so the two checks can both hold at once.
             */
            public boolean isMassRetailOrder() {
                return TextUtils.equals("3", getPosOrder());
            }

            public OrderListBean() {
            }

            /**
             * Reads values in exactly the order writeToParcel writes them; a Parcel stores no
             * field names, so reading one field out of place would shift every value after it into
             * the wrong field.
             */
            protected OrderListBean(Parcel in) {
                deliveryNo = in.readString();
                merchantCustNo = in.readString();
                quantity = in.readString();
                createTime = in.readString();
                // Rebuilds the item list through OrderItemListBean.CREATOR, the counterpart of
                // writeTypedList; a null list written there is read back here as null.
                deliveryItems = in.createTypedArrayList(OrderItemListBean.CREATOR);
                // Any non-zero byte means true, matching the 1 or 0 that writeToParcel writes for
                // isExpanded.
                isExpanded = in.readByte() != 0;
                freightMsg = in.readString();
                shopCode = in.readString();
                totalFreight = in.readString();
                // Reads the button list through OrderShowBtnTag.CREATOR, so OrderShowBtnTag must
                // itself be Parcelable with a CREATOR that reads what its own writeToParcel
                // writes.
                showButtonList = in.createTypedArrayList(OrderShowBtnTag.CREATOR);
                creator = in.readString();
                cshopOrder = in.readString();
                bshopOrder = in.readString();
                bShopOrderOperatorTips = in.readString();
                posOrderNo = in.readString();
                posOrder = in.readString();
                yunMarketFactorySendDesc = in.readString();
                // Last value read, matching the writeStringList call that ends writeToParcel.
                tagList = in.createStringArrayList();
            }

            public String getPosOrder() {
                return posOrder;
            }

            public void setPosOrder(String posOrder) {
                this.posOrder = posOrder;
            }

            /**
             * The Android framework looks up this static field, which must be named CREATOR, to
             * rebuild rows from a Parcel; it hands each Parcel to the protected constructor above
             * and makes typed arrays for bulk reads.
             */
            public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
                @Override
                public OrderListBean createFromParcel(Parcel in) {
                    return new OrderListBean(in);
                }

                @Override
                public OrderListBean[] newArray(int size) {
                    return new OrderListBean[size];
                }
            };

            public String getFreightMsg() {
                return freightMsg;
            }

            public void setFreightMsg(String freightMsg) {
                this.freightMsg = freightMsg;
            }

            public String getDeliveryNo() {
                return deliveryNo;
            }

            public void setDeliveryNo(String deliveryNo) {
                this.deliveryNo = deliveryNo;
            }

            public String getMerchantCustNo() {
                return merchantCustNo;
            }

            public void setMerchantCustNo(String merchantCustNo) {
                this.merchantCustNo = merchantCustNo;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public List<OrderItemListBean> getDeliveryItems() {
                return deliveryItems;
            }

            public void setDeliveryItems(List<OrderItemListBean> deliveryItems) {
                this.deliveryItems = deliveryItems;
            }

            public boolean isExpanded() {
                return isExpanded;
            }

            public void setExpanded(boolean expanded) {
                isExpanded = expanded;
            }

            public String getShopCode() {
                return shopCode;
            }

            public void setShopCode(String shopCode) {
                this.shopCode = shopCode;
            }

            public String getTotalFreight() {
                return totalFreight;
            }

            public void setTotalFreight(String totalFreight) {
                this.totalFreight = totalFreight;
            }

            public List<OrderShowBtnTag> getShowButtonList() {
                return showButtonList;
            }

            public void setShowButtonList(List<OrderShowBtnTag> showButtonList) {
                this.showButtonList = showButtonList;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public String getCshopOrder() {
                return cshopOrder;
            }

            public void setCshopOrder(String cshopOrder) {
                this.cshopOrder = cshopOrder;
            }

            public String getBshopOrder() {
                return bshopOrder;
            }

            public void setBshopOrder(String bshopOrder) {
                this.bshopOrder = bshopOrder;
            }

            public String getbShopOrderOperatorTips() {
                return bShopOrderOperatorTips;
            }

            public void setbShopOrderOperatorTips(String bShopOrderOperatorTips) {
                this.bShopOrderOperatorTips = bShopOrderOperatorTips;
            }

            public String getPosOrderNo() {
                return posOrderNo;
            }

            public void setPosOrderNo(String posOrderNo) {
                this.posOrderNo = posOrderNo;
            }

            public String getYunMarketFactorySendDesc() {
                return yunMarketFactorySendDesc;
            }

            public void setYunMarketFactorySendDesc(String yunMarketFactorySendDesc) {
                this.yunMarketFactorySendDesc = yunMarketFactorySendDesc;
            }

            public List<String> getTagList() {
                return tagList;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(deliveryNo);
                dest.writeString(merchantCustNo);
                dest.writeString(quantity);
                dest.writeString(createTime);
                // Item rows are written whole through their own writeToParcel, so a full delivery
                // and its lines travel as one Parcel.
                dest.writeTypedList(deliveryItems);
                // Written as 1 or 0 since this code stores the boolean as a single byte.
                dest.writeByte((byte) (isExpanded ? 1 : 0));
                dest.writeString(freightMsg);
                dest.writeString(shopCode);
                dest.writeString(totalFreight);
                // Written in the same place that the constructor reads it with
                // OrderShowBtnTag.CREATOR; moving it would break every read after it.
                dest.writeTypedList(showButtonList);
                dest.writeString(creator);
                dest.writeString(cshopOrder);
                dest.writeString(bshopOrder);
                dest.writeString(bShopOrderOperatorTips);
                dest.writeString(posOrderNo);
                dest.writeString(posOrder);
                dest.writeString(yunMarketFactorySendDesc);
                // tagList closes the layout; any new field must be added at the same position here
                // and in the constructor.
                dest.writeStringList(tagList);
            }

            /**
             * One item line inside a delivery; its amounts (freight, fee, freightFee, storageFee)
             * are all kept as text, and nothing here adds them up or checks them against the row's
             * totalFreight.
             */
            public static class OrderItemListBean implements Parcelable {

                private String freightOrderNo;
                private String cmmdtyCode;
                private String cmmdtyName;
                private List<String> imageUrlList;
                private String quantity;
                private String freight;
                private String imgUrl;
                private String orderItemNo;
                private String freightOmsOrderNo;
                private String feeDescription;
                private String fee;
                private String b2cReturnedFlag;
                private String posOrderNo;//订单号
                private String posOrderItemNo;//订单行号
                private String freightFee;//干线费用
                private String storageFee;//仓储费用


                public OrderItemListBean() {
                }

                /**
                 * Reads sixteen values in the same order as writeToParcel below, with imageUrlList
                 * fourth as a string list and every other value a single string.
                 */
                protected OrderItemListBean(Parcel in) {
                    freightOrderNo = in.readString();
                    cmmdtyCode = in.readString();
                    cmmdtyName = in.readString();
                    // Pairs with writeStringList in writeToParcel; a null list written there comes
                    // back as null here.
                    imageUrlList = in.createStringArrayList();
                    quantity = in.readString();
                    freight = in.readString();
                    imgUrl = in.readString();
                    orderItemNo = in.readString();
                    freightOmsOrderNo = in.readString();
                    feeDescription = in.readString();
                    fee = in.readString();
                    b2cReturnedFlag = in.readString();
                    posOrderNo = in.readString();
                    posOrderItemNo = in.readString();
                    freightFee = in.readString();
                    storageFee = in.readString();
                }


                /**
                 * Used by OrderListBean when it rebuilds its deliveryItems list, and by the
                 * framework for a lone item; it calls the protected Parcel constructor.
                 */
                public static final Creator<OrderItemListBean> CREATOR = new Creator<OrderItemListBean>() {
                    @Override
                    public OrderItemListBean createFromParcel(Parcel in) {
                        return new OrderItemListBean(in);
                    }

                    @Override
                    public OrderItemListBean[] newArray(int size) {
                        return new OrderItemListBean[size];
                    }
                };

                public String getFeeDescription() {
                    return feeDescription;
                }

                public void setFeeDescription(String feeDescription) {
                    this.feeDescription = feeDescription;
                }

                public String getFee() {
                    return fee;
                }

                public void setFee(String fee) {
                    this.fee = fee;
                }

                public String getB2cReturnedFlag() {
                    return b2cReturnedFlag;
                }

                public void setB2cReturnedFlag(String b2cReturnedFlag) {
                    this.b2cReturnedFlag = b2cReturnedFlag;
                }

                public String getPosOrderNo() {
                    return posOrderNo;
                }

                public void setPosOrderNo(String posOrderNo) {
                    this.posOrderNo = posOrderNo;
                }

                public String getPosOrderItemNo() {
                    return posOrderItemNo;
                }

                public void setPosOrderItemNo(String posOrderItemNo) {
                    this.posOrderItemNo = posOrderItemNo;
                }

                public String getFreightFee() {
                    return freightFee;
                }

                public void setFreightFee(String freightFee) {
                    this.freightFee = freightFee;
                }

                public String getStorageFee() {
                    return storageFee;
                }

                public void setStorageFee(String storageFee) {
                    this.storageFee = storageFee;
                }

                public String getFreightOmsOrderNo() {
                    return freightOmsOrderNo;
                }

                public void setFreightOmsOrderNo(String freightOmsOrderNo) {
                    this.freightOmsOrderNo = freightOmsOrderNo;
                }

                public String getFreightOrderNo() {
                    return freightOrderNo;
                }

                public void setFreightOrderNo(String freightOrderNo) {
                    this.freightOrderNo = freightOrderNo;
                }

                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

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

                public String getFreight() {
                    return freight;
                }

                public void setFreight(String freight) {
                    this.freight = freight;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public void setOrderItemNo(String orderItemNo) {
                    this.orderItemNo = orderItemNo;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(freightOrderNo);
                    dest.writeString(cmmdtyCode);
                    dest.writeString(cmmdtyName);
                    // Fourth value, a string list; it must stay fourth to match
                    // createStringArrayList in the constructor.
                    dest.writeStringList(imageUrlList);
                    dest.writeString(quantity);
                    dest.writeString(freight);
                    dest.writeString(imgUrl);
                    dest.writeString(orderItemNo);
                    dest.writeString(freightOmsOrderNo);
                    dest.writeString(feeDescription);
                    dest.writeString(fee);
                    dest.writeString(b2cReturnedFlag);
                    dest.writeString(posOrderNo);
                    dest.writeString(posOrderItemNo);
                    dest.writeString(freightFee);
                    dest.writeString(storageFee);
                }
            }

            /**
             * Holds a booking's deposit and balance payment state plus the payable price; no field
             * in OrderListBean refers to it, so it has its own Parcel layout and is not written as
             * part of a row.
             */
            public static class BookOrderEntity implements Parcelable {

                /**
                 * bookDeposit : null
                 * bookBalance : null
                 * depositStatus : 支付定金
                 * depositStatusMsg : 已支付
                 * balanceStatus : 支付尾款
                 * balanceStatusMsg : 待支付
                 * payablePrice : 1899.00
                 */

                private String bookDeposit;
                private String bookBalance;
                private String depositStatus;
                private String depositStatusMsg;
                private String balanceStatus;
                private String balanceStatusMsg;
                private String payablePrice;

                public String getBookDeposit() {
                    return bookDeposit;
                }

                public void setBookDeposit(String bookDeposit) {
                    this.bookDeposit = bookDeposit;
                }

                public String getBookBalance() {
                    return bookBalance;
                }

                public void setBookBalance(String bookBalance) {
                    this.bookBalance = bookBalance;
                }

                public String getDepositStatus() {
                    return depositStatus;
                }

                public void setDepositStatus(String depositStatus) {
                    this.depositStatus = depositStatus;
                }

                public String getDepositStatusMsg() {
                    return depositStatusMsg;
                }

                public void setDepositStatusMsg(String depositStatusMsg) {
                    this.depositStatusMsg = depositStatusMsg;
                }

                public String getBalanceStatus() {
                    return balanceStatus;
                }

                public void setBalanceStatus(String balanceStatus) {
                    this.balanceStatus = balanceStatus;
                }

                public String getBalanceStatusMsg() {
                    return balanceStatusMsg;
                }

                public void setBalanceStatusMsg(String balanceStatusMsg) {
                    this.balanceStatusMsg = balanceStatusMsg;
                }

                public String getPayablePrice() {
                    return payablePrice;
                }

                public void setPayablePrice(String payablePrice) {
                    this.payablePrice = payablePrice;
                }

                /**
                 * Empty constructor for building an instance through its setters.
                 */
                public BookOrderEntity() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.bookDeposit);
                    dest.writeString(this.bookBalance);
                    dest.writeString(this.depositStatus);
                    dest.writeString(this.depositStatusMsg);
                    dest.writeString(this.balanceStatus);
                    dest.writeString(this.balanceStatusMsg);
                    dest.writeString(this.payablePrice);
                }

                /**
                 * Must read the same seven strings in the same order writeToParcel writes them;
                 * swapping two reads would silently swap those two values, since all of them are
                 * strings.
                 */
                protected BookOrderEntity(Parcel in) {
                    this.bookDeposit = in.readString();
                    this.bookBalance = in.readString();
                    this.depositStatus = in.readString();
                    this.depositStatusMsg = in.readString();
                    this.balanceStatus = in.readString();
                    this.balanceStatusMsg = in.readString();
                    this.payablePrice = in.readString();
                }

                /**
                 * Lets the framework rebuild a BookOrderEntity from a Parcel by calling the
                 * protected constructor, and makes typed arrays for bulk reads.
                 */
                public static final Creator<BookOrderEntity> CREATOR = new Creator<BookOrderEntity>() {
                    @Override
                    public BookOrderEntity createFromParcel(Parcel source) {
                        return new BookOrderEntity(source);
                    }

                    @Override
                    public BookOrderEntity[] newArray(int size) {
                        return new BookOrderEntity[size];
                    }
                };
            }
        }
    }
}
