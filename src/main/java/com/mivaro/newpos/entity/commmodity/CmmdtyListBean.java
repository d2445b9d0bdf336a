/*
 * Carries one commodity entry as a plain mutable bean and lets it pass between Android components
 * as a Parcelable. The entry holds codes, name, barcode, quantity, price strings, activity and
 * gift details, a promotion list and several flags. writeToParcel and the Parcel constructor must
 * stay in lockstep, because every parcelled field is written and read back in one fixed sequence.
 * Nested gift items and promotions travel as typed lists and are rebuilt through their own
 * CREATORs. The UI tag lives only in memory, and no accessor validates or converts anything, so
 * prices and flags stay strings.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.Promotion;

import java.util.List;

/**
 * Class desc：产品
 */
public class CmmdtyListBean implements Parcelable{

    private String posOrderId;//门店小票单号

    private String cmmdtyCode;//产品编码

    private String cmmdtyName;//产品名称

    private String cmmdtyEan;//条码

    /**
     * The only int field, so a new bean starts at 0 here, while every String and List field starts
     * as null.
     */
    private int qty;//数量

    private String orderItemAmount;//可以扫描到的商品原价

    private String orderItemPayAmount;//可以扫描到的商品售价编码

    /**
     * Parcelled separately from invoiceType below; the two lists are never merged or copied into
     * each other.
     */
    private List<String> invoiceTypeList;

    /**
     * Public, so callers can assign it directly and skip setProductImage; both paths end up in the
     * same parcelled value.
     */
    public String productImage;

    private String opritionTime;

    private String isTicked;//勾选标识 0-没勾选 1-勾选

    private String isEffective;//个人可分享标识 0 不可用 1可以

    private String generalCmmdtyCode;

    private String activityType;
    private String subActivityType;
    private String cmmdtyType;
    /**
     * Read and written by two accessor pairs, isExpire/getIsExpire and setExpire/setIsExpire,
     * which all touch this one field.
     */
    private boolean expire;
    private String expireDiscount;
    private String gradeDesc;
    private String weighAttr;// 是否称重
    private String num;
    private String referencePrice;
    private String price;
    private String jkFlag;
    private String saleUnit;
    private List<String> invoiceType;


    private String weightPrice;
    private String weightNum;
    private String remarks;
    private String itemNo;
    private String activityId;
    /**
     * 补档类型
     */
    private String loacalCmmdtyType;

    /**
     * 活动码
     */
    private String activityRuleCode;
    /**
     * 赠品活动描述0 { "code":1124, "giftType":"B", "promotionDesc":"华为百减五", "giftsProductInfo":[
     * {
     * "giftSourceType":"1", "orderItemAmount":"78.90",
     * "giftNum":3, "partNumber":"116026729", "productName":"华为Pock"
     * }
     * ] }
     */
    /**
     * 赠品类型
     */
    private String giftType;
    /**
     * 活动描述
     */
    private String promotionDesc;
    /**
     * 发放方式 1.赠送 2.到货
     */
    private String shipmentType;
    /**
     * 赠品信息
     */
    private List<ProductBonusBean> giftsProductInfo;
    /**
     * Parcelled as a single byte, like expire and balanceCheck.
     */
    private boolean canModify;//客户标识 true能修改
    private String lowwestPrice;
    /**
     * 商品对应手机号
     */
    private String cellPhoneCode;
    /**
     * 联通手机号是否需要输入验证码
     */
    private String isNeedCellPhoneCode;
    private boolean balanceCheck;//餐卡销售实名认证标识
    private String businessFlag;
    private String businessModeInfo;

    private String priceControl;
    private String priceType;
    private String vipPrice;
    private String productListPrice;

    /**
     * Elements must be Parcelable, because they are written with writeTypedList and rebuilt with
     * Promotion.CREATOR.
     */
    private List<Promotion> promotionList;

