/*
 * Request parameters holding invokePage and storeCode, sent under the same Gson key names. Unlike
 * the other parameter classes here, its getPrefix returns null instead of a fixed string.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class HelpGoodsRangeParams extends BaseParams {

    @SerializedName("invokePage")
    private String invokePage;
    @SerializedName("storeCode")
    private String storeCode;

    public String getInvokePage() {
        return invokePage;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setInvokePage(String invokePage) {
        this.invokePage = invokePage;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
