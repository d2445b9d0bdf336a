/*
 * Holds one product line of the cart2 response: prices, stock, freight figures and description
 * texts, plus a nested YjhActivityInfo list for that product. Almost every value is kept as a
 * String exactly as received, so prices, weights and freight are never parsed or checked here and
 * callers must convert them. The outer getters return their fields unchanged except
 * getPurchaseDescColor, which substitutes a fixed colour, while the nested class turns most null
 * strings into empty text. Fields are filled through the setters or by Gson, and nothing is
 * computed when a value is written.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.transaction.CommonUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.TagShowInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes imageUrlList, yjhActivityInfoList and tagShowInfo,
 * so the objects placed in them must be serializable at runtime or writing fails with
 * NotSerializableException.
 */
public class PSCCart2NewProducts implements Serializable {

    private String car2ItemNo;
    private String color;
    private String commodityCode;
    private String commodityFundProvider;
    private String commodityName;
    /**
     * The freight fields here (first and continued weight, their prices, unit freight and total
     * freight) are stored as text only; no method in this class combines them into a charge, so
     * any freight figure must come from totalFreight as sent or be computed elsewhere.
     */
    private String continueWeightPrice;
    private String continuedFreightWeight;
    private String deliveryDesc;
    private String destCityName;
    private String firstFreightWeight;
    private String firstWeightPrice;
    private String freightCmmdtyType;
    private String freightRuleMsg;
    private String freightShow;
    private String hopeArriveTime;
    private String itemUnitFreight;
    private String itemUnitFreightShow;
    private String purchaseDesc;
    /**
     * Raw colour text as received; read it through getPurchaseDescColor, which checks it, rather
     * than assuming the stored value can be displayed.
     */
    private String purchaseDescColor;
    private String purchaseDescDetail;
    /**
     * A primitive int with no initializer, so it stays 0 when it is never set or is absent from
     * the parsed data.
     */
    private int quantity;
    /**
     * Gson reads and writes this field under the JSON key inventoryCount, not remainingStock, so
     * the Java name can change but the annotation value must keep matching the key; the stock
     * count is held as text.
     */
    @SerializedName("inventoryCount")
    private String remainingStock;
    /**
     * Stored separately from the selected flag inside each YjhActivityInfo; no code here keeps the
     * two in step, so changing one does not update the other.
     */
    private String selectedSubActivityId;
    private String sourceCityName;
    private String spec;
    private String supplierCode;
    private String totalFreight;
    private String unitOriginalPrice;
    private String unitPrice;
    /**
     * May be null when absent, and the getter hands back this same list instance, so a caller that
     * modifies the returned list changes this object's state.
     */
    private List<String> imageUrlList;
    private List<YjhActivityInfo> yjhActivityInfoList;
    private TagShowInfo tagShowInfo;
    private String invFailCode;
    private String yjhFreightDesc;


    public String getCar2ItemNo() {
        return car2ItemNo;
    }

