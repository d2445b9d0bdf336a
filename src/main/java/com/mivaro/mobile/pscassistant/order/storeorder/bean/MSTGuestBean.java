/*
 * Keeps a buyer's identity, store code and a province, city, district, town and detail address,
 * each as a code and a name, and can be passed between Android components as a Parcel.
 * writeToParcel and the Parcel constructor share one field order, which here matches the
 * declaration order. Most setters return this for chaining, but setBuyerCode, setBuyerPhone and
 * setBuyerName return nothing, so a chain must not pass through them. needAddInfo reports whether
 * any contact or address field is still blank, using the same GeneralUtils check that the
 * district-name and town-code getters use to swap blanks for empty strings.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class MSTGuestBean implements Parcelable {
    /**
     * Parcelable lookup point; createFromParcel hands the parcel to the protected constructor and
     * newArray returns an array of nulls.
     */
    public static final Creator<MSTGuestBean> CREATOR = new Creator<MSTGuestBean>() {
        @Override
        public MSTGuestBean createFromParcel(Parcel source) {
            return new MSTGuestBean(source);
        }

        @Override
        public MSTGuestBean[] newArray(int size) {
            return new MSTGuestBean[size];
        }
    };
    /**
     * 客户编号
     */
    private String buyerCode;
    /**
     * 门店编号
     */
    private String storeCode;
    /**
     * 客户手机
     */
    private String buyerPhone;
    /**
     * 客户姓名
     */
    private String buyerName;
    /**
     * 省份code
     */
    private String provinceCode;
    /**
     * 省份名称
     */
    private String provinceName;
    /**
     * 地级市code
     */
    private String cityCode;
    /**
     * 地级市名称
     */
    private String cityName;
    /**
     * 区县code
     */
    private String districtCode;
    /**
     * 区县名称
     */
    private String districtName;
    /**
     * 乡镇code
     */
    private String townCode;
    /**
     * 乡镇名称
     */
    private String townName;
    /**
     * 详细地址
     */
    private String detailAddress;

    public String getBuyerCode() {
        return buyerCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Returns this so address setters can be chained, as in new
     * MSTGuestBean().setStoreCode(s).setProvinceCode(p).
     */
    public MSTGuestBean setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(final String buyerName) {
        this.buyerName = buyerName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public MSTGuestBean setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public MSTGuestBean setProvinceName(final String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public MSTGuestBean setCityCode(final String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public MSTGuestBean setCityName(final String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public MSTGuestBean setDistrictCode(final String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public String getDistrictName() {
        // Returns "" whenever GeneralUtils.isNullOrZeroLenght flags the stored value, otherwise
        // the value itself; getTownCode below does the same, while getTownName and the other
        // getters return their field as stored.
        return GeneralUtils.isNullOrZeroLenght(districtName) ? "" : districtName;
    }

    public MSTGuestBean setDistrictName(final String districtName) {
        this.districtName = districtName;
        return this;
    }

    public String getTownCode() {
        return GeneralUtils.isNullOrZeroLenght(townCode) ? "" : townCode;
    }

    public MSTGuestBean setTownCode(final String townCode) {
        this.townCode = townCode;
        return this;
    }

    public String getTownName() {
        return townName;
    }

    public MSTGuestBean setTownName(final String townName) {
        this.townName = townName;
        return this;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public MSTGuestBean setDetailAddress(final String detailAddress) {
        this.detailAddress = detailAddress;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buyerCode);
        dest.writeString(this.storeCode);
        dest.writeString(this.buyerPhone);
        dest.writeString(this.buyerName);
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.districtCode);
        dest.writeString(this.districtName);
        dest.writeString(this.townCode);
        dest.writeString(this.townName);
        dest.writeString(this.detailAddress);
    }

    /**
     * Leaves every field null, for filling through the setters.
     */
    public MSTGuestBean() {
    }

    protected MSTGuestBean(Parcel in) {
        this.buyerCode = in.readString();
        this.storeCode = in.readString();
        this.buyerPhone = in.readString();
        this.buyerName = in.readString();
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.districtCode = in.readString();
        this.districtName = in.readString();
        this.townCode = in.readString();
        this.townName = in.readString();
        this.detailAddress = in.readString();
    }

    /**
     * Returns true as soon as any of the eleven checked fields is flagged by
     * GeneralUtils.isNullOrZeroLenght, stopping at the first one; buyerCode and storeCode are not
     * checked. It reads the fields directly rather than through the getters. For example, a guest
     * with every field filled except townCode returns true.
     */
    public boolean needAddInfo() {
       return  GeneralUtils.isNullOrZeroLenght(buyerName)
                || GeneralUtils.isNullOrZeroLenght(buyerPhone)
                || GeneralUtils.isNullOrZeroLenght(provinceName)
                || GeneralUtils.isNullOrZeroLenght(provinceCode)
                || GeneralUtils.isNullOrZeroLenght(cityName)
                || GeneralUtils.isNullOrZeroLenght(cityCode)
                || GeneralUtils.isNullOrZeroLenght(districtName)
                || GeneralUtils.isNullOrZeroLenght(districtCode)
                || GeneralUtils.isNullOrZeroLenght(townName)
                || GeneralUtils.isNullOrZeroLenght(townCode)
                || GeneralUtils.isNullOrZeroLenght(detailAddress);
    }
}
