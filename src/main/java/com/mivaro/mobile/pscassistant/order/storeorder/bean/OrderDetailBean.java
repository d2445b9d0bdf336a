/*
 * Holds one order's full detail and carries it between Android components as a Parcelable. The
 * detail covers the people involved, state codes, amounts and times, plus sub-beans for delivery,
 * items, payment, the return record and combinations. Callers build and fill it through the
 * no-argument constructor and setters, then read it back through getters. writeToParcel and the
 * protected Parcel constructor visit the same fields in the same sequence, so the two must always
 * change together. CREATOR rebuilds the object on the receiving side through that constructor, and
 * isWdOrder is the one accessor that derives a value instead of returning a field.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderDeliveryBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPackGoodVO;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderReturnRecordBean;

import java.util.List;

/**
 * Every scalar value is a String, amounts and times included, so this class does no number or date
 * parsing; callers that compute with these values must parse the text and deal with bad input
 * themselves.
 */
public class OrderDetailBean implements Parcelable {

    private String orderCode;
    /**
     * leftPayMills and leftPayTip are stored exactly as set; nothing in this class reads or
     * converts them.
     */
    private String leftPayMills;
    private String leftPayTip;

    private String merchantCode;
    private String storeCode;       //门店编码
    private String storeName;       //门店名称
    private String salemanPhone;    //业务员手机号码
    private String salemanName;     //业务员姓名
    private String cashierCode;
    private String cashierName;
    private String cashierPhone;
    private String buyerName;
    private String buyerPhone;
    private String createCode;
    private String createName;
    private String createPhone;
    /**
     * orderType, orderState and saleDire are codes held as text, while orderStateDesc carries
     * display text separately; nothing here keeps a code and its description in step.
     */
    private String orderStateDesc;
    private String orderType;
    private String orderState;
    private String saleDire;
    /**
     * The four amounts are independent strings; no sum or comparison between them is computed or
     * enforced here, so any such check belongs to the caller.
     */
    private String orderAmount;
    private String payAmount;
    private String paidAmount;
    private String discountAmount;
    /**
     * orderTime, paidTime and cancelTime are free text and may be null, either because they were
     * never set or because the parcel carried null.
     */
    private String orderTime;
    private String paidTime;
    private String cancelTime;
    private String remark;
    private String contractNumber;
    //订单渠道：0-集团账号，1-手机app，2-微店
    private String orderChannel;


    /**
     * Any of these lists may be null. A list that was never set is written by writeTypedList as a
     * null marker, and createTypedArrayList returns null for it rather than an empty list, so
     * check for null before iterating.
     */
    private List<OrderDeliveryBean> orderDelivery;
    private List<OrderItemBean> orderItem;
    private List<OrderPayInfoBean> orderPayDetail;
    /**
     * A single optional record rather than a list; a null value comes back as null after the
     * writeParcelable and readParcelable round trip.
     */
    private OrderReturnRecordBean orderReturnRecord;
    //是否是组合商品Y有组合商品，T标识是组合商品的一部分N01不是组合商品
    private String combinationFlag;
    /**
     * Parcelled last, after combinationFlag. The flag and this list are stored separately and
     * never checked against each other.
     */
    private List<OrderPackGoodVO> combinations;


    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCancelTime() {
        return cancelTime;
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

    public String getCombinationFlag() {
        return combinationFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean; the other list getters behave the same way.
     */
    public List<OrderPackGoodVO> getCombinations() {
        return combinations;
    }

    public String getContractNumber() {
        return contractNumber;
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

    public String getDiscountAmount() {
        return discountAmount;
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

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getOrderCode() {
        return orderCode;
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

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaleDire() {
        return saleDire;
    }

    public String getSalemanName() {
        return salemanName;
    }

    public String getSalemanPhone() {
        return salemanPhone;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * 是否是微店订单
     *
     * @return true：微店订单，false：不是微店订单
     */
    public boolean isWdOrder() {
        // True only when orderChannel is exactly "2". A null or "" value fails the isEmpty test,
        // and "1", " 2" or "02" fail equals, so all of these return false.
        return !TextUtils.isEmpty(getOrderChannel()) && "2".equals(getOrderChannel());
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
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

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public void setCombinations(List<OrderPackGoodVO> combinations) {
        this.combinations = combinations;
    }

    /**
     * Unlike the other setters, this one returns this, so a call can be chained, for example
     * bean.setContractNumber(x).getContractNumber().
     */
    public OrderDetailBean setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
        return this;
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

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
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

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleDire(String saleDire) {
        this.saleDire = saleDire;
    }

    public void setSalemanName(String salemanName) {
        this.salemanName = salemanName;
    }

    public void setSalemanPhone(String salemanPhone) {
        this.salemanPhone = salemanPhone;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public String toString() {
        // Builds a debug string by concatenation. List fields and orderReturnRecord print through
        // their own toString, and a null field prints as the text null.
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

    /**
     * Leaves every field null so an empty bean can be filled through setters; unparceling goes
     * through the protected constructor instead.
     */
    public OrderDetailBean() {

    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened contents hold no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Values carry no tags, so the Parcel constructor
        // must read the same fields in exactly this order; adding a write here without the
        // matching read shifts every later value.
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
        // writeTypedList writes an element count followed by each element's own writeToParcel
        // output, or a null marker when the list is null.
        dest.writeTypedList(this.orderDelivery);
        dest.writeTypedList(this.orderItem);
        dest.writeTypedList(this.orderPayDetail);
        // writeParcelable records the class name ahead of the data so the reader can locate the
        // matching creator; flags is passed through unchanged.
        dest.writeParcelable(this.orderReturnRecord, flags);
        // combinationFlag and combinations follow orderReturnRecord both here and in the
        // constructor. Append any new field at the same point on both sides.
        dest.writeString(this.combinationFlag);
        dest.writeTypedList(this.combinations);
    }

    /**
     * Rebuilds the bean from a parcel made by writeToParcel, reading each value in the same
     * sequence. It is protected so that outside code goes through CREATOR.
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
        // Each creator passed here must belong to the element type written at the same position; a
        // mismatched creator would misread the bytes that follow.
        this.orderDelivery = in.createTypedArrayList(OrderDeliveryBean.CREATOR);
        this.orderItem = in.createTypedArrayList(OrderItemBean.CREATOR);
        this.orderPayDetail = in.createTypedArrayList(OrderPayInfoBean.CREATOR);
        // The class loader of OrderReturnRecordBean resolves the class name stored by
        // writeParcelable; a record written as null reads back as null.
        this.orderReturnRecord = in.readParcelable(OrderReturnRecordBean.class.getClassLoader());
        this.combinationFlag = in.readString();
        this.combinations = in.createTypedArrayList(OrderPackGoodVO.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so its name
     * and type must stay as they are.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel source) {
            return new OrderDetailBean(source);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; it is used when a
            // parcel carries an array of these beans.
            return new OrderDetailBean[size];
        }
    };


}
