/*
 * Holds one return record as a set of text fields plus two lists, and lets it cross Android
 * component boundaries through Parcelable. Values come in through the setters and go out through
 * matching getters, and nothing here validates or converts them, so amounts, quantities, states
 * and times stay strings. writeToParcel and the Parcel constructor are a pair that must write and
 * read in exactly the same field order. CREATOR is the entry point the platform uses to rebuild an
 * instance from a parcel.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;

import java.util.List;

public class ReturnRecord implements Parcelable {
    private String returnType;

    //买家姓名
    private String buyerName;
    private String buyerPhone;
    private String userCode;
    private String userName;
    private String userPhone;

    /**
     * Quantity and payAmount are kept as strings, so any arithmetic needs parsing by the caller,
     * and a null or non-numeric value passes through this class unchanged.
     */
    private String quantity;
    private String returnRepo;
    private String payAmount;
    private String state;
    private String remark;
    private String storeCode;
    private String storeName;
    private String reason;
    /**
     * This list is parcelled element by element through OrderItemBean's own Parcelable support, so
     * OrderItemBean must keep the CREATOR that the Parcel constructor reads with.
     */
    private List<OrderItemBean> orderItem;
    private String returnOrderCode;

    private String returnItemCode;
    private String returnReason;

    private String orderState;
    private String orderStateDesc;
    private String returnRecordCode;
    private String createTime;
    /**
     * reviewState and reviewStateText are separate fields that nothing here keeps in step, so
     * setting one leaves the other as it was.
     */
    private String reviewState;

    private String reviewStateText;

    private String reviewCode;
    private String reviewName;
    private String reviewPhone;
    private String reviewRemark;
    /**
     * Unlike orderItem, this list is not written as typed Parcelables but as a single JSON string;
     * writeToParcel and the Parcel constructor must keep that single-string form.
     */
    private List<PayInfo> payInfo;
    /**
     * Held as a String rather than a boolean, so how its value is interpreted is left to the
     * callers.
     */
    private String canCancelBtn;

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCanCancelBtn() {
        return canCancelBtn;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes items changes
     * this record.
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

    public String getReturnItemCode() {
        return returnItemCode;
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

    public void setCanCancelBtn(String canCancelBtn) {
        this.canCancelBtn = canCancelBtn;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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

    public void setReturnItemCode(String returnItemCode) {
        this.returnItemCode = returnItemCode;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // writeTypedList records the size, or a null marker, before the elements.
        // createTypedArrayList reverses this, so a null list comes back null and an empty list
        // comes back empty.
        dest.writeTypedList(this.orderItem);
        dest.writeString(this.returnOrderCode);
        dest.writeString(this.returnItemCode);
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
        // PayInfo is neither Parcelable nor Serializable, so the list travels as JSON.
        dest.writeString(new Gson().toJson(this.payInfo));
        dest.writeString(this.canCancelBtn);
    }

    /**
     * Leaves every field null; this is the route for building a record by hand through the
     * setters.
     */
    public ReturnRecord() {
    }

    /**
     * Rebuilds a record from a parcel produced by writeToParcel, reading in the identical order;
     * it is reached through CREATOR.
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
        // Rebuilds each element with OrderItemBean.CREATOR; a list written as null on the other
        // side yields null here.
        this.orderItem = in.createTypedArrayList(OrderItemBean.CREATOR);
        this.returnOrderCode = in.readString();
        this.returnItemCode = in.readString();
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
        // Turns the JSON string back into a List<PayInfo>. The anonymous TypeToken subclass keeps
        // the generic element type; without it, Gson would produce untyped maps instead of PayInfo
        // objects. A null list was written as the text null and comes back null, and an empty list
        // round-trips as [].
        this.payInfo = new Gson().fromJson(in.readString(), new TypeToken<List<PayInfo>>() {
        }.getType());
        // Read last, after the JSON string, so pay info must stay exactly one readString for this
        // value to line up.
        this.canCancelBtn = in.readString();
    }

    /**
     * Static field the platform looks up to unparcel this type; newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Creator<ReturnRecord> CREATOR = new Creator<ReturnRecord>() {
        @Override
        public ReturnRecord createFromParcel(Parcel source) {
            return new ReturnRecord(source);
        }

        @Override
        public ReturnRecord[] newArray(int size) {
            return new ReturnRecord[size];
        }
    };
}
