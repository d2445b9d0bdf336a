/*
 * A plain holder for a shop's basic details, nine string fields that include URLs, names, a phone
 * value, a location, a QR value, a status and a supplier code. Each getter and setter reads or
 * stores its field without checks or parsing. The class is Serializable and fixes its
 * serialVersionUID, so edits that only add fields keep older serialized instances readable.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.shopinfo;

import java.io.Serializable;

public class ShopBaseInfo implements Serializable {

    /**
     * A fixed value stops the runtime from computing one from the class structure. Compatible
     * changes such as adding a field still deserialize, while removing or retyping a field needs
     * this value raised on purpose.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as null. ShopInfoBody creates an empty instance by default, so readers
     * must expect null in any field until the response fills it.
     */
    private String shopTypeUrl;
    private String logoUrl;
    private String companyName;
    private String telephone;
    private String shopName;
    private String location;
    private String qrCode;
    /**
     * Kept as raw text and never interpreted in this class, so any meaning given to its values
     * belongs to the callers.
     */
    private String imStatus;
    private String mdmSupplierCode;

    public String getCompanyName() {
        return companyName;
    }

    public String getImStatus() {
        return imStatus;
    }

    public String getLocation() {
        return location;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMdmSupplierCode() {
        return mdmSupplierCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopTypeUrl() {
        return shopTypeUrl;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setImStatus(String imStatus) {
        this.imStatus = imStatus;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMdmSupplierCode(String mdmSupplierCode) {
        this.mdmSupplierCode = mdmSupplierCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopTypeUrl(String shopTypeUrl) {
        this.shopTypeUrl = shopTypeUrl;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order, each inside single quotes, with any unset
        // field shown as 'null'.
        return "ShopBaseInfo{" +
                "shopTypeUrl='" + shopTypeUrl + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", companyName='" + companyName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", shopName='" + shopName + '\'' +
                ", location='" + location + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", imStatus='" + imStatus + '\'' +
                ", mdmSupplierCode='" + mdmSupplierCode + '\'' +
                '}';
    }
}
