/*
 * Carries a receipt's header fields (invoice number, outer store and shop codes, cashier number,
 * date, bill number) and a list of ItemBean lines, and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the six strings first and then the
 * list, in the same order. CREATOR calls that constructor to rebuild an instance. No other
 * constructor is declared, so instances come from a Parcel, and the setters may change them
 * afterwards.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <p/>
 * desc:  商品四化信息
 */
public class Ord implements Parcelable {

    /**
     * 发票票号
     */
    private String invNo;
    /**
     * 外部店号
     */
    private String outerStoreCode;
    /**
     * 外部柜组号
     */
    private String outerShopCode;
    /**
     * 收营员号
     */
    private String cashierNum;
    /**
     * 小票日期
     */
    private String shdate;
    /**
     * 小票号
     */
    private String billNo;

    private List<ItemBean> items;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * alone would shift every later value into the wrong field.
     */
    protected Ord(Parcel in) {
        invNo = in.readString();
        outerStoreCode = in.readString();
        outerShopCode = in.readString();
        cashierNum = in.readString();
        shdate = in.readString();
        billNo = in.readString();
        // A list written as null comes back as null, not as an empty list, so callers of getItems
        // must allow for null.
        items = in.createTypedArrayList(ItemBean.CREATOR);
    }

    public String getBillNo() {
        return billNo;
    }

    public String getCashierNum() {
        return cashierNum;
    }

    public String getInvNo() {
        return invNo;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<ItemBean> getItems() {
        return items;
    }

    public String getOuterShopCode() {
        return outerShopCode;
    }

    public String getOuterStoreCode() {
        return outerStoreCode;
    }

    public String getShdate() {
        return shdate;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setCashierNum(String cashierNum) {
        this.cashierNum = cashierNum;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    public void setOuterShopCode(String outerShopCode) {
        this.outerShopCode = outerShopCode;
    }

    public void setOuterStoreCode(String outerStoreCode) {
        this.outerStoreCode = outerStoreCode;
    }

    public void setShdate(String shdate) {
        this.shdate = shdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invNo);
        dest.writeString(outerStoreCode);
        dest.writeString(outerShopCode);
        dest.writeString(cashierNum);
        dest.writeString(shdate);
        dest.writeString(billNo);
        dest.writeTypedList(items);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild Ord objects; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<Ord> CREATOR = new Creator<Ord>() {
        @Override
        public Ord createFromParcel(Parcel in) {
            return new Ord(in);
        }

        @Override
        public Ord[] newArray(int size) {
            return new Ord[size];
        }
    };

}//END(class):Ord
