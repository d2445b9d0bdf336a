/*
 * Holds the full detail of an order: store, buyer, saleman, cashier and write-off parties, amounts
 * and times, current and original payment lists, line items, a review record, and wd-prefixed tip
 * and button fields. Besides plain accessors, it derives two flags: isWdOrder from the channel and
 * showCancelBtn from the cancel-button field. It implements Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor walk the fields in one fixed order,
 * so any added field must go into both at the same position.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.OrderItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.OrderPayInfoBean;

import java.util.List;

/**
 * 销售模式订单详情返回的订单
 */

public class ReturnOrderDetailBean implements Parcelable {


    /**
     * Every String field is written with writeString and read with readString, which carry null
     * through the parcel, so an unset field comes back null rather than empty.
     */
    private String orderCode;
    private String storeBusiPhone;
    private String storeCode;
    private String storeName;
    private String merchantCode;
    /**
     * orderFrom is only stored and parceled here; the channel field next to it is the one
     * isWdOrder tests.
     */
    private String orderFrom;
    private String orderChannel;//2 微店
    private String buyerCode;
    private String buyerName;
    private String buyerPhone;

    /**
     * payState and payStateText, like orderState and orderStateText below, pair a raw value with
     * its display text; this class never checks that the two agree.
     */
    private String payState;
    private String payStateText;
    /**
     * Read as a flag by showCancelBtn, which treats only "1" as showing the button.
     */
    private String cancelOrderBtn;
    private String orderState;
    private String orderStateText;
    private String salemanCode;
    /**
     * The write-off fields are held as given; writeOffFlag is not interpreted in this class.
     */
    private String writeOffFlag;
    private String writeOffCode;
    private String writeOffName;
    private String salemanPhone;
    private String salemanName;
    private String cashierCode;
    private String cashierPhone;
    private String cashierName;
    /**
     * Amounts stay strings, so any sum or comparison needs parsing by the caller.
     */
    private String orderAmount;
    private String payAmount;
    private String remark;
    private String orderTime;
    private String paidTime;
    private String posCode;
    /**
     * payInfo and oriPayInfo have the same element type but are separate lists, parceled one after
     * the other. Swapping their order in only one of the two parcel methods would silently swap
     * their contents.
     */
    private List<OrderPayInfoBean> payInfo;
    private List<OrderPayInfoBean> oriPayInfo;

    private List<OrderItemBean> itemInfo;
    /**
     * Parceled with writeParcelable, so ReturnRecord must itself be Parcelable; null is allowed
     * and comes back null.
     */
    private ReturnRecord reviewInfo;
    /**
     * 微店订单信息
     */
    private String wdOrderPayTips;
    /**
     * These button fields are only stored and parceled here; unlike cancelOrderBtn, none of them
     * has a helper that interprets it.
     */
    private String wdOrderPayTipsBtn;
    private String sendMessageBtn;
    private String refundPayBtn;

    /**
     * Leaves every field null, so all values arrive through the setters, whereas the protected
     * constructor fills them from a Parcel.
     */
    public ReturnOrderDetailBean() {
    }

