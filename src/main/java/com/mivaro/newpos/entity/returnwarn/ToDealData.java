/*
 * Carries a customer's pending return orders: customer number, name and phone, a boxed timeout and
 * the RetrieveOrder list. writeToParcel and the protected constructor used by CREATOR move these
 * in one fixed order, and toString prints them as one line.
 */
package com.mivaro.newpos.entity.returnwarn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ToDealData implements Parcelable {

    private String custNum;
    private String custName;
    private String custPhoneNo;
    /**
     * Boxed so a missing timeout survives a parcel round trip as null, through writeValue and
     * readValue.
     */
    private Long timeoutMin;
    /**
     * May be null, because writeTypedList marks a null list and createTypedArrayList restores it
     * as null.
     */
    private List<RetrieveOrder> retrieveOrderList;

    public ToDealData () {

    }

    public String getCustName() {
        return custName;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getCustPhoneNo() {
        return custPhoneNo;
    }

    public List<RetrieveOrder> getRetrieveOrderList() {
        return retrieveOrderList;
    }

    public Long getTimeoutMin() {
        return timeoutMin;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setCustPhoneNo(String custPhoneNo) {
        this.custPhoneNo = custPhoneNo;
    }

    public void setRetrieveOrderList(List<RetrieveOrder> retrieveOrderList) {
        this.retrieveOrderList = retrieveOrderList;
    }

    public void setTimeoutMin(Long timeoutMin) {
        this.timeoutMin = timeoutMin;
    }

    /**
     * Prints each field, with the order list rendered through the list's own toString.
     */
    @Override
    public String toString() {
        return "Data [custNum=" + custNum + ", custName=" + custName + ", custPhoneNo="
                + custPhoneNo + ", timeoutMin=" + timeoutMin
                + ", retrieveOrderList=" + retrieveOrderList;
    }

    @Override
    public int describeContents() {
        // Zero, as no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads the strings, the timeout and the list in this exact order;
        // changing one side alone shifts the values into the wrong fields.
        dest.writeString(this.custNum);
        dest.writeString(this.custName);
        dest.writeString(this.custPhoneNo);
        dest.writeValue(this.timeoutMin);
        dest.writeTypedList(this.retrieveOrderList);
    }

    protected ToDealData(Parcel in) {
        this.custNum = in.readString();
        this.custName = in.readString();
        this.custPhoneNo = in.readString();
        this.timeoutMin = (Long) in.readValue(Long.class.getClassLoader());
        this.retrieveOrderList = in.createTypedArrayList(RetrieveOrder.CREATOR);
    }

    /**
     * Rebuilds beans through the protected parcel constructor, for Parcel and for typed-list
     * readers.
     */
    public static final Parcelable.Creator<ToDealData> CREATOR = new Parcelable.Creator<ToDealData>() {
        @Override
        public ToDealData createFromParcel(Parcel source) {
            return new ToDealData(source);
        }

        @Override
        public ToDealData[] newArray(int size) {
            return new ToDealData[size];
        }
    };
}
