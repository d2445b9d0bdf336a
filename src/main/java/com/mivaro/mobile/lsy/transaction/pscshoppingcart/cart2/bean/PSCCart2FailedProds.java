/*
 * Groups the failed product entries of one wholesaler, identified by wholesalerCode and
 * wholesalerName, together with a distributorBuyMinNum value; OrderSubmitResp keeps a list of
 * these in failedSupplierList.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class PSCCart2FailedProds implements Serializable{
    /**
     * The minimum is held as text, so a caller checking a quantity against it must parse both
     * first: compared as strings, "10" sorts before "9".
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
