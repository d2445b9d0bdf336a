/*
 * Request to the createSupervisionApproval action on Configs.mHostUrl, flagged as JSON, with an
 * application's amounts, quantity, reason, product, store, supplier and member fields plus a list
 * of VoucherInfo entries.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.math.BigDecimal;
import java.util.List;

public class DdzyCreateQueryReq extends JPostParams {

        /**
         * Every field is public and also has a getter and setter, so code may set it either way;
         * both reach the same field. Money and quantity values are BigDecimal, which keeps decimal
         * amounts exact, unlike the String amounts in DqyhCreateAndQryReq.
         */
        public BigDecimal applyDdyh;
        public String applyId;
        public String applyName;
        public BigDecimal applyQty;
        public String applyReason;
        public String businessMode;
        public String channel;
        public String cmmdtyCode;
        public BigDecimal ddyh;
        public BigDecimal limitedPrice;
        public String memberCustId;
        public String plantCode;
        public String stdLocatCode;
        public String storeCode;
        public String supplierCode;
        public BigDecimal supplyPrice;
        /**
         * Holds the caller's list reference as given; nothing here copies it or checks it for null
         * or for repeated voucher types.
         */
        public List<VoucherInfo> voucherInfos;

        public BigDecimal getApplyDdyh() {
                return applyDdyh;
        }

        public String getApplyId() {
                return applyId;
        }

        public String getApplyName() {
                return applyName;
        }

        public BigDecimal getApplyQty() {
                return applyQty;
        }

        public String getApplyReason() {
                return applyReason;
        }

        public String getBusinessMode() {
                return businessMode;
        }

        public String getChannel() {
                return channel;
        }

        public String getCmmdtyCode() {
                return cmmdtyCode;
        }

        public BigDecimal getDdyh() {
                return ddyh;
        }

        /**
         * The host is read from Configs.mHostUrl on each call, so any later change to that value
         * is seen by instances built earlier.
         */
        @Override
        public String getHost() {
                return Configs.mHostUrl;
        }

        public BigDecimal getLimitedPrice() {
                return limitedPrice;
        }

        public String getMemberCustId() {
                return memberCustId;
        }

        public String getPlantCode() {
                return plantCode;
        }

        public String getStdLocatCode() {
                return stdLocatCode;
        }

        public String getStoreCode() {
                return storeCode;
        }

        public String getSupplierCode() {
                return supplierCode;
        }

        public BigDecimal getSupplyPrice() {
                return supplyPrice;
        }

        public List<VoucherInfo> getVoucherInfos() {
                return voucherInfos;
        }

        /**
         * Setters store their value unchecked, so null or negative amounts pass through unchanged.
         */
        public void setApplyDdyh(BigDecimal applyDdyh) {
                this.applyDdyh = applyDdyh;
        }

        public void setApplyId(String applyId) {
                this.applyId = applyId;
        }

        public void setApplyName(String applyName) {
                this.applyName = applyName;
        }

        /**
         * applyQty is a BigDecimal, so fractional quantities such as 1.5 are accepted here as well
         * as whole ones.
         */
        public void setApplyQty(BigDecimal applyQty) {
                this.applyQty = applyQty;
        }

        public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
        }

        public void setBusinessMode(String businessMode) {
                this.businessMode = businessMode;
        }

        public void setChannel(String channel) {
                this.channel = channel;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
        }

        public void setDdyh(BigDecimal ddyh) {
                this.ddyh = ddyh;
        }

        public void setLimitedPrice(BigDecimal limitedPrice) {
                this.limitedPrice = limitedPrice;
        }

        public void setMemberCustId(String memberCustId) {
                this.memberCustId = memberCustId;
        }

        public void setPlantCode(String plantCode) {
                this.plantCode = plantCode;
        }

        public void setStdLocatCode(String stdLocatCode) {
                this.stdLocatCode = stdLocatCode;
        }

        public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
        }

        public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
        }

        public void setSupplyPrice(BigDecimal supplyPrice) {
                this.supplyPrice = supplyPrice;
        }

        public void setVoucherInfos(List<VoucherInfo> voucherInfos) {
                this.voucherInfos = voucherInfos;
        }

        @Override
        public String getAction() {
                // The path sits under /voucher and is the same for every instance.
                return "/voucher/createSupervisionApproval.do";
        }


        @Override
        public boolean isJson() {
                return true;
        }

        /**
         * VoucherInfo pairs a type string with a BigDecimal amount and declares only the
         * two-argument constructor, so each entry is built with both values in one call, for
         * example new VoucherInfo(type, new BigDecimal("10.00")).
         */
        public static class VoucherInfo {
                public String voucherType;
                public BigDecimal voucherAmt;

                /**
                 * Both values are stored as given; null is allowed for either, and a BigDecimal
                 * keeps its scale, so "10.00" and "10" stay distinct.
                 */
                public VoucherInfo(String voucherType, BigDecimal voucherAmt) {
                        this.voucherType = voucherType;
                        this.voucherAmt = voucherAmt;
                }


        }
}
