/*
 * Groups the arguments that travel with a commodity. These are a request code, an origin string,
 * the commodity and distributor codes, a commodity type, search text, a selected first-level
 * position with its sub-items, and a channel activity JSON string. It can be filled from an
 * ItemInfoBean through setItemInfoBean, or field by field with chained setters. Commodity and
 * distributor codes pass through CommodityUtils before they are stored, while the Parcel path
 * stores exactly what was written. Because it is Parcelable it can ride in an Intent;
 * writeToParcel and the Parcel constructor share one field order, and the nested list is rebuilt
 * through ItemClusterDisplayBean.CREATOR.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

import java.util.ArrayList;

public class StandardParams implements Parcelable {

    private int requestCode;

    private String fromWhere;

    private String cmmdtyCode;

    private String distributorCode;

    /**
     * Defaults to "1" when nothing sets it. setItemInfoBean overwrites it with whatever the bean
     * returns, null included.
     */
    private String commdytType = "1";// 商品类型

    private String searchText; // 搜索关键字

    /**
     * Stays -1 until setPositionForGoods is called.
     */
    private int positionForGoods = -1; // 第一级列表选中的商品的索引值

    private ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList; // 第一级列表选中的商品的sub item

    private String activityRestrictionJson; // 渠道的活动信息

    public StandardParams() {

    }

    /**
     * Delegates to setItemInfoBean, so a null bean leaves the same state as the empty constructor.
     */
    public StandardParams(ItemInfoBean infoBean){
        setItemInfoBean(infoBean);
    }

    public String getActivityRestrictionJson() {
        return activityRestrictionJson;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCommdytType() {
        return commdytType;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public int getPositionForGoods() {
        return positionForGoods;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getSearchText() {
        return searchText;
    }

    public ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> getStanList() {
        return stanList;
    }

    public void setActivityRestrictionJson(String activityRestrictionJson) {
        this.activityRestrictionJson = activityRestrictionJson;
    }

    /**
     * The code is normalised by CommodityUtils.handleCommodtyCode before it is stored, so
     * getCmmdtyCode can return something different from the argument passed here.
     */
    public StandardParams setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = CommodityUtils.handleCommodtyCode(cmmdtyCode);
        return this;
    }

    public StandardParams setCommdytType(String commdytType) {
        this.commdytType = commdytType;
        return this;
    }

    public StandardParams setDistributorCode(String distributorCode) {
        this.distributorCode = CommodityUtils.handleShopCode(distributorCode);
        return this;
    }

    public StandardParams setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
        return this;
    }

    /**
     * Copies four values from the bean through the setters, so the commodity and distributor codes
     * get the same CommodityUtils handling as direct setter calls. A null bean changes nothing.
     * requestCode, fromWhere, searchText, positionForGoods and stanList are left as they were.
     */
    public void setItemInfoBean(ItemInfoBean ib){
        if(ib != null){
            setCmmdtyCode(ib.getPartNumber());
            setDistributorCode(ib.getDistributorCode());
            setCommdytType(ib.getCommdytType());
            setActivityRestrictionJson(ib.getActivityRestrictionJson());
        }
    }

    public StandardParams setPositionForGoods(int positionForGoods) {
        this.positionForGoods = positionForGoods;
        return this;
    }

    public StandardParams setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public StandardParams setSearchText(String searchText) {
        this.searchText = searchText;
        return this;
    }

    public StandardParams setStanList(ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList) {
        this.stanList = stanList;
        return this;
    }

    @Override
    public String toString() {
        return "StandardParams{" +
                "requestCode=" + requestCode +
                ", fromWhere='" + fromWhere + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                ", commdytType='" + commdytType + '\'' +
                ", searchText='" + searchText + '\'' +
                ", positionForGoods=" + positionForGoods +
                ", stanList=" + stanList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nine values are written in this order, and the Parcel constructor must read them back in the
     * same order. writeTypedList accepts a null list, and createTypedArrayList returns null for it
     * on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requestCode);
        dest.writeString(this.fromWhere);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.distributorCode);
        dest.writeString(this.commdytType);
        dest.writeString(this.searchText);
        dest.writeInt(this.positionForGoods);
        dest.writeTypedList(this.stanList);
        dest.writeString(this.activityRestrictionJson);
    }

    /**
     * Assigns fields directly rather than through the setters, so the codes are not passed through
     * CommodityUtils a second time. They were already handled when first set on the sending side.
     */
    protected StandardParams(Parcel in) {
        this.requestCode = in.readInt();
        this.fromWhere = in.readString();
        this.cmmdtyCode = in.readString();
        this.distributorCode = in.readString();
        this.commdytType = in.readString();
        this.searchText = in.readString();
        this.positionForGoods = in.readInt();
        this.stanList = in.createTypedArrayList(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean.CREATOR);
        this.activityRestrictionJson = in.readString();
    }

    public static final Creator<StandardParams> CREATOR = new Creator<StandardParams>() {
        @Override
        public StandardParams createFromParcel(Parcel source) {
            return new StandardParams(source);
        }

        @Override
        public StandardParams[] newArray(int size) {
            return new StandardParams[size];
        }
    };
}
