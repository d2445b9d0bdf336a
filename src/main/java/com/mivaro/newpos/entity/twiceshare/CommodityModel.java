/*
 * Describes one commodity inside a share scene: code, name, share price, purchase limit, stock
 * quantity, picture address and scene status, all kept as strings. Parceling writes the seven
 * strings in declaration order, and the protected constructor reads them back the same way, with
 * CREATOR as the entry point Android uses. SCENESTATUS_TYPE lists the string codes that
 * sceneStatus is compared with.
 */
package com.mivaro.newpos.entity.twiceshare;

import android.os.Parcel;
import android.os.Parcelable;

public class CommodityModel implements Parcelable {

    private String commodityCode;   // 商品编码
    private String commodityName;   // 商品名称
    /**
     * Price, limit and quantity stay as strings, so any arithmetic needs parsing by the caller,
     * which must handle null or non-numeric text.
     */
    private String sharePrice;      // 分享价格
    private String limit;           // 限购数量
    private String quantity;        // 库存数量
    private String commodityPicUrl; // 商品图片地址
    private String sceneStatus;     // 场景码状态

    public CommodityModel() {
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityPicUrl() {
        return commodityPicUrl;
    }

    public String getLimit() {
        return limit;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSceneStatus() {
        return sceneStatus;
    }

    public String getSharePrice() {
        return sharePrice;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityPicUrl(String commodityPicUrl) {
        this.commodityPicUrl = commodityPicUrl;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSceneStatus(String sceneStatus) {
        this.sceneStatus = sceneStatus;
    }

    public void setSharePrice(String sharePrice) {
        this.sharePrice = sharePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the field declarations; the Parcel constructor depends on it, since the
        // strings carry no names in the parcel.
        dest.writeString(this.commodityCode);
        dest.writeString(this.commodityName);
        dest.writeString(this.sharePrice);
        dest.writeString(this.limit);
        dest.writeString(this.quantity);
        dest.writeString(this.commodityPicUrl);
        dest.writeString(this.sceneStatus);
    }

    protected CommodityModel(Parcel in) {
        this.commodityCode = in.readString();
        this.commodityName = in.readString();
        this.sharePrice = in.readString();
        this.limit = in.readString();
        this.quantity = in.readString();
        this.commodityPicUrl = in.readString();
        this.sceneStatus = in.readString();
    }

    public static final Creator<CommodityModel> CREATOR = new Creator<CommodityModel>() {
        @Override
        public CommodityModel createFromParcel(Parcel source) {
            return new CommodityModel(source);
        }

        @Override
        public CommodityModel[] newArray(int size) {
            return new CommodityModel[size];
        }
    };

    /**
     * Status codes as string constants from "0" to "4". Compare them with equals against
     * getSceneStatus(), because the field is a String and == would test identity rather than
     * content.
     */
    public interface SCENESTATUS_TYPE {
        String NORMAL = "0";
        String SELLOUT = "1";
        String CONTROL_CANCEL = "2";
        String INVALID_EXPIRED = "3";
        String SHOP_CANCEL = "4";
    }
}
