/*
 * Parameters for a paged commodity list: display category, page number and size, query type, sort
 * type and store. Each is a write-only String bound by @SerializedName to the same key, and
 * getPrefix returns null.
 */
package com.mivaro.mobile.home.model;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class CmmdtyListParams extends BaseParams {
    @SerializedName("displayCategoryCode")
    private String displayCategoryCode;
    /**
     * Page number and size are Strings, so callers pass them already formatted and Gson writes
     * them as JSON strings, not numbers.
     */
    @SerializedName("pageNum")
    private String pageNum;
    @SerializedName("pageSize")
    private String pageSize;
    @SerializedName("queryType")
    private String queryType;
    @SerializedName("sortType")
    private String sortType;
    @SerializedName("storeCode")
    private String storeCode;

    public void setDisplayCategoryCode(String displayCategoryCode) {
        this.displayCategoryCode = displayCategoryCode;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
