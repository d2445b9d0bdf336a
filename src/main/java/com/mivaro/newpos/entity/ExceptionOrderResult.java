/*
 * Holds one page of an exception-order query reply: a flag, an error message, the current page and
 * total page count, and a list of ExceptionOrderInfo entries. It is Parcelable, so writeToParcel
 * and the Parcel constructor must handle four strings and then the typed list in the same order,
 * with the list rebuilt through ExceptionOrderInfo.CREATOR. Page values stay strings, so callers
 * must parse them before doing any arithmetic.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExceptionOrderResult implements Parcelable {
    /**
     * 标记
     */
    private String flag;
    private String errMsg;
    /**
     * 当前页
     */
    private String currentPageNumber;
    /**
     * 总页数
     */
    private String totalPage;
    /**
     * 异常订单
     */
    private List<ExceptionOrderInfo> orderInfoList;

    /**
     * No parsing happens here, so a non-numeric page value passes through unchanged.
     */
    public String getCurrentPageNumber() {
        return currentPageNumber;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public List<ExceptionOrderInfo> getOrderInfoList() {
        return orderInfoList;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setCurrentPageNumber(String currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setOrderInfoList(List<ExceptionOrderInfo> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.flag);
        dest.writeString(this.errMsg);
        dest.writeString(this.currentPageNumber);
        dest.writeString(this.totalPage);
        // writeTypedList writes a length marker, or -1 for a null list, so a null orderInfoList
        // comes back as null rather than as an empty list.
        dest.writeTypedList(this.orderInfoList);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A field added on one side only shifts every
     * later value.
     */
    protected ExceptionOrderResult(Parcel in) {
        this.flag = in.readString();
        this.errMsg = in.readString();
        this.currentPageNumber = in.readString();
        this.totalPage = in.readString();
        this.orderInfoList = in.createTypedArrayList(ExceptionOrderInfo.CREATOR);
    }

    public static final Parcelable.Creator<ExceptionOrderResult> CREATOR = new Parcelable.Creator<ExceptionOrderResult>() {
        @Override
        public ExceptionOrderResult createFromParcel(Parcel source) {
            return new ExceptionOrderResult(source);
        }

        @Override
        public ExceptionOrderResult[] newArray(int size) {
            return new ExceptionOrderResult[size];
        }
    };
}