    public String getBuyerCode() {
        return buyerCode;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCancelOrderBtn() {
        return cancelOrderBtn;
    }

    public String getCashierCode() {
        return cashierCode;
    }

    public String getCashierName() {
        return cashierName;
    }

    public String getCashierPhone() {
        return cashierPhone;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<OrderItemBean> getItemInfo() {
        return itemInfo;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateText() {
        return orderStateText;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public List<OrderPayInfoBean> getOriPayInfo() {
        return oriPayInfo;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public List<OrderPayInfoBean> getPayInfo() {
        return payInfo;
    }

    public String getPayState() {
        return payState;
    }

    public String getPayStateText() {
        return payStateText;
    }

    public String getPosCode() {
        return posCode;
    }

    public String getRefundPayBtn() {
        return refundPayBtn;
    }

    public String getRemark() {
        return remark;
    }

    public ReturnRecord getReviewInfo() {
        return reviewInfo;
    }

    public String getSalemanCode() {
        return salemanCode;
    }

    public String getSalemanName() {
        return salemanName;
    }

    public String getSalemanPhone() {
        return salemanPhone;
    }

    public String getSendMessageBtn() {
        return sendMessageBtn;
    }

    public String getStoreBusiPhone() {
        return storeBusiPhone;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getWdOrderPayTips() {
        return wdOrderPayTips;
    }

    public String getWdOrderPayTipsBtn() {
        return wdOrderPayTipsBtn;
    }

    public String getWriteOffCode() {
        return writeOffCode;
    }

    public String getWriteOffFlag() {
        return writeOffFlag;
    }

    public String getWriteOffName() {
        return writeOffName;
    }

    /**
     * True only when the channel is exactly "2"; a null or any other channel gives false, and
     * calling equals on the literal avoids a NullPointerException on null.
     */
    public boolean isWdOrder() {
        return "2".equals(getOrderChannel());
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCancelOrderBtn(String cancelOrderBtn) {
        this.cancelOrderBtn = cancelOrderBtn;
    }

    public void setCashierCode(String cashierCode) {
        this.cashierCode = cashierCode;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public void setCashierPhone(String cashierPhone) {
        this.cashierPhone = cashierPhone;
    }

    public void setItemInfo(List<OrderItemBean> itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateText(String orderStateText) {
        this.orderStateText = orderStateText;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Unlike the other setters, it returns this, so it can be chained after construction.
     */
    public ReturnOrderDetailBean setOriPayInfo(List<OrderPayInfoBean> oriPayInfo) {
        this.oriPayInfo = oriPayInfo;
        return this;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayInfo(List<OrderPayInfoBean> payInfo) {
        this.payInfo = payInfo;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPayStateText(String payStateText) {
        this.payStateText = payStateText;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public void setRefundPayBtn(String refundPayBtn) {
        this.refundPayBtn = refundPayBtn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReviewInfo(ReturnRecord reviewInfo) {
        this.reviewInfo = reviewInfo;
    }

    public void setSalemanCode(String salemanCode) {
        this.salemanCode = salemanCode;
    }

    public void setSalemanName(String salemanName) {
        this.salemanName = salemanName;
    }

    public void setSalemanPhone(String salemanPhone) {
        this.salemanPhone = salemanPhone;
    }

    public void setSendMessageBtn(String sendMessageBtn) {
        this.sendMessageBtn = sendMessageBtn;
    }

    public void setStoreBusiPhone(String storeBusiPhone) {
        this.storeBusiPhone = storeBusiPhone;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setWdOrderPayTips(String wdOrderPayTips) {
        this.wdOrderPayTips = wdOrderPayTips;
    }

    public void setWdOrderPayTipsBtn(String wdOrderPayTipsBtn) {
        this.wdOrderPayTipsBtn = wdOrderPayTipsBtn;
    }

    public void setWriteOffCode(String writeOffCode) {
        this.writeOffCode = writeOffCode;
    }

    public void setWriteOffFlag(String writeOffFlag) {
        this.writeOffFlag = writeOffFlag;
    }

    public void setWriteOffName(String writeOffName) {
        this.writeOffName = writeOffName;
    }

    /**
     * Compares against the literal "1", so null, empty or any other value hides the button.
     */
    public boolean showCancelBtn() {
        return "1".equals(getCancelOrderBtn());
    }

    /**
     * Writes 30 strings, then the three typed lists, the review record and the last four strings.
     * The Parcel constructor reads in exactly this order, because a parcel carries no field names,
     * and a shift of one slot would put every following value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderCode);
        dest.writeString(this.storeBusiPhone);
        dest.writeString(this.storeCode);
        dest.writeString(this.storeName);
        dest.writeString(this.merchantCode);
        dest.writeString(this.orderFrom);
        dest.writeString(this.orderChannel);
        dest.writeString(this.buyerCode);
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerPhone);
        dest.writeString(this.payState);
        dest.writeString(this.payStateText);
        dest.writeString(this.cancelOrderBtn);
        dest.writeString(this.orderState);
        dest.writeString(this.orderStateText);
        dest.writeString(this.salemanCode);
        dest.writeString(this.writeOffFlag);
        dest.writeString(this.writeOffCode);
        dest.writeString(this.writeOffName);
        dest.writeString(this.salemanPhone);
        dest.writeString(this.salemanName);
        dest.writeString(this.cashierCode);
        dest.writeString(this.cashierPhone);
        dest.writeString(this.cashierName);
        dest.writeString(this.orderAmount);
        dest.writeString(this.payAmount);
        dest.writeString(this.remark);
        dest.writeString(this.orderTime);
        dest.writeString(this.paidTime);
        dest.writeString(this.posCode);
        // writeTypedList writes a length of -1 for a null list, which createTypedArrayList turns
        // back into null, so null lists survive the round trip. The element types must be
        // Parcelable for this call to compile.
        dest.writeTypedList(this.payInfo);
        dest.writeTypedList(this.oriPayInfo);
        dest.writeTypedList(this.itemInfo);
        // Passing flags on lets the nested record see the same write flags as this bean.
        dest.writeParcelable(this.reviewInfo, flags);
        dest.writeString(this.wdOrderPayTips);
        dest.writeString(this.wdOrderPayTipsBtn);
        dest.writeString(this.sendMessageBtn);
        dest.writeString(this.refundPayBtn);
    }

    /**
     * Mirror of writeToParcel: the reads must match the writes one for one. The lists are rebuilt
     * as new ArrayLists through each element type's CREATOR.
     */
    protected ReturnOrderDetailBean(Parcel in) {
        this.orderCode = in.readString();
        this.storeBusiPhone = in.readString();
        this.storeCode = in.readString();
        this.storeName = in.readString();
        this.merchantCode = in.readString();
        this.orderFrom = in.readString();
        this.orderChannel = in.readString();
        this.buyerCode = in.readString();
        this.buyerName = in.readString();
        this.buyerPhone = in.readString();
        this.payState = in.readString();
        this.payStateText = in.readString();
        this.cancelOrderBtn = in.readString();
        this.orderState = in.readString();
        this.orderStateText = in.readString();
        this.salemanCode = in.readString();
        this.writeOffFlag = in.readString();
        this.writeOffCode = in.readString();
        this.writeOffName = in.readString();
        this.salemanPhone = in.readString();
        this.salemanName = in.readString();
        this.cashierCode = in.readString();
        this.cashierPhone = in.readString();
        this.cashierName = in.readString();
        this.orderAmount = in.readString();
        this.payAmount = in.readString();
        this.remark = in.readString();
        this.orderTime = in.readString();
        this.paidTime = in.readString();
        this.posCode = in.readString();
        this.payInfo = in.createTypedArrayList(OrderPayInfoBean.CREATOR);
        this.oriPayInfo = in.createTypedArrayList(OrderPayInfoBean.CREATOR);
        this.itemInfo = in.createTypedArrayList(OrderItemBean.CREATOR);
        // The ReturnRecord class loader lets readParcelable find the record's CREATOR; the result
        // is null when null was written.
        this.reviewInfo = in.readParcelable(ReturnRecord.class.getClassLoader());
        this.wdOrderPayTips = in.readString();
        this.wdOrderPayTipsBtn = in.readString();
        this.sendMessageBtn = in.readString();
        this.refundPayBtn = in.readString();
    }

    /**
     * Required by Parcelable: Android looks up this static field to rebuild the bean, and
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<ReturnOrderDetailBean> CREATOR = new Parcelable.Creator<ReturnOrderDetailBean>() {
        @Override
        public ReturnOrderDetailBean createFromParcel(Parcel source) {
            return new ReturnOrderDetailBean(source);
        }

        @Override
        public ReturnOrderDetailBean[] newArray(int size) {
            return new ReturnOrderDetailBean[size];
        }
    };

    /**
     * Returns 0 because the bean writes no file descriptors into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
