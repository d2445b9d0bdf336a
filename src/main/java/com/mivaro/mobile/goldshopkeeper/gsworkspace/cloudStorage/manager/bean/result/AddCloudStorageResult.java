/*
 * Holds a response whose "data" member stays an untyped Gson JsonObject, so callers read its
 * fields by key.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class AddCloudStorageResult extends BaseRespBean {
    //    以Json格式暂存
    @SerializedName("data")
    private JsonObject data;

    public JsonObject getData() {
        return data;
    }

    /**
     * Returns this, so the call can be chained right after construction.
     */
    public AddCloudStorageResult setData(JsonObject data) {
        this.data = data;
        return this;
    }

}
