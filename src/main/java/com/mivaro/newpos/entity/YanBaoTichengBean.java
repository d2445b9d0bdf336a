/*
 * Carries one commission rule record as nineteen strings and lets it cross Android component or
 * process boundaries as a Parcelable. The fields cover product and channel codes, tiered limit
 * prices and reward standards, a high-price bound, a rule code and a validity window.
 * writeToParcel and the Parcel constructor walk the fields in the same fixed order, and CREATOR
 * links the framework to that constructor when it unmarshals a record. No field is parsed or
 * compared here, so prices, standards and dates stay raw text for callers to interpret.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class YanBaoTichengBean implements Parcelable {
    private String bonusFlag; //奖励标识
    private String distchannel; //销售渠道
    private String cmmdtyCode; //商品编码
    private String brandcode; //品牌编码
    private String gdsgroupcode; //三级分类编码
    private String supplierCode; //供应商CODE
    private String modelFlag; //型号标识
    private String bonusType; //提成类型
    /**
     * Tier fields come in pairs, a limit price and then a standard, for levels 1 and 2. Level 3
     * has only bonusStandards and no limit field of its own, and this class only stores these
     * values without relating them.
     */
    private String bonusLimitPrice1; //1级抬头限价上限
    private String bonusStandard1; //1级奖励标准
    private String bonusLimitPrice2; //2级抬头限价上限
    private String bonusStandard2; //2级标准
    private String bonusStandards;   //3级标准
    /**
     * Stored as text like the other prices, so comparing it with a sale price needs parsing by the
     * caller, who must also handle null or empty values.
     */
    private String highbonusLimitPrice; // 高价商品限价下限
    private String highbonusStandard; //高价奖励标准
    private String rulecd;   // 活动编号
    private String startDate;    //有效期开始日期
    private String cutoffDate;   // 有效期截止日期
    /**
     * Has no inline label and is written and read last in the parcel, after cutoffDate.
     */
    private String bonus;

    /**
     * Leaves every field null, and such a bean still round-trips, because Parcel.writeString
     * accepts null and readString returns it as null.
     */
    public YanBaoTichengBean() {
    }

    public String getBonus() {
        return bonus;
    }

    public String getBonusFlag() {
        return bonusFlag;
    }

    public String getBonusLimitPrice1() {
        return bonusLimitPrice1;
    }

    public String getBonusLimitPrice2() {
        return bonusLimitPrice2;
    }

    public String getBonusStandard1() {
        return bonusStandard1;
    }

    public String getBonusStandard2() {
        return bonusStandard2;
    }

    public String getBonusStandards() {
        return bonusStandards;
    }

    public String getBonusType() {
        return bonusType;
    }

    public String getBrandcode() {
        return brandcode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCutoffDate() {
        return cutoffDate;
    }

    public String getDistchannel() {
        return distchannel;
    }

    public String getGdsgroupcode() {
        return gdsgroupcode;
    }

    public String getHighbonusLimitPrice() {
        return highbonusLimitPrice;
    }

    public String getHighbonusStandard() {
        return highbonusStandard;
    }

    public String getModelFlag() {
        return modelFlag;
    }

    public String getRulecd() {
        return rulecd;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setBonusFlag(String bonusFlag) {
        this.bonusFlag = bonusFlag;
    }

    public void setBonusLimitPrice1(String bonusLimitPrice1) {
        this.bonusLimitPrice1 = bonusLimitPrice1;
    }

    public void setBonusLimitPrice2(String bonusLimitPrice2) {
        this.bonusLimitPrice2 = bonusLimitPrice2;
    }

    public void setBonusStandard1(String bonusStandard1) {
        this.bonusStandard1 = bonusStandard1;
    }

    public void setBonusStandard2(String bonusStandard2) {
        this.bonusStandard2 = bonusStandard2;
    }

    public void setBonusStandards(String bonusStandards) {
        this.bonusStandards = bonusStandards;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setBrandcode(String brandcode) {
        this.brandcode = brandcode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCutoffDate(String cutoffDate) {
        this.cutoffDate = cutoffDate;
    }

    public void setDistchannel(String distchannel) {
        this.distchannel = distchannel;
    }

    public void setGdsgroupcode(String gdsgroupcode) {
        this.gdsgroupcode = gdsgroupcode;
    }

    public void setHighbonusLimitPrice(String highbonusLimitPrice) {
        this.highbonusLimitPrice = highbonusLimitPrice;
    }

    public void setHighbonusStandard(String highbonusStandard) {
        this.highbonusStandard = highbonusStandard;
    }

    public void setModelFlag(String modelFlag) {
        this.modelFlag = modelFlag;
    }

    public void setRulecd(String rulecd) {
        this.rulecd = rulecd;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
     * constructor so that reading stays in one place, and newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<YanBaoTichengBean> CREATOR = new Creator<YanBaoTichengBean>() {
        @Override
        public YanBaoTichengBean createFromParcel(Parcel in) {
            return new YanBaoTichengBean(in);
        }

        @Override
        public YanBaoTichengBean[] newArray(int size) {
            return new YanBaoTichengBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only strings and no file descriptors.
        return 0;
    }

    /**
     * Writes the nineteen fields in declaration order. Any field added, removed or reordered here
     * must change the constructor below at the same position, or each later readString picks up a
     * neighbour's value; for example, dropping distchannel here would make the reader put
     * cmmdtyCode into distchannel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bonusFlag);
        dest.writeString(distchannel);
        dest.writeString(cmmdtyCode);
        dest.writeString(brandcode);
        dest.writeString(gdsgroupcode);
        dest.writeString(supplierCode);
        dest.writeString(modelFlag);
        dest.writeString(bonusType);
        dest.writeString(bonusLimitPrice1);
        dest.writeString(bonusStandard1);
        dest.writeString(bonusLimitPrice2);
        dest.writeString(bonusStandard2);
        dest.writeString(bonusStandards);
        dest.writeString(highbonusLimitPrice);
        dest.writeString(highbonusStandard);
        dest.writeString(rulecd);
        dest.writeString(startDate);
        dest.writeString(cutoffDate);
        dest.writeString(bonus);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, since a Parcel holds no
     * field names and position is the only link between a write and its read.
     */
    protected YanBaoTichengBean(Parcel in) {
        bonusFlag = in.readString();
        distchannel = in.readString();
        cmmdtyCode = in.readString();
        brandcode = in.readString();
        gdsgroupcode = in.readString();
        supplierCode = in.readString();
        modelFlag = in.readString();
        bonusType = in.readString();
        bonusLimitPrice1 = in.readString();
        bonusStandard1 = in.readString();
        bonusLimitPrice2 = in.readString();
        bonusStandard2 = in.readString();
        bonusStandards = in.readString();
        highbonusLimitPrice = in.readString();
        highbonusStandard = in.readString();
        rulecd = in.readString();
        startDate = in.readString();
        cutoffDate = in.readString();
        bonus = in.readString();
    }
}
