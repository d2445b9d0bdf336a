/*
 * Parcelable record of one inventory request: seven public string fields for item, location,
 * supplier, date and source system, all passed through without validation or parsing.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InventoryRequestBean implements Parcelable {
    public String cmmdtyCode;//商品编码
    public String invLocat;//门店编码
    public String plantCode;//省代码
    public String purchaseFlag;//sap采购标记
    public String requestDate;//请求日期
    public String srcSys;//SRMTEST：供应商发货；CRMTEST ：工厂发货；
    public String supplierCode;//供货商代码

    /**
     * Leaves all seven fields null; callers assign the public fields directly.
     */
    public InventoryRequestBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire order. The Parcel constructor reads the same seven strings in
     * this sequence, so a new field must be appended to both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.invLocat);
        dest.writeString(this.plantCode);
        dest.writeString(this.purchaseFlag);
        dest.writeString(this.requestDate);
        dest.writeString(this.srcSys);
        dest.writeString(this.supplierCode);
    }

    protected InventoryRequestBean(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.invLocat = in.readString();
        this.plantCode = in.readString();
        this.purchaseFlag = in.readString();
        this.requestDate = in.readString();
        this.srcSys = in.readString();
        this.supplierCode = in.readString();
    }

    /**
     * Used by InventoryParam to rebuild its list one element at a time.
     */
    public static final Creator<InventoryRequestBean> CREATOR = new Creator<InventoryRequestBean>() {
        @Override
        public InventoryRequestBean createFromParcel(Parcel in) {
            return new InventoryRequestBean(in);
        }

        @Override
        public InventoryRequestBean[] newArray(int size) {
            return new InventoryRequestBean[size];
        }
    };
}
