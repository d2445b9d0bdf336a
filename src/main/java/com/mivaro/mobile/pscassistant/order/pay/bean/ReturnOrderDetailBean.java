/*
 * Carries the detail of a return order, such as buyer, store, cashier, salesman, amounts and
 * states, together with payment lists, original payment lists, item lists and a review record.
 * Values enter through setters and are read back through getters. isWdOrder and showCancelBtn turn
 * two coded string fields into booleans. Parcelable support lets an instance be flattened into an
 * Android Parcel and rebuilt. writeToParcel and the Parcel constructor must handle fields in the
 * same order, since a Parcel is read by position with no field names.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;

import java.util.List;

/**
 * Every field is nullable and has no default, so a bean made with the no-argument constructor has
 * nothing set.
 */
public class ReturnOrderDetailBean implements Parcelable {
    /**
     * Values are stored exactly as received. Codes such as orderChannel and cancelOrderBtn stay
     * strings and are tested by exact text comparison.
     */
    private String buyerCode;
    private String buyerName;
    private String buyerPhone;
    private String orderCode;
    /**
     * Amounts are strings, so arithmetic must parse them first; a null or malformed value is not
     * caught here.
     */
    private String orderAmount;
    private String orderFrom;
    private String orderChannel;
    private String orderState;
    private String orderStateText;
    private String orderTime;
    private String paidTime;
    private String payState;
    private String payStateText;
    private String remark;
    private String payAmount;

    private String storeBusiPhone;
    private String cancelOrderBtn;
    private String salemanCode;
    private String writeOffFlag;
    private String writeOffCode;
    private String writeOffName;
    private String salemanPhone;
    private String salemanName;
    private String posCode;
    private String merchantCode;

    private String storeCode;
    private String storeName;
    private String cashierCode;
    private String cashierPhone;
    private String cashierName;
    /**
     * Both payment lists use the same element type. They are parceled one after the other, payInfo
     * first, so swapping the calls in only one of the two methods would swap their contents after
     * a round trip.
     */
    private List<OrderPayInfoBean> payInfo;
    private List<OrderPayInfoBean> oriPayInfo;
    ///  商品信息
    private List<OrderItemBean> itemInfo;
    ///  审核
    private ReturnRecord reviewInfo;

    ///  订单提示
    private String returnTips;
    ///  微定单支付提示
    private String wdOrderPayTips;

    /// 按钮标题
    private String sendMessageBtn;
    ///  微定单支付按钮标题
    private String wdOrderPayTipsBtn;
    /// 按钮标题
    private String refundPayBtn;


    /**
     * 是否是微定单
     */
    public boolean isWdOrder() {
        // Putting the constant first makes a null orderChannel return false instead of throwing.
        // Only the exact string "2" counts, so "02" or " 2" also give false.
        return "2".equals(getOrderChannel());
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

    public String getReturnTips() {
        return returnTips;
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
     * The only setter in this class that returns this, so it alone can start a chain; the rest
     * return void.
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

    public void setReturnTips(String returnTips) {
        this.returnTips = returnTips;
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
     * 取消订单按钮
     */
    public boolean showCancelBtn() {
        // Uses the same null-safe pattern and returns true only for the exact string "1". A null,
        // empty or any other value returns false.
        return "1".equals(getCancelOrderBtn());
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all thirty-nine fields: thirty strings first, then the three lists, the review
        // record and five trailing strings. This write order, not declaration order, defines the
        // format. Adding a field means adding it at the same position in the reading constructor.
        // Otherwise every later value lands in the wrong field.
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
        // For a null list, writeTypedList writes a marker that createTypedArrayList reads back as
        // null, so null and empty lists stay distinct after a round trip.
        dest.writeTypedList(this.payInfo);
        dest.writeTypedList(this.oriPayInfo);
        dest.writeTypedList(this.itemInfo);
        // Writes the record's class name followed by its contents, so the reader can locate its
        // CREATOR. A null record is read back as null.
        dest.writeParcelable(this.reviewInfo, flags);
        // These five strings follow the record in the stream, and their order here is
        // wdOrderPayTips, wdOrderPayTipsBtn, refundPayBtn, returnTips, sendMessageBtn, which the
        // reader must repeat.
        dest.writeString(this.wdOrderPayTips);
        dest.writeString(this.wdOrderPayTipsBtn);
        dest.writeString(this.refundPayBtn);
        dest.writeString(this.returnTips);
        dest.writeString(this.sendMessageBtn);
    }

    /**
     * Leaves every field null; isWdOrder and showCancelBtn then both return false.
     */
    public ReturnOrderDetailBean() {
    }

    /**
     * Reads values back in the exact order writeToParcel wrote them. If one extra string were
     * written after orderCode but not read here, storeBusiPhone would take that value, and every
     * later field would shift by one.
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
        // Each list is rebuilt as a new ArrayList of new elements created by that element type's
        // CREATOR, so the result shares no objects with the list that was written.
        this.payInfo = in.createTypedArrayList(OrderPayInfoBean.CREATOR);
        this.oriPayInfo = in.createTypedArrayList(OrderPayInfoBean.CREATOR);
        this.itemInfo = in.createTypedArrayList(OrderItemBean.CREATOR);
        // Passing ReturnRecord's class loader lets readParcelable resolve the class name written
        // by writeParcelable and find its CREATOR.
        this.reviewInfo = in.readParcelable(ReturnRecord.class.getClassLoader());
        this.wdOrderPayTips = in.readString();
        this.wdOrderPayTipsBtn = in.readString();
        this.refundPayBtn = in.readString();
        this.returnTips = in.readString();
        this.sendMessageBtn = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<ReturnOrderDetailBean> CREATOR = new Creator<ReturnOrderDetailBean>() {
        @Override
        public ReturnOrderDetailBean createFromParcel(Parcel source) {
            return new ReturnOrderDetailBean(source);
        }

        @Override
        public ReturnOrderDetailBean[] newArray(int size) {
            return new ReturnOrderDetailBean[size];
        }
    };
}
