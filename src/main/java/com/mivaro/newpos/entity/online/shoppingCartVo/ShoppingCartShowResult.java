/*
 * Wraps a shopping-cart display response made of a header, a list of error entries and a list of
 * per-shop item data. It is carried across Android Parcels through CREATOR. writeToParcel and the
 * Parcel constructor both handle the three fields in the same order: header, then errors, then
 * shops.
 */
package com.mivaro.newpos.entity.online.shoppingCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartShowResult implements Parcelable {
    private ShoppingCartShowHeadVo showCartHead;                             //购物车header信息
    private List<ShoppingCartShowError> shoppingCartShowError;               // 异常信息VO
    /**
     * Declared as ArrayList, which matches the type that createTypedArrayList returns in the
     * Parcel constructor.
     */
    private ArrayList<ShoppingCarShowShopInfo> showCartShopInfoList;               // 购物车店铺商品信息数据List

    public ShoppingCartShowResult() {
    }

    public List<ShoppingCartShowError> getShoppingCartShowError() {
        return shoppingCartShowError;
    }

    public ShoppingCartShowHeadVo getShowCartHead() {
        return showCartHead;
    }

    public ArrayList<ShoppingCarShowShopInfo> getShowCartShopInfoList() {
        return showCartShopInfoList;
    }

    public void setShoppingCartShowError(List<ShoppingCartShowError> shoppingCartShowError) {
        this.shoppingCartShowError = shoppingCartShowError;
    }

    public void setShowCartHead(ShoppingCartShowHeadVo showCartHead) {
        this.showCartHead = showCartHead;
    }

    public void setShowCartShopInfoList(ArrayList<ShoppingCarShowShopInfo> showCartShopInfoList) {
        this.showCartShopInfoList = showCartShopInfoList;
    }

    public static final Creator<ShoppingCartShowResult> CREATOR = new Creator<ShoppingCartShowResult>() {
        public ShoppingCartShowResult createFromParcel(Parcel in) {
            return new ShoppingCartShowResult(in);
        }

        public ShoppingCartShowResult[] newArray(int size) {
            return new ShoppingCartShowResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null header or a null list comes back as null after unparcelling, not as an empty
        // object or list.
        dest.writeParcelable(this.showCartHead, flags);
        dest.writeTypedList(this.shoppingCartShowError);
        dest.writeTypedList(this.showCartShopInfoList);
    }

    /**
     * Must read in the same order writeToParcel writes. Swapping the two list reads would decode
     * error entries with the shop CREATOR and the reverse.
     */
    protected ShoppingCartShowResult(Parcel in) {
        this.showCartHead = in.readParcelable(ShoppingCartShowHeadVo.class.getClassLoader());
        this.shoppingCartShowError = in.createTypedArrayList(ShoppingCartShowError.CREATOR);
        this.showCartShopInfoList = in.createTypedArrayList(ShoppingCarShowShopInfo.CREATOR);
    }
}
