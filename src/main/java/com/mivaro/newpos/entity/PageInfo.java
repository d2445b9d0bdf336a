/*
 * Holds a cart page snapshot: pay amount, cart number, commodity list, member info, apply status
 * and number, item count, creation date, customer number and a grayscale flag. It carries this
 * snapshot across Android components as a Parcelable. writeToParcel and the protected constructor
 * share one field order. The nullable Double is framed by a presence byte, the commodity list is
 * rebuilt through CartCommodity's CREATOR, and member info is written as a nested Parcelable.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PageInfo implements Parcelable{
    private Double payAmount;
    private String cart2No;
    private List<CartCommodity> cartCommodityList;
    private QryMemberResult.MemberInfo memberInfo;
    private String applyStatus;
    private String applyNo;
    private String cartItemTotalCount ;
    private String createDate;
    private String customerNo;
    /**
     * A public field with no accessors, yet it is still parceled, last in both directions.
     */
    public String grayscaleFlag;

    protected PageInfo(Parcel in) {
        // A 0 byte marks a null payAmount with no double after it. Any other byte means a double
        // follows. This keeps null distinct from 0.0 after a round trip.
        if (in.readByte() == 0) {
            payAmount = null;
        } else {
            payAmount = in.readDouble();
        }
        cart2No = in.readString();
        // A list written as null comes back null, not empty, so readers of getCartCommodityList
        // still need a null check.
        cartCommodityList = in.createTypedArrayList(CartCommodity.CREATOR);
        // readParcelable needs a class loader that can find the member info type. Passing that
        // class's own loader lets the nested object be rebuilt; a null memberInfo round-trips as
        // null.
        memberInfo = in.readParcelable(QryMemberResult.MemberInfo.class.getClassLoader());
        applyStatus = in.readString();
        applyNo = in.readString();
        cartItemTotalCount = in.readString();
        createDate = in.readString();
        customerNo = in.readString();
        grayscaleFlag = in.readString();
    }

    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo(in);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };
    public String getApplyNo() {
        return applyNo;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getCart2No() {
        return cart2No;
    }

    public List<CartCommodity> getCartCommodityList() {
        return cartCommodityList;
    }

    public String getCartItemTotalCount() {
        return cartItemTotalCount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public QryMemberResult.MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setCartCommodityList(List<CartCommodity> cartCommodityList) {
        this.cartCommodityList = cartCommodityList;
    }

    public void setCartItemTotalCount(String cartItemTotalCount) {
        this.cartItemTotalCount = cartItemTotalCount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setMemberInfo(QryMemberResult.MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    @Override
    public String toString() {
        // The debug text covers most fields but leaves out memberInfo and grayscaleFlag; the
        // commodity list appears through the list's own toString.
        return "PageInfo [payAmount=" + payAmount + ", cart2No=" + cart2No + ", cartCommodityList="
                + cartCommodityList + ", applyStatus=" + applyStatus + ", applyNo=" + applyNo
                + ", cartItemTotalCount=" + cartItemTotalCount + ", createDate=" + createDate + ", customerNo="
                + customerNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's framing. For example, payAmount 12.5 writes byte 1 then 12.5,
        // while null writes only byte 0, so the reader knows whether to call readDouble.
        if (payAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(payAmount);
        }
        dest.writeString(cart2No);
        dest.writeTypedList(cartCommodityList);
        // flags are passed through so the nested member info is written with the same flags as
        // this object.
        dest.writeParcelable(memberInfo, flags);
        dest.writeString(applyStatus);
        dest.writeString(applyNo);
        dest.writeString(cartItemTotalCount);
        dest.writeString(createDate);
        dest.writeString(customerNo);
        dest.writeString(grayscaleFlag);
    }
}
