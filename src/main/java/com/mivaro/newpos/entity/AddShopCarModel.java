/*
 * Bundles the state of adding an item to a shopping cart into one Parcelable. That state is the
 * cart commodity, address and header info from OrderResult, a member record, the whole
 * OrderResult, coupon value and number, final price, a coupon data object, a share flag with its
 * offline-price parameters, and a TryPriceBean. Fields are set one by one through setters on an
 * instance from the empty constructor. writeToParcel and the Parcel constructor then flatten and
 * rebuild the object, and both must walk the fields in the same fixed order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AddShopCarModel implements Parcelable {
    private OrderResult.ShowCartCommdtyInfo mInfos;
    private OrderResult.AddressInfo mAddressInfo;
    private OrderResult.ShowCartHeaderInfo mHeaderInfo;
    private QryMemberResult.MemberInfo mMemberInfo;
    private String from;
    private OrderResult mOrderResult;
    private boolean isShopcart;
    /**
     * Coupon and price values are kept as Strings and are not parsed anywhere in this class.
     */
    private String couponValue;
    private String couponNum;
    private String finalPrice;
    private LanAProvideCouponData lanAProvideCouponData;
    private boolean fromShare;
    //分享出来的离线时价的参数
    private OfflinePriceShareIntentParam offlinePriceShareIntentParam;

    private TryPriceBean tryPriceBean;

    /**
     * The getter is named isShopcart and the setter setShopcart, both working on the isShopcart
     * field.
     */
    public boolean isShopcart() {
        return isShopcart;
    }

    public AddShopCarModel() {
    }

    public void setShopcart(boolean shopcart) {
        isShopcart = shopcart;
    }

    public TryPriceBean getTryPriceBean() {
        return tryPriceBean;
    }

    public void setTryPriceBean(TryPriceBean tryPriceBean) {
        this.tryPriceBean = tryPriceBean;
    }

    public boolean isFromShare() {
        return fromShare;
    }

    public void setFromShare(boolean fromShare) {
        this.fromShare = fromShare;
    }

    public LanAProvideCouponData getLanAProvideCouponData() {
        return lanAProvideCouponData;
    }

    public void setLanAProvideCouponData(LanAProvideCouponData lanAProvideCouponData) {
        this.lanAProvideCouponData = lanAProvideCouponData;
    }

    public OfflinePriceShareIntentParam getOfflinePriceShareIntentParam() {
        return offlinePriceShareIntentParam;
    }

    public void setOfflinePriceShareIntentParam(OfflinePriceShareIntentParam offlinePriceShareIntentParam) {
        this.offlinePriceShareIntentParam = offlinePriceShareIntentParam;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public OrderResult getmOrderResult() {
        return mOrderResult;
    }

    public void setmOrderResult(OrderResult mOrderResult) {
        this.mOrderResult = mOrderResult;
    }

    public OrderResult.ShowCartCommdtyInfo getmInfos() {
        return mInfos;
    }

    public void setmInfos(OrderResult.ShowCartCommdtyInfo mInfos) {
        this.mInfos = mInfos;
    }

    public OrderResult.AddressInfo getmAddressInfo() {
        return mAddressInfo;
    }

    public void setmAddressInfo(OrderResult.AddressInfo mAddressInfo) {
        this.mAddressInfo = mAddressInfo;
    }

    public OrderResult.ShowCartHeaderInfo getmHeaderInfo() {
        return mHeaderInfo;
    }

    public void setmHeaderInfo(OrderResult.ShowCartHeaderInfo mHeaderInfo) {
        this.mHeaderInfo = mHeaderInfo;
    }

    public QryMemberResult.MemberInfo getmMemberInfo() {
        return mMemberInfo;
    }

    public void setmMemberInfo(QryMemberResult.MemberInfo mMemberInfo) {
        this.mMemberInfo = mMemberInfo;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances. createFromParcel hands
     * the Parcel to the protected constructor, and newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<AddShopCarModel> CREATOR = new Creator<AddShopCarModel>() {
        @Override
        public AddShopCarModel createFromParcel(Parcel in) {
            return new AddShopCarModel(in);
        }

        @Override
        public AddShopCarModel[] newArray(int size) {
            return new AddShopCarModel[size];
        }
    };

    /**
     * The write order is fromShare, isShopcart, then the fourteen-slot sequence that the
     * constructor reads back. This order differs from the field declaration order and must match
     * the constructor exactly. Adding a field means inserting the write and the read at the same
     * position, or every later value is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Booleans go out as a single byte, 1 for true and 0 for false, and the constructor maps
        // any nonzero byte back to true.
        parcel.writeByte(this.fromShare ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isShopcart ? (byte) 1 : (byte) 0);
        // writeParcelable also records a null marker, so a null nested object comes back as null
        // rather than failing. The flags value i is passed through to each nested write.
        parcel.writeParcelable(this.mInfos, i);
        parcel.writeParcelable(this.mAddressInfo, i);
        parcel.writeParcelable(this.mHeaderInfo, i);
        parcel.writeParcelable(this.mMemberInfo, i);
        parcel.writeString(this.from);
        parcel.writeParcelable(this.mOrderResult, i);
        parcel.writeString(this.couponValue);
        parcel.writeString(this.couponNum);
        parcel.writeString(this.finalPrice);
        parcel.writeParcelable(this.lanAProvideCouponData, i);
        parcel.writeParcelable(this.offlinePriceShareIntentParam, i);
        parcel.writeParcelable(this.tryPriceBean, i);
    }

    /**
     * Reads the values in the same order writeToParcel wrote them. Each nested Parcelable is
     * loaded with its own class's ClassLoader so its CREATOR can be found when unparceling.
     */
    protected AddShopCarModel(Parcel in) {
        this.fromShare = in.readByte() != 0;
        this.isShopcart = in.readByte() != 0;
        this.mInfos = in.readParcelable(OrderResult.ShowCartCommdtyInfo.class.getClassLoader());
        this.mAddressInfo = in.readParcelable(OrderResult.AddressInfo.class.getClassLoader());
        this.mHeaderInfo = in.readParcelable(OrderResult.ShowCartHeaderInfo.class.getClassLoader());
        this.mMemberInfo = in.readParcelable(QryMemberResult.MemberInfo.class.getClassLoader());
        this.from = in.readString();
        this.mOrderResult = in.readParcelable(OrderResult.class.getClassLoader());
        this.couponValue = in.readString();
        this.couponNum = in.readString();
        this.finalPrice = in.readString();
        this.lanAProvideCouponData = in.readParcelable(LanAProvideCouponData.class.getClassLoader());
        this.offlinePriceShareIntentParam = in.readParcelable(OfflinePriceShareIntentParam.class.getClassLoader());
        this.tryPriceBean = in.readParcelable(TryPriceBean.class.getClassLoader());
    }
}
