/*
 * Carries one item's estimated income result (item, commodity and store identifiers, plus the
 * voucher-price profit and total expected subsidy) as string fields with plain accessors. Amounts
 * are not parsed here, so callers convert them themselves.
 */
package com.mivaro.newpos.entity;

public class DynamicEstimatedIncomeResult {


    /**
     • itemNo 商品项次号
     • commodityCode 商品编码
     • storeCode 门店代码
     • voucherPriceProfit 券价方式盈利(可正可负)
     • totalIncome 券预期补贴总额
     */

    private String itemNo;
    private String commodityCode;
    private String storeCode;

    /**
     * Kept as text, so any parsing must preserve a leading minus sign, since negative values are
     * expected here.
     */
    private String voucherPriceProfit;
    private String totalIncome;

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getVoucherPriceProfit() {
        return voucherPriceProfit;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setVoucherPriceProfit(String voucherPriceProfit) {
        this.voucherPriceProfit = voucherPriceProfit;
    }
}
