/*
 * Holds one order's details and carries them across an Android Parcel. The details are codes,
 * names, phones, state, amounts and times kept as strings, plus lists of delivery, item, payment
 * and package records and a return record. writeToParcel writes every field in a fixed sequence,
 * and the protected Parcel constructor reads them back in that same sequence, so the two together
 * define one format; CREATOR hands an incoming parcel to that constructor. Setters store values as
 * given with no checks, and isWdOrder is the only method that derives a value.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderDeliveryBean;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.OrderPayInfoBean;

import java.util.List;

/**
 * Each nested element type must itself be Parcelable and expose a CREATOR, because the Parcel
 * constructor passes those CREATOR fields to createTypedArrayList.
 */
public class OrderDetailBean implements Parcelable {

    private String orderCode;
    private String leftPayMills;
    private String leftPayTip;
    private String merchantCode;
    private String storeCode;
    private String storeName;
    private String salemanPhone;
    private String salemanName;
    private String cashierCode;
    private String cashierName;
    private String cashierPhone;
    private String buyerName;
    private String buyerPhone;
    private String createCode;
    private String createName;
    private String createPhone;
    /**
     * Kept separately from orderState; the two are written and read as separate values, and
     * nothing in this class keeps them in step.
     */
    private String orderStateDesc;
    private String orderType;
    private String orderState;
    private String saleDire;
    private String orderAmount;
    private String payAmount;
    private String paidAmount;
    private String discountAmount;
    private String orderTime;
    private String paidTime;
    private String cancelTime;
    private String remark;
    private String contractNumber;
    /**
     * Read by isWdOrder, where only the exact value "2" counts.
     */
    private String orderChannel;
    private List<OrderDeliveryBean> orderDelivery;//物流信息
    private List<OrderItemBean> orderItem;//商品列表
    private List<OrderPayInfoBean> orderPayDetail;//付款信息
    /**
     * A single nested record written with writeParcelable, so it may be null.
     */
    private OrderReturnRecordBean orderReturnRecord;

    //是否组合商品
    private String combinationFlag;
    private List<OrderPackGoodVO> combinations;