    /**
     * Not written by writeToParcel, so a bean rebuilt from a Parcel always has a null tag,
     * whatever the sender held.
     */
    private Object mTag;//UI 的标记

    public String getActivityId() {
        return activityId;
    }

    public String getActivityRuleCode() {
        return activityRuleCode;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getBusinessFlag() {
        return businessFlag;
    }

    public String getBusinessModeInfo() {
        return businessModeInfo;
    }

    public String getCellPhoneCode() {
        return cellPhoneCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyEan() {
        return cmmdtyEan;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getExpireDiscount() {
        return expireDiscount;
    }

    public String getGeneralCmmdtyCode() {
        return generalCmmdtyCode;
    }

    public String getGiftType() {
        return giftType;
    }

    public List<ProductBonusBean> getGiftsProductInfo() {
        return giftsProductInfo;
    }

    public String getGradeDesc() {
        return gradeDesc;
    }

    public List<String> getInvoiceType() {
        return invoiceType;
    }

    public List<String> getInvoiceTypeList() {
        return invoiceTypeList;
    }

    public String getIsEffective() {
        return isEffective;
    }

    /**
     * Same result as isExpire(); both return the expire field.
     */
    public boolean getIsExpire() {
        return expire;
    }

    public String getIsNeedCellPhoneCode() {
        return isNeedCellPhoneCode;
    }

    public String getIsTicked() {
        return isTicked;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getJkFlag() {
        return jkFlag;
    }

    public String getLoacalCmmdtyType() {
        return loacalCmmdtyType;
    }

    public String getLowwestPrice() {
        return lowwestPrice;
    }

    public String getNum() {
        return num;
    }

    public String getOpritionTime() {
        return opritionTime;
    }

    public String getOrderItemAmount() {
        return orderItemAmount;
    }

    public String getOrderItemPayAmount() {
        return orderItemPayAmount;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceControl() {
        return priceControl;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductListPrice() {
        return productListPrice;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public List<Promotion> getPromotionList() {
        return promotionList;
    }

    public int getQty() {
        return qty;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public String getShipmentType() {
        return shipmentType;
    }

    public String getSubActivityType() {
        return subActivityType;
    }

    public Object getTag() {
        return mTag;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getWeighAttr() {
        return weighAttr;
    }

    public String getWeightNum() {
        return weightNum;
    }

    public String getWeightPrice() {
        return weightPrice;
    }

    public boolean isBalanceCheck() {
        return balanceCheck;
    }

    public boolean isCanModify() {
        return canModify;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityRuleCode(String activityRuleCode) {
        this.activityRuleCode = activityRuleCode;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBalanceCheck(boolean balanceCheck) {
        this.balanceCheck = balanceCheck;
    }

    public void setBusinessFlag(String businessFlag) {
        this.businessFlag = businessFlag;
    }

    public void setBusinessModeInfo(String businessModeInfo) {
        this.businessModeInfo = businessModeInfo;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    public void setCellPhoneCode(String cellPhoneCode) {
        this.cellPhoneCode = cellPhoneCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyEan(String cmmdtyEan) {
        this.cmmdtyEan = cmmdtyEan;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public void setExpireDiscount(String expireDiscount) {
        this.expireDiscount = expireDiscount;
    }

    public void setGeneralCmmdtyCode(String generalCmmdtyCode) {
        this.generalCmmdtyCode = generalCmmdtyCode;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setGiftsProductInfo(List<ProductBonusBean> giftsProductInfo) {
        this.giftsProductInfo = giftsProductInfo;
    }

    public void setGradeDesc(String gradeDesc) {
        this.gradeDesc = gradeDesc;
    }

    public void setInvoiceType(List<String> invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTypeList(List<String> invoiceTypeList) {
        this.invoiceTypeList = invoiceTypeList;
    }

    public void setIsEffective(String isEffective) {
        this.isEffective = isEffective;
    }

    /**
     * Same effect as setExpire; changing either one changes what both getters return.
     */
    public void setIsExpire(boolean expire) {
        this.expire = expire;
    }

    public void setIsNeedCellPhoneCode(String isNeedCellPhoneCode) {
        this.isNeedCellPhoneCode = isNeedCellPhoneCode;
    }

    public void setIsTicked(String isTicked) {
        this.isTicked = isTicked;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setJkFlag(String jkFlag) {
        this.jkFlag = jkFlag;
    }

    public void setLoacalCmmdtyType(String loacalCmmdtyType) {
        this.loacalCmmdtyType = loacalCmmdtyType;
    }

    public void setLowwestPrice(String lowwestPrice) {
        this.lowwestPrice = lowwestPrice;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOpritionTime(String opritionTime) {
        this.opritionTime = opritionTime;
    }

    public void setOrderItemAmount(String orderItemAmount) {
        this.orderItemAmount = orderItemAmount;
    }

    public void setOrderItemPayAmount(String orderItemPayAmount) {
        this.orderItemPayAmount = orderItemPayAmount;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceControl(String priceControl) {
        this.priceControl = priceControl;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductListPrice(String productListPrice) {
        this.productListPrice = productListPrice;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public void setPromotionList(List<Promotion> promotionList) {
        this.promotionList = promotionList;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public void setShipmentType(String shipmentType) {
        this.shipmentType = shipmentType;
    }

    public void setSubActivityType(String subActivityType) {
        this.subActivityType = subActivityType;
    }

    /**
     * Holds any object for the UI; it is lost whenever the bean is parcelled.
     */
    public void setTag(Object mTag) {
        this.mTag = mTag;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setWeighAttr(String weighAttr) {
        this.weighAttr = weighAttr;
    }

    public void setWeightNum(String weightNum) {
        this.weightNum = weightNum;
    }

    public void setWeightPrice(String weightPrice) {
        this.weightPrice = weightPrice;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence starting here is the wire format. The constructor below reads in
        // exactly this order, so moving, adding or removing one write without the matching read
        // shifts every later field.
        dest.writeString(this.posOrderId);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.cmmdtyEan);
        // Written with writeInt, so the reader must use readInt at the same position; a readString
        // there would misalign all later fields.
        dest.writeInt(this.qty);
        dest.writeString(this.orderItemAmount);
        dest.writeString(this.orderItemPayAmount);
        // writeStringList marks a null list, so createStringArrayList on the reading side gives
        // null back instead of an empty list.
        dest.writeStringList(this.invoiceTypeList);
        dest.writeString(this.productImage);
        dest.writeString(this.opritionTime);
        dest.writeString(this.isTicked);
        dest.writeString(this.isEffective);
        dest.writeString(this.generalCmmdtyCode);
        dest.writeString(this.activityType);
        dest.writeString(this.subActivityType);
        dest.writeString(this.cmmdtyType);
        // A boolean becomes byte 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.expire ? (byte) 1 : (byte) 0);
        dest.writeString(this.expireDiscount);
        dest.writeString(this.gradeDesc);
        dest.writeString(this.weighAttr);
        dest.writeString(this.num);
        dest.writeString(this.referencePrice);
        dest.writeString(this.price);
        dest.writeString(this.jkFlag);
        dest.writeString(this.saleUnit);
        dest.writeStringList(this.invoiceType);
        dest.writeString(this.weightPrice);
        dest.writeString(this.weightNum);
        dest.writeString(this.remarks);
        dest.writeString(this.itemNo);
        dest.writeString(this.activityId);
        dest.writeString(this.loacalCmmdtyType);
        dest.writeString(this.activityRuleCode);
        // promotionDesc goes before giftType here, the reverse of their declaration order; the
        // read at the matching position follows this write order, not the field order.
        dest.writeString(this.promotionDesc);
        dest.writeString(this.giftType);
        dest.writeString(this.shipmentType);
        // Each gift element is written through its own writeToParcel; a null list is marked and
        // comes back as null.
        dest.writeTypedList(this.giftsProductInfo);
        dest.writeByte(this.canModify ? (byte) 1 : (byte) 0);
        dest.writeString(this.lowwestPrice);
        dest.writeString(this.cellPhoneCode);
        dest.writeString(this.isNeedCellPhoneCode);
        dest.writeByte(this.balanceCheck ? (byte) 1 : (byte) 0);
        dest.writeString(this.businessFlag);
        dest.writeString(this.businessModeInfo);
        dest.writeString(this.priceControl);
        dest.writeString(this.priceType);
        dest.writeString(this.vipPrice);
        dest.writeString(this.productListPrice);
        // Last entry of the format; mTag is deliberately absent, so nothing is read after
        // promotionList.
        dest.writeTypedList(this.promotionList);
    }

    /**
     * Leaves qty at 0, all booleans false and every reference null until setters fill the bean.
     */
    public CmmdtyListBean() {
    }

    /**
     * Reached through CREATOR when a Parcel is unpacked; it assumes the Parcel was produced by
     * writeToParcel of this same class.
     */
    protected CmmdtyListBean(Parcel in) {
        this.posOrderId = in.readString();
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.cmmdtyEan = in.readString();
        this.qty = in.readInt();
        this.orderItemAmount = in.readString();
        this.orderItemPayAmount = in.readString();
        // Yields null when a null list was written, so callers must null-check invoiceTypeList
        // after unparcelling.
        this.invoiceTypeList = in.createStringArrayList();
        this.productImage = in.readString();
        this.opritionTime = in.readString();
        this.isTicked = in.readString();
        this.isEffective = in.readString();
        this.generalCmmdtyCode = in.readString();
        this.activityType = in.readString();
        this.subActivityType = in.readString();
        this.cmmdtyType = in.readString();
        // Reverses the 1/0 byte encoding used when writing.
        this.expire = in.readByte() != 0;
        this.expireDiscount = in.readString();
        this.gradeDesc = in.readString();
        this.weighAttr = in.readString();
        this.num = in.readString();
        this.referencePrice = in.readString();
        this.price = in.readString();
        this.jkFlag = in.readString();
        this.saleUnit = in.readString();
        this.invoiceType = in.createStringArrayList();
        this.weightPrice = in.readString();
        this.weightNum = in.readString();
        this.remarks = in.readString();
        this.itemNo = in.readString();
        this.activityId = in.readString();
        this.loacalCmmdtyType = in.readString();
        this.activityRuleCode = in.readString();
        this.promotionDesc = in.readString();
        this.giftType = in.readString();
        this.shipmentType = in.readString();
        // Rebuilds each gift item with ProductBonusBean.CREATOR, matching the writeTypedList call
        // at the same position in the write sequence.
        this.giftsProductInfo = in.createTypedArrayList(ProductBonusBean.CREATOR);
        this.canModify = in.readByte() != 0;
        this.lowwestPrice = in.readString();
        this.cellPhoneCode = in.readString();
        this.isNeedCellPhoneCode = in.readString();
        this.balanceCheck = in.readByte() != 0;
        this.businessFlag = in.readString();
        this.businessModeInfo = in.readString();
        this.priceControl = in.readString();
        this.priceType = in.readString();
        this.vipPrice = in.readString();
        this.productListPrice = in.readString();
        // Final read; it must stay aligned with the final write of promotionList.
        this.promotionList = in.createTypedArrayList(Promotion.CREATOR);
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild parcelled objects, so
     * renaming it breaks unparcelling.
     */
    public static final Creator<CmmdtyListBean> CREATOR = new Creator<CmmdtyListBean>() {
        @Override
        public CmmdtyListBean createFromParcel(Parcel source) {
            return new CmmdtyListBean(source);
        }

        @Override
        public CmmdtyListBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Parcel fills them
            // in afterwards.
            return new CmmdtyListBean[size];
        }
    };
}
