/*
 * Carries a reduced cart item and moves it through an Android Parcel: six strings and three typed
 * lists, one of them holding value-added service entries typed from the payment package.
 * writeToParcel writes the six strings, then the three lists, and the protected Parcel constructor
 * reads them in the same order, so both must be edited together. Getters and setters pass values
 * and list references straight through, with no copying or validation.
 */
package com.mivaro.newpos.entity.online.shoppingCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;
import com.mivaro.payment.entity.CollectionInfo;

import java.util.List;

/**
 * 购物车里【商品信息】
 */
public class ShoppingCartSubCommdtyInfoVo implements Parcelable{
    private String cmmdtyCode;//商品编码
    private String cmmdtyName;//商品名称
    /**
     * Quantity is a String here, unparsed and unchecked.
     */
    private String cmmdtyQty;//商品数量
    private String tickStatus;//拣货状态
    private String shopCode;//门店编码
    private String shopName;//门店名称

    /**
     * The three lists are null until set or read from a Parcel. A null list round-trips as null,
     * and an empty one as an empty ArrayList.
     */
    private List<OnLineCommdtyExtInfoVo> cartExtInfoList;//商品附属信息
    private List<TvServe> commdtyServiceInfoList;//商品服务信息
    private List<CollectionInfo> collectionInfoList;//商品绑定的增值服务

    public ShoppingCartSubCommdtyInfoVo() {
    }


    public List<OnLineCommdtyExtInfoVo> getCartExtInfoList() {
        return cartExtInfoList;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public List<CollectionInfo> getCollectionInfoList() {
        return collectionInfoList;
    }

    public List<TvServe> getCommdtyServiceInfoList() {
        return commdtyServiceInfoList;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTickStatus() {
        return tickStatus;
    }

    public void setCartExtInfoList(List<OnLineCommdtyExtInfoVo> cartExtInfoList) {
        this.cartExtInfoList = cartExtInfoList;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setCollectionInfoList(List<CollectionInfo> collectionInfoList) {
        this.collectionInfoList = collectionInfoList;
    }

    public void setCommdtyServiceInfoList(List<TvServe> commdtyServiceInfoList) {
        this.commdtyServiceInfoList = commdtyServiceInfoList;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTickStatus(String tickStatus) {
        this.tickStatus = tickStatus;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, quoting the strings and relying on each
        // list's own toString.
        return "ShoppingCartSubCommdtyInfoVo{" +
                "cmmdtyCode='" + cmmdtyCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", cmmdtyQty='" + cmmdtyQty + '\'' +
                ", tickStatus='" + tickStatus + '\'' +
                ", shopCode='" + shopCode + '\'' +
                ", shopName='" + shopName + '\'' +
                ", cartExtInfoList=" + cartExtInfoList +
                ", commdtyServiceInfoList=" + commdtyServiceInfoList +
                ", collectionInfoList=" + collectionInfoList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the constructor: six strings, then cartExtInfoList,
        // commdtyServiceInfoList and collectionInfoList. Swapping two string writes on one side
        // only would, for example, put the shop name into tickStatus.
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.tickStatus);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
        dest.writeTypedList(this.cartExtInfoList);
        dest.writeTypedList(this.commdtyServiceInfoList);
        dest.writeTypedList(this.collectionInfoList);
    }

    /**
     * Each createTypedArrayList yields a new ArrayList built through the element type's CREATOR,
     * so the lists read back are never the instances that were written.
     */
    protected ShoppingCartSubCommdtyInfoVo(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.cmmdtyQty = in.readString();
        this.tickStatus = in.readString();
        this.shopCode = in.readString();
        this.shopName = in.readString();
        this.cartExtInfoList = in.createTypedArrayList(OnLineCommdtyExtInfoVo.CREATOR);
        this.commdtyServiceInfoList = in.createTypedArrayList(TvServe.CREATOR);
        // CollectionInfo must expose a CREATOR, since it is read here the same way as the entity
        // types beside it.
        this.collectionInfoList = in.createTypedArrayList(CollectionInfo.CREATOR);
    }

    /**
     * Android finds this public static CREATOR by name; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<ShoppingCartSubCommdtyInfoVo> CREATOR = new Creator<ShoppingCartSubCommdtyInfoVo>() {
        @Override
        public ShoppingCartSubCommdtyInfoVo createFromParcel(Parcel source) {
            return new ShoppingCartSubCommdtyInfoVo(source);
        }

        @Override
        public ShoppingCartSubCommdtyInfoVo[] newArray(int size) {
            return new ShoppingCartSubCommdtyInfoVo[size];
        }
    };
}
