/*
 * Holds the detail of a return order (store, buyer, staff, amounts, times, payment lists, item
 * list and a review record) and carries it across Android components as a Parcelable. The Parcel
 * constructor and writeToParcel process the fields in the same fixed sequence, which here matches
 * declaration order, with three typed lists and one nested Parcelable at the end. Amounts, states
 * and flags are all kept as strings; the only logic is isWdOrder and showCancelBtn, which compare
 * orderChannel and cancelOrderBtn against fixed codes. Setters store references as given, and
 * setOriPayInfo alone returns the bean for chaining.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnRecord;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;

import java.util.List;

public class ReturnOrderDetailBean implements Parcelable {

    /**
     * Android finds this CREATOR by name when unparceling; it delegates to the Parcel constructor,
     * and newArray returns an array of nulls.
     */
    public static final Creator<ReturnOrderDetailBean> CREATOR = new Creator<ReturnOrderDetailBean>() {
        @Override
        public ReturnOrderDetailBean createFromParcel(Parcel in) {
            return new ReturnOrderDetailBean(in);
        }

        @Override
        public ReturnOrderDetailBean[] newArray(int size) {
            return new ReturnOrderDetailBean[size];
        }
    };

    /**
     * Any field can be null; nothing here assigns defaults, and null strings come back as null
     * after a parcel round trip.
     */
    private String                   orderCode           ; //订单号
    private String                   storeBusiPhone      ; //门店商务电话
    private String                   storeCode           ; //门店编码
    private String                   storeName           ; //门店名称
    private String                   merchantCode        ; //商家编码
    private String                   orderFrom           ; //订单来源
    private String                   orderChannel        ; //订单渠道
    private String                   buyerCode           ; //购方编码
    private String                   buyerName           ; //购方名称
    private String                   buyerPhone          ; //购方电话
    private String                   payState            ; //支付状态
    private String                   payStateText        ; //支付状态描述
    private String                   cancelOrderBtn      ; //是否显示撤单按钮( 1 显示)
    private String                   orderState          ; //订单状态
    private String                   orderStateText      ; //订单状态描述
    private String                   salemanCode         ; //业务员编码
    private String                   writeOffFlag        ; //非自身核销标识
    private String                   writeOffCode        ; //核销人编码
    private String                   writeOffName        ; //核销人名称
    private String                   salemanPhone        ; //业务员电话
    private String                   salemanName         ; //业务员名称
    private String                   cashierCode         ; //收银员编码
    private String                   cashierPhone        ; //收银员电话
    private String                   cashierName         ; //收银员名称
    /**
     * Kept as strings, so no arithmetic or rounding happens in this class; callers must parse them
     * to compute with them.
     */
    private String                   orderAmount         ; //订单金额
    private String                   payAmount           ; //支付金额
    private String                   remark              ; //用户备注
    private String                   orderTime           ; //订单时间
    private String                   paidTime            ; //支付时间
    private String                   posCode             ; //POS终端编码
    /**
     * payInfo and oriPayInfo share the OrderPayInfoBean type, so only their position in the parcel
     * stream tells them apart; reordering one read or write without the other swaps them without
     * any error.
     */
    private List<OrderPayInfoBean>   payInfo             ; //支付信息
    private List<OrderPayInfoBean>   oriPayInfo          ; //原支付信息
    private List<OrderItemBean>      itemInfo            ; //商品信息
    /**
     * A single nested Parcelable, written together with its class name so that readParcelable can
     * rebuild it.
     */
    private ReturnRecord             reviewInfo          ; //退款审核信息

    /**
     * Reads every field in exactly the order writeToParcel wrote it; a Parcel is a flat stream
     * without field names, so a mismatch shifts all later values.
     */
    protected ReturnOrderDetailBean(Parcel in) {
        orderCode = in.readString();
        storeBusiPhone = in.readString();
        storeCode = in.readString();
        storeName = in.readString();
        merchantCode = in.readString();
        orderFrom = in.readString();
        orderChannel = in.readString();
        buyerCode = in.readString();
        buyerName = in.readString();
        buyerPhone = in.readString();
        payState = in.readString();
        payStateText = in.readString();
        cancelOrderBtn = in.readString();
        orderState = in.readString();
        orderStateText = in.readString();
        salemanCode = in.readString();
        writeOffFlag = in.readString();
        writeOffCode = in.readString();
        writeOffName = in.readString();
        salemanPhone = in.readString();
        salemanName = in.readString();
        cashierCode = in.readString();
        cashierPhone = in.readString();
        cashierName = in.readString();
        orderAmount = in.readString();
        payAmount = in.readString();
        remark = in.readString();
        orderTime = in.readString();
        paidTime = in.readString();
        posCode = in.readString();
        // Each list comes back null when a null list was written, and otherwise is rebuilt element
        // by element through the element type's CREATOR.
        payInfo = in.createTypedArrayList(OrderPayInfoBean.CREATOR);
        oriPayInfo = in.createTypedArrayList(OrderPayInfoBean.CREATOR);
        itemInfo = in.createTypedArrayList(OrderItemBean.CREATOR);
        // readParcelable reads the class name written by writeParcelable and loads it with
        // ReturnRecord's class loader, since a null loader falls back to the framework's loader,
        // which does not see app classes; a null record comes back as null.
        reviewInfo = in.readParcelable(ReturnRecord.class.getClassLoader());
    }

    /**
     * Leaves every field null; data arrives through the setters.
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
     * Returns the stored list itself; changes made through it alter this bean and what a later
     * writeToParcel sends.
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

    public String getStoreBusiPhone() {
        return storeBusiPhone;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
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
     * Returns true only when orderChannel is exactly the string "2"; calling equals on the literal
     * makes a null channel give false instead of throwing. For example "2" gives true, while "02"
     * or " 2" give false, because no trimming or number parsing happens.
     */
    public boolean isWdOrder(){
        if("2".equals(getOrderChannel())){
            return true;
        }
        return false;
    };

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
     * Unlike every other setter here this returns the bean, so a further call can be chained on
     * the result; the list is stored by reference, not copied.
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

    public void setStoreBusiPhone(String storeBusiPhone) {
        this.storeBusiPhone = storeBusiPhone;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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
     * Returns true only for a cancelOrderBtn value of exactly "1"; null, empty or any other value
     * such as "0" or "true" gives false.
     */
    public boolean showCancelBtn(){
        if("1".equals(getCancelOrderBtn()))
            return true;
        return false;
    }

    /**
     * Returns 0, so this bean reports no file descriptors to the system.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, the same sequence the Parcel constructor reads; a
     * new field needs a write here and a read at the matching position there.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderCode);
        parcel.writeString(storeBusiPhone);
        parcel.writeString(storeCode);
        parcel.writeString(storeName);
        parcel.writeString(merchantCode);
        parcel.writeString(orderFrom);
        parcel.writeString(orderChannel);
        parcel.writeString(buyerCode);
        parcel.writeString(buyerName);
        parcel.writeString(buyerPhone);
        parcel.writeString(payState);
        parcel.writeString(payStateText);
        parcel.writeString(cancelOrderBtn);
        parcel.writeString(orderState);
        parcel.writeString(orderStateText);
        parcel.writeString(salemanCode);
        parcel.writeString(writeOffFlag);
        parcel.writeString(writeOffCode);
        parcel.writeString(writeOffName);
        parcel.writeString(salemanPhone);
        parcel.writeString(salemanName);
        parcel.writeString(cashierCode);
        parcel.writeString(cashierPhone);
        parcel.writeString(cashierName);
        parcel.writeString(orderAmount);
        parcel.writeString(payAmount);
        parcel.writeString(remark);
        parcel.writeString(orderTime);
        parcel.writeString(paidTime);
        parcel.writeString(posCode);
        // writeTypedList writes the size, or -1 for null, followed by each element's own
        // writeToParcel output.
        parcel.writeTypedList(payInfo);
        parcel.writeTypedList(oriPayInfo);
        parcel.writeTypedList(itemInfo);
        // writeParcelable writes the record's class name before its contents, or a null marker,
        // and forwards the flags so the record sees the same write context.
        parcel.writeParcelable(reviewInfo, i);
    }
}
