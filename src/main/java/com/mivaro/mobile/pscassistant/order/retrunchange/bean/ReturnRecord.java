/*
 * Holds one return record for a store order as plain string fields plus two lists, the order items
 * and the payment entries. It implements Parcelable so the record can be passed between Android
 * components. Getters and setters only copy references and validate or convert nothing, so amounts
 * and quantities stay as text. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, and CREATOR links the two when the platform rebuilds an instance. A
 * field added, removed or moved must change in both places at once, or every later field reads the
 * wrong value.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable record. Every field starts as null after the no-argument constructor and is filled
 * through the setters or by reading a parcel.
 */
public class ReturnRecord implements Parcelable {
    private String returnType;              //订单退货类型
    private String buyerName;               //购货人姓名
    private String buyerPhone;              //购货人电话
    private String userCode;                //登录用户code
    private String userName;                //登录用户姓名
    private String userPhone;               //登录用户电话
    /**
     * Kept as text, like payAmount. Any arithmetic on it has to parse the value outside this
     * class.
     */
    private String quantity;                //订单项数量
    private String returnRepo;              //收货仓库
    private String payAmount;               //退款金额
    private String state;                   //状态
    private String remark;                  //备注
    private String storeCode;               //门店code
    private String storeName;               //门店名称
    /**
     * The notes on reason and returnReason give the same meaning, but they are separate fields and
     * are parceled separately, so setting one never fills the other.
     */
    private String reason;                  //退货原因
    /**
     * Parceled with the typed-list calls and OrderItemBean.CREATOR, so OrderItemBean has to remain
     * Parcelable for this record to survive a parcel round trip.
     */
    private List<OrderItemBean> orderItem;  //售卖项信息
    /**
     * Parceled with the generic list calls, unlike orderItem. Each element goes through Parcel's
     * tagged value writing and is resolved on read with PayInfo's class loader.
     */
    private List<PayInfo> payInfo;          //支付方式
    private String returnOrderCode;         //订单编码
    private String returnReason;            //退货原因
    private String orderState;              //订单状态
    private String orderStateDesc;          //订单状态描述
    private String returnRecordCode;        //退货商品记录Code
    private String createTime;              //商品记录创建时间
    private String reviewState;             //退换货审核状态
    private String reviewStateText;         //退换货审核状态展示
    private String reviewCode;              //操作人Code
    private String reviewName;              //操作人名称
    private String reviewPhone;             //操作人电话
    private String reviewRemark;            //审核备注

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the live list, not a copy, so a caller that edits it edits this record.
     */
    public List<OrderItemBean> getOrderItem() {
        return orderItem;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public List<PayInfo> getPayInfo() {
        return payInfo;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnOrderCode() {
        return returnOrderCode;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getReturnRecordCode() {
        return returnRecordCode;
    }

    public String getReturnRepo() {
        return returnRepo;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getReviewCode() {
        return reviewCode;
    }

    public String getReviewName() {
        return reviewName;
    }

    public String getReviewPhone() {
        return reviewPhone;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public String getReviewState() {
        return reviewState;
    }

    public String getReviewStateText() {
        return reviewStateText;
    }

    public String getState() {
        return state;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the caller's list reference as given. Later changes the caller makes to that list
     * show up in this record.
     */
    public void setOrderItem(List<OrderItemBean> orderItem) {
        this.orderItem = orderItem;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayInfo(List<PayInfo> payInfo) {
        this.payInfo = payInfo;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnOrderCode(String returnOrderCode) {
        this.returnOrderCode = returnOrderCode;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setReturnRecordCode(String returnRecordCode) {
        this.returnRecordCode = returnRecordCode;
    }

    public void setReturnRepo(String returnRepo) {
        this.returnRepo = returnRepo;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setReviewCode(String reviewCode) {
        this.reviewCode = reviewCode;
    }

    public void setReviewName(String reviewName) {
        this.reviewName = reviewName;
    }

    public void setReviewPhone(String reviewPhone) {
        this.reviewPhone = reviewPhone;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public void setReviewStateText(String reviewStateText) {
        this.reviewStateText = reviewStateText;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public int describeContents() {
        // Zero tells the platform that the parcel carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the whole format, because Parcel stores values without names. Each
        // write here must line up one to one with a read in the Parcel constructor.
        dest.writeString(this.returnType);
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerPhone);
        dest.writeString(this.userCode);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.quantity);
        dest.writeString(this.returnRepo);
        dest.writeString(this.payAmount);
        dest.writeString(this.state);
        dest.writeString(this.remark);
        dest.writeString(this.storeCode);
        dest.writeString(this.storeName);
        dest.writeString(this.reason);
        // The typed list writes only each item's own data and no class name, which is why the
        // reader must supply OrderItemBean.CREATOR to rebuild the items.
        dest.writeTypedList(this.orderItem);
        // writeList stores a type tag with each element, so the reading side only needs a class
        // loader, not a creator.
        dest.writeList(this.payInfo);
        dest.writeString(this.returnOrderCode);
        dest.writeString(this.returnReason);
        dest.writeString(this.orderState);
        dest.writeString(this.orderStateDesc);
        dest.writeString(this.returnRecordCode);
        dest.writeString(this.createTime);
        dest.writeString(this.reviewState);
        dest.writeString(this.reviewStateText);
        dest.writeString(this.reviewCode);
        dest.writeString(this.reviewName);
        dest.writeString(this.reviewPhone);
        dest.writeString(this.reviewRemark);
    }

    /**
     * Leaves every field null. It is used when a record is built up through the setters.
     */
    public ReturnRecord() {
    }

    /**
     * Rebuilds a record from a parcel written by writeToParcel. If reads are in any other order,
     * every later value shifts into the wrong field.
     */
    protected ReturnRecord(Parcel in) {
        this.returnType = in.readString();
        this.buyerName = in.readString();
        this.buyerPhone = in.readString();
        this.userCode = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.quantity = in.readString();
        this.returnRepo = in.readString();
        this.payAmount = in.readString();
        this.state = in.readString();
        this.remark = in.readString();
        this.storeCode = in.readString();
        this.storeName = in.readString();
        this.reason = in.readString();
        // orderItem takes whatever createTypedArrayList returns, so its state after reading
        // follows what was written.
        this.orderItem = in.createTypedArrayList(OrderItemBean.CREATOR);
        // The list is created first because readList appends into an existing list. As a result,
        // payInfo is never null once this constructor has run.
        this.payInfo = new ArrayList<>();
        in.readList(this.payInfo, PayInfo.class.getClassLoader());
        this.returnOrderCode = in.readString();
        this.returnReason = in.readString();
        this.orderState = in.readString();
        this.orderStateDesc = in.readString();
        this.returnRecordCode = in.readString();
        this.createTime = in.readString();
        this.reviewState = in.readString();
        this.reviewStateText = in.readString();
        this.reviewCode = in.readString();
        this.reviewName = in.readString();
        this.reviewPhone = in.readString();
        this.reviewRemark = in.readString();
    }

    /**
     * Entry point the platform uses to rebuild records. createFromParcel delegates to the Parcel
     * constructor, and newArray sizes arrays of records.
     */
    public static final Creator<ReturnRecord> CREATOR = new Creator<ReturnRecord>() {
        @Override
        public ReturnRecord createFromParcel(Parcel source) {
            return new ReturnRecord(source);
        }

        @Override
        public ReturnRecord[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller fills.
            return new ReturnRecord[size];
        }
    };
}
