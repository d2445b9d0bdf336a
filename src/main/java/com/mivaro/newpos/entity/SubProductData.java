/*
 * Describes one package product: part number, name, feature ids and display names, color name,
 * original price and status, plus a price-info object and two voucher lists whose element types
 * are nested in POSTryPriceBean. An instance is either built empty through the public constructor
 * and filled through setters, or rebuilt from a Parcel through CREATOR. writeToParcel and the
 * Parcel constructor handle the nine strings first, then the price object, then the two voucher
 * lists, in one fixed order, since a Parcel is read by position.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.processor.POSTryPriceBean;

import java.util.List;

/**
 * 套餐产品实体类
 */
public class SubProductData implements Parcelable{
    /**
     * 厂商料号
     */
    private String partNumber;
    /**
     * 商品名称
     */
    private String itemName;
    /**
     * 特征货号类别（主特征编号）
     */
    private String characterId;
    /**
     * 特征货号类别（主特征编号）显示名称
     */
    private String characterDisplayName;
    /**
     * 特征货号值（主特征编号）
     */
    private String characterValueId;
    /**
     * 特征货号值（主特征编号）显示名称
     */
    private String characterValueDisplayName;
    /**
     * 颜色名称
     */
    private String cmmdtySubName;
    /**
     * 产品原价
     */
    private String price;
    /**
     * 产品状态
     */
    private String status;
    /**
     * 产品的价格信息对象
     */
    private POSTryPriceBean.CmmdtyPriceInfo cmmdtyPriceInfo;
    /**
     * 商品不优享优惠券信息
     */
    private List<POSTryPriceBean.LanAVoucherInfos> lanAVoucherInfos;
    /**
     * 商品优享优惠券信息
     */
    private List<POSTryPriceBean.VoucherInfos> voucherInfos;

    /**
     * Leaves every field null until the setters fill it.
     */
    public SubProductData() {}

    public String getCharacterDisplayName() {
        return characterDisplayName;
    }

    public String getCharacterId() {
        return characterId;
    }

    public String getCharacterValueDisplayName() {
        return characterValueDisplayName;
    }

    public String getCharacterValueId() {
        return characterValueId;
    }

    public POSTryPriceBean.CmmdtyPriceInfo getCmmdtyPriceInfo() {
        return cmmdtyPriceInfo;
    }

    public String getCmmdtySubName() {
        return cmmdtySubName;
    }

    public String getItemName() {
        return itemName;
    }

    public List<POSTryPriceBean.LanAVoucherInfos> getLanAVoucherInfos() {
        return lanAVoucherInfos;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public List<POSTryPriceBean.VoucherInfos> getVoucherInfos() {
        return voucherInfos;
    }

    public void setCharacterDisplayName(String characterDisplayName) {
        this.characterDisplayName = characterDisplayName;
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    public void setCharacterValueDisplayName(String characterValueDisplayName) {
        this.characterValueDisplayName = characterValueDisplayName;
    }

    public void setCharacterValueId(String characterValueId) {
        this.characterValueId = characterValueId;
    }

    public void setCmmdtyPriceInfo(POSTryPriceBean.CmmdtyPriceInfo cmmdtyPriceInfo) {
        this.cmmdtyPriceInfo = cmmdtyPriceInfo;
    }

    public void setCmmdtySubName(String cmmdtySubName) {
        this.cmmdtySubName = cmmdtySubName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLanAVoucherInfos(List<POSTryPriceBean.LanAVoucherInfos> lanAVoucherInfos) {
        this.lanAVoucherInfos = lanAVoucherInfos;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVoucherInfos(List<POSTryPriceBean.VoucherInfos> voucherInfos) {
        this.voucherInfos = voucherInfos;
    }

    /**
     * The write order here is the layout the Parcel constructor depends on: the nine strings, the
     * price object, the non-member voucher list, then the member voucher list.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(partNumber);
        parcel.writeString(itemName);
        parcel.writeString(characterId);
        parcel.writeString(characterDisplayName);
        parcel.writeString(characterValueId);
        parcel.writeString(characterValueDisplayName);
        parcel.writeString(cmmdtySubName);
        parcel.writeString(price);
        parcel.writeString(status);
        // writeParcelable stores the object's class name before its contents, so the reader can
        // find the matching creator; a null cmmdtyPriceInfo is written as a null marker and read
        // back as null.
        parcel.writeParcelable(cmmdtyPriceInfo, i);
        // The two lists have different element types, so swapping their order on either side would
        // feed LanAVoucherInfos data to the VoucherInfos creator.
        parcel.writeTypedList(lanAVoucherInfos);
        parcel.writeTypedList(voucherInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Mirrors writeToParcel field by field, so a new field must be added at the same position in
     * both methods.
     */
    protected SubProductData(Parcel in) {
        partNumber = in.readString();
        itemName = in.readString();
        characterId = in.readString();
        characterDisplayName = in.readString();
        characterValueId = in.readString();
        characterValueDisplayName = in.readString();
        cmmdtySubName = in.readString();
        price = in.readString();
        status = in.readString();
        // Passing the class loader of CmmdtyPriceInfo lets readParcelable resolve the class name
        // that writeParcelable stored.
        cmmdtyPriceInfo = in.readParcelable(POSTryPriceBean.CmmdtyPriceInfo.class.getClassLoader());
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        lanAVoucherInfos = in.createTypedArrayList(POSTryPriceBean.LanAVoucherInfos.CREATOR);
        voucherInfos = in.createTypedArrayList(POSTryPriceBean.VoucherInfos.CREATOR);
    }

    public static final Creator<SubProductData> CREATOR = new Creator<SubProductData>() {
        @Override
        public SubProductData createFromParcel(Parcel in) {
            return new SubProductData(in);
        }

        @Override
        public SubProductData[] newArray(int size) {
            return new SubProductData[size];
        }
    };
}
