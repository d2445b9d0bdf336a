/*
 * Carries one row of a processed list: six int counters, order and reason strings, an optional
 * timeout, handler details, a received flag and nested lists of RetrieveCommodity and Node, all
 * filled through plain setters. It implements Parcelable so a row can be passed between Android
 * components. writeToParcel flattens the fields in a fixed sequence, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. Nested lists are
 * written as typed lists and rebuilt with each element class's CREATOR, so those classes must keep
 * their own parcel layouts in step as well.
 */
package com.mivaro.newpos.entity.returnwarn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AfterDealRowData implements Parcelable {
    private int sucNum;
    private int failNum;
    private int excNum;
    private int excSucNum;
    private int excFailNum;
    private int empiricalValue;
    private String omsOrderId;
    private String retreasonCodeSec;
    private String returnDescSec;
    /**
     * Boxed so it can be null; the parcel layout tells that case apart with a marker byte.
     */
    private Long timeoutNum;
    private String dealEmployeeNo;
    private String dealEmployeeName;
    private boolean receivedFlag;
    private String orderItemType;
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through as null.
     */
    private List<RetrieveCommodity> retrieveCommodityList;
    private List<Node> nodeList;

    /**
     * No-argument constructor for building a row by hand and filling it with setters; the Parcel
     * constructor is the other way to create one.
     */
    public AfterDealRowData() {

    }

    public String getDealEmployeeName() {
        return dealEmployeeName;
    }

    public String getDealEmployeeNo() {
        return dealEmployeeNo;
    }

    public int getEmpiricalValue() {
        return empiricalValue;
    }

    public int getExcFailNum() {
        return excFailNum;
    }

    public int getExcNum() {
        return excNum;
    }

    public int getExcSucNum() {
        return excSucNum;
    }

    public int getFailNum() {
        return failNum;
    }

    public List<Node> getNodeList() {
        return nodeList;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public String getOrderItemType() {
        return orderItemType;
    }

    public String getRetreasonCodeSec() {
        return retreasonCodeSec;
    }

    public List<RetrieveCommodity> getRetrieveCommodityList() {
        return retrieveCommodityList;
    }

    public String getReturnDescSec() {
        return returnDescSec;
    }

    public int getSucNum() {
        return sucNum;
    }

    public Long getTimeoutNum() {
        return timeoutNum;
    }

    public boolean isReceivedFlag() {
        return receivedFlag;
    }

    public void setDealEmployeeName(String dealEmployeeName) {
        this.dealEmployeeName = dealEmployeeName;
    }

    public void setDealEmployeeNo(String dealEmployeeNo) {
        this.dealEmployeeNo = dealEmployeeNo;
    }

    public void setEmpiricalValue(int empiricalValue) {
        this.empiricalValue = empiricalValue;
    }

    public void setExcFailNum(int excFailNum) {
        this.excFailNum = excFailNum;
    }

    public void setExcNum(int excNum) {
        this.excNum = excNum;
    }

    public void setExcSucNum(int excSucNum) {
        this.excSucNum = excSucNum;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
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

    public void setSucNum(int sucNum) {
        this.sucNum = sucNum;
    }

    public void setTimeoutNum(Long timeoutNum) {
        this.timeoutNum = timeoutNum;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout. The Parcel constructor must read the
        // same types in the same order, because a Parcel has no field names and one shift misreads
        // every later value.
        dest.writeInt(this.sucNum);
        dest.writeInt(this.failNum);
        dest.writeInt(this.excNum);
        dest.writeInt(this.excSucNum);
        dest.writeInt(this.excFailNum);
        dest.writeInt(this.empiricalValue);
        dest.writeString(this.omsOrderId);
        dest.writeString(this.retreasonCodeSec);
        dest.writeString(this.returnDescSec);
        // A Long can be null, so a marker byte comes first: null writes just 0, while a value such
        // as 120 writes 1 and then the long 120.
        if (this.timeoutNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.timeoutNum);
        }
        dest.writeString(this.dealEmployeeNo);
        dest.writeString(this.dealEmployeeName);
        // The boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.receivedFlag ? 1 : 0));
        dest.writeString(this.orderItemType);
        // Each RetrieveCommodity and Node element is flattened by its own writeToParcel.
        dest.writeTypedList(this.retrieveCommodityList);
        dest.writeTypedList(this.nodeList);
    }

    /**
     * Rebuilds a row from a parcel positioned at data written by writeToParcel. It is protected,
     * so code outside the package and outside subclasses reaches it through CREATOR.
     */
    protected AfterDealRowData(Parcel in) {
        this.sucNum = in.readInt();
        this.failNum = in.readInt();
        this.excNum = in.readInt();
        this.excSucNum = in.readInt();
        this.excFailNum = in.readInt();
        this.empiricalValue = in.readInt();
        this.omsOrderId = in.readString();
        this.retreasonCodeSec = in.readString();
        this.returnDescSec = in.readString();
        // Reads the marker byte first. A 0 means timeoutNum was null and no long follows; any
        // other value means the next value is the long.
        byte tmpTimeoutNum = in.readByte();
        if (tmpTimeoutNum == 0) {
            this.timeoutNum = null;
        } else {
            this.timeoutNum = in.readLong();
        }
        this.dealEmployeeNo = in.readString();
        this.dealEmployeeName = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 written for the flag.
        this.receivedFlag = in.readByte() != 0;
        this.orderItemType = in.readString();
        // Element CREATORs rebuild each list item, so these lists come back as new ArrayList
        // instances, or null if null was written.
        this.retrieveCommodityList = in.createTypedArrayList(RetrieveCommodity.CREATOR);
        this.nodeList = in.createTypedArrayList(Node.CREATOR);
    }

    /**
     * Entry point Android uses to recreate rows from a parcel and to size arrays of them.
     */
    public static final Creator<AfterDealRowData> CREATOR = new Creator<AfterDealRowData>() {
        @Override
        public AfterDealRowData createFromParcel(Parcel source) {
            return new AfterDealRowData(source);
        }

        @Override
        public AfterDealRowData[] newArray(int size) {
            return new AfterDealRowData[size];
        }
    };
}
