/*
 * Describes one main product line in the cart: product code, name, quantity, promotion type,
 * selection and gift flags, and shop, plus three nested lists of extension info, attached
 * decoration services and collection info. It is Parcelable. writeToParcel and the Parcel
 * constructor handle the eight strings first and then the three lists, in the same order, and each
 * list element type supplies its own CREATOR for reading. Objects are built empty and filled
 * through setters.
 */
package com.mivaro.newpos.processor.online;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;
import com.mivaro.payment.entity.CollectionInfo;

import java.util.List;

/**
 * 购物车获取主商品对象
 */
public class ShoppingCartMainCommdtyInfoVo implements Parcelable {
    /**
     * 商品代码
     */
    private String cmmdtyCode;
    /**
     * 商品名称
     */
    private String cmmdtyName;
    /**
     * 商品数量
     */
    private String cmmdtyQty;
    /**
     * 促销组合活动,唯一
     */
    private String activityType;
    /**
     * 是否可选  1：可选中；0：不可选中
     */
    private String tickStatus;
    /**
     * 是否为赠品 0：主商品 1：赠品
     */
    private String giftProductType;
    /**
     * 商家代码
     */
    private String shopCode;
    /**
     * 商家名称
     */
    private String shopName;
    /**
     * 扩展商品信息
     */
    private List<OnLineCommdtyExtInfoVo> cartExtInfoList;
    /**
     * 附加装修服务信息列表
     */
    private List<TvServe> commdtyServiceInfoList;
    /**
     * 领取信息
     */
    private List<CollectionInfo> collectionInfoList;

    /**
     * The no-argument constructor leaves every field null, including the three lists, so readers
     * must check them before iterating.
     */
    public ShoppingCartMainCommdtyInfoVo() {
    }


    public String getActivityType() {
        return activityType;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this object; it
     * is null if never set.
     */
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

    public String getGiftProductType() {
        return giftProductType;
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

    public void setActivityType(String activityType) {
        this.activityType = activityType;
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

    public void setGiftProductType(String giftProductType) {
        this.giftProductType = giftProductType;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written first, in declaration order; the Parcel constructor reads them in
        // exactly this order, so reordering either side would put, for example, the name into
        // cmmdtyCode.
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.activityType);
        dest.writeString(this.tickStatus);
        dest.writeString(this.giftProductType);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
        // Each list is written with writeTypedList, which stores element fields without class
        // names, so every element class must be Parcelable with a matching CREATOR; null lists
        // come back as null rather than empty.
        dest.writeTypedList(this.cartExtInfoList);
        dest.writeTypedList(this.commdtyServiceInfoList);
        dest.writeTypedList(this.collectionInfoList);
    }

    protected ShoppingCartMainCommdtyInfoVo(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.cmmdtyQty = in.readString();
        this.activityType = in.readString();
        this.tickStatus = in.readString();
        this.giftProductType = in.readString();
        this.shopCode = in.readString();
        this.shopName = in.readString();
        // The three CREATORs must follow the list order of writeToParcel: extension info, then
        // services, then collection info. Passing one in the wrong place would make that element
        // type parse another type's bytes.
        this.cartExtInfoList = in.createTypedArrayList(OnLineCommdtyExtInfoVo.CREATOR);
        this.commdtyServiceInfoList = in.createTypedArrayList(TvServe.CREATOR);
        this.collectionInfoList = in.createTypedArrayList(CollectionInfo.CREATOR);
    }

    public static final Parcelable.Creator<ShoppingCartMainCommdtyInfoVo> CREATOR = new Parcelable.Creator<ShoppingCartMainCommdtyInfoVo>() {
        @Override
        public ShoppingCartMainCommdtyInfoVo createFromParcel(Parcel source) {
            return new ShoppingCartMainCommdtyInfoVo(source);
        }

        @Override
        public ShoppingCartMainCommdtyInfoVo[] newArray(int size) {
            return new ShoppingCartMainCommdtyInfoVo[size];
        }
    };
}
