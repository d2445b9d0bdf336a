/*
 * Pairs one main commodity with a list of sub commodities for adding to a shopping cart. It
 * implements Parcelable by nesting: the main item is written with writeParcelable and the sub list
 * with writeTypedList, and the Parcel constructor reads them back in that order.
 * ShoppingCartMainCommdtyInfoVo must therefore be Parcelable, and ShoppingCartSubCommdtyInfoVo
 * must expose a CREATOR.
 */
package com.mivaro.newpos.processor.online;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartSubCommdtyInfoVo;

import java.util.List;

public class ShoppingCartAddCommdtyInfoVo implements Parcelable {

    private ShoppingCartMainCommdtyInfoVo mainCommdtyInfoDto; //主商品
    private List<ShoppingCartSubCommdtyInfoVo> subCommdtyInfoList; //子商品

    public ShoppingCartMainCommdtyInfoVo getMainCommdtyInfoDto() {
        return mainCommdtyInfoDto;
    }

    public List<ShoppingCartSubCommdtyInfoVo> getSubCommdtyInfoList() {
        return subCommdtyInfoList;
    }

    public void setMainCommdtyInfoDto(ShoppingCartMainCommdtyInfoVo mainCommdtyInfoDto) {
        this.mainCommdtyInfoDto = mainCommdtyInfoDto;
    }

    public void setSubCommdtyInfoList(List<ShoppingCartSubCommdtyInfoVo> subCommdtyInfoList) {
        this.subCommdtyInfoList = subCommdtyInfoList;
    }

    @Override
    public String toString() {
        return "ShoppingCartAddCommdtyInfoVo{" +
                "mainCommdtyInfoDto=" + mainCommdtyInfoDto +
                ", subCommdtyInfoList=" + subCommdtyInfoList +
                "}";
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeParcelable records the class name and handles a null main item, and the flags pass
        // through to the nested write. The list follows the main item, matching the read order in
        // the Parcel constructor.
        dest.writeParcelable(this.mainCommdtyInfoDto, flags);
        dest.writeTypedList(subCommdtyInfoList);
    }

    public ShoppingCartAddCommdtyInfoVo() {
    }

    protected ShoppingCartAddCommdtyInfoVo(Parcel in) {

        // The class loader of ShoppingCartMainCommdtyInfoVo resolves the class name stored by
        // writeParcelable. If a null list was written, createTypedArrayList returns null;
        // otherwise it returns a new list built with the sub item's CREATOR.
        this.mainCommdtyInfoDto = in.readParcelable(ShoppingCartMainCommdtyInfoVo.class.getClassLoader());
        this.subCommdtyInfoList = in.createTypedArrayList(ShoppingCartSubCommdtyInfoVo.CREATOR);
    }

    public static final Parcelable.Creator<ShoppingCartAddCommdtyInfoVo> CREATOR = new Parcelable.Creator<ShoppingCartAddCommdtyInfoVo>() {
        public ShoppingCartAddCommdtyInfoVo createFromParcel(Parcel source) {
            return new ShoppingCartAddCommdtyInfoVo(source);
        }

        public ShoppingCartAddCommdtyInfoVo[] newArray(int size) {
            return new ShoppingCartAddCommdtyInfoVo[size];
        }
    };
}
