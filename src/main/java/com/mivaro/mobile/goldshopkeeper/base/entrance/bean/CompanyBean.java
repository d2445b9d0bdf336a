/*
 * Holds a company name and a merchant code, and builds an instance from JSON through Gson.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import com.google.gson.Gson;

public class CompanyBean {

    private String companyName;
    private String merchantCode;

    /**
     * A null input gives null, malformed JSON makes Gson throw, and keys absent from the JSON
     * leave their fields null.
     */
    public static CompanyBean objectFromData(String str) {

        return new Gson().fromJson(str, CompanyBean.class);
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }
}
