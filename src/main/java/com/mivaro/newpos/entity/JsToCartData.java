/*
 * Bundles string fields, nested product and commodity objects and a list of product activities,
 * and passes them through Android Parcel. Callers build an instance with the public no-arg
 * constructor and setters. writeToParcel and the Parcel constructor must then share one order,
 * which differs from the field declaration order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JsToCartData implements Parcelable {
    private String priceType;
    private String commodityType;
    private String commoditySource;
    /**
     * Written to the parcel last, after the activity list, even though it is declared fourth.
     */
    private AddShopCartParams.ShoppingCartCmmdtyInfoListDto shoppingCartCmmdtyInfo;

    private QrySizeParams.CmmdtyInfoParam qrySizeParams;
    private WrapProduct packProduct;
    private List<OnlinePriceResult.ProductActivity> activityList;

    public JsToCartData() {}

    public List<OnlinePriceResult.ProductActivity> getActivityList() {
        return activityList;
    }

    public String getCommoditySource() {
        return commoditySource;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public WrapProduct getPackProduct() {
        return packProduct;
    }

    public String getPriceType() {
        return priceType;
    }

    public QrySizeParams.CmmdtyInfoParam getQrySizeParams() {
        return qrySizeParams;
    }

    public AddShopCartParams.ShoppingCartCmmdtyInfoListDto getShoppingCartCmmdtyInfo() {
        return shoppingCartCmmdtyInfo;
    }

    public void setActivityList(List<OnlinePriceResult.ProductActivity> activityList) {
        this.activityList = activityList;
    }

    public void setCommoditySource(String commoditySource) {
        this.commoditySource = commoditySource;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setPackProduct(WrapProduct packProduct) {
        this.packProduct = packProduct;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setQrySizeParams(QrySizeParams.CmmdtyInfoParam qrySizeParams) {
        this.qrySizeParams = qrySizeParams;
    }

    public void setShoppingCartCmmdtyInfo(AddShopCartParams.ShoppingCartCmmdtyInfoListDto shoppingCartCmmdtyInfo) {
        this.shoppingCartCmmdtyInfo = shoppingCartCmmdtyInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the parcel format: the three strings, then packProduct, then
        // activityList, then shoppingCartCmmdtyInfo. The Parcel constructor must read the same
        // sequence.
        dest.writeString(priceType);
        dest.writeString(commodityType);
        dest.writeString(commoditySource);
        // writeParcelable records the object's class name before its data, so a null object is
        // written as a marker and comes back as null.
        dest.writeParcelable(packProduct, flags);
        dest.writeTypedList(activityList);
        dest.writeParcelable(shoppingCartCmmdtyInfo, flags);
    }

    protected JsToCartData(Parcel in) {
        priceType = in.readString();
        commodityType = in.readString();
        commoditySource = in.readString();
        // The class loader is needed to resolve the class name that writeParcelable stored; a
        // loader without that class would make unmarshalling fail.
        packProduct = in.readParcelable(WrapProduct.class.getClassLoader());
        // Reads the list with ProductActivity.CREATOR into a new ArrayList; a list written as null
        // comes back as null.
        activityList = in.createTypedArrayList(OnlinePriceResult.ProductActivity.CREATOR);
        shoppingCartCmmdtyInfo = in.readParcelable(AddShopCartParams.ShoppingCartCmmdtyInfoListDto.class.getClassLoader());
    }

    public static final Creator<JsToCartData> CREATOR = new Creator<JsToCartData>() {
        @Override
        public JsToCartData createFromParcel(Parcel in) {
            return new JsToCartData(in);
        }

        @Override
        public JsToCartData[] newArray(int size) {
            return new JsToCartData[size];
        }
    };
}
