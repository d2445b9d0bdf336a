/*
 * Holds one commodity line of a cart display and moves it through an Android Parcel. Its data is
 * twenty strings, the nested add-on activity object and five typed lists. Callers fill it with the
 * no-arg constructor and setters, or rebuild it from a Parcel through CREATOR. writeToParcel emits
 * the twenty strings, then addActive, then the five lists. The protected Parcel constructor reads
 * them back in that exact order, so the two sequences form one contract that must change together.
 */
package com.mivaro.newpos.entity.online.shoppingCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.OnLabelLabelMsgVo;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;

import java.util.List;

/**
 * 购物车里【商品信息】
 */
public class ShoppingCartShowSubCommdtyVo implements Parcelable {


    /**
     * Every scalar field is kept as a String, including quantities, prices and dates. Nothing in
     * this class parses or validates them, so number and date conversion is left to the callers.
     */
    private String itemNo;//条目编码
    private String cmmdtyStatus;//商品状态
    private String cmmdtyCode;//商品编码
    private String activityType;//活动类型
    private String subActivityType;//子活动类型
    private String tickStatus;//拣货状态
    private String cmmdtyName;//商品名称
    private String cmmdtyColor;//商品名称颜色
    private String cmmdtyCluster;//商品群
    private String purchaseFlag;//统购分销标识
    private String cmmdtyQty;//商品数量
    private String arrivalQty;//到货数量
    private String cmmdtyBrand;//品牌
    private String cmmdtyGroup;//商品组
    private String salesPrice;//销售单价
    private String gbBeginDate;//GB开始日期
    private String gbEndDate;//GB结束日期
    private String onLineStatus;//商品售卖状态
    private String shopCode;//门店编码
    private String shopName;//门店名称
    /**
     * addActive and the five lists start null and stay null unless a setter or the Parcel
     * constructor fills them. Null survives a Parcel round trip, so readers must null-check.
     */
    private ShoppingCartAddActiveVo addActive;//加价购活动信息
    private List<OnLabelLabelMsgVo> labelMsgList;//商品前台状态
    private List<ShoppingCartGiftCommdtyVo> giftCommdtyList;// 赠品信息
    private List<OnLineCommdtyExtInfoVo> commdtyExtInfoList;//商品其他信息
    private List<TvServe> commdtyServiceInfoList;// 商品绑定的服务信息
    private List<ShoppingCartReturnInsuranceVo> returnInsuranceList;//退货险信息

    /**
     * Leaves every field null, for building an item by hand with the setters; the Parcel
     * constructor below fills all fields at once instead.
     */
    public ShoppingCartShowSubCommdtyVo() {
    }

    public String getActivityType() {
        return activityType;
    }

    public ShoppingCartAddActiveVo getAddActive() {
        return addActive;
    }

    public String getArrivalQty() {
        return arrivalQty;
    }

    public String getCmmdtyBrand() {
        return cmmdtyBrand;
    }

