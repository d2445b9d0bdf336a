/*
 * Describes a package activity in the cart: activity id and name, a coupon id, a package type and
 * the PoolProduct items it contains. It is Parcelable, and writeToParcel and the Parcel
 * constructor must handle the fields in the same order. That order differs from the declaration
 * order. Each PoolProduct is flattened and rebuilt through its own Parcelable support and CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.view.cmmdtypool.PoolProduct;

import java.util.List;

public class WrapProduct implements Parcelable {
    private String pkgActivityId;//套包活动编码
    private String pkgActivityName;//套包活动名称
    private String bonusId;//赠券ID
    private String wrapProductType;//套包类型
    private List<PoolProduct> shopCartProductList;//套包商品列表

    /**
     * Creates an empty package with every field null, to be filled in through the setters.
     */
    public WrapProduct() {

    }

    public String getBonusId() {
        return bonusId;
    }

    public String getPkgActivityId() {
        return pkgActivityId;
    }

    public String getPkgActivityName() {
        return pkgActivityName;
    }

    public List<PoolProduct> getShopCartProductList() {
        return shopCartProductList;
    }

    public String getWrapProductType() {
        return wrapProductType;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public void setPkgActivityId(String pkgActivityId) {
        this.pkgActivityId = pkgActivityId;
    }

    public void setPkgActivityName(String pkgActivityName) {
        this.pkgActivityName = pkgActivityName;
    }

    public void setShopCartProductList(List<PoolProduct> shopCartProductList) {
        this.shopCartProductList = shopCartProductList;
    }

    public void setWrapProductType(String wrapProductType) {
        this.wrapProductType = wrapProductType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is bonusId, pkgActivityName, pkgActivityId, wrapProductType and then the
        // list, not the order in which the fields are declared.
        dest.writeString(this.bonusId);
        dest.writeString(this.pkgActivityName);
        dest.writeString(this.pkgActivityId);
        dest.writeString(this.wrapProductType);
        dest.writeTypedList(this.shopCartProductList);
    }

    /**
     * Reads must mirror the write order. Name and id are both strings, so swapping them on one
     * side still runs but silently puts the activity name into pkgActivityId and the id into
     * pkgActivityName.
     */
    protected WrapProduct(Parcel in) {
        this.bonusId = in.readString();
        this.pkgActivityName = in.readString();
        this.pkgActivityId = in.readString();
        this.wrapProductType = in.readString();
        // Uses PoolProduct.CREATOR, and yields null when a null list was written.
        this.shopCartProductList = in.createTypedArrayList(PoolProduct.CREATOR);
    }

    public static final Creator<WrapProduct> CREATOR = new Creator<WrapProduct>() {
        @Override
        public WrapProduct createFromParcel(Parcel source) {return new WrapProduct(source);}

        @Override
        public WrapProduct[] newArray(int size) {return new WrapProduct[size];}
    };
}
