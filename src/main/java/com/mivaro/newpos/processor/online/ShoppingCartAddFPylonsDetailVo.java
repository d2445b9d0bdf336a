/*
 * Holds one node and pylons code pair as a Parcelable value so it can be passed between Android
 * components, for example inside the list of ShoppingCartAddFPylonsVo. Fields are filled through
 * setters after the no-argument constructor. writeToParcel and the Parcel constructor must handle
 * the two fields in the same order.
 */
package com.mivaro.newpos.processor.online;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 附加扩展铁塔属性购物车添加请求VO
 */
public class ShoppingCartAddFPylonsDetailVo implements Parcelable {
    /**
     * fitmentAreaNode ： 装修区域节点
     */
    private String node;
    /**
     * 铁塔编号
     */
    private String pylonsCode;

    public ShoppingCartAddFPylonsDetailVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNode() {
        return node;
    }

    public String getPylonsCode() {
        return pylonsCode;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setPylonsCode(String pylonsCode) {
        this.pylonsCode = pylonsCode;
    }

    @Override
    public String toString() {
        return "ShoppingCartAddFPylonsDetailReqVo{" +
                "node=" + node +
                ",pylonsCode=" + pylonsCode + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // node is written first and pylonsCode second, and the Parcel constructor reads them back
        // in exactly this order; swapping either side would silently exchange the two values.
        dest.writeString(this.node);
        dest.writeString(this.pylonsCode);
    }

    protected ShoppingCartAddFPylonsDetailVo(Parcel in) {
        this.node = in.readString();
        this.pylonsCode = in.readString();
    }

    public static final Creator<ShoppingCartAddFPylonsDetailVo> CREATOR = new Creator<ShoppingCartAddFPylonsDetailVo>() {
        @Override
        public ShoppingCartAddFPylonsDetailVo createFromParcel(Parcel source) {
            return new ShoppingCartAddFPylonsDetailVo(source);
        }

        @Override
        public ShoppingCartAddFPylonsDetailVo[] newArray(int size) {
            return new ShoppingCartAddFPylonsDetailVo[size];
        }
    };
}
