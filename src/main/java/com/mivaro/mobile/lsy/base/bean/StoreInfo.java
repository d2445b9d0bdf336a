/*
 * Holds one store's profile: identity codes, four levels of region codes and names, contact data,
 * several entry URLs and status codes, all as Strings. Besides getters and setters, it derives
 * three things from the region fields. to4PageSNAddress builds a PSCAddress chain, and
 * get4PageShownAddress and getShopAddress build two display strings that join the names by
 * different separator rules. Equality depends on the store code alone. clone gives a copy whose
 * fields can be changed without touching the original, because every field is an immutable String.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.service.localtion.model.City;
import com.mivaro.mobile.lsy.base.service.localtion.model.District;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.model.Province;
import com.mivaro.mobile.lsy.base.service.localtion.model.Town;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.Serializable;

/**
 * Serializable so instances can be written with Java serialization. Cloneable so that clone below
 * can rely on Object.clone.
 */
public class StoreInfo implements Serializable, Cloneable {

    private String storeCode;
    /**
     * Region codes run from province down to town. to4PageSNAddress pairs each code with the name
     * field of the same level.
     */
    private String provCode;
    private String cityCode;
    private String districtCode;
    private String townCode;
    private String provName;
    private String cityName;
    private String districtName;
    private String townName;
    private String detailAddress;
    private String contactPerson;
    private String mobile;
    private String flag;
    private String isDefault;
    private String addressId;
    private String defaultAddress;
    private String mallUrl;
    private String channelCode;//每个店铺的渠道代码
    private String channelManageCode;//每个店铺的渠道管理代码
    private String appSearchUrl;
    /**
     * The status, flag and URL fields are stored and returned unchanged. No method in this class
     * checks or interprets their values.
     */
    private String merchantAuditStatus;
    private String merchantCustNo;
    private String indexUrl;
    private String businessType;
    private String contactPhone;
    private String platformCode;
    private String storeLogo;
    private String storeName;
    private String storeType;
    private String storeServiceType;
    /**
     * Initialized here, so a StoreInfo made with the constructor reports "2" until
     * setPurchaseStatus replaces it. Every other field starts as null.
     */
    private String purchaseStatus = "2";//购物和购买次数(供店主采购: 0=不能购买; 1=同品牌可购买; 2=任意品牌可购买; 3=不提供采购资格(对零售 户即终端消费者))
    private String paymentStatus;
    private String storeBusinessType;
    private String storeApplyStatus;//正在处理中的小店(0=小店正在审核; 1=小店审核未通过; 2=小店经营中; 3=小店已暂停; 4=小店已关闭; 5=匹配中; 6=匹配未通过)
    private String storeNameAbbr;
    private String showNewFourthPageFlag;
    private String quDaoCode;
    private String saleIndexUrl;//销售首页公众号
    private String tkIndexUrl;//推客首页公众号
    private String xyIndexUrl;//校园首页公众号
    private String workbenchIndexUrl;//工作台首页
    private String templetName; //选品库公众号
    private String grayIndexStatus;
    private String grayIndexUrl;
    private String auditStatus;
    private String deleteFlag;

    public String getGrayIndexStatus() {
        return grayIndexStatus;
    }

    public void setGrayIndexStatus(String grayIndexStatus) {
        this.grayIndexStatus = grayIndexStatus;
    }

    public String getGrayIndexUrl() {
        return grayIndexUrl;
    }

