/*
 * Models one self-delivery store record as a flat set of strings plus a list of image URLs, and
 * moves it through Android Parcels. Getters and setters read and assign fields with no checks or
 * conversion, so coordinates, distance and timestamps stay as whatever text was set. writeToParcel
 * writes all fifty values in one fixed sequence, and the Parcel constructor behind CREATOR and
 * readFromParcel each read them back in that same sequence. That sequence, not the field
 * declaration order, is the contract: adding, removing or reordering a field must be done
 * identically in all three methods.
 */
package com.mivaro.newpos.entity.selfdelivery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 自配送门店信息
 */

public class SelfDeliveryStoreInfoRespItem implements Parcelable {
    /**
     * 地址详细信息
     */
    private String address;
    /**
     * 市区编号
     */
    private String cityAreaCode;
    /**
     * 市区名称
     */
    private String cityAreaName;
    /**
     * 城市编号
     */
    private String cityCode;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 企业代码
     */
    private String companyCode;
    /**
     * 企业名称
     */
    private String companyName;
    /**
     * 库房标记
     */
    private String depotFlag;
    /**
     * 距离
     */
    private String distance;
    /**
     * 行业态势代码
     */
    private String industrySituationCode;
    /**
     * 行业态势描述
     */
    private String industrySituationDesc;
    /**
     * 大区编号
     */
    private String largeAreaCode;
    /**
     * 大区名
     */
    private String largeAreaName;
    /**
     * 最后修改时间
     */
    private String lastmodified;
    /**
     * 最后修改人
     */
    private String lastmodifier;
    /**
     * 所在商圈名称
     */
    private String marketArea;
    /**
     * 周间营业时间
     */
    private String midweekServiceHours;
    /**
     * 停车位信息
     */
    private String parkInfo;
    /**
     * 省编号
     */
    private String provinceCode;
    /**
     * 省名称
     */
    private String provinceName;
    /**
     * 自提取货信息
     */
    private String selfExtractingInfo;
    /**
     * 自提取货标记
     */
    private String selfLiftFlag;
    /**
     * 纬度
     */
    private String shopLatitude;
    /**
     * 经度
     */
    private String shopLongitude;
    /**
     * 负责人编号
     */
    private String shopowner;
    /**
     * 负责人名称
     */
    private String shopownerName;
    /**
     * 店铺类型代码
     */
    private String siteTypeCode;
    /**
     * 店铺类型描述
     */
    private String siteTypeDesc;
    /**
     * 门店状态
     */
    private String status;
    /**
     * 门店编号
     */
    private String storeCode;
    /**
     * 门店状况
     */
    private String storeCondues;
    /**
     * 图片1
     */
    private String storeImgurl1;
    /**
     * 图片2
     */
    private String storeImgurl2;
    /**
     * 图片3
     */
    private String storeImgurl3;
    /**
     * 图片4
     */
    private String storeImgurl4;
    /**
     * 图片5
     */
    private String storeImgurl5;
    /**
     * 图片列表集合
     */
    private List<String> urlList;
    /**
     * 门店等级
     */
    private String storeLevel;
    /**
     * 门店等级描述
     */
    private String storeLevelDesc;
    /**
     * 门店logo
     */
    private String storeLogo;
    /**
     * 门店名
     */
    private String storeName;
    /**
     * 店联系电话
     */
    private String storePhone;
    /**
     * 店状态代码
     */
    private String storeStatus;
    /**
     * 店状态描述
     */
    private String storeStatusName;
    /**
     * 联系电话
     */
    private String storeTel;
    /**
     * 二级店铺类型代码
     */
    private String subSiteTypeCode;
    /**
     * 二级店铺类型描述
     */
    private String subSiteTypeDesc;
    /**
     * 周边建筑物
     */
    private String surroundBuildings;
    /**
     * 交通线路
     */
    private String transmissionLine;
    /**
     * 周末营业时间
     */
    private String weekendServiceHours;

    public String getAddress() {
        return address;
    }