    public String getCmmdtyCluster() {
        return cmmdtyCluster;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyColor() {
        return cmmdtyColor;
    }

    public String getCmmdtyGroup() {
        return cmmdtyGroup;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getCmmdtyStatus() {
        return cmmdtyStatus;
    }

    /**
     * The list getters return the stored reference itself. Adding to or clearing the returned list
     * changes this object and anything else holding the same list.
     */
    public List<OnLineCommdtyExtInfoVo> getCommdtyExtInfoList() {
        return commdtyExtInfoList;
    }

    public List<TvServe> getCommdtyServiceInfoList() {
        return commdtyServiceInfoList;
    }

    public String getGbBeginDate() {
        return gbBeginDate;
    }

    public String getGbEndDate() {
        return gbEndDate;
    }

    public List<ShoppingCartGiftCommdtyVo> getGiftCommdtyList() {
        return giftCommdtyList;
    }

    public String getItemNo() {
        return itemNo;
    }

    public List<OnLabelLabelMsgVo> getLabelMsgList() {
        return labelMsgList;
    }

    public String getOnLineStatus() {
        return onLineStatus;
    }

    public String getPurchaseFlag() {
        return purchaseFlag;
    }

    public List<ShoppingCartReturnInsuranceVo> getReturnInsuranceList() {
        return returnInsuranceList;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSubActivityType() {
        return subActivityType;
    }

    public String getTickStatus() {
        return tickStatus;
    }

    /**
     * Setters store the given value or reference as is, with no copy and no null check.
     */
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAddActive(ShoppingCartAddActiveVo addActive) {
        this.addActive = addActive;
    }

    public void setArrivalQty(String arrivalQty) {
        this.arrivalQty = arrivalQty;
    }

    public void setCmmdtyBrand(String cmmdtyBrand) {
        this.cmmdtyBrand = cmmdtyBrand;
    }

    public void setCmmdtyCluster(String cmmdtyCluster) {
        this.cmmdtyCluster = cmmdtyCluster;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyColor(String cmmdtyColor) {
        this.cmmdtyColor = cmmdtyColor;
    }

    public void setCmmdtyGroup(String cmmdtyGroup) {
        this.cmmdtyGroup = cmmdtyGroup;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setCmmdtyStatus(String cmmdtyStatus) {
        this.cmmdtyStatus = cmmdtyStatus;
    }

    public void setCommdtyExtInfoList(List<OnLineCommdtyExtInfoVo> commdtyExtInfoList) {
        this.commdtyExtInfoList = commdtyExtInfoList;
    }

    public void setCommdtyServiceInfoList(List<TvServe> commdtyServiceInfoList) {
        this.commdtyServiceInfoList = commdtyServiceInfoList;
    }

    public void setGbBeginDate(String gbBeginDate) {
        this.gbBeginDate = gbBeginDate;
    }

    public void setGbEndDate(String gbEndDate) {
        this.gbEndDate = gbEndDate;
    }

    public void setGiftCommdtyList(List<ShoppingCartGiftCommdtyVo> giftCommdtyList) {
        this.giftCommdtyList = giftCommdtyList;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setLabelMsgList(List<OnLabelLabelMsgVo> labelMsgList) {
        this.labelMsgList = labelMsgList;
    }

    public void setOnLineStatus(String onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public void setPurchaseFlag(String purchaseFlag) {
        this.purchaseFlag = purchaseFlag;
    }

    public void setReturnInsuranceList(List<ShoppingCartReturnInsuranceVo> returnInsuranceList) {
        this.returnInsuranceList = returnInsuranceList;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSubActivityType(String subActivityType) {
        this.subActivityType = subActivityType;
    }

    public void setTickStatus(String tickStatus) {
        this.tickStatus = tickStatus;
    }

    @Override
    public String toString() {
        // Builds a debug string of all 26 fields in declaration order. String fields are wrapped
        // in single quotes, nested objects and lists are rendered through their own toString, and
        // null prints as null.
        return "ShoppingCartShowSubCommdtyVo{" +
                "itemNo='" + itemNo + '\'' +
                ", cmmdtyStatus='" + cmmdtyStatus + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", activityType='" + activityType + '\'' +
                ", subActivityType='" + subActivityType + '\'' +
                ", tickStatus='" + tickStatus + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", cmmdtyColor='" + cmmdtyColor + '\'' +
                ", cmmdtyCluster='" + cmmdtyCluster + '\'' +
                ", purchaseFlag='" + purchaseFlag + '\'' +
                ", cmmdtyQty='" + cmmdtyQty + '\'' +
                ", arrivalQty='" + arrivalQty + '\'' +
                ", cmmdtyBrand='" + cmmdtyBrand + '\'' +
                ", cmmdtyGroup='" + cmmdtyGroup + '\'' +
                ", salesPrice='" + salesPrice + '\'' +
                ", gbBeginDate='" + gbBeginDate + '\'' +
                ", gbEndDate='" + gbEndDate + '\'' +
                ", onLineStatus='" + onLineStatus + '\'' +
                ", shopCode='" + shopCode + '\'' +
                ", shopName='" + shopName + '\'' +
                ", addActive=" + addActive +
                ", labelMsgList=" + labelMsgList +
                ", giftCommdtyList=" + giftCommdtyList +
                ", commdtyExtInfoList=" + commdtyExtInfoList +
                ", commdtyServiceInfoList=" + commdtyServiceInfoList +
                ", returnInsuranceList=" + returnInsuranceList +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0, the value Parcelable uses for contents that report no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the twenty strings first, in the same order the Parcel constructor reads them;
        // writeString records null so the matching readString returns null. Adding, removing or
        // reordering a write here without the same change in the constructor shifts every later
        // value into the wrong field.
        dest.writeString(this.itemNo);
        dest.writeString(this.cmmdtyStatus);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.activityType);
        dest.writeString(this.subActivityType);
        dest.writeString(this.tickStatus);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.cmmdtyColor);
        dest.writeString(this.cmmdtyCluster);
        dest.writeString(this.purchaseFlag);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.arrivalQty);
        dest.writeString(this.cmmdtyBrand);
        dest.writeString(this.cmmdtyGroup);
        dest.writeString(this.salesPrice);
        dest.writeString(this.gbBeginDate);
        dest.writeString(this.gbEndDate);
        dest.writeString(this.onLineStatus);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
        // writeParcelable records the concrete class name before the object's own data, or a null
        // marker, and passes flags on to the nested writer.
        dest.writeParcelable(this.addActive, flags);
        // Each writeTypedList writes the size, or -1 for a null list, followed by each element, so
        // null and empty lists stay distinguishable. For example, two gift items become size 2
        // plus two element records.
        dest.writeTypedList(this.labelMsgList);
        dest.writeTypedList(this.giftCommdtyList);
        dest.writeTypedList(this.commdtyExtInfoList);
        dest.writeTypedList(this.commdtyServiceInfoList);
        dest.writeTypedList(this.returnInsuranceList);
    }

    /**
     * Rebuilds an item field by field in the order writeToParcel emitted them; outside code
     * reaches it through CREATOR.
     */
    protected ShoppingCartShowSubCommdtyVo(Parcel in) {
        this.itemNo = in.readString();
        this.cmmdtyStatus = in.readString();
        this.cmmdtyCode = in.readString();
        this.activityType = in.readString();
        this.subActivityType = in.readString();
        this.tickStatus = in.readString();
        this.cmmdtyName = in.readString();
        this.cmmdtyColor = in.readString();
        this.cmmdtyCluster = in.readString();
        this.purchaseFlag = in.readString();
        this.cmmdtyQty = in.readString();
        this.arrivalQty = in.readString();
        this.cmmdtyBrand = in.readString();
        this.cmmdtyGroup = in.readString();
        this.salesPrice = in.readString();
        this.gbBeginDate = in.readString();
        this.gbEndDate = in.readString();
        this.onLineStatus = in.readString();
        this.shopCode = in.readString();
        this.shopName = in.readString();
        // The class loader of ShoppingCartAddActiveVo resolves the class name that writeParcelable
        // stored.
        this.addActive = in.readParcelable(ShoppingCartAddActiveVo.class.getClassLoader());
        // createTypedArrayList returns null when the stored size is -1, otherwise a new ArrayList
        // filled through the element type's CREATOR. A written list of two comes back as a fresh
        // two-element ArrayList, not the original instance.
        this.labelMsgList = in.createTypedArrayList(OnLabelLabelMsgVo.CREATOR);
        this.giftCommdtyList = in.createTypedArrayList(ShoppingCartGiftCommdtyVo.CREATOR);
        this.commdtyExtInfoList = in.createTypedArrayList(OnLineCommdtyExtInfoVo.CREATOR);
        this.commdtyServiceInfoList = in.createTypedArrayList(TvServe.CREATOR);
        this.returnInsuranceList = in.createTypedArrayList(ShoppingCartReturnInsuranceVo.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild instances from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<ShoppingCartShowSubCommdtyVo> CREATOR = new Creator<ShoppingCartShowSubCommdtyVo>() {
        @Override
        public ShoppingCartShowSubCommdtyVo createFromParcel(Parcel source) {
            return new ShoppingCartShowSubCommdtyVo(source);
        }

        @Override
        public ShoppingCartShowSubCommdtyVo[] newArray(int size) {
            // Allocates an array of the requested size with every slot null, for Parcel to fill
            // when it reads arrays of this type.
            return new ShoppingCartShowSubCommdtyVo[size];
        }
    };
}
