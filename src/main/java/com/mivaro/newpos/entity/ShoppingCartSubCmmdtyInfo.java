/*
 * Carries one sub-item of a cart line (shop code and name, item code, quantity as a string)
 * between Android components as a Parcelable. CREATOR rebuilds the object through the Parcel
 * constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingCartSubCmmdtyInfo implements Parcelable
{

    public String shopCode; // 商品所在门店
    public String cmmdtyCode; // 商品编码
    public String shopName; // 商品所在门店名称
    public String cmmdtyQty; // 商品数量

    public ShoppingCartSubCmmdtyInfo()
    {

    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; a field added to one
     * side must go in the same position on the other.
     */
    protected ShoppingCartSubCmmdtyInfo(Parcel in)
    {
        this.shopCode = in.readString();
        this.cmmdtyCode = in.readString();
        this.shopName = in.readString();
        this.cmmdtyQty = in.readString();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.shopCode);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.shopName);
        dest.writeString(this.cmmdtyQty);
    }

    public static final Parcelable.Creator<ShoppingCartSubCmmdtyInfo> CREATOR = new Parcelable.Creator<ShoppingCartSubCmmdtyInfo>()
    {
        
        public ShoppingCartSubCmmdtyInfo createFromParcel(Parcel source)
        {
            return new ShoppingCartSubCmmdtyInfo(source);
        }

        public ShoppingCartSubCmmdtyInfo[] newArray(int size)
        {
            return new ShoppingCartSubCmmdtyInfo[size];
        }
    };
}
