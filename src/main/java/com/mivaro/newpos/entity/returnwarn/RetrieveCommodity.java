/*
 * Describes one goods line inside a return order: product code, name and picture URL, audit and
 * handling status strings, refund amount and count as text, the employee and time of bill
 * creation, a received flag and a list of ImageInfo.SingleImageInfo pictures. Values are held as
 * set, with one getter that turns a missing employee name into an empty string. It implements
 * Parcelable with a layout of sixteen strings, one flag byte and one typed list, in an order that
 * differs from the field declarations. The Parcel constructor and writeToParcel must stay matched
 * entry for entry.
 */
package com.mivaro.newpos.entity.returnwarn;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.framework.ablum.ImageInfo;

import java.util.List;

public class RetrieveCommodity implements Parcelable {

    private String commodityCode;
    private String commodityName;
    private String commodityPicUrl;
    private String orderSign;
    private String exchangeTime;
    /**
     * Picture entries are parceled through ImageInfo.SingleImageInfo.CREATOR, so that class's
     * parcel layout becomes part of this one.
     */
    private List<ImageInfo.SingleImageInfo> picInfos;

    //退单商品列表详情补充
    private String omsOrderItemId; //订单商品行号
    private String orderItemAuditStatus; //投诉单商品状态
    private String orderItemDealResult;
    private String retDate;
    private String orderItemRetReason;
    private String systemRejectTip;
    private String retNum; //商品退款数量
    private String refundEppAmtStr; //每件最高退款金额
    private String createBillEmployeeNo;
    private String createBillEmployeeName;
    private String createBillTime;
    /**
     * Because the field is named isReceived, its getter is isReceived() and its setter is
     * setReceived(boolean).
     */
    private boolean isReceived;

    /**
     * Empty constructor for manual construction; values arrive only through setters.
     */
    public RetrieveCommodity(){

    }

    /**
     * Reads in the exact order writeToParcel writes: omsOrderItemId first, then the remaining
     * strings, the received byte, orderSign and finally the picture list. Moving one read shifts
     * every later field.
     */
    protected RetrieveCommodity(Parcel in) {
        omsOrderItemId = in.readString();
        commodityCode = in.readString();
        commodityName = in.readString();
        commodityPicUrl = in.readString();
        orderItemAuditStatus = in.readString();
        orderItemDealResult = in.readString();
        orderItemRetReason = in.readString();
        systemRejectTip = in.readString();
        createBillEmployeeNo = in.readString();
        createBillEmployeeName = in.readString();
        createBillTime = in.readString();
        refundEppAmtStr = in.readString();
        retNum = in.readString();
        retDate = in.readString();
        exchangeTime = in.readString();
        // Any nonzero byte is true; writeToParcel writes 1 or 0.
        isReceived = in.readByte() != 0;
        orderSign = in.readString();
        // Rebuilt with the element CREATOR; a list written as null comes back null.
        picInfos = in.createTypedArrayList(ImageInfo.SingleImageInfo.CREATOR);
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityPicUrl() {
        return commodityPicUrl;
    }

    public String getCreateBillEmployeeName() {
        // TextUtils.isEmpty is true for both null and "", so callers get "" instead of null; for
        // example, a null name displays as an empty string. The other getters return their field
        // unchanged, null included.
        return TextUtils.isEmpty(createBillEmployeeName) ? "" : createBillEmployeeName;
    }

    public String getCreateBillEmployeeNo() {
        return createBillEmployeeNo;
    }

    public String getCreateBillTime() {
        return createBillTime;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public String getOmsOrderItemId() {
        return omsOrderItemId;
    }

    public String getOrderItemAuditStatus() {
        return orderItemAuditStatus;
    }

    public String getOrderItemDealResult() {
        return orderItemDealResult;
    }

    public String getOrderItemRetReason() {
        return orderItemRetReason;
    }

    public String getOrderSign() {
        return orderSign;
    }

    public List<ImageInfo.SingleImageInfo> getPicInfos() {
        return picInfos;
    }

    public String getRefundEppAmtStr() {
        return refundEppAmtStr;
    }

    public String getRetDate() {
        return retDate;
    }

    public String getRetNum() {
        return retNum;
    }

    public String getSystemRejectTip() {
        return systemRejectTip;
    }

    public boolean isReceived() {
        return isReceived;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityPicUrl(String commodityPicUrl) {
        this.commodityPicUrl = commodityPicUrl;
    }

    public void setCreateBillEmployeeName(String createBillEmployeeName) {
        this.createBillEmployeeName = createBillEmployeeName;
    }

    public void setCreateBillEmployeeNo(String createBillEmployeeNo) {
        this.createBillEmployeeNo = createBillEmployeeNo;
    }

    public void setCreateBillTime(String createBillTime) {
        this.createBillTime = createBillTime;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public void setOmsOrderItemId(String omsOrderItemId) {
        this.omsOrderItemId = omsOrderItemId;
    }

    public void setOrderItemAuditStatus(String orderItemAuditStatus) {
        this.orderItemAuditStatus = orderItemAuditStatus;
    }

    public void setOrderItemDealResult(String orderItemDealResult) {
        this.orderItemDealResult = orderItemDealResult;
    }

    public void setOrderItemRetReason(String orderItemRetReason) {
        this.orderItemRetReason = orderItemRetReason;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    public void setPicInfos(List<ImageInfo.SingleImageInfo> picInfos) {
        this.picInfos = picInfos;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }

    public void setRefundEppAmtStr(String refundEppAmtStr) {
        this.refundEppAmtStr = refundEppAmtStr;
    }

    public void setRetDate(String retDate) {
        this.retDate = retDate;
    }

    public void setRetNum(String retNum) {
        this.retNum = retNum;
    }

    public void setSystemRejectTip(String systemRejectTip) {
        this.systemRejectTip = systemRejectTip;
    }

    /**
     * Android calls createFromParcel to rebuild an item, including when an enclosing row or order
     * reads its retrieveCommodityList.
     */
    public static final Creator<RetrieveCommodity> CREATOR = new Creator<RetrieveCommodity>() {
        @Override
        public RetrieveCommodity createFromParcel(Parcel in) {
            return new RetrieveCommodity(in);
        }

        @Override
        public RetrieveCommodity[] newArray(int size) {
            return new RetrieveCommodity[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel contract shared with the Parcel constructor, and it
        // starts with omsOrderItemId rather than the first declared field.
        dest.writeString(this.omsOrderItemId);
        dest.writeString(this.commodityCode);
        dest.writeString(this.commodityName);
        dest.writeString(this.commodityPicUrl);
        dest.writeString(this.orderItemAuditStatus);
        dest.writeString(this.orderItemDealResult);
        dest.writeString(this.orderItemRetReason);
        dest.writeString(this.systemRejectTip);
        dest.writeString(this.createBillEmployeeNo);
        dest.writeString(this.createBillEmployeeName);
        dest.writeString(this.createBillTime);
        dest.writeString(this.refundEppAmtStr);
        dest.writeString(this.retNum);
        dest.writeString(this.retDate);
        dest.writeString(this.exchangeTime);
        // The boolean travels as one byte, 1 or 0.
        dest.writeByte((byte) (this.isReceived ? 1 : 0));
        dest.writeString(this.orderSign);
        // Each picture entry writes itself through its own writeToParcel.
        dest.writeTypedList(this.picInfos);
    }
}
