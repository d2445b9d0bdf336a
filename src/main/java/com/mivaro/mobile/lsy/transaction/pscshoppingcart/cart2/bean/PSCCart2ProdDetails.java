/*
 * Groups one supplier's products with that supplier's freight text, and derives a total item count
 * and a zero-freight test from the stored values.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class PSCCart2ProdDetails {

    private List<PSCProds> prods;
    private String supplierCode;
    private String supplierName;
    private String totalFreight;
    private String totalFreightShow;


    public List<PSCProds> getProds() {
        return prods;
    }

    /**
     * Sums getQuantity over the non-null entries when prods passes
     * GeneralUtils.isNotNullOrZeroSize, and otherwise returns 0; for quantities 2, null and 3 the
     * result is 5.
     */
    public int getProductNum() {
        int productNum = 0;
        if (GeneralUtils.isNotNullOrZeroSize(prods)) {
            for (PSCProds pscProd : prods) {
                if (pscProd != null) {
                    productNum += pscProd.getQuantity();

                }
            }
        }
        return productNum;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getTotalFreight() {
        return totalFreight;
    }

    public String getTotalFreightShow() {
        return totalFreightShow;
    }

    public boolean isTotalShipZero() {
        // True when totalFreight fails the length check, in which case parseFloat is skipped, or
        // when it parses below 0.00001; "0.00" and "-3" give true, "5" gives false, and
        // non-numeric text throws NumberFormatException.
        return !GeneralUtils.isNotNullOrZeroLenght(totalFreight) || Float.parseFloat(totalFreight) < 0.00001;
    }

    public void setProds(List<PSCProds> prods) {
        this.prods = prods;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTotalFreight(String totalFreight) {
        this.totalFreight = totalFreight;
    }

    public void setTotalFreightShow(String totalFreightShow) {
        this.totalFreightShow = totalFreightShow;
    }
}
