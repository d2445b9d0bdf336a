/*
 * Carries a shopping cart response, extending BaseResultT with cart header, member info, shop
 * list, ticked item numbers, capacity, two status booleans and a coupon amount. It is Parcelable
 * so it can pass between Android components. writeToParcel flattens the ten fields declared here
 * in a fixed order, and CREATOR rebuilds an instance through the Parcel constructor, which must
 * read them back in exactly that order. Nothing from BaseResultT goes into the parcel. The getters
 * return the stored lists themselves, so a caller's changes to them show through this object.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedBayShopCartResult extends BaseResultT implements Parcelable {

    private String flag;
    private String errMsg;
    private int cartCapacity;
    private boolean success;
    private boolean existsInvoice;
    private List<String> tickedItemNos;
    private String totalReturnCouponAmout;
    private CartHeaderInfo cartHeaderInfo;
    private CartMemberInfo cartmemberInfo;
    private List<CartShopInfo> cartShopInfos;

    /**
     * Reads in the same sequence that writeToParcel writes, so swapping or adding a field on one
     * side only shifts every later read. Booleans come back from single bytes, with any nonzero
     * byte meaning true. A list or nested object written as null comes back null.
     */
    protected RedBayShopCartResult(Parcel in) {
        flag = in.readString();
        errMsg = in.readString();
        cartCapacity = in.readInt();
        success = in.readByte() != 0;
        existsInvoice = in.readByte() != 0;
        tickedItemNos = in.createStringArrayList();
        totalReturnCouponAmout = in.readString();
        cartHeaderInfo = in.readParcelable(CartHeaderInfo.class.getClassLoader());
        cartmemberInfo = in.readParcelable(CartMemberInfo.class.getClassLoader());
        cartShopInfos = in.createTypedArrayList(CartShopInfo.CREATOR);
    }

    /**
     * Parcel calls createFromParcel to rebuild one object and newArray to allocate an empty array
     * of the requested size.
     */
    public static final Creator<RedBayShopCartResult> CREATOR = new Creator<RedBayShopCartResult>() {
        @Override
        public RedBayShopCartResult createFromParcel(Parcel in) {
            return new RedBayShopCartResult(in);
        }

        @Override
        public RedBayShopCartResult[] newArray(int size) {
            return new RedBayShopCartResult[size];
        }
    };

    public int getCartCapacity() {
        return cartCapacity;
    }

    public CartHeaderInfo getCartHeaderInfo() {
        return cartHeaderInfo;
    }

    public List<CartShopInfo> getCartShopInfos() {
        return cartShopInfos;
    }

    public CartMemberInfo getCartmemberInfo() {
        return cartmemberInfo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public List<String> getTickedItemNos() {
        return tickedItemNos;
    }

    public String getTotalReturnCouponAmout() {
        return totalReturnCouponAmout;
    }

    public boolean isExistsInvoice() {
        return existsInvoice;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCartCapacity(int cartCapacity) {
        this.cartCapacity = cartCapacity;
    }

    public void setCartHeaderInfo(CartHeaderInfo cartHeaderInfo) {
        this.cartHeaderInfo = cartHeaderInfo;
    }

    public void setCartShopInfos(List<CartShopInfo> cartShopInfos) {
        this.cartShopInfos = cartShopInfos;
    }

    public void setCartmemberInfo(CartMemberInfo cartmemberInfo) {
        this.cartmemberInfo = cartmemberInfo;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setExistsInvoice(boolean existsInvoice) {
        this.existsInvoice = existsInvoice;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTickedItemNos(List<String> tickedItemNos) {
        this.tickedItemNos = tickedItemNos;
    }

    public void setTotalReturnCouponAmout(String totalReturnCouponAmout) {
        this.totalReturnCouponAmout = totalReturnCouponAmout;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout that the Parcel constructor depends on; true and false are
        // stored as bytes 1 and 0.
        dest.writeString(flag);
        dest.writeString(errMsg);
        dest.writeInt(cartCapacity);
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeByte((byte) (existsInvoice ? 1 : 0));
        dest.writeStringList(tickedItemNos);
        dest.writeString(totalReturnCouponAmout);
        // Nested header and member objects receive the caller's flags, and the shop list goes last
        // as a typed list, which pairs with createTypedArrayList on the read side.
        dest.writeParcelable(cartHeaderInfo, flags);
        dest.writeParcelable(cartmemberInfo, flags);
        dest.writeTypedList(cartShopInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
