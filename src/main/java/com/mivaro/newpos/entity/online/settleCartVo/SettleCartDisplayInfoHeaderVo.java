/*
 * Carries the display data for one settle-cart line item as 36 string fields and moves it between
 * Android components through a Parcel. The class declares only one constructor, the protected
 * Parcel constructor, reached through CREATOR.createFromParcel. That constructor reads fields in
 * exactly the order writeToParcel writes them, so together the two lists form a single wire
 * format. Getters and setters read and replace single fields without checks, and toString dumps
 * every field for logging.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Prices, amounts, quantity and flags are all held as String, so no number or boolean parsing
 * happens in this class. Any field may be null, since nothing here validates a value or gives it a
 * default.
 */
public class SettleCartDisplayInfoHeaderVo implements Parcelable {
    /**商品项号*/
    private String itemNo;
    /**商品活动类型*/
    private String activityType;
    /**商品子活动类型*/
    private String subActivityType;
    /**商品编码*/
    private String cmmdtyCode;
    /**商品选择地点编码*/
    private String locatCode;
    /** 商品选择门店编码 */
    private String shopCode;
    /** 商品名称 */
    private String cmmdtyName;
    /** 商品不可用原因 */
    private String unavailableReason;
    /** 商品不可用描述 */
    private String unavailableReasonDesc;
    /** 商品数量 */
    private String cmmdtyQty;
    /** 商品品牌编码 */
    private String cmmdtyBrand;
    /** 商品品牌名称 */
    private String brandName;
    /** 商品分组 */
    private String cmmdtyGroup;
    /** 商品价格 */
    private String listPrice;
    /** 生效价格 */
    private String salesPrice;
    /** 商品总金额 */
    private String salesAmount;
    /** 优惠金额 */
    private String disPrice;
    /** 节能补贴金额 */
    private String energySubsidiesAmount;
    /** 商品尺寸 */
    private String goodsSize;
    /** 自提/配送类型 */
    private String pickupType;
    /** 自提地址编码 */
    private String selfTakeLocaleCode;
    /** 自提门店编码 */
    private String selfTakeShopCode;
    /** 自提地址 */
    private String selfTakeLocaleAddress;
    /** 是否需要安装服务 */
    private String needInstall;
    /** 选择策略 */
    private String selectStrategy;
    /** 当前配送方式*/
    private String selectedDeliveryType;
    /** 安装策略 */
    private String selectedInstallStrategy;
    /** 最佳配送到达时间 */
    private String selectedArrivalTime;
    /** 当前预约到达日期*/
    private String selectedArrivalDate;
    /** 当前预约到达时间段*/
    private String selectedArrivalInterval;
    /** 当前预约安装时间 */
    private String selectedInstallTime;
    /** 当前预约安装时间段*/
    private String selectedInstallInterval;
    /** 商品备注 */
    private String cmmdtyNotes;
    /** 服务说明 */
    private String srvMemo;
    /** 配送说明 */
    private String deliverMemo;
    /** 图片链接 */
    private String pictureLink;

