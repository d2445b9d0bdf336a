/*
 * Holds a return order: order id, reason and description strings, an optional timeout count, the
 * handling employee, item type, a received flag and lists of RetrieveCommodity and Node. It
 * carries the same ten fields as the later part of AfterDealRowData but parcels them in a
 * different order, with the two lists before orderItemType and receivedFlag, and AfterDealRowData
 * also writes six counters first. A parcel written by one class therefore cannot be read by the
 * other. writeToParcel and the Parcel constructor must keep identical order.
 */
package com.mivaro.newpos.entity.returnwarn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RetrieveOrder implements Parcelable {
    public RetrieveOrder() {
    }

    private String omsOrderId;
    private String retreasonCodeSec;
    private String returnDescSec;
    /**
     * A boxed Long, so absence can be told apart from zero; it is written behind a presence byte.
     */
    private Long timeoutNum;
    private String dealEmployeeNo;
    private String dealEmployeeName;
    private List<RetrieveCommodity> retrieveCommodityList;
    private List<Node> nodeList;
    private String orderItemType;
    private boolean receivedFlag;

    public String getDealEmployeeName() {
        return this.dealEmployeeName;
    }

    public String getDealEmployeeNo() {
        return this.dealEmployeeNo;
    }

    public List<Node> getNodeList() {
        return this.nodeList;
    }

    public String getOmsOrderId() {
        return this.omsOrderId;
    }

    public String getOrderItemType() {
        return this.orderItemType;
    }

    public String getRetreasonCodeSec() {
        return this.retreasonCodeSec;
    }

    public List<RetrieveCommodity> getRetrieveCommodityList() {
        return this.retrieveCommodityList;
    }

    public String getReturnDescSec() {
        return this.returnDescSec;
    }

    public Long getTimeoutNum() {
        return this.timeoutNum;
    }

    public boolean isReceivedFlag() {
        return this.receivedFlag;
    }

    public void setDealEmployeeName(String dealEmployeeName) {
        this.dealEmployeeName = dealEmployeeName;
    }

    public void setDealEmployeeNo(String dealEmployeeNo) {
        this.dealEmployeeNo = dealEmployeeNo;
    }

    public void setNodeList(List<Node> nodeList) {
        this.nodeList = nodeList;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setOrderItemType(String orderItemType) {
        this.orderItemType = orderItemType;
    }

    public void setReceivedFlag(boolean receivedFlag) {
        this.receivedFlag = receivedFlag;
    }

    public void setRetreasonCodeSec(String retreasonCodeSec) {
        this.retreasonCodeSec = retreasonCodeSec;
    }

    public void setRetrieveCommodityList(List<RetrieveCommodity> retrieveCommodityList) {
        this.retrieveCommodityList = retrieveCommodityList;
    }

    public void setReturnDescSec(String returnDescSec) {
        this.returnDescSec = returnDescSec;
    }

    public void setTimeoutNum(Long timeoutNum) {
        this.timeoutNum = timeoutNum;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence must match the Parcel constructor read for read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.omsOrderId);
        dest.writeString(this.retreasonCodeSec);
        dest.writeString(this.returnDescSec);
        // Presence marker: null writes byte 0 only, while a value such as 30 writes byte 1 and
        // then 30 as a long.
        if(this.timeoutNum == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeLong(this.timeoutNum.longValue());
        }

        dest.writeString(this.dealEmployeeNo);
        dest.writeString(this.dealEmployeeName);
        // The lists are written before orderItemType and receivedFlag, and the constructor reads
        // them at the same point.
        dest.writeTypedList(this.retrieveCommodityList);
        dest.writeTypedList(this.nodeList);
        dest.writeString(this.orderItemType);
        // The flag goes last, as a 1 or 0 byte.
        dest.writeByte((byte)(this.receivedFlag?1:0));
    }

    protected RetrieveOrder(Parcel in) {
        this.omsOrderId = in.readString();
        this.retreasonCodeSec = in.readString();
        this.returnDescSec = in.readString();
        // A 0 means no long follows and timeoutNum stays null; any other byte means the next value
        // is the long.
        byte tmpTimeoutNum = in.readByte();
        if(tmpTimeoutNum == 0) {
            this.timeoutNum = null;
        } else {
            this.timeoutNum = Long.valueOf(in.readLong());
        }

        this.dealEmployeeNo = in.readString();
        this.dealEmployeeName = in.readString();
        // Elements are rebuilt through RetrieveCommodity.CREATOR and Node.CREATOR, so their parcel
        // layouts are part of this one.
        this.retrieveCommodityList = in.createTypedArrayList(RetrieveCommodity.CREATOR);
        this.nodeList = in.createTypedArrayList(Node.CREATOR);
        this.orderItemType = in.readString();
        this.receivedFlag = in.readByte() != 0;
    }

    /**
     * Android uses this to recreate orders from a parcel and to size arrays of them.
     */
    public static final Creator<RetrieveOrder> CREATOR = new Creator<RetrieveOrder>() {
        @Override
        public RetrieveOrder createFromParcel(Parcel source) {
            return new RetrieveOrder(source);
        }

        @Override
        public RetrieveOrder[] newArray(int size) {
            return new RetrieveOrder[size];
        }
    };
}
