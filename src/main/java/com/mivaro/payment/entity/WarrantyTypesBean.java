/*
 * Groups the WarrantyInfosBean entries that share one warranty type, together with that group's
 * name and total amount, and implements Parcelable. writeToParcel writes three strings and then
 * the list; the Parcel constructor reads them back in the same order. Each nested entry goes
 * through WarrantyInfosBean's own parceling. The only constructor takes a Parcel, so instances
 * come from CREATOR.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WarrantyTypesBean implements Parcelable {
    /**
     * 延保类型总金额
     */
    private String amount;
    /**
     * 延保类型名称
     */
    private String warrantyTypeName;
    /**
     * 延保类型
     * 1. 延长保修
     * 2. 家电安装
     * 3. 增值服务
     * 4. 服务补贴
     * 5. 耗材券
     * 6. 优惠券
     */
    private String warrantyType;
    /**
     * 延保信息
     */
    private List<WarrantyInfosBean> warrantyInfos;

    public String getAmount() {
        return amount;
    }

    public List<WarrantyInfosBean> getWarrantyInfos() {
        return warrantyInfos;
    }

    public String getWarrantyType() {
        return warrantyType;
    }

    public String getWarrantyTypeName() {
        return warrantyTypeName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setWarrantyInfos(List<WarrantyInfosBean> warrantyInfos) {
        this.warrantyInfos = warrantyInfos;
    }

    public void setWarrantyType(String warrantyType) {
        this.warrantyType = warrantyType;
    }

    public void setWarrantyTypeName(String warrantyTypeName) {
        this.warrantyTypeName = warrantyTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.warrantyTypeName);
        dest.writeString(this.warrantyType);
        // Each WarrantyInfosBean writes its own fields here, including its nested CollectionInfo
        // list, so the type list must be read back with WarrantyInfosBean.CREATOR.
        dest.writeTypedList(this.warrantyInfos);
    }

    protected WarrantyTypesBean(Parcel in) {
        this.amount = in.readString();
        this.warrantyTypeName = in.readString();
        this.warrantyType = in.readString();
        // Must stay last to match the write order; a null list written above is read back as null.
        this.warrantyInfos = in.createTypedArrayList(WarrantyInfosBean.CREATOR);
    }

    public static final Parcelable.Creator<WarrantyTypesBean> CREATOR = new Parcelable.Creator<WarrantyTypesBean>() {
        @Override
        public WarrantyTypesBean createFromParcel(Parcel source) {
            return new WarrantyTypesBean(source);
        }

        @Override
        public WarrantyTypesBean[] newArray(int size) {
            return new WarrantyTypesBean[size];
        }
    };
}
