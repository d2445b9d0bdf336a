/*
 * Bag of public string fields describing one store's sales org, purchase org, company, city and
 * site.
 */
package com.mivaro.mobilepos.libsmartpos.global;

public class GlobalStore {
    public String salesOrgCode;
    public String purchaseOrgCode;
    public String salesOrgName;
    public String companyCode;
    public String companyName;
    public String cityCode;
    public String cityName;
    public String storeCode;
    public String siteName;
}
