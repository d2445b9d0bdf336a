/*
 * Groups failed commodities under one wholesaler, with its code, name and a minimum-buy number
 * kept as a string. EMSettleProductData holds a list of these. Being Serializable, it can be
 * written out only if the failedProdsList set into it is a serializable list.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import java.io.Serializable;
import java.util.List;

public class PSCCart2FailedProds implements Serializable {

    /**
     * The minimum is a string, so callers must parse it and handle null or empty values before
     * comparing quantities.
     */
    private String distributorBuyMinNum;

    private List<FailedProdsList> failedProdsList;

    private String wholesalerCode;

    private String wholesalerName;

    public String getDistributorBuyMinNum() {
        return distributorBuyMinNum;
    }

    public List<FailedProdsList> getFailedProdsList() {
        return failedProdsList;
    }

    public String getWholesalerCode() {
        return wholesalerCode;
    }

    public String getWholesalerName() {
        return wholesalerName;
    }

    public void setDistributorBuyMinNum(String distributorBuyMinNum) {
        this.distributorBuyMinNum = distributorBuyMinNum;
    }

    public void setFailedProdsList(List<FailedProdsList> failedProdsList) {
        this.failedProdsList = failedProdsList;
    }

    public void setWholesalerCode(String wholesalerCode) {
        this.wholesalerCode = wholesalerCode;
    }

    public void setWholesalerName(String wholesalerName) {
        this.wholesalerName = wholesalerName;
    }
}