    /**
     * Rebuilds an object from a Parcel written by writeToParcel. Each readString takes the next
     * string in sequence, with no field tags, so a field read out of place gets its neighbour's
     * value. For example, if a write were added after itemNo without a matching read here,
     * activityType would receive that new value and every later field would shift by one.
     */
    protected SettleCartDisplayInfoHeaderVo(Parcel in) {
        // itemNo comes first because writeToParcel writes it first. These 36 reads must match the
        // writes one for one.
        itemNo = in.readString();
        activityType = in.readString();
        subActivityType = in.readString();
        cmmdtyCode = in.readString();
        locatCode = in.readString();
        shopCode = in.readString();
        cmmdtyName = in.readString();
        unavailableReason = in.readString();
        unavailableReasonDesc = in.readString();
        // Quantity is read back as the same text that was written, for example "2", with no
        // conversion to a number.
        cmmdtyQty = in.readString();
        cmmdtyBrand = in.readString();
        brandName = in.readString();
        cmmdtyGroup = in.readString();
        // listPrice, salesPrice, salesAmount, disPrice and energySubsidiesAmount travel as
        // strings, so a value such as "12.50" keeps its exact text and any arithmetic is left to
        // the caller.
        listPrice = in.readString();
        salesPrice = in.readString();
        salesAmount = in.readString();
        disPrice = in.readString();
        energySubsidiesAmount = in.readString();
        goodsSize = in.readString();
        pickupType = in.readString();
        selfTakeLocaleCode = in.readString();
        selfTakeShopCode = in.readString();
        selfTakeLocaleAddress = in.readString();
        // needInstall is text rather than a boolean, so it holds whatever string was written.
        needInstall = in.readString();
        selectStrategy = in.readString();
        selectedDeliveryType = in.readString();
        selectedInstallStrategy = in.readString();
        selectedArrivalTime = in.readString();
        selectedArrivalDate = in.readString();
        selectedArrivalInterval = in.readString();
        selectedInstallTime = in.readString();
        selectedInstallInterval = in.readString();
        cmmdtyNotes = in.readString();
        srvMemo = in.readString();
        deliverMemo = in.readString();
        // pictureLink is the 36th and last read, matching the last write; anything written after
        // it would be left unread.
        pictureLink = in.readString();
    }

