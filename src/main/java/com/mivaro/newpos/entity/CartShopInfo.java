/*
 * Holds one shop's part of a cart and parcels it for Android. It has six amount strings, four int
 * fee fields and two lists of CartCommdtyInfos, the second named tickedCartCommdtyInfos.
 * writeToParcel writes the strings, then the ints, then both typed lists. The protected
 * constructor, called through CREATOR, reads them in exactly that order. Nothing here links the
 * two lists or works out totals from them, so callers set every value on its own.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CartShopInfo implements Parcelable{

    /**
     * Amounts are strings and are passed through unchanged. No parsing or rounding happens in this
     * class.
     */
    private String couponAmount;

    private String diamondIntegralAmount;

    private String diamondIntegralQuantity;

    private List<CartCommdtyInfos> cartCommdtyInfos;

    private String shopAmount;

    private String shopPayAmount;

    private String voucherTotalAmount;

    /**
     * The four int fields default to 0 when never set, while the strings and lists default to
     * null. A 0 here looks the same as a value that was never set.
     */
    private int srvFee;

    private int otherFee;

    private int transportFee;

    private int returnShopCouponAmout;

    private List<CartCommdtyInfos> tickedCartCommdtyInfos;

    /**
     * The reading order differs from the declaration order, with shopAmount first and couponAmount
     * third, because it mirrors writeToParcel. If the two fell out of step, values would shift
     * without error. For example, if writeToParcel wrote couponAmount first, shopAmount would
     * receive the coupon text.
     */
    protected CartShopInfo(Parcel in) {
        shopAmount = in.readString();
        shopPayAmount = in.readString();
        couponAmount = in.readString();
        diamondIntegralAmount = in.readString();
        diamondIntegralQuantity = in.readString();
        voucherTotalAmount = in.readString();
        srvFee = in.readInt();
        otherFee = in.readInt();
        transportFee = in.readInt();
        returnShopCouponAmout = in.readInt();
        // Both lists are rebuilt with the same CartCommdtyInfos CREATOR. Each list is read with
        // its own length prefix, so an empty list and a null list stay distinct.
        cartCommdtyInfos = in.createTypedArrayList(CartCommdtyInfos.CREATOR);
        tickedCartCommdtyInfos = in.createTypedArrayList(CartCommdtyInfos.CREATOR);
    }

    public List<CartCommdtyInfos> getCartCommdtyInfos() {
        return cartCommdtyInfos;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getDiamondIntegralAmount() {
        return diamondIntegralAmount;
    }

    public String getDiamondIntegralQuantity() {
        return diamondIntegralQuantity;
    }

    public int getOtherFee() {
        return otherFee;
    }

    public int getReturnShopCouponAmout() {
        return returnShopCouponAmout;
    }

    public String getShopAmount() {
        return shopAmount;
    }

    public String getShopPayAmount() {
        return shopPayAmount;
    }

    public int getSrvFee() {
        return srvFee;
    }

    public List<CartCommdtyInfos> getTickedCartCommdtyInfos() {
        return tickedCartCommdtyInfos;
    }

    public int getTransportFee() {
        return transportFee;
    }

    public String getVoucherTotalAmount() {
        return voucherTotalAmount;
    }

    public void setCartCommdtyInfos(List<CartCommdtyInfos> cartCommdtyInfos) {
        this.cartCommdtyInfos = cartCommdtyInfos;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setDiamondIntegralAmount(String diamondIntegralAmount) {
        this.diamondIntegralAmount = diamondIntegralAmount;
    }

    public void setDiamondIntegralQuantity(String diamondIntegralQuantity) {
        this.diamondIntegralQuantity = diamondIntegralQuantity;
    }

    public void setOtherFee(int otherFee) {
        this.otherFee = otherFee;
    }

    public void setReturnShopCouponAmout(int returnShopCouponAmout) {
        this.returnShopCouponAmout = returnShopCouponAmout;
    }

    public void setShopAmount(String shopAmount) {
        this.shopAmount = shopAmount;
    }

    public void setShopPayAmount(String shopPayAmount) {
        this.shopPayAmount = shopPayAmount;
    }

    public void setSrvFee(int srvFee) {
        this.srvFee = srvFee;
    }

    public void setTickedCartCommdtyInfos(List<CartCommdtyInfos> tickedCartCommdtyInfos) {
        this.tickedCartCommdtyInfos = tickedCartCommdtyInfos;
    }

    public void setTransportFee(int transportFee) {
        this.transportFee = transportFee;
    }

    public void setVoucherTotalAmount(String voucherTotalAmount) {
        this.voucherTotalAmount = voucherTotalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopAmount);
        dest.writeString(shopPayAmount);
        dest.writeString(couponAmount);
        dest.writeString(diamondIntegralAmount);
        dest.writeString(diamondIntegralQuantity);
        dest.writeString(voucherTotalAmount);
        dest.writeInt(srvFee);
        dest.writeInt(otherFee);
        dest.writeInt(transportFee);
        dest.writeInt(returnShopCouponAmout);
        // The lists are written after all the scalars, which is the order the constructor expects.
        // Each list's element count comes before its entries.
        dest.writeTypedList(cartCommdtyInfos);
        dest.writeTypedList(tickedCartCommdtyInfos);
    }

    public static final Creator<CartShopInfo> CREATOR = new Creator<CartShopInfo>() {
        @Override
        public CartShopInfo createFromParcel(Parcel in) {
            return new CartShopInfo(in);
        }

        @Override
        public CartShopInfo[] newArray(int size) {
            return new CartShopInfo[size];
        }
    };
}