    /**
     * Returns true only when the channel is exactly "2". For "2", both tests pass. For null or "",
     * the isEmpty test fails first and the result is false. For "02" or " 2", equals fails, since
     * no trimming or numeric parsing is done.
     */
    public boolean isWdOrder() {
        return !TextUtils.isEmpty(getOrderChannel()) && "2".equals(getOrderChannel());
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public List<OrderPackGoodVO> getCombinations() {
        return combinations;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public void setCombinations(List<OrderPackGoodVO> combinations) {
        this.combinations = combinations;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getLeftPayMills() {
        return leftPayMills;
    }

    public String getLeftPayTip() {
        return leftPayTip;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSalemanPhone() {
        return salemanPhone;
    }

    public String getSalemanName() {
        return salemanName;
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

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCreateCode() {
        return createCode;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getSaleDire() {
        return saleDire;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public List<OrderDeliveryBean> getOrderDelivery() {
        return orderDelivery;
    }

    public List<OrderItemBean> getOrderItem() {
        return orderItem;
    }

    public List<OrderPayInfoBean> getOrderPayDetail() {
        return orderPayDetail;
    }

    public OrderReturnRecordBean getOrderReturnRecord() {
        return orderReturnRecord;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setLeftPayMills(String leftPayMills) {
        this.leftPayMills = leftPayMills;
    }

    public void setLeftPayTip(String leftPayTip) {
        this.leftPayTip = leftPayTip;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSalemanPhone(String salemanPhone) {
        this.salemanPhone = salemanPhone;
    }

    public void setSalemanName(String salemanName) {
        this.salemanName = salemanName;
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

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCreateCode(String createCode) {
        this.createCode = createCode;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setSaleDire(String saleDire) {
        this.saleDire = saleDire;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Unlike the other setters, this one returns the bean itself, so another call on the same bean
     * can follow directly.
     */
    public OrderDetailBean setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
        return this;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderDelivery(List<OrderDeliveryBean> orderDelivery) {
        this.orderDelivery = orderDelivery;
    }

    public void setOrderItem(List<OrderItemBean> orderItem) {
        this.orderItem = orderItem;
    }

    public void setOrderPayDetail(List<OrderPayInfoBean> orderPayDetail) {
        this.orderPayDetail = orderPayDetail;
    }

    public void setOrderReturnRecord(OrderReturnRecordBean orderReturnRecord) {
        this.orderReturnRecord = orderReturnRecord;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    /**
     * Leaves every field null, including all the lists and the return record, so callers of the
     * list getters must handle null.
     */
    public OrderDetailBean() {
    }

    @Override
    public String toString() {
        // Lists most fields for logging, but leftPayTip, orderStateDesc, orderChannel,
        // combinationFlag and combinations do not appear. Nested lists and the return record print
        // through their own toString.
        return "OrderDetailBean{" +
                "orderCode='" + orderCode + '\'' +
                ", leftPayMills='" + leftPayMills + '\'' +
                ", merchantCode='" + merchantCode + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", storeName='" + storeName + '\'' +
                ", salemanPhone='" + salemanPhone + '\'' +
                ", salemanName='" + salemanName + '\'' +
                ", cashierCode='" + cashierCode + '\'' +
                ", cashierName='" + cashierName + '\'' +
                ", cashierPhone='" + cashierPhone + '\'' +
                ", buyerName='" + buyerName + '\'' +
                ", buyerPhone='" + buyerPhone + '\'' +
                ", createCode='" + createCode + '\'' +
                ", createName='" + createName + '\'' +
                ", createPhone='" + createPhone + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderState='" + orderState + '\'' +
                ", saleDire='" + saleDire + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", paidAmount='" + paidAmount + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", paidTime='" + paidTime + '\'' +
                ", cancelTime='" + cancelTime + '\'' +
                ", remark='" + remark + '\'' +
                ", contractNumber='" + contractNumber + '\'' +
                ", orderDelivery=" + orderDelivery +
                ", orderItem=" + orderItem +
                ", orderPayDetail=" + orderPayDetail +
                ", orderReturnRecord=" + orderReturnRecord +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are in the parceled content.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data has no field names, only position, so this sequence is the format. The
        // constructor must read the same fields in the same order. A new field must go into both
        // methods at matching positions, for example at the end, or every later value lands in the
        // wrong field.
        dest.writeString(this.orderCode);
        dest.writeString(this.leftPayMills);
        dest.writeString(this.leftPayTip);
        dest.writeString(this.merchantCode);
        dest.writeString(this.storeCode);
        dest.writeString(this.storeName);
        dest.writeString(this.salemanPhone);
        dest.writeString(this.salemanName);
        dest.writeString(this.cashierCode);
        dest.writeString(this.cashierName);
        dest.writeString(this.cashierPhone);
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerPhone);
        dest.writeString(this.createCode);
        dest.writeString(this.createName);
        dest.writeString(this.createPhone);
        // orderStateDesc is written here, after createPhone, not at its declared position; the
        // constructor reads it at the same spot.
        dest.writeString(this.orderStateDesc);
        dest.writeString(this.orderType);
        dest.writeString(this.orderState);
        dest.writeString(this.saleDire);
        dest.writeString(this.orderAmount);
        dest.writeString(this.payAmount);
        dest.writeString(this.paidAmount);
        dest.writeString(this.discountAmount);
        dest.writeString(this.orderTime);
        dest.writeString(this.paidTime);
        dest.writeString(this.cancelTime);
        dest.writeString(this.remark);
        dest.writeString(this.contractNumber);
        dest.writeString(this.orderChannel);
        // writeTypedList writes a length, -1 for a null list, then each element's own
        // writeToParcel output without a class name. The reader therefore has to supply the
        // element CREATOR itself.
        dest.writeTypedList(this.orderDelivery);
        dest.writeTypedList(this.orderItem);
        dest.writeTypedList(this.orderPayDetail);
        // writeParcelable stores the class name ahead of the contents, so a null record is allowed
        // and comes back as null.
        dest.writeParcelable(this.orderReturnRecord, flags);
        // The two combination fields come last in both this method and the constructor.
        dest.writeString(this.combinationFlag);
        dest.writeTypedList(this.combinations);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. It is protected, so outside
     * code obtains instances from a parcel through CREATOR.
     */
    protected OrderDetailBean(Parcel in) {
        this.orderCode = in.readString();
        this.leftPayMills = in.readString();
        this.leftPayTip = in.readString();
        this.merchantCode = in.readString();
        this.storeCode = in.readString();
        this.storeName = in.readString();
        this.salemanPhone = in.readString();
        this.salemanName = in.readString();
        this.cashierCode = in.readString();
        this.cashierName = in.readString();
        this.cashierPhone = in.readString();
        this.buyerName = in.readString();
        this.buyerPhone = in.readString();
        this.createCode = in.readString();
        this.createName = in.readString();
        this.createPhone = in.readString();
        this.orderStateDesc = in.readString();
        this.orderType = in.readString();
        this.orderState = in.readString();
        this.saleDire = in.readString();
        this.orderAmount = in.readString();
        this.payAmount = in.readString();
        this.paidAmount = in.readString();
        this.discountAmount = in.readString();
        this.orderTime = in.readString();
        this.paidTime = in.readString();
        this.cancelTime = in.readString();
        this.remark = in.readString();
        this.contractNumber = in.readString();
        this.orderChannel = in.readString();
        // createTypedArrayList returns null for a list written as null. Otherwise it builds a new
        // ArrayList and rebuilds each element through the CREATOR passed here, so each element
        // comes back as that CREATOR's type.
        this.orderDelivery = in.createTypedArrayList(OrderDeliveryBean.CREATOR);
        this.orderItem = in.createTypedArrayList(OrderItemBean.CREATOR);
        this.orderPayDetail = in.createTypedArrayList(OrderPayInfoBean.CREATOR);
        // The class loader of OrderReturnRecordBean is passed so that the class name stored by
        // writeParcelable can be resolved when the record is rebuilt.
        this.orderReturnRecord = in.readParcelable(OrderReturnRecordBean.class.getClassLoader());
        this.combinationFlag = in.readString();
        this.combinations = in.createTypedArrayList(OrderPackGoodVO.CREATOR);
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<OrderDetailBean> CREATOR = new Parcelable.Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel source) {
            return new OrderDetailBean(source);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            return new OrderDetailBean[size];
        }
    };
}
