/*
 * Bundles a customer address for a create or update call, with operType carrying which operation
 * is meant. The constructor sets all public fields once, in parameter order. All ten parameters
 * are Strings, so swapping two arguments still compiles but stores the values in the wrong fields.
 */
package com.mivaro.newpos.entity;

public class CreateOrUpdateAddressParams {
    public String addrNum;
    public String address;
    public String city;
    public String cntctPointName;
    public String custNum;
    public String mobileNumMain;
    public String operType;
    public String street;
    public String teleNumMain;
    public String town;

    public CreateOrUpdateAddressParams(String addrNum, String address, String city,
                                       String cntctPointName, String custNum, String mobileNumMain,
                                       String operType, String street, String teleNumMain,
                                       String town) {
        this.addrNum = addrNum;
        this.address = address;
        this.city = city;
        this.cntctPointName = cntctPointName;
        this.custNum = custNum;
        this.mobileNumMain = mobileNumMain;
        this.operType = operType;
        this.street = street;
        this.teleNumMain = teleNumMain;
        this.town = town;
    }
}
