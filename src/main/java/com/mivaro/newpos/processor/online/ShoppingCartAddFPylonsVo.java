/*
 * Groups a list node with a list of ShoppingCartAddFPylonsDetailVo entries and makes the group
 * Parcelable, so the nested detail objects are flattened into the same parcel. It sits one level
 * below ShoppingCartAddServerVo, whose fPylonsList holds instances of this class.
 */
package com.mivaro.newpos.processor.online;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 附加扩展铁塔属性购物车添加请求VO
 */
public class ShoppingCartAddFPylonsVo implements Parcelable {
    /**
     * 装修区域新节点（服务承接属性）
     */
    private String listNode;
    /**
     * 铁塔信息列表
     */
    private List<ShoppingCartAddFPylonsDetailVo> pylonsList;

    public ShoppingCartAddFPylonsVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getListNode() {
        return listNode;
    }

    public List<ShoppingCartAddFPylonsDetailVo> getPylonsList() {
        return pylonsList;
    }

    public void setListNode(String listNode) {
        this.listNode = listNode;
    }

    public void setPylonsList(List<ShoppingCartAddFPylonsDetailVo> pylonsList) {
        this.pylonsList = pylonsList;
    }

    @Override
    public String toString() {
        return "ShoppingCartAddFPylonsReqVo{" +
                "listNode=" + listNode +
                ",pylonsList=" + pylonsList + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.listNode);
        // writeTypedList stores only each element's fields, not its class name, so reading back
        // depends on passing the detail class's CREATOR; a null list is written as a marker that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.pylonsList);
    }

    protected ShoppingCartAddFPylonsVo(Parcel in) {
        this.listNode = in.readString();
        this.pylonsList = in.createTypedArrayList(ShoppingCartAddFPylonsDetailVo.CREATOR);
    }

    public static final Creator<ShoppingCartAddFPylonsVo> CREATOR = new Creator<ShoppingCartAddFPylonsVo>() {
        @Override
        public ShoppingCartAddFPylonsVo createFromParcel(Parcel source) {
            return new ShoppingCartAddFPylonsVo(source);
        }

        @Override
        public ShoppingCartAddFPylonsVo[] newArray(int size) {
            return new ShoppingCartAddFPylonsVo[size];
        }
    };
}
