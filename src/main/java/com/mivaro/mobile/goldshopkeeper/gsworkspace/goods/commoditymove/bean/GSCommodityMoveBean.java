/*
 * Carries one commodity's codes, name, image address, several inventory figures and a list of
 * GSPropValListBean entries, and lets the whole object cross Android component boundaries as a
 * Parcelable. Setters fill a bean made with the no-argument constructor. writeToParcel flattens
 * it, and CREATOR rebuilds it through the protected Parcel constructor. The two sides share no
 * state but depend on one fixed field order, so the write sequence and the read sequence must
 * always be changed together.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.goldshopkeeper.common.bean.GSPropValListBean;

import java.util.List;

public class GSCommodityMoveBean implements Parcelable {
    private String cmmdtyCode;

    private String cmmdtyName;

    private String goodsCode;

    private String imageUrl;

    /**
     * Inventory figures are kept as the strings they were set with. Nothing here parses or checks
     * them, so null or non-numeric text passes through a parcel round trip unchanged, and any
     * arithmetic is left to the caller.
     */
    private String sellInventory;

    private String badInventory;

    private String sampleInventory;

    private String sampleInvQty;//样品

    private String totalAmount;

    private String lockInventory;

    /**
     * Parcelled with writeTypedList and rebuilt with GSPropValListBean.CREATOR, so a null list
     * comes back as null and each element must itself be Parcelable.
     */
    private List<GSPropValListBean> propValList;

    public String getBadInventory() {
        return badInventory;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLockInventory() {
        return lockInventory;
    }

    public List<GSPropValListBean> getPropValList() {
        return propValList;
    }

    public String getSampleInvQty() {
        return sampleInvQty;
    }

    public String getSampleInventory() {
        return sampleInventory;
    }

    public String getSellInventory() {
        return sellInventory;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setBadInventory(String badInventory) {
        this.badInventory = badInventory;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLockInventory(String lockInventory) {
        this.lockInventory = lockInventory;
    }

    public void setPropValList(List<GSPropValListBean> propValList) {
        this.propValList = propValList;
    }

    public void setSampleInvQty(String sampleInvQty) {
        this.sampleInvQty = sampleInvQty;
    }

    public void setSampleInventory(String sampleInventory) {
        this.sampleInventory = sampleInventory;
    }

    public void setSellInventory(String sellInventory) {
        this.sellInventory = sellInventory;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data carries no field names, so these ten strings and the list are read back
        // purely by position. Inserting a field here without the same insertion in the Parcel
        // constructor shifts every later value; for example, totalAmount would land in
        // lockInventory.
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.goodsCode);
        dest.writeString(this.imageUrl);
        dest.writeString(this.sellInventory);
        dest.writeString(this.badInventory);
        dest.writeString(this.sampleInventory);
        dest.writeString(this.sampleInvQty);
        dest.writeString(this.totalAmount);
        dest.writeString(this.lockInventory);
        dest.writeTypedList(this.propValList);
    }

    public GSCommodityMoveBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote and is reached through CREATOR rather than
     * called directly.
     */
    protected GSCommodityMoveBean(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.goodsCode = in.readString();
        this.imageUrl = in.readString();
        this.sellInventory = in.readString();
        this.badInventory = in.readString();
        this.sampleInventory = in.readString();
        this.sampleInvQty = in.readString();
        this.totalAmount = in.readString();
        this.lockInventory = in.readString();
        this.propValList = in.createTypedArrayList(GSPropValListBean.CREATOR);
    }

    public static final Parcelable.Creator<GSCommodityMoveBean> CREATOR = new Parcelable.Creator<GSCommodityMoveBean>() {
        @Override
        public GSCommodityMoveBean createFromParcel(Parcel source) {
            return new GSCommodityMoveBean(source);
        }

        @Override
        public GSCommodityMoveBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Parcelable
            // contract expects.
            return new GSCommodityMoveBean[size];
        }
    };
}