    public void setGrayIndexUrl(String grayIndexUrl) {
        this.grayIndexUrl = grayIndexUrl;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Unlike the other getters, this one returns an empty string whenever
     * GeneralUtils.isNullOrZeroLenght reports true for the stored value, so callers can
     * concatenate the result directly. The field itself is left unchanged.
     */
    public String getDetailAddress() {
        if (GeneralUtils.isNullOrZeroLenght(detailAddress)) {
            return "";
        }
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelManageCode() {
        return channelManageCode;
    }

    public void setChannelManageCode(String channelManageCode) {
        this.channelManageCode = channelManageCode;
    }

    public String getAppSearchUrl() {
        return appSearchUrl;
    }

    public void setAppSearchUrl(String appSearchUrl) {
        this.appSearchUrl = appSearchUrl;
    }

    public String getMerchantAuditStatus() {
        return merchantAuditStatus;
    }

    public void setMerchantAuditStatus(String merchantAuditStatus) {
        this.merchantAuditStatus = merchantAuditStatus;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getStoreServiceType() {
        return storeServiceType;
    }

    public void setStoreServiceType(String storeServiceType) {
        this.storeServiceType = storeServiceType;
    }

    public String getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(String purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getStoreBusinessType() {
        return storeBusinessType;
    }

    public void setStoreBusinessType(String storeBusinessType) {
        this.storeBusinessType = storeBusinessType;
    }

    public String getStoreApplyStatus() {
        return storeApplyStatus;
    }

    public void setStoreApplyStatus(String storeApplyStatus) {
        this.storeApplyStatus = storeApplyStatus;
    }

    public String getStoreNameAbbr() {
        return storeNameAbbr;
    }

    public void setStoreNameAbbr(String storeNameAbbr) {
        this.storeNameAbbr = storeNameAbbr;
    }

    public String getShowNewFourthPageFlag() {
        return showNewFourthPageFlag;
    }

    public void setShowNewFourthPageFlag(String showNewFourthPageFlag) {
        this.showNewFourthPageFlag = showNewFourthPageFlag;
    }

    public String getQuDaoCode() {
        return quDaoCode;
    }

    public void setQuDaoCode(String quDaoCode) {
        this.quDaoCode = quDaoCode;
    }

    public String getSaleIndexUrl() {
        return saleIndexUrl;
    }

    public void setSaleIndexUrl(String saleIndexUrl) {
        this.saleIndexUrl = saleIndexUrl;
    }

    public String getTkIndexUrl() {
        return tkIndexUrl;
    }

    public void setTkIndexUrl(String tkIndexUrl) {
        this.tkIndexUrl = tkIndexUrl;
    }

    public String getXyIndexUrl() {
        return xyIndexUrl;
    }

    public void setXyIndexUrl(String xyIndexUrl) {
        this.xyIndexUrl = xyIndexUrl;
    }

    public String getWorkbenchIndexUrl() {
        return workbenchIndexUrl;
    }

    public void setWorkbenchIndexUrl(String workbenchIndexUrl) {
        this.workbenchIndexUrl = workbenchIndexUrl;
    }

    public String getTempletName() {
        return templetName;
    }

    public void setTempletName(String templetName) {
        this.templetName = templetName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * Equality depends only on storeCode. If the argument's storeCode is null the result is false,
     * unless it is this same instance. Objects that are not StoreInfo fall back to Object identity.
     */
    @Override
    public boolean equals(Object object) {

        if (object != null && object instanceof StoreInfo) {
            StoreInfo storeInfo = (StoreInfo) object;
            if (storeInfo != null) {
                // Example: instance a has storeCode "S1" and instance b has storeCode "S1" with a
                // different store name, so a.equals(b) is true. If this instance's storeCode is
                // null while the argument's is "S1", the call returns false.
                if (storeInfo == this || (storeInfo.getStoreCode() != null
                        && storeInfo.getStoreCode().equals(this.getStoreCode()))) {
                    return true;
                } else {
                    return false;
                }

            }
        }
        // Reached only when the argument is null or not a StoreInfo. Neither can be this instance,
        // so Object.equals returns false in both cases.
        return super.equals(object);
    }

    /**
     * Builds the region chain from parent to child: a Province, then a City holding it, then a
     * District holding the City. A Town holding the District is added only when isContainTown is
     * true. Each level gets its stored name and code, null for its other two arguments, and
     * System.currentTimeMillis() read anew, so the timestamps can differ by a few milliseconds.
     * With isContainTown false the town fields are ignored and the PSCAddress wraps the District.
     */
    public PSCAddress to4PageSNAddress(boolean isContainTown) {
        Province province = new Province(provName, null, provCode, null, System.currentTimeMillis());
        City city = new City(province, cityName, null, cityCode, null, System.currentTimeMillis());
        District district = new District(city, districtName, null, districtCode, null, System.currentTimeMillis());
        if (isContainTown) {
            Town town = new Town(district, townName, null, townCode, null, System.currentTimeMillis());
            PSCAddress pscAddress = new PSCAddress(town);
            return pscAddress;
        } else {
            PSCAddress pscAddress = new PSCAddress(district);
            return pscAddress;
        }
    }

    public String get4PageShownAddress() {

        String addressString = "";

        // A non-empty addressId selects the joined form with no separators. Without one, only
        // province, city and district are joined by single spaces, and town and detail are left
        // out. Example: names "P", "C", "D" with no addressId give "P C D". A null name in that
        // branch also prints as "null".
        if (!TextUtils.isEmpty(addressId)) {
            // String concatenation turns a null name into the text "null". A null town is left
            // out, so "P", "C", "D" with a null town gives "PCD".
            addressString = provName + cityName + districtName + (townName != null ? townName : "");
            // The detail is appended only when it is non-empty, so a null detail never shows up as
            // "null" here, unlike the region names.
            if (!TextUtils.isEmpty(detailAddress)) {
                addressString += detailAddress;
            }
        } else {
            addressString = provName + " " + cityName + " " + districtName;
        }

        return addressString;
    }

    /**
     * Object.clone copies each field reference, and every field is a String, which cannot be
     * changed, so calling setters on the copy never affects the original. The covariant return
     * type saves callers a cast. CloneNotSupportedException cannot occur, since the class
     * implements Cloneable, but callers must still handle it.
     */
    @Override
    public StoreInfo clone() throws CloneNotSupportedException {
        return (StoreInfo) super.clone();
    }

    /**
     * Joins the region names with no separators, skipping each one that GeneralUtils.isNotNull
     * rejects, and then adds the detail after a single space. Example: "P", "C", "D", a skipped
     * town and detail "No.5" give "PCD No.5". When every field is skipped the result is an empty
     * string.
     */
    public String getShopAddress() {
        StringBuilder shopStringBuilder = new StringBuilder("");
        if (GeneralUtils.isNotNull(provName)) {
            shopStringBuilder.append(provName);
        }

        if (GeneralUtils.isNotNull(cityName)) {
            shopStringBuilder.append(cityName);
        }

        if (GeneralUtils.isNotNull(districtName)) {
            shopStringBuilder.append(districtName);
        }

        if (GeneralUtils.isNotNull(townName)) {
            shopStringBuilder.append(townName);
        }

        if (GeneralUtils.isNotNull(detailAddress)) {
            shopStringBuilder.append(" ").append(detailAddress);

        }
        return shopStringBuilder.toString();
    }
}
