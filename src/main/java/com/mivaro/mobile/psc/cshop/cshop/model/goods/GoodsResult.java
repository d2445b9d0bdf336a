/*
 * Holds one goods query response: result code and message, a total count, a page number, groups of
 * goods in body and the available filters. The counts are kept as strings, so callers parse them.
 * body starts as an empty list, while filters starts null, so the two need different null
 * handling.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goods;

import com.mivaro.mobile.psc.cshop.cshop.model.filter.GoodsFilter;

import java.util.ArrayList;
import java.util.List;

public class GoodsResult {

    private String resultMsg;
    /**
     * Held as a String; parsing it to a number is the caller's job, and it may be null.
     */
    private String totalNum;
    /**
     * Starts as an empty ArrayList, so iterating a fresh result is safe unless setBody has stored
     * null.
     */
    private List<GoodsBody> body = new ArrayList<>();
    private String result;
    private String pageNum;
    /**
     * Has no initial value and stays null until setFilters is called.
     */
    private List<GoodsFilter> filters;

    public List<GoodsBody> getBody() {
        return body;
    }

    public List<GoodsFilter> getFilters() {
        return filters;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getResult() {
        return result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setBody(List<GoodsBody> body) {
        this.body = body;
    }

    public void setFilters(List<GoodsFilter> filters) {
        this.filters = filters;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Prints nested bodies and filters through their own toString, which includes every goods
     * entity and filter value.
     */
    @Override
    public String toString() {
        return "GoodsResult{" +
                "resultMsg='" + resultMsg + '\'' +
                ", totalNum='" + totalNum + '\'' +
                ", body=" + body +
                ", result='" + result + '\'' +
                ", pageNum='" + pageNum + '\'' +
                ", filters=" + filters +
                '}';
    }
}
