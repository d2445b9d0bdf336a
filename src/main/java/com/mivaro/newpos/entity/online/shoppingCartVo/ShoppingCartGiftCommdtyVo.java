/*
 * Describes one gift commodity line in the cart with eight string fields, such as line number,
 * code, name, quantity and sale price, and makes it Parcelable so it can be passed between Android
 * components. Quantity and price stay text; nothing here converts or validates them, and null
 * values pass through unchanged. The field order in writeToParcel and in the Parcel constructor is
 * the parcel layout and must be identical in both.
 */
package com.mivaro.newpos.entity.online.shoppingCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 赠品
 */

public class ShoppingCartGiftCommdtyVo implements Parcelable {

    /**
     * 行号
     */
    private String itemNo;

    /**
     * 商品编码
     */
    private String cmmdtyCode;
    /**
     * 商品名称
     */
    private String cmmdtyName;

    /**
     * 数量
     */
    private String cmmdtyQty;

    /**
     * 赠品活动类型
     */
    private String giftActivityType;

    /**
     * 超级赠品标志
     */
    private String superGift;
    /**
     * 赠品商品类型
     */
    private String giftProductType;

    /**
     * 售价
     */
    private String salesPrice;

    public ShoppingCartGiftCommdtyVo() {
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

    public String getGiftActivityType() {
        return giftActivityType;
    }

    public String getGiftProductType() {
        return giftProductType;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getSuperGift() {
        return superGift;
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

    public void setGiftActivityType(String giftActivityType) {
        this.giftActivityType = giftActivityType;
    }

    public void setGiftProductType(String giftProductType) {
        this.giftProductType = giftProductType;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSuperGift(String superGift) {
        this.superGift = superGift;
    }

    /**
     * Every field except salesPrice is wrapped in single quotes, so an unset price prints as
     * salesPrice=null while an unset name prints as cmmdtyName='null'.
     */
    @Override
    public String toString() {
        return "ShoppingCartGiftCommdtyVo{" +
                "itemNo='" + itemNo + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", cmmdtyQty='" + cmmdtyQty + '\'' +
                ", giftActivityType='" + giftActivityType + '\'' +
                ", superGift='" + superGift + '\'' +
                ", giftProductType='" + giftProductType + '\'' +
                ", salesPrice=" + salesPrice +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the framework the parcel holds no file descriptors; only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes itemNo first and salesPrice last; this sequence is the layout the Parcel
        // constructor below reads against.
        dest.writeString(this.itemNo);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.giftActivityType);
        dest.writeString(this.superGift);
        dest.writeString(this.giftProductType);
        dest.writeString(this.salesPrice);
    }

    /**
     * Mirrors writeToParcel read for read. If a new field were written before superGift but read
     * at the end, superGift and every later field would each take its neighbour's value.
     */
    protected ShoppingCartGiftCommdtyVo(Parcel in) {
        this.itemNo = in.readString();
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.cmmdtyQty = in.readString();
        this.giftActivityType = in.readString();
        this.superGift = in.readString();
        this.giftProductType = in.readString();
        this.salesPrice = in.readString();
    }

    /**
     * Required by Parcelable, and found by Parcel code under this exact name; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ShoppingCartGiftCommdtyVo> CREATOR = new Parcelable.Creator<ShoppingCartGiftCommdtyVo>() {
        @Override
        public ShoppingCartGiftCommdtyVo createFromParcel(Parcel source) {
            return new ShoppingCartGiftCommdtyVo(source);
        }

        @Override
        public ShoppingCartGiftCommdtyVo[] newArray(int size) {
            return new ShoppingCartGiftCommdtyVo[size];
        }
    };
}
