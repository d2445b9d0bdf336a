/*
 * Holds a company name and merchant code parsed from JSON by objectFromData; without
 * SerializedName annotations, the JSON keys must match the field names.
 */
package com.mivaro.mobile.user.personcenter.bean;

import com.google.gson.Gson;

public class CompanyBean {

    private String companyName;
    private String merchantCode;

    /**
     * Gson returns null for null input and throws a JsonSyntaxException on malformed JSON; absent
     * keys leave their fields null.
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
