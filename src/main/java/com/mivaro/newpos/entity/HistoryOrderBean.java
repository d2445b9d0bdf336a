/*
 * History order page that can pass through Parcel: paging values, receipt number, cashier number,
 * sale date and a list of Ord records. The page number, total pages and total records are strings,
 * so any page arithmetic needs parsing first. The Parcel constructor and writeToParcel must keep
 * the same order of eight values, ending with the Ord list.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 历史订单实体
 */
public class HistoryOrderBean implements Parcelable {

    /**
     * 操作成功标志
     */
    private String operateFlag;
    /**
     * 当前页码
     */
    private String currentPageNumber;
    /**
     * 总页数
     */
    private String totalPage;
    /**
     * 总条数
     */
    private String totalRecord;
    /**
     * 小票交易编号
     */
    private String invNo;

    /**
     * 收银员编号
     */
    private String cashierNum;
    /**
     * 销售日期
     */
    private String shdate;

    /**
     * Rebuilt through Ord.CREATOR. A null list is written as -1 and reads back as null.
     */
    private List<Ord> ords;



    /**
     * The only declared constructor, and it is protected. It reads seven strings and then the Ord
     * list, matching writeToParcel.
     */
    protected HistoryOrderBean(Parcel in) {
        operateFlag = in.readString();
        currentPageNumber = in.readString();
        totalPage = in.readString();
        totalRecord = in.readString();
        invNo = in.readString();
        cashierNum = in.readString();
        shdate = in.readString();
        ords = in.createTypedArrayList(Ord.CREATOR);
    }

    /**
     * Rebuilds a bean from a Parcel for readParcelable and typed-list readers of this type.
     */
    public static final Creator<HistoryOrderBean> CREATOR = new Creator<HistoryOrderBean>() {
        @Override
        public HistoryOrderBean createFromParcel(Parcel in) {
            return new HistoryOrderBean(in);
        }

        @Override
        public HistoryOrderBean[] newArray(int size) {
            return new HistoryOrderBean[size];
        }
    };

    public String getCashierNum() {
        return cashierNum;
    }

    public String getCurrentPageNumber() {
        return currentPageNumber;
    }

    public String getInvNo() {
        return invNo;
    }

    public String getOperateFlag() {
        return operateFlag;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<Ord> getOrds() {
        return ords;
    }

    public String getShdate() {
        return shdate;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public String getTotalRecord() {
        return totalRecord;
    }

    public void setCashierNum(String cashierNum) {
        this.cashierNum = cashierNum;
    }

    public void setCurrentPageNumber(String currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

    public void setOrds(List<Ord> ords) {
        this.ords = ords;
    }

    public void setShdate(String shdate) {
        this.shdate = shdate;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRecord(String totalRecord) {
        this.totalRecord = totalRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the constructor's read order. Each Ord element is written by its own writeToParcel
     * inside writeTypedList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operateFlag);
        dest.writeString(currentPageNumber);
        dest.writeString(totalPage);
        dest.writeString(totalRecord);
        dest.writeString(invNo);
        dest.writeString(cashierNum);
        dest.writeString(shdate);
        dest.writeTypedList(ords);
    }
}