    /**
     * Each getter returns the stored reference as is, which is null wherever a null was parcelled
     * or set.
     */
    public String getActivityType() {
        return activityType;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCmmdtyBrand() {
        return cmmdtyBrand;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyGroup() {
        return cmmdtyGroup;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyNotes() {
        return cmmdtyNotes;
    }

    /**
     * The quantity comes back as a String, so callers that need a count must parse it and handle
     * null or non-numeric text themselves.
     */
    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getDeliverMemo() {
        return deliverMemo;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public String getEnergySubsidiesAmount() {
        return energySubsidiesAmount;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public String getItemNo() {
        return itemNo;
    }

    /**
     * Returned unparsed like every other amount here. This class does no price arithmetic, so any
     * sum or difference with getSalesPrice or getDisPrice is the caller's job.
     */
    public String getListPrice() {
        return listPrice;
    }

    public String getLocatCode() {
        return locatCode;
    }

    /**
     * Returned as raw text; nothing here maps it to true or false, so callers compare it against
     * the values their data source uses.
     */
    public String getNeedInstall() {
        return needInstall;
    }

    public String getPickupType() {
        return pickupType;
    }

    public String getPictureLink() {
        return pictureLink;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getSelectStrategy() {
        return selectStrategy;
    }

    public String getSelectedArrivalDate() {
        return selectedArrivalDate;
    }

    public String getSelectedArrivalInterval() {
        return selectedArrivalInterval;
    }

    public String getSelectedArrivalTime() {
        return selectedArrivalTime;
    }

    public String getSelectedDeliveryType() {
        return selectedDeliveryType;
    }

    public String getSelectedInstallInterval() {
        return selectedInstallInterval;
    }

    public String getSelectedInstallStrategy() {
        return selectedInstallStrategy;
    }

    public String getSelectedInstallTime() {
        return selectedInstallTime;
    }

    public String getSelfTakeLocaleAddress() {
        return selfTakeLocaleAddress;
    }

    public String getSelfTakeLocaleCode() {
        return selfTakeLocaleCode;
    }

    public String getSelfTakeShopCode() {
        return selfTakeShopCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSrvMemo() {
        return srvMemo;
    }

    public String getSubActivityType() {
        return subActivityType;
    }

    public String getUnavailableReason() {
        return unavailableReason;
    }

    public String getUnavailableReasonDesc() {
        return unavailableReasonDesc;
    }

    /**
     * Setters replace one field with no validation, and the new value is what a later
     * writeToParcel sends and toString prints. Null is accepted and survives parcelling as null.
     */
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCmmdtyBrand(String cmmdtyBrand) {
        this.cmmdtyBrand = cmmdtyBrand;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyGroup(String cmmdtyGroup) {
        this.cmmdtyGroup = cmmdtyGroup;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyNotes(String cmmdtyNotes) {
        this.cmmdtyNotes = cmmdtyNotes;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setDeliverMemo(String deliverMemo) {
        this.deliverMemo = deliverMemo;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }

    public void setEnergySubsidiesAmount(String energySubsidiesAmount) {
        this.energySubsidiesAmount = energySubsidiesAmount;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public void setLocatCode(String locatCode) {
        this.locatCode = locatCode;
    }

    public void setNeedInstall(String needInstall) {
        this.needInstall = needInstall;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public void setPictureLink(String pictureLink) {
        this.pictureLink = pictureLink;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSelectStrategy(String selectStrategy) {
        this.selectStrategy = selectStrategy;
    }

    public void setSelectedArrivalDate(String selectedArrivalDate) {
        this.selectedArrivalDate = selectedArrivalDate;
    }

    public void setSelectedArrivalInterval(String selectedArrivalInterval) {
        this.selectedArrivalInterval = selectedArrivalInterval;
    }

    public void setSelectedArrivalTime(String selectedArrivalTime) {
        this.selectedArrivalTime = selectedArrivalTime;
    }

    public void setSelectedDeliveryType(String selectedDeliveryType) {
        this.selectedDeliveryType = selectedDeliveryType;
    }

    public void setSelectedInstallInterval(String selectedInstallInterval) {
        this.selectedInstallInterval = selectedInstallInterval;
    }

    public void setSelectedInstallStrategy(String selectedInstallStrategy) {
        this.selectedInstallStrategy = selectedInstallStrategy;
    }

    public void setSelectedInstallTime(String selectedInstallTime) {
        this.selectedInstallTime = selectedInstallTime;
    }

    public void setSelfTakeLocaleAddress(String selfTakeLocaleAddress) {
        this.selfTakeLocaleAddress = selfTakeLocaleAddress;
    }

    public void setSelfTakeLocaleCode(String selfTakeLocaleCode) {
        this.selfTakeLocaleCode = selfTakeLocaleCode;
    }

    public void setSelfTakeShopCode(String selfTakeShopCode) {
        this.selfTakeShopCode = selfTakeShopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setSrvMemo(String srvMemo) {
        this.srvMemo = srvMemo;
    }

    public void setSubActivityType(String subActivityType) {
        this.subActivityType = subActivityType;
    }

    public void setUnavailableReason(String unavailableReason) {
        this.unavailableReason = unavailableReason;
    }

    public void setUnavailableReasonDesc(String unavailableReasonDesc) {
        this.unavailableReasonDesc = unavailableReasonDesc;
    }

    /**
     * Builds a one-line dump of all 36 fields in parcel order. String concatenation prints null
     * fields as the text null.
     */
    @Override
    public String toString() {
        // The final entry prints pictureLink under the label pickLink, so log searches must use
        // that label.
        return "SettleCartDisplayInfoHeaderVo{" +
                "itemNo='" + itemNo + '\'' +
                ", activityType='" + activityType + '\'' +
                ", subActivityType='" + subActivityType + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", locatCode='" + locatCode + '\'' +
                ", shopCode='" + shopCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", unavailableReason='" + unavailableReason + '\'' +
                ", unavailableReasonDesc='" + unavailableReasonDesc + '\'' +
                ", cmmdtyQty='" + cmmdtyQty + '\'' +
                ", cmmdtyBrand='" + cmmdtyBrand + '\'' +
                ", brandName='" + brandName + '\'' +
                ", cmmdtyGroup='" + cmmdtyGroup + '\'' +
                ", listPrice='" + listPrice + '\'' +
                ", salesPrice='" + salesPrice + '\'' +
                ", salesAmount='" + salesAmount + '\'' +
                ", disPrice='" + disPrice + '\'' +
                ", energySubsidiesAmount='" + energySubsidiesAmount + '\'' +
                ", goodsSize='" + goodsSize + '\'' +
                ", pickupType='" + pickupType + '\'' +
                ", selfTakeLocaleCode='" + selfTakeLocaleCode + '\'' +
                ", selfTakeShopCode='" + selfTakeShopCode + '\'' +
                ", selfTakeLocaleAddress='" + selfTakeLocaleAddress + '\'' +
                ", needInstall='" + needInstall + '\'' +
                ", selectStrategy='" + selectStrategy + '\'' +
                ", selectedDeliveryType='" + selectedDeliveryType + '\'' +
                ", selectedInstallStrategy='" + selectedInstallStrategy + '\'' +
                ", selectedArrivalTime='" + selectedArrivalTime + '\'' +
                ", selectedArrivalDate='" + selectedArrivalDate + '\'' +
                ", selectedArrivalInterval='" + selectedArrivalInterval + '\'' +
                ", selectedInstallTime='" + selectedInstallTime + '\'' +
                ", selectedInstallInterval='" + selectedInstallInterval + '\'' +
                ", cmmdtyNotes='" + cmmdtyNotes + '\'' +
                ", srvMemo='" + srvMemo + '\'' +
                ", deliverMemo='" + deliverMemo + '\'' +
                ", pickLink='" + pictureLink + '\'' +
                '}';
    }

    /**
     * Returns 0 to declare that no file descriptors are among the parcelled contents, which holds
     * because every field is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 36 fields in a fixed order that the Parcel constructor mirrors. flags is not
     * consulted, because strings are written the same way in every write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the format. Moving, adding or removing a write needs the same change
        // at the same position in the Parcel constructor.
        dest.writeString(itemNo);
        dest.writeString(activityType);
        dest.writeString(subActivityType);
        dest.writeString(cmmdtyCode);
        dest.writeString(locatCode);
        dest.writeString(shopCode);
        dest.writeString(cmmdtyName);
        dest.writeString(unavailableReason);
        dest.writeString(unavailableReasonDesc);
        dest.writeString(cmmdtyQty);
        dest.writeString(cmmdtyBrand);
        dest.writeString(brandName);
        dest.writeString(cmmdtyGroup);
        dest.writeString(listPrice);
        dest.writeString(salesPrice);
        dest.writeString(salesAmount);
        dest.writeString(disPrice);
        dest.writeString(energySubsidiesAmount);
        dest.writeString(goodsSize);
        dest.writeString(pickupType);
        dest.writeString(selfTakeLocaleCode);
        dest.writeString(selfTakeShopCode);
        dest.writeString(selfTakeLocaleAddress);
        dest.writeString(needInstall);
        dest.writeString(selectStrategy);
        dest.writeString(selectedDeliveryType);
        dest.writeString(selectedInstallStrategy);
        dest.writeString(selectedArrivalTime);
        dest.writeString(selectedArrivalDate);
        dest.writeString(selectedArrivalInterval);
        dest.writeString(selectedInstallTime);
        dest.writeString(selectedInstallInterval);
        dest.writeString(cmmdtyNotes);
        dest.writeString(srvMemo);
        dest.writeString(deliverMemo);
        // This is the last write, and the constructor's final read of pictureLink depends on it
        // staying in this position.
        dest.writeString(pictureLink);
    }

    /**
     * Android finds this field by its exact name CREATOR when unparcelling, so it must stay
     * public, static and final. Typed-list and parcelable reads elsewhere call it to rebuild
     * objects.
     */
    public static final Parcelable.Creator<SettleCartDisplayInfoHeaderVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoHeaderVo>() {
        // Delegates to the protected constructor, the only constructor the class declares.
        @Override
        public SettleCartDisplayInfoHeaderVo createFromParcel(Parcel parcel){
            return new SettleCartDisplayInfoHeaderVo(parcel);
        }
        // Returns an array of the requested length with every slot null, which the Parcel
        // framework fills when it reads arrays of this type.
        @Override
        public SettleCartDisplayInfoHeaderVo[] newArray(int i){
            return new SettleCartDisplayInfoHeaderVo[i];
        }
    };

}
