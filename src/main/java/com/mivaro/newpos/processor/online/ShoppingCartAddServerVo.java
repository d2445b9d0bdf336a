/*
 * Describes one additional decoration service to add to the cart: its code, name, quantity, price
 * and nested ShoppingCartAddFPylonsVo groups, each of which carries its own
 * ShoppingCartAddFPylonsDetailVo list. Quantity and price are kept as strings. An instance can be
 * built empty and filled by setters, built from the four scalar values, or rebuilt from a Parcel;
 * the Parcel constructor must read fields in the order writeToParcel writes them.
 */
package com.mivaro.newpos.processor.online;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车添加服务商继承请求VO
 */
public class ShoppingCartAddServerVo implements Parcelable {
    /**
     * 附加装修服务编号
     */
    private String serveCode;

    /**
     * 附加装修服务名称
     */
    private String serveName;

    /**
     * 商品数量
     */
    private String cmmdtyQty;

    /**
     * 附加装修服务定价：
     */
    private String serveCodePrice;
    /**
     * 添加服务商品附加扩展铁塔属性
     */
    private List<ShoppingCartAddFPylonsVo> fPylonsList;

    public ShoppingCartAddServerVo() {

    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getServeCode() {
        return serveCode;
    }

    public String getServeCodePrice() {
        return serveCodePrice;
    }

    public String getServeName() {
        return serveName;
    }

    public List<ShoppingCartAddFPylonsVo> getfPylonsList() {
        return fPylonsList;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setServeCode(String serveCode) {
        this.serveCode = serveCode;
    }

    public void setServeCodePrice(String serveCodePrice) {
        this.serveCodePrice = serveCodePrice;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public void setfPylonsList(List<ShoppingCartAddFPylonsVo> fPylonsList) {
        this.fPylonsList = fPylonsList;
    }

    @Override
    public String toString() {
        return "ShoppingCartAddServReqVo{" +
                "serveCode=" + serveCode +
                ",serveName=" + serveName +
                ",cmmdtyQty=" + cmmdtyQty +
                ",serveCodePrice=" + serveCodePrice +
                ",fPylonsList=" + fPylonsList + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serveCode);
        dest.writeString(this.serveName);
        dest.writeString(this.cmmdtyQty);
        // serveCodePrice goes through writeSerializable rather than writeString, so the Parcel
        // constructor must read it with readSerializable and cast back to String; mixing the two
        // methods would misread every later field.
        dest.writeSerializable(this.serveCodePrice);
        dest.writeList(this.fPylonsList);
    }

    protected ShoppingCartAddServerVo(Parcel in) {
        this.serveCode = in.readString();
        this.serveName = in.readString();
        this.cmmdtyQty = in.readString();
        this.serveCodePrice = (String) in.readSerializable();
        // The list is created before reading because readList only adds elements into an existing
        // list; as a result fPylonsList is non-null after unparcelling, even when it was null at
        // write time.
        this.fPylonsList = new ArrayList<ShoppingCartAddFPylonsVo>();
        in.readList(this.fPylonsList, ShoppingCartAddFPylonsVo.class.getClassLoader());
    }

    public static final Creator<ShoppingCartAddServerVo> CREATOR = new Creator<ShoppingCartAddServerVo>() {
        @Override
        public ShoppingCartAddServerVo createFromParcel(Parcel source) {
            return new ShoppingCartAddServerVo(source);
        }

        @Override
        public ShoppingCartAddServerVo[] newArray(int size) {
            return new ShoppingCartAddServerVo[size];
        }
    };

    /**
     * fPylonsList stays null with this constructor; callers that need pylons data must call
     * setfPylonsList afterwards.
     */
    public ShoppingCartAddServerVo(String serveCode, String serveName, String cmmdtyQty, String serveCodePrice) {
        this.serveCode = serveCode;
        this.serveName = serveName;
        this.cmmdtyQty = cmmdtyQty;
        this.serveCodePrice = serveCodePrice;
    }
}
