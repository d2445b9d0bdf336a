/*
 * Gathers purchase data for the next screen: two flags, an address, member info, a product list, a
 * single product, a quantity, warranty items, a chosen TV service and community info. Callers fill
 * it through setters and send it as a Parcelable. CREATOR rebuilds it by reading fields back in
 * the order writeToParcel wrote them. Lists travel as typed lists, and single objects travel as
 * Parcelables that also carry their class name.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 社区活动购买传递参数
 */

public class CommunityActivityIntentParam implements Parcelable {

    private boolean mSmall;
    private boolean fromShopCart;
    private OrderResult.AddressInfo addressInfo;
    private QryMemberResult.MemberInfo mInfo;
    private ArrayList<Product> products;
    private Product mProduct;
    /**
     * The quantity is kept as a string, so parsing it is left to the reader.
     */
    private String num;
    private ArrayList<AddShopCartParams.WarrantyInfo> warrantyInfoList;  //根据“购买服务”tab数据获取  为null且普通商品不包括保修/电子券
    private TvServe selectedTvServer;  //0 免费安装 1 上门服务费 2 电视安装（由一体机快应用传递）
    private CntctPoint villageInfo;  //小区信息

    /**
     * Leaves both flags false and every reference null, including both lists, so readers must cope
     * with null products and warrantyInfoList.
     */
    public CommunityActivityIntentParam() {

    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }

    public TvServe getSelectedTvServer() {
        return selectedTvServer;
    }

    public void setSelectedTvServer(TvServe selectedTvServer) {
        this.selectedTvServer = selectedTvServer;
    }

    public boolean isSmall() {
        return mSmall;
    }

    public void setSmall(boolean mSmall) {
        this.mSmall = mSmall;
    }

    public boolean isFromShopCart() {
        return fromShopCart;
    }

    public void setFromShopCart(boolean fromShopCart) {
        this.fromShopCart = fromShopCart;
    }

    public OrderResult.AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(OrderResult.AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public QryMemberResult.MemberInfo getInfo() {
        return mInfo;
    }

    public void setInfo(QryMemberResult.MemberInfo info) {
        mInfo = info;
    }

    public Product getProduct() {
        return mProduct;
    }

    public void setProduct(Product product) {
        mProduct = product;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public ArrayList<AddShopCartParams.WarrantyInfo> getWarrantyInfoList() {
        return warrantyInfoList;
    }

    public void setWarrantyInfoList(ArrayList<AddShopCartParams.WarrantyInfo> warrantyInfoList) {
        this.warrantyInfoList = warrantyInfoList;
    }

    public CntctPoint getVillageInfo() {
        return villageInfo;
    }

    public void setVillageInfo(CntctPoint villageInfo) {
        this.villageInfo = villageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 or 0, and the constructor turns it back with != 0.
        dest.writeByte((byte) (this.mSmall ? 1 : 0));
        dest.writeByte((byte) (this.fromShopCart ? 1 : 0));
        dest.writeParcelable(this.addressInfo, flags);
        dest.writeParcelable(this.mInfo, flags);
        // writeTypedList writes the size and then each element, or a -1 marker for a null list.
        // createTypedArrayList therefore gives null for a null list, an empty list for an empty
        // one, and an ArrayList otherwise.
        dest.writeTypedList(this.products);
        dest.writeParcelable(this.mProduct, flags);
        dest.writeString(this.num);
        dest.writeTypedList(this.warrantyInfoList);
        dest.writeParcelable(this.selectedTvServer, flags);
        dest.writeParcelable(this.villageInfo, flags);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two lines on either side shifts
     * every later read onto the wrong field.
     */
    protected CommunityActivityIntentParam(Parcel in) {
        this.mSmall = in.readByte() != 0;
        this.fromShopCart = in.readByte() != 0;
        this.addressInfo = in.readParcelable(OrderResult.AddressInfo.class.getClassLoader());
        this.mInfo = in.readParcelable(QryMemberResult.MemberInfo.class.getClassLoader());
        // The list is rebuilt straight from Product.CREATOR. Single objects below are resolved
        // through a class loader instead, because writeParcelable also stored their class name.
        this.products = in.createTypedArrayList(Product.CREATOR);
        this.mProduct = in.readParcelable(Product.class.getClassLoader());
        this.num = in.readString();
        this.warrantyInfoList = in.createTypedArrayList(AddShopCartParams.WarrantyInfo.CREATOR);
        this.selectedTvServer = in.readParcelable(TvServe.class.getClassLoader());
        this.villageInfo = in.readParcelable(CntctPoint.class.getClassLoader());
    }

    /**
     * Android finds this public static final field by name to rebuild the object, for example from
     * Intent extras.
     */
    public static final Creator<CommunityActivityIntentParam> CREATOR = new Creator<CommunityActivityIntentParam>() {
        @Override
        public CommunityActivityIntentParam createFromParcel(Parcel source) {
            return new CommunityActivityIntentParam(source);
        }

        @Override
        public CommunityActivityIntentParam[] newArray(int size) {
            return new CommunityActivityIntentParam[size];
        }
    };
}
