/*
 * Holds the parameters of one request to the fixed path /voucher/queryAndCreateApproval.do on the
 * host read from Configs.mHostUrl, with isJson always true. Callers fill it through the setters,
 * which store each value as given with no checks, so any field never set stays null. Codes, names,
 * the reason and the quantity are Strings, while limitedPrice, supplyPrice and the short-named
 * amount-style fields are BigDecimal, so decimal values travel without binary floating-point
 * rounding.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.math.BigDecimal;

public class DzzyCreateQueryReq extends JPostParams {

    /**
     * applyDzyh is a String while dzyh below is a BigDecimal, so the two are stored separately and
     * with different types.
     */
    private String applyDzyh;
    private String applyId;
    private String applyName;
    /**
     * applyQty is held as text, so nothing in this class checks that it is numeric or
     * non-negative.
     */
    private String applyQty;
    private String applyReason;
    private String businessMode;
    private String channel;
    private String cmmdtyCode;

    /**
     * A BigDecimal keeps its scale, so 1.5 and 1.50 are unequal under equals even though compareTo
     * returns 0 for them.
     */
    private BigDecimal ddyh;
    private BigDecimal dqyh;
    private BigDecimal dzyh;
    private BigDecimal gcdc;
    private BigDecimal gcrj;
    private BigDecimal layh;
    private BigDecimal limitedPrice;
    private String memberCustId;
    private BigDecimal owyh;

    private String plantCode;
    private BigDecimal spyh;
    private String stdLocatCode;
    private String storeCode;
    private String supplierCode;
    private BigDecimal supplyPrice;
    private BigDecimal whyh;
    private BigDecimal xeyh;


    @Override
    public String getAction() {
        return "/voucher/queryAndCreateApproval.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getApplyDzyh() {
        return applyDzyh;
    }

    /**
     * Like every setter in this class, this assigns directly; passing null clears the field.
     */
    public void setApplyDzyh(String applyDzyh) {
        this.applyDzyh = applyDzyh;
    }


    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyQty() {
        return applyQty;
    }

    public void setApplyQty(String applyQty) {
        this.applyQty = applyQty;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getBusinessMode() {
        return businessMode;
    }

    public void setBusinessMode(String businessMode) {
        this.businessMode = businessMode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public BigDecimal getDdyh() {
        return ddyh;
    }

    public void setDdyh(BigDecimal ddyh) {
        this.ddyh = ddyh;
    }

    public BigDecimal getDqyh() {
        return dqyh;
    }

    public void setDqyh(BigDecimal dqyh) {
        this.dqyh = dqyh;
    }

    public BigDecimal getDzyh() {
        return dzyh;
    }

    public void setDzyh(BigDecimal dzyh) {
        this.dzyh = dzyh;
    }

    public BigDecimal getGcdc() {
        return gcdc;
    }

    public void setGcdc(BigDecimal gcdc) {
        this.gcdc = gcdc;
    }

    public BigDecimal getGcrj() {
        return gcrj;
    }

    public void setGcrj(BigDecimal gcrj) {
        this.gcrj = gcrj;
    }

    public BigDecimal getLayh() {
        return layh;
    }

    public void setLayh(BigDecimal layh) {
        this.layh = layh;
    }

    public BigDecimal getLimitedPrice() {
        return limitedPrice;
    }

    public void setLimitedPrice(BigDecimal limitedPrice) {
        this.limitedPrice = limitedPrice;
    }

    public String getMemberCustId() {
        return memberCustId;
    }

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public BigDecimal getOwyh() {
        return owyh;
    }

    public void setOwyh(BigDecimal owyh) {
        this.owyh = owyh;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public BigDecimal getSpyh() {
        return spyh;
    }

    public void setSpyh(BigDecimal spyh) {
        this.spyh = spyh;
    }

    public String getStdLocatCode() {
        return stdLocatCode;
    }

    public void setStdLocatCode(String stdLocatCode) {
        this.stdLocatCode = stdLocatCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public BigDecimal getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(BigDecimal supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public BigDecimal getWhyh() {
        return whyh;
    }

    public void setWhyh(BigDecimal whyh) {
        this.whyh = whyh;
    }

    public BigDecimal getXeyh() {
        return xeyh;
    }

    public void setXeyh(BigDecimal xeyh) {
        this.xeyh = xeyh;
    }
}
