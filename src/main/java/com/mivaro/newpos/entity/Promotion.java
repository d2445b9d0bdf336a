/*
 * Holds one promotion offer as eight strings, a list of commodity beans and a package product, and
 * makes it a Parcelable so it can be passed between Android components. The getters and setters
 * only store and return references, with no parsing or checks. writeToParcel flattens all ten
 * fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must always be edited together.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.entity.pkg.PkgProductInfo;

import java.util.List;

/**
 * *  优惠促销类
 */
public class Promotion implements Parcelable {

    /**
     * Amounts and flags below are kept as raw strings; nothing here turns them into numbers or
     * booleans, so callers must parse them.
     */
    private String promotionId;
    private String promtionType;
    private String promtionDesc;
    private String promtionAmount;
    private String isSatisfield;
    private String distanceValue;
    private String shareAmount;
    private String bonusRulesDesc;
    /**
     * Written with writeTypedList and rebuilt through CmmdtyListBean.CREATOR, so each element must
     * be a CmmdtyListBean that can parcel itself.
     */
    private List<CmmdtyListBean> cmmdty;
    private PkgProductInfo pkgProductInfo;

    public Promotion() {
    }

    public String getBonusRulesDesc() {
        return bonusRulesDesc;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this promotion.
     */
    public List<CmmdtyListBean> getCmmdty() {
        return cmmdty;
    }

    public String getDistanceValue() {
        return distanceValue;
    }

    /**
     * 是否满足主商品购买条件
     */

    public String getIsSatisfied() {
        // Reads the field isSatisfield, whose spelling differs from the accessor names, so a
        // rename must touch both accessors and the two parcel methods.
        return isSatisfield;
    }

    public PkgProductInfo getPkgProductInfo() {
        return pkgProductInfo;
    }

    public String getPromotionAmount() {
        return promtionAmount;
    }

    public String getPromotionDesc() {
        return promtionDesc;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotionType() {
        return promtionType;
    }

    public String getShareAmount() {
        return shareAmount;
    }

    public void setBonusRulesDesc(String bonusRulesDesc) {
        this.bonusRulesDesc = bonusRulesDesc;
    }

    public void setCmmdty(List<CmmdtyListBean> cmmdty) {
        this.cmmdty = cmmdty;
    }

    public void setDistanceValue(String distanceValue) {
        this.distanceValue = distanceValue;
    }

    public void setIsSatisfied(String isSatisfield) {
        this.isSatisfield = isSatisfield;
    }

    public void setPkgProductInfo(PkgProductInfo pkgProductInfo) {
        this.pkgProductInfo = pkgProductInfo;
    }

    public void setPromotionAmount(String promtionAmount) {
        this.promtionAmount = promtionAmount;
    }

    public void setPromotionDesc(String promtionDesc) {
        this.promtionDesc = promtionDesc;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionType(String promtionType) {
        this.promtionType = promtionType;
    }

    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
    }


    @Override
    public int describeContents() {
        // Zero means none of the written values carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write is paired with the read at the same position in the Parcel constructor. The
        // first eight values are all strings, so reordering them would not fail; it would silently
        // put values into the wrong fields.
        dest.writeString(this.promotionId);
        dest.writeString(this.promtionType);
        dest.writeString(this.promtionDesc);
        dest.writeString(this.promtionAmount);
        dest.writeString(this.isSatisfield);
        dest.writeString(this.distanceValue);
        dest.writeString(this.shareAmount);
        dest.writeString(this.bonusRulesDesc);
        dest.writeTypedList(this.cmmdty);
        dest.writeParcelable(this.pkgProductInfo, flags);
    }

    protected Promotion(Parcel in) {
        this.promotionId = in.readString();
        this.promtionType = in.readString();
        this.promtionDesc = in.readString();
        this.promtionAmount = in.readString();
        this.isSatisfield = in.readString();
        this.distanceValue = in.readString();
        this.shareAmount = in.readString();
        this.bonusRulesDesc = in.readString();
        this.cmmdty = in.createTypedArrayList(CmmdtyListBean.CREATOR);
        // Passes PkgProductInfo's class loader so the parcel can resolve that class while
        // rebuilding the object.
        this.pkgProductInfo = in.readParcelable(PkgProductInfo.class.getClassLoader());
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel source) {
            return new Promotion(source);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
