/*
 * Holds chart data for one item: its code and name plus two lists of named series, historyPrice
 * and purchaseSalesPrice, both made of the same series type. It is Parcelable, writing the two
 * strings and then the two lists, and the Parcel constructor reads them in that order. The no-arg
 * constructor and the setters build instances by hand.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GSCmmdtyHistoryChartBean implements Parcelable {
    private String snCmmdtyCode;
    private String cmmdtyName; //商品名称
    /**
     * Both lists share GSCmmdtyPriceInfoBean as element type, so they are told apart only by field
     * and by parcel position.
     */
    private List<GSCmmdtyPriceInfoBean> historyPrice;
    private List<GSCmmdtyPriceInfoBean> purchaseSalesPrice;

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public List<GSCmmdtyPriceInfoBean> getHistoryPrice() {
        return historyPrice;
    }

    public List<GSCmmdtyPriceInfoBean> getPurchaseSalesPrice() {
        return purchaseSalesPrice;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setHistoryPrice(List<GSCmmdtyPriceInfoBean> historyPrice) {
        this.historyPrice = historyPrice;
    }

    public void setPurchaseSalesPrice(List<GSCmmdtyPriceInfoBean> purchaseSalesPrice) {
        this.purchaseSalesPrice = purchaseSalesPrice;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.snCmmdtyCode);
        parcel.writeString(this.cmmdtyName);
        // historyPrice must be written before purchaseSalesPrice, matching the reads; because both
        // lists have the same element type, a swap would not fail but would exchange the two
        // series.
        parcel.writeTypedList(this.historyPrice);
        parcel.writeTypedList(this.purchaseSalesPrice);
    }

    protected GSCmmdtyHistoryChartBean(Parcel in) {
        this.snCmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.historyPrice = in.createTypedArrayList(GSCmmdtyPriceInfoBean.CREATOR);
        this.purchaseSalesPrice = in.createTypedArrayList(GSCmmdtyPriceInfoBean.CREATOR);
    }

    public static final Creator<GSCmmdtyHistoryChartBean> CREATOR = new Creator<GSCmmdtyHistoryChartBean>() {
        @Override
        public GSCmmdtyHistoryChartBean createFromParcel(Parcel source) {
            return new GSCmmdtyHistoryChartBean(source);
        }

        @Override
        public GSCmmdtyHistoryChartBean[] newArray(int size) {
            return new GSCmmdtyHistoryChartBean[size];
        }
    };

    /**
     * Leaves all fields null until setters are called.
     */
    public GSCmmdtyHistoryChartBean() {

    }
}
