/*
 * Request parameters for the home-data query, with a Gson-mapped store code and a fixed prefix
 * supplied to the base class.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class QueryTKHomeParams extends BaseParams {

    @SerializedName("storeCode")
    private String storeCode;

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Returns this so that the store code can be set in the same expression that builds the
     * request.
     */
    public QueryTKHomeParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    @Override
    public String getPrefix() {
        // Fixed prefix that overrides the base class hook; it does not depend on any field.
        return "QueryTKHome";
    }
}
