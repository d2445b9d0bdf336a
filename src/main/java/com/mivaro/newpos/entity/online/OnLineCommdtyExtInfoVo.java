/*
 * Holds extra details for one commodity in an online order. These cover its identity and name,
 * quantity, warranty type, label, years and price, purchase limit, sale type, selling point,
 * promotion flag and document, supplier code and a collocation flag. Every value is a String set
 * through the setters, even the numeric-looking quantity, years, limit and price. The object
 * travels as a Parcel of fifteen strings, written and read in declaration order, and toString
 * prints the same fields for logging.
 */
package com.mivaro.newpos.entity.online;

import android.os.Parcel;
import android.os.Parcelable;

public class OnLineCommdtyExtInfoVo implements Parcelable {
    /** 商品标识*/
    private String itemNo;
    /**商品编码*/
    private String cmmdtyCode;
    /**商品名称*/
    private String cmmdtyName;
    /**商品数量*/
    private String cmmdtyQty;
    /**质保标志*/
    private String warrantyType;
    /**质保标签名称*/
    private String typeName;
    /**延保年限*/
    private String warrantyYear;
    /**	单品限购量*/
    private String limitUnit;
    /**	延保商品价格*/
    private String warrantyPrice;
    /**	销售类型*/
    private String saleType;
    /**卖点*/
    private String sellPoint;
    /**促销标示*/
    private String promotionFlag;
    /**促销物料号*/
    private String promotionDoc;
    /**供应商代码*/
    private String supplierCode;
    /**是否为搭配商品*/
    private String isCollocation;


    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    /**
     * Quantity is text, so callers must parse it before any arithmetic; a null or non-numeric
     * value is passed through unchanged.
     */
    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    /**
     * The collocation flag is raw text, and its values are interpreted only by callers.
     */
    public String getIsCollocation() {
        return isCollocation;
    }

    public String getItemNo() {
        return itemNo;
    }

    /**
     * Purchase limit as text; nothing in this class enforces it against cmmdtyQty.
     */
    public String getLimitUnit() {
        return limitUnit;
    }

    public String getPromotionDoc() {
        return promotionDoc;
    }

    public String getPromotionFlag() {
        return promotionFlag;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getTypeName() {return typeName;}

    /**
     * Warranty price as text, separate from warrantyYear and warrantyType; this class does not
     * compute or check it.
     */
    public String getWarrantyPrice() {
        return warrantyPrice;
    }

    public String getWarrantyType() {
        return warrantyType;
    }

    /**
     * Warranty years as text; a caller that needs a number must parse it.
     */
    public String getWarrantyYear() {
        return warrantyYear;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setIsCollocation(String isCollocation) {
        this.isCollocation = isCollocation;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setLimitUnit(String limitUnit) {
        this.limitUnit = limitUnit;
    }

    public void setPromotionDoc(String promotionDoc) {
        this.promotionDoc = promotionDoc;
    }

    public void setPromotionFlag(String promotionFlag) {
        this.promotionFlag = promotionFlag;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setTypeName(String typeName) { this.typeName = typeName;}

    public void setWarrantyPrice(String warrantyPrice) {
        this.warrantyPrice = warrantyPrice;
    }

    public void setWarrantyType(String warrantyType) {
        this.warrantyType = warrantyType;
    }

    public void setWarrantyYear(String warrantyYear) {
        this.warrantyYear = warrantyYear;
    }

    /**
     * Used to build an instance through the setters, with every field starting as null.
     */
    public OnLineCommdtyExtInfoVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The output starts with the prefix ShoppingCartCommdtyExtInfoVo. Quantity, warranty years and
     * warranty price are printed without quotes while the other fields are quoted, so a null
     * quantity shows as cmmdtyQty=null.
     */
    @Override
    public String toString() {
        return "ShoppingCartCommdtyExtInfoVo{" +
                "itemNo='" + itemNo + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", cmmdtyQty=" + cmmdtyQty +
                ", warrantyType='" + warrantyType + '\'' +
                ", typeName='" + typeName + '\'' +
                ", warrantyYear=" + warrantyYear +
                ", limitUnit='" + limitUnit + '\'' +
                ", warrantyPrice=" + warrantyPrice +
                ", saleType='" + saleType + '\'' +
                ", sellPoint='" + sellPoint + '\'' +
                ", promotionFlag='" + promotionFlag + '\'' +
                ", promotionDoc='" + promotionDoc + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", isCollocation='" + isCollocation + '\'' +
                '}';
    }

    /**
     * Writes fifteen strings in declaration order, from itemNo to isCollocation; the Parcel
     * constructor must read them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.itemNo);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.warrantyType);
        dest.writeString(this.typeName);
        dest.writeString(this.warrantyYear);
        dest.writeString(this.limitUnit);
        dest.writeString(this.warrantyPrice);
        dest.writeString(this.saleType);
        dest.writeString(this.sellPoint);
        dest.writeString(this.promotionFlag);
        dest.writeString(this.promotionDoc);
        dest.writeString(this.supplierCode);
        dest.writeString(this.isCollocation);
    }

    /**
     * Reads the fifteen strings back in write order. A skipped or reordered read shifts every
     * later field, for example putting the name into cmmdtyCode.
     */
    protected OnLineCommdtyExtInfoVo(Parcel in) {

        this.itemNo = in.readString();
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.cmmdtyQty = in.readString();
        this.warrantyType = in.readString();
        this.typeName = in.readString();
        this.warrantyYear = in.readString();
        this.limitUnit = in.readString();
        this.warrantyPrice = in.readString();
        this.saleType = in.readString();
        this.sellPoint = in.readString();
        this.promotionFlag = in.readString();
        this.promotionDoc = in.readString();
        this.supplierCode = in.readString();
        this.isCollocation = in.readString();
    }

    /**
     * Used by Parcel to rebuild instances through the protected constructor; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<OnLineCommdtyExtInfoVo> CREATOR = new Creator<OnLineCommdtyExtInfoVo>() {
        @Override
        public OnLineCommdtyExtInfoVo createFromParcel(Parcel source) {
            return new OnLineCommdtyExtInfoVo(source);
        }

        @Override
        public OnLineCommdtyExtInfoVo[] newArray(int size) {
            return new OnLineCommdtyExtInfoVo[size];
        }
    };
}