    public String getColor() {
        return color;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getCommodityFundProvider() {
        return commodityFundProvider;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getContinueWeightPrice() {
        return continueWeightPrice;
    }

    public String getContinuedFreightWeight() {
        return continuedFreightWeight;
    }

    public String getDeliveryDesc() {
        return deliveryDesc;
    }

    public String getDestCityName() {
        return destCityName;
    }

    public String getFirstFreightWeight() {
        return firstFreightWeight;
    }

    public String getFirstWeightPrice() {
        return firstWeightPrice;
    }

    public String getFreightCmmdtyType() {
        return freightCmmdtyType;
    }

    public String getFreightRuleMsg() {
        return freightRuleMsg;
    }

    public String getFreightShow() {
        return freightShow;
    }

    public String getHopeArriveTime() {
        return hopeArriveTime;
    }

    public String getItemUnitFreight() {
        return itemUnitFreight;
    }

    public String getItemUnitFreightShow() {
        return itemUnitFreightShow;
    }

    public String getPurchaseDesc() {
        return purchaseDesc;
    }

    /**
     * Returns the stored colour only when CommonUtil.isValidColor accepts it, otherwise the fixed
     * "#999999"; the raw value is never exposed through this getter, so code that needs exactly
     * what was sent cannot read it here.
     */
    public String getPurchaseDescColor() {
        if (CommonUtil.isValidColor(purchaseDescColor))
            return purchaseDescColor;
        return "#999999";
    }

    public String getPurchaseDescDetail() {
        return purchaseDescDetail;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns the inventoryCount value as text, so a caller comparing stock with quantity must
     * parse it first.
     */
    public String getRemainingStock() {
        return remainingStock;
    }

    public String getSelectedSubActivityId() {
        return selectedSubActivityId;
    }

    public String getSourceCityName() {
        return sourceCityName;
    }

    public String getSpec() {
        return spec;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getTotalFreight() {
        return totalFreight;
    }

    public String getUnitOriginalPrice() {
        return unitOriginalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public List<YjhActivityInfo> getYjhActivityInfoList() {
        return yjhActivityInfoList;
    }

    public TagShowInfo getTagShowInfo() {
        return tagShowInfo;
    }

    public String getInvFailCode() {
        return invFailCode;
    }

    public String getYjhFreightDesc() {
        return yjhFreightDesc;
    }

    public void setCar2ItemNo(String car2ItemNo) {
        this.car2ItemNo = car2ItemNo;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setCommodityFundProvider(String commodityFundProvider) {
        this.commodityFundProvider = commodityFundProvider;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setContinueWeightPrice(String continueWeightPrice) {
        this.continueWeightPrice = continueWeightPrice;
    }

    public void setContinuedFreightWeight(String continuedFreightWeight) {
        this.continuedFreightWeight = continuedFreightWeight;
    }

    public void setDeliveryDesc(String deliveryDesc) {
        this.deliveryDesc = deliveryDesc;
    }

    public void setDestCityName(String destCityName) {
        this.destCityName = destCityName;
    }

    public void setFirstFreightWeight(String firstFreightWeight) {
        this.firstFreightWeight = firstFreightWeight;
    }

    public void setFirstWeightPrice(String firstWeightPrice) {
        this.firstWeightPrice = firstWeightPrice;
    }

    public void setFreightCmmdtyType(String freightCmmdtyType) {
        this.freightCmmdtyType = freightCmmdtyType;
    }

    public void setFreightRuleMsg(String freightRuleMsg) {
        this.freightRuleMsg = freightRuleMsg;
    }

    public void setFreightShow(String freightShow) {
        this.freightShow = freightShow;
    }

    public void setHopeArriveTime(String hopeArriveTime) {
        this.hopeArriveTime = hopeArriveTime;
    }

    public void setItemUnitFreight(String itemUnitFreight) {
        this.itemUnitFreight = itemUnitFreight;
    }

    public void setItemUnitFreightShow(String itemUnitFreightShow) {
        this.itemUnitFreightShow = itemUnitFreightShow;
    }

    public void setPurchaseDesc(String purchaseDesc) {
        this.purchaseDesc = purchaseDesc;
    }

    public void setPurchaseDescDetail(String purchaseDescDetail) {
        this.purchaseDescDetail = purchaseDescDetail;
    }

    /**
     * Stores the value unchecked; the check happens only on read, in getPurchaseDescColor.
     */
    public void setPurchaseDescColor(String purchaseDescColor) {
        this.purchaseDescColor = purchaseDescColor;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemainingStock(String remainingStock) {
        this.remainingStock = remainingStock;
    }

    public void setSelectedSubActivityId(String selectedSubActivityId) {
        this.selectedSubActivityId = selectedSubActivityId;
    }

    public void setSourceCityName(String sourceCityName) {
        this.sourceCityName = sourceCityName;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setTotalFreight(String totalFreight) {
        this.totalFreight = totalFreight;
    }

    public void setUnitOriginalPrice(String unitOriginalPrice) {
        this.unitOriginalPrice = unitOriginalPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setYjhActivityInfoList(List<YjhActivityInfo> yjhActivityInfoList) {
        this.yjhActivityInfoList = yjhActivityInfoList;
    }

    public void setTagShowInfo(TagShowInfo tagShowInfo) {
        this.tagShowInfo = tagShowInfo;
    }

    public void setInvFailCode(String invFailCode) {
        this.invFailCode = invFailCode;
    }

    public void setYjhFreightDesc(String yjhFreightDesc) {
        this.yjhFreightDesc = yjhFreightDesc;
    }

    /**
     * One activity option for the product, kept in yjhActivityInfoList. Its date and description
     * getters replace null with an empty string so the result can be shown directly, while
     * getCreditPurchaseFlag, getOutOfStockMsg and getSubActivityId pass null through unchanged.
     */
    public static class YjhActivityInfo implements Serializable {

        private String creditPurchaseFlag;
        private String subActivityId;
        private String instockDate;
        private String promiseRepayDate;
        private String instockDesc;
        private String promiseRepayDesc;
        private String promiseRepayDesc2;
        private String balanceDeadDate;
        private String balanceDeadDesc;
        private String balanceDeadDesc2;
        private String notCreditPayMsg;
        private String outOfStockMsg;
        /**
         * False until setSelected is called or the parsed data sets it; it is the only boolean
         * state in the class.
         */
        private boolean selected;

        public String getBalanceDeadDate() {
            return balanceDeadDate == null ? "" : balanceDeadDate;
        }

        public String getBalanceDeadDesc() {
            return balanceDeadDesc == null ? "" : balanceDeadDesc;
        }

        public String getBalanceDeadDesc2() {
            return balanceDeadDesc2 == null ? "" : balanceDeadDesc2;
        }

        public String getCreditPurchaseFlag() {
            return creditPurchaseFlag;
        }

        public String getInstockDate() {
            return instockDate == null ? "" : instockDate;
        }

        public String getInstockDesc() {
            return instockDesc == null ? "" : instockDesc;
        }

        public String getNotCreditPayMsg() {
            return notCreditPayMsg == null ? "" : notCreditPayMsg;
        }

        public String getOutOfStockMsg() {
            // Unlike the neighbouring message getters, this returns null when no message was set,
            // so callers must null-check it before showing it.
            return outOfStockMsg;
        }

        public String getPromiseRepayDate() {
            return promiseRepayDate == null ? "" : promiseRepayDate;
        }

        public String getPromiseRepayDesc() {
            return promiseRepayDesc == null ? "" : promiseRepayDesc;
        }

        public String getPromiseRepayDesc2() {
            return promiseRepayDesc2 == null ? "" : promiseRepayDesc2;
        }

        public String getSubActivityId() {
            // May return null, so code matching it against selectedSubActivityId needs a
            // null-tolerant comparison.
            return subActivityId;
        }

        /**
         * True only when creditPurchaseFlag is exactly "1"; null, "0", " 1" or any other text
         * gives false, and calling equals on the literal keeps a null flag from throwing.
         */
        public boolean ifShowFlag() {
            return "1".equals(creditPurchaseFlag);
        }

        public boolean isSelected() {
            return selected;
        }

        public void setBalanceDeadDate(String balanceDeadDate) {
            this.balanceDeadDate = balanceDeadDate;
        }

        public void setBalanceDeadDesc(String balanceDeadDesc) {
            this.balanceDeadDesc = balanceDeadDesc;
        }

        public void setBalanceDeadDesc2(String balanceDeadDesc2) {
            this.balanceDeadDesc2 = balanceDeadDesc2;
        }

        public void setCreditPurchaseFlag(String creditPurchaseFlag) {
            this.creditPurchaseFlag = creditPurchaseFlag;
        }

        public void setInstockDate(String instockDate) {
            this.instockDate = instockDate;
        }

        public void setInstockDesc(String instockDesc) {
            this.instockDesc = instockDesc;
        }

        public void setNotCreditPayMsg(String notCreditPayMsg) {
            this.notCreditPayMsg = notCreditPayMsg;
        }

        public void setOutOfStockMsg(String outOfStockMsg) {
            this.outOfStockMsg = outOfStockMsg;
        }

        public void setPromiseRepayDate(String promiseRepayDate) {
            this.promiseRepayDate = promiseRepayDate;
        }

        public void setPromiseRepayDesc(String promiseRepayDesc) {
            this.promiseRepayDesc = promiseRepayDesc;
        }

        public void setPromiseRepayDesc2(String promiseRepayDesc2) {
            this.promiseRepayDesc2 = promiseRepayDesc2;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSubActivityId(String subActivityId) {
            this.subActivityId = subActivityId;
        }
    }
}