    public String getCityAreaCode() {
        return cityAreaCode;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepotFlag() {
        return depotFlag;
    }

    /**
     * Distance is kept as text; nothing in this class parses it, so any numeric use needs the
     * caller to convert it and handle null or non-numeric values.
     */
    public String getDistance() {
        return distance;
    }

    public String getIndustrySituationCode() {
        return industrySituationCode;
    }

    public String getIndustrySituationDesc() {
        return industrySituationDesc;
    }

    public String getLargeAreaCode() {
        return largeAreaCode;
    }

    public String getLargeAreaName() {
        return largeAreaName;
    }

    /**
     * The last-modified value stays a raw string; no date parsing or formatting happens here.
     */
    public String getLastmodified() {
        return lastmodified;
    }

    public String getLastmodifier() {
        return lastmodifier;
    }

    public String getMarketArea() {
        return marketArea;
    }

    public String getMidweekServiceHours() {
        return midweekServiceHours;
    }

    public String getParkInfo() {
        return parkInfo;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSelfExtractingInfo() {
        return selfExtractingInfo;
    }

    /**
     * The flag is stored as a string and is not interpreted anywhere in this class.
     */
    public String getSelfLiftFlag() {
        return selfLiftFlag;
    }

    /**
     * Latitude and longitude are strings with no range check; note that the parcel methods handle
     * longitude before latitude.
     */
    public String getShopLatitude() {
        return shopLatitude;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public String getShopowner() {
        return shopowner;
    }

    public String getShopownerName() {
        return shopownerName;
    }

    public String getSiteTypeCode() {
        return siteTypeCode;
    }

    public String getSiteTypeDesc() {
        return siteTypeDesc;
    }

    /**
     * status and storeStatus are two independent fields; neither is derived from the other, and
     * they sit at different positions in the parcel sequence.
     */
    public String getStatus() {
        return status;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreCondues() {
        return storeCondues;
    }

    /**
     * The five numbered image fields are separate from urlList; setting one never updates the
     * other, so a caller filling both must keep them consistent itself.
     */
    public String getStoreImgurl1() {
        return storeImgurl1;
    }

    public String getStoreImgurl2() {
        return storeImgurl2;
    }

    public String getStoreImgurl3() {
        return storeImgurl3;
    }

    public String getStoreImgurl4() {
        return storeImgurl4;
    }

    public String getStoreImgurl5() {
        return storeImgurl5;
    }

    public String getStoreLevel() {
        return storeLevel;
    }

    public String getStoreLevelDesc() {
        return storeLevelDesc;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * storePhone and storeTel are separate fields, each parcelled on its own; storeTel is written
     * just before storePhone.
     */
    public String getStorePhone() {
        return storePhone;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public String getStoreStatusName() {
        return storeStatusName;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public String getSubSiteTypeCode() {
        return subSiteTypeCode;
    }

    public String getSubSiteTypeDesc() {
        return subSiteTypeDesc;
    }

    public String getSurroundBuildings() {
        return surroundBuildings;
    }

    public String getTransmissionLine() {
        return transmissionLine;
    }

    public String getWeekendServiceHours() {
        return weekendServiceHours;
    }

    /**
     * Setters store the given value directly, null included; a null field is parcelled as a null
     * string and reads back as null.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityAreaCode(String cityAreaCode) {
        this.cityAreaCode = cityAreaCode;
    }

    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepotFlag(String depotFlag) {
        this.depotFlag = depotFlag;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setIndustrySituationCode(String industrySituationCode) {
        this.industrySituationCode = industrySituationCode;
    }

    public void setIndustrySituationDesc(String industrySituationDesc) {
        this.industrySituationDesc = industrySituationDesc;
    }

    public void setLargeAreaCode(String largeAreaCode) {
        this.largeAreaCode = largeAreaCode;
    }

    public void setLargeAreaName(String largeAreaName) {
        this.largeAreaName = largeAreaName;
    }

    public void setLastmodified(String lastmodified) {
        this.lastmodified = lastmodified;
    }

    public void setLastmodifier(String lastmodifier) {
        this.lastmodifier = lastmodifier;
    }

    public void setMarketArea(String marketArea) {
        this.marketArea = marketArea;
    }

    public void setMidweekServiceHours(String midweekServiceHours) {
        this.midweekServiceHours = midweekServiceHours;
    }

    public void setParkInfo(String parkInfo) {
        this.parkInfo = parkInfo;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSelfExtractingInfo(String selfExtractingInfo) {
        this.selfExtractingInfo = selfExtractingInfo;
    }

    public void setSelfLiftFlag(String selfLiftFlag) {
        this.selfLiftFlag = selfLiftFlag;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public void setShopowner(String shopowner) {
        this.shopowner = shopowner;
    }

    public void setShopownerName(String shopownerName) {
        this.shopownerName = shopownerName;
    }

    public void setSiteTypeCode(String siteTypeCode) {
        this.siteTypeCode = siteTypeCode;
    }

    public void setSiteTypeDesc(String siteTypeDesc) {
        this.siteTypeDesc = siteTypeDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreCondues(String storeCondues) {
        this.storeCondues = storeCondues;
    }

    /**
     * Changing a numbered image field leaves urlList untouched.
     */
    public void setStoreImgurl1(String storeImgurl1) {
        this.storeImgurl1 = storeImgurl1;
    }

    public void setStoreImgurl2(String storeImgurl2) {
        this.storeImgurl2 = storeImgurl2;
    }

    public void setStoreImgurl3(String storeImgurl3) {
        this.storeImgurl3 = storeImgurl3;
    }

    public void setStoreImgurl4(String storeImgurl4) {
        this.storeImgurl4 = storeImgurl4;
    }

    public void setStoreImgurl5(String storeImgurl5) {
        this.storeImgurl5 = storeImgurl5;
    }

    public void setStoreLevel(String storeLevel) {
        this.storeLevel = storeLevel;
    }

    public void setStoreLevelDesc(String storeLevelDesc) {
        this.storeLevelDesc = storeLevelDesc;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public void setStoreStatusName(String storeStatusName) {
        this.storeStatusName = storeStatusName;
    }

    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }

    public void setSubSiteTypeCode(String subSiteTypeCode) {
        this.subSiteTypeCode = subSiteTypeCode;
    }

    public void setSubSiteTypeDesc(String subSiteTypeDesc) {
        this.subSiteTypeDesc = subSiteTypeDesc;
    }

    public void setSurroundBuildings(String surroundBuildings) {
        this.surroundBuildings = surroundBuildings;
    }

    public void setTransmissionLine(String transmissionLine) {
        this.transmissionLine = transmissionLine;
    }

    public void setWeekendServiceHours(String weekendServiceHours) {
        this.weekendServiceHours = weekendServiceHours;
    }


    /**
     * Returns the stored list reference itself, so changes a caller makes to it alter this object;
     * it is null if never set or if a null list was unparcelled.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    /**
     * Keeps the caller's list without copying it; later changes to that list show through
     * getUrlList and are what writeToParcel will write.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString records only the value and no field name, so readers identify fields
        // purely by position: storeCode is the first value and status the fiftieth.
        dest.writeString(this.storeCode);
        dest.writeString(this.storeName);
        dest.writeString(this.industrySituationCode);
        dest.writeString(this.industrySituationDesc);
        dest.writeString(this.subSiteTypeCode);
        dest.writeString(this.subSiteTypeDesc);
        dest.writeString(this.siteTypeCode);
        dest.writeString(this.siteTypeDesc);
        dest.writeString(this.storeLevel);
        dest.writeString(this.storeLevelDesc);
        dest.writeString(this.largeAreaCode);
        dest.writeString(this.largeAreaName);
        dest.writeString(this.companyCode);
        dest.writeString(this.companyName);
        dest.writeString(this.storeStatus);
        dest.writeString(this.storeStatusName);
        dest.writeString(this.shopowner);
        dest.writeString(this.shopownerName);
        dest.writeString(this.storeTel);
        dest.writeString(this.storePhone);
        dest.writeString(this.transmissionLine);
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.cityAreaCode);
        dest.writeString(this.cityAreaName);
        dest.writeString(this.address);
        // Longitude is written before latitude here, and both readers follow that order; swapping
        // them in only one place would exchange the coordinates silently.
        dest.writeString(this.shopLongitude);
        dest.writeString(this.shopLatitude);
        dest.writeString(this.marketArea);
        dest.writeString(this.surroundBuildings);
        dest.writeString(this.storeLogo);
        dest.writeString(this.storeImgurl1);
        dest.writeString(this.storeImgurl2);
        dest.writeString(this.storeImgurl3);
        dest.writeString(this.storeImgurl4);
        dest.writeString(this.storeImgurl5);
        // writeStringList writes an element count followed by each string; a null list is written
        // as a count of -1, which createStringArrayList turns back into null rather than an empty
        // list.
        dest.writeStringList(this.urlList);
        dest.writeString(this.midweekServiceHours);
        dest.writeString(this.weekendServiceHours);
        dest.writeString(this.distance);
        dest.writeString(this.depotFlag);
        dest.writeString(this.parkInfo);
        dest.writeString(this.selfLiftFlag);
        dest.writeString(this.selfExtractingInfo);
        dest.writeString(this.storeCondues);
        dest.writeString(this.lastmodifier);
        dest.writeString(this.lastmodified);
        // status is the final value written; any new field appended after it must also be appended
        // at the end of both readers.
        dest.writeString(this.status);
    }

    /**
     * Refills this existing instance in place from the parcel's current read position, overwriting
     * every field; the next fifty values must be exactly those produced by writeToParcel.
     */
    public void readFromParcel(Parcel dest){
        this.storeCode = dest.readString();
        this.storeName = dest.readString();
        this.industrySituationCode = dest.readString();
        this.industrySituationDesc = dest.readString();
        this.subSiteTypeCode = dest.readString();
        this.subSiteTypeDesc = dest.readString();
        this.siteTypeCode = dest.readString();
        this.siteTypeDesc = dest.readString();
        this.storeLevel = dest.readString();
        this.storeLevelDesc = dest.readString();
        this.largeAreaCode = dest.readString();
        this.largeAreaName = dest.readString();
        this.companyCode = dest.readString();
        this.companyName = dest.readString();
        this.storeStatus = dest.readString();
        this.storeStatusName = dest.readString();
        this.shopowner = dest.readString();
        this.shopownerName = dest.readString();
        this.storeTel = dest.readString();
        this.storePhone = dest.readString();
        this.transmissionLine = dest.readString();
        this.provinceCode = dest.readString();
        this.provinceName = dest.readString();
        this.cityCode = dest.readString();
        this.cityName = dest.readString();
        this.cityAreaCode = dest.readString();
        this.cityAreaName = dest.readString();
        this.address = dest.readString();
        this.shopLongitude = dest.readString();
        this.shopLatitude = dest.readString();
        this.marketArea = dest.readString();
        this.surroundBuildings = dest.readString();
        this.storeLogo = dest.readString();
        this.storeImgurl1 = dest.readString();
        this.storeImgurl2 = dest.readString();
        this.storeImgurl3 = dest.readString();
        this.storeImgurl4 = dest.readString();
        this.storeImgurl5 = dest.readString();
        // createStringArrayList builds a new list from the count written by writeStringList,
        // replacing any earlier urlList reference; it must stay between storeImgurl5 and
        // midweekServiceHours, as in the writer, or every later field is shifted.
        this.urlList = dest.createStringArrayList();
        this.midweekServiceHours = dest.readString();
        this.weekendServiceHours = dest.readString();
        this.distance = dest.readString();
        this.depotFlag = dest.readString();
        this.parkInfo = dest.readString();
        this.selfLiftFlag = dest.readString();
        this.selfExtractingInfo = dest.readString();
        this.storeCondues = dest.readString();
        this.lastmodifier = dest.readString();
        this.lastmodified = dest.readString();
        // Reading stops after status, so the parcel position ends just past this object's data and
        // the next object can be read from there.
        this.status = dest.readString();
    }

    public SelfDeliveryStoreInfoRespItem() {
    }

    /**
     * Builds a new instance with the same read sequence as readFromParcel; CREATOR calls this
     * while readFromParcel reuses an object, so both need identical edits.
     */
    protected SelfDeliveryStoreInfoRespItem(Parcel in) {
        this.storeCode = in.readString();
        this.storeName = in.readString();
        this.industrySituationCode = in.readString();
        this.industrySituationDesc = in.readString();
        this.subSiteTypeCode = in.readString();
        this.subSiteTypeDesc = in.readString();
        this.siteTypeCode = in.readString();
        this.siteTypeDesc = in.readString();
        this.storeLevel = in.readString();
        this.storeLevelDesc = in.readString();
        this.largeAreaCode = in.readString();
        this.largeAreaName = in.readString();
        this.companyCode = in.readString();
        this.companyName = in.readString();
        this.storeStatus = in.readString();
        this.storeStatusName = in.readString();
        this.shopowner = in.readString();
        this.shopownerName = in.readString();
        this.storeTel = in.readString();
        this.storePhone = in.readString();
        this.transmissionLine = in.readString();
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.cityAreaCode = in.readString();
        this.cityAreaName = in.readString();
        this.address = in.readString();
        this.shopLongitude = in.readString();
        this.shopLatitude = in.readString();
        this.marketArea = in.readString();
        this.surroundBuildings = in.readString();
        this.storeLogo = in.readString();
        this.storeImgurl1 = in.readString();
        this.storeImgurl2 = in.readString();
        this.storeImgurl3 = in.readString();
        this.storeImgurl4 = in.readString();
        this.storeImgurl5 = in.readString();
        // The list read must sit in the same slot as in readFromParcel and writeToParcel; a null
        // list written as a count of -1 comes back as null here.
        this.urlList = in.createStringArrayList();
        this.midweekServiceHours = in.readString();
        this.weekendServiceHours = in.readString();
        this.distance = in.readString();
        this.depotFlag = in.readString();
        this.parkInfo = in.readString();
        this.selfLiftFlag = in.readString();
        this.selfExtractingInfo = in.readString();
        this.storeCondues = in.readString();
        this.lastmodifier = in.readString();
        this.lastmodified = in.readString();
        // Ends with status, matching the last value written by writeToParcel.
        this.status = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel;
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<SelfDeliveryStoreInfoRespItem> CREATOR = new Creator<SelfDeliveryStoreInfoRespItem>() {
        @Override
        public SelfDeliveryStoreInfoRespItem createFromParcel(Parcel source) {
            return new SelfDeliveryStoreInfoRespItem(source);
        }

        @Override
        public SelfDeliveryStoreInfoRespItem[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill when unparcelling arrays of this type.
            return new SelfDeliveryStoreInfoRespItem[size];
        }
    };
}
