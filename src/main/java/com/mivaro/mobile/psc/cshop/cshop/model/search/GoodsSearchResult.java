/*
 * A wrapper for one page of goods search results. It holds a status pair (result, resultMsg), the
 * page items as GoodsEntity objects, page and total counts kept as strings, and a list of
 * GoodsFilter entries. Every accessor just reads or stores a field.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.search;

import com.mivaro.mobile.psc.cshop.cshop.model.filter.GoodsFilter;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsSearchResult implements Serializable {
    private String result;
    private String resultMsg;
    /**
     * Starts as an empty list, so getBody returns a non-null list until setBody is given null. The
     * filters field has no such default and stays null until it is set.
     */
    private List<GoodsEntity> body = new ArrayList<GoodsEntity>();
    /**
     * Both counts stay strings and are never parsed here, so a caller that needs numbers must
     * convert them and handle text that is not numeric.
     */
    private String pageNum;
    private String totalNum;
    private List<GoodsFilter> filters;

    public List<GoodsEntity> getBody() {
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

    public void setBody(List<GoodsEntity> body) {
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

    @Override
    public String toString() {
        // The body and filters lists print through their own toString, which calls toString on
        // each element, so the output can grow with the page size.
        return "GoodsSearchResult{" +
                "result='" + result + '\'' +
                ", resultMsg='" + resultMsg + '\'' +
                ", body=" + body +
                ", pageNum='" + pageNum + '\'' +
                ", totalNum='" + totalNum + '\'' +
                ", filters=" + filters +
                '}';
    }
}
