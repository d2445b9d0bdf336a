/*
 * Request parameters for one page of the activity list, sent with the Gson keys pageNum, pageSize
 * and storeCode.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * @des 助力列表
 **/
public class HelpActListParams extends BaseParams {
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("storeCode")
    private String storeCode;

    /**
     * Call only after setPageNum. The field is a boxed Integer unboxed to int here, so an unset
     * value throws NullPointerException; getPageSize has the same requirement.
     */
    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * The int argument is boxed on assignment, so once a setter has run, that field cannot be
     * null.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getPrefix() {
        return "HelpActListParams";
    }
}
