/*
 * Holds one commodity line as plain string properties: codes, name, price, brand, quantity,
 * category, return reason, coupon and supplier deduction amounts, document maker and cashier
 * details, and external commodity and store codes. Every field is a String with no initializer, so
 * any property never set reads back as null. Numeric values such as price, quantity, rate and
 * points are kept unparsed. Each getter and setter only reads or writes the field of the same
 * name, with no validation, conversion or link between properties, so they may be set in any
 * order.
 */
package com.mivaro.newpos.entity;

/**
 * Mutable holder with only the implicit no-argument constructor, so an instance starts with every
 * property null and carries only what callers set.
 */
public class CmmdtyInfoListBean {

    /*商品编码  */
    private String cmmdtyCode;

    /*商品名称  */
    private String cmmdtyName;

    /*商品价格  */
    private String salePrice;

    /*	商品品牌      */
    private String cmmdtyBand;

    /*     商品数量         */
    private String cmmdtyQty;

    /*    商品子品类       */
    private String cmmdtyCtgry;

    /*  返回原因  */
    private String returnReason;

    /**
     * Coupon amount as text; the supplier-borne share is held separately in couponAmountSupplier,
     * and nothing here keeps the two consistent.
     */
    private String couponAmount;

    /*  供应商内码  */
    private String supplierCode;

    /*  比例  */
    private String deductionRate;

    /*  行号  */
    private String rowNo;

    /*  品牌总店编码  */
    private String plantCode;

    /*  制单人工号		 */
    private String documentMakerEmpNo;

    /*  制单人姓名  */
    private String documentMakerName;

    /*  核算编码  */
    private String locatCode;

    /*  供应商承担抵扣金额  */
    private String couponAmountSupplier;

    /*  收银员代码	  */
    private String cashierNum;

    /*  积分  */
    private String points;

    /**
     * Stored and returned unchanged; nothing in this class reads or derives it.
     */
    private String invNo;

    /*  外部商品编码  */
    private String outerCommodityCode;

    /*  单据编号 ,退货流水号  */
    private String billNo;

    /*  门店编码	  */
    private String shopCode;

    /*  外部商品数量	  */
    private String outerCommodityNum;

    /**
     * Store-level code stored alongside outerCommodityCode and outerCommodityNum; it is
     * independent of shopCode, which has its own setter.
     */
    private String outerStoreCode;

    /**
     * Business unit value carried as text with no format check.
     */
    private String businessUnit;

    public String getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public String getOuterStoreCode() {
        return outerStoreCode;
    }

    public void setOuterStoreCode(String outerStoreCode) {
        this.outerStoreCode = outerStoreCode;
    }

    public String getOuterCommodityNum() {
        return outerCommodityNum;
    }

    public void setOuterCommodityNum(String outerCommodityNum) {
        this.outerCommodityNum = outerCommodityNum;
    }

    /**
     * Returns null until setShopCode is called; that setter sits further down, after the billNo
     * accessors.
     */
    public String getShopCode() {
        return shopCode;
    }
    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getOuterCommodityCode() {
        return outerCommodityCode;
    }

    public void setOuterCommodityCode(String outerCommodityCode) {
        this.outerCommodityCode = outerCommodityCode;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    /**
     * Points are held as a string, so any arithmetic needs parsing first, and a null or
     * non-numeric value comes back exactly as stored.
     */
    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getCashierNum() {
        return cashierNum;
    }

    public void setCashierNum(String cashierNum) {
        this.cashierNum = cashierNum;
    }

    public String getCouponAmountSupplier() {
        return couponAmountSupplier;
    }

    public void setCouponAmountSupplier(String couponAmountSupplier) {
        this.couponAmountSupplier = couponAmountSupplier;
    }

    public String getLocatCode() {
        return locatCode;
    }

    public void setLocatCode(String locatCode) {
        this.locatCode = locatCode;
    }

    public String getDocumentMakerEmpNo() {
        return documentMakerEmpNo;
    }

    public void setDocumentMakerEmpNo(String documentMakerEmpNo) {
        this.documentMakerEmpNo = documentMakerEmpNo;
    }

    public String getDocumentMakerName() {
        return documentMakerName;
    }

    public void setDocumentMakerName(String documentMakerName) {
        this.documentMakerName = documentMakerName;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public String getRowNo() {
        return rowNo;
    }

    public void setRowNo(String rowNo) {
        this.rowNo = rowNo;
    }

    public String getDeductionRate() {
        return deductionRate;
    }

    /**
     * The rate is stored unparsed; this class does not fix whether it is a fraction or a
     * percentage.
     */
    public void setDeductionRate(String deductionRate) {
        this.deductionRate = deductionRate;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    /**
     * Price is kept as a String, so parsing and rounding happen outside this class; whatever text
     * was set is returned as is.
     */
    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getCmmdtyBand() {
        return cmmdtyBand;
    }

    public void setCmmdtyBand(String cmmdtyBand) {
        this.cmmdtyBand = cmmdtyBand;
    }

    /**
     * Quantity is a string like the price, so a value such as "2" must be parsed before it can be
     * summed or compared numerically.
     */
    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public String getCmmdtyCtgry() {
        return cmmdtyCtgry;
    }

    public void setCmmdtyCtgry(String cmmdtyCtgry) {
        this.cmmdtyCtgry = cmmdtyCtgry;
    }
}
