/*
 * Carries the filter values for a sales-order list request and lets Android pass them between
 * components as a Parcelable. writeToParcel writes the seven strings in a fixed order. The
 * protected Parcel constructor reads them back in that same order, and CREATOR calls that
 * constructor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description ：新零售销售单列表请求参数
 */
public class NewOrderListRequestBean implements Parcelable{

    /**
     * title is written by writeToParcel and read back by the Parcel constructor, so an instance
     * rebuilt from a Parcel keeps its title.
     */
    private String title;
    private String buyerInfo;
    private String startTime;
    private String endTime;
    private String cmmdtyName;
    /**
     * 用户名 即销售员编码
     */
    private String userCode;
    /**
     * 用户名 即销售员姓名
     */
    private String userName;

    /**
     * Leaves every field null, so callers fill in only the filters they need.
     */
    public NewOrderListRequestBean() {

    }

    public String getBuyerInfo() {
        return buyerInfo;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setBuyerInfo(String buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Returns 0 because the bean holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in the Parcel constructor one for one, or
        // each field would receive a neighbour's value. A new field has to go at the same position
        // in both methods.
        dest.writeString(this.buyerInfo);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.userCode);
        dest.writeString(this.userName);
        dest.writeString(this.title);
    }

    /**
     * Reads in the order writeToParcel wrote, buyerInfo first and title last. readString gives
     * back null for any field that was written as null.
     */
    protected NewOrderListRequestBean(Parcel in) {
        this.buyerInfo = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.cmmdtyName = in.readString();
        this.userCode = in.readString();
        this.userName = in.readString();
        this.title = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays of this
     * bean.
     */
    public static final Parcelable.Creator<NewOrderListRequestBean> CREATOR = new Parcelable.Creator<NewOrderListRequestBean>() {
        @Override
        public NewOrderListRequestBean createFromParcel(Parcel source) {
            return new NewOrderListRequestBean(source);
        }

        @Override
        public NewOrderListRequestBean[] newArray(int size) {
            return new NewOrderListRequestBean[size];
        }
    };
}
