/*
 * Identifies an item for a given merchant and store by four strings and can be parceled. It can be
 * built empty and filled through setters, or built with only productId set. writeToParcel and the
 * Parcel constructor agree on the order itemId, merchantCode, storeId, productId.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*应用实体类*/
public class ProductModel implements Parcelable{

    /**
     * 软件ID
     */
    private String itemId;
    /**
     * 商户号
     */
    private String merchantCode;

    /**
     * 店号
     */
    private String storeId;

    /**
     * item号
     */
    private String productId;

    /**
     * Empty instance; all four fields start as null.
     */
    public ProductModel() {
    }

    public String getItemId() {
        return itemId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the Parcel constructor would shift values between
        // fields on the receiving side, for example a merchant code ending up in itemId.
        dest.writeString(this.itemId);
        dest.writeString(this.merchantCode);
        dest.writeString(this.storeId);
        dest.writeString(this.productId);
    }

    protected ProductModel(Parcel in) {
        this.itemId = in.readString();
        this.merchantCode = in.readString();
        this.storeId = in.readString();
        this.productId = in.readString();
    }

    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel source) {
            return new ProductModel(source);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };

    /**
     * Sets only productId; itemId, merchantCode and storeId stay null.
     */
    public ProductModel(String productId) {
        this.productId=productId;
    }
}
