/*
 * Gathers the detail data for one item: a map of named parameter groups, parameter and service
 * HTML, packaging and sales service text, and an item detail object of type
 * PSCWebInfo.DataBean.ItemDetailVO. It has no logic beyond setters that return this, so a caller
 * can build one in a single chained expression.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import java.util.List;
import java.util.Map;

public class GoodsDetailBean{
    /**
     * Each key maps to a list of PSCWebInfo.DataBean.CmmdtyParameterVO; the map is stored by
     * reference, so later changes the caller makes to it show through this bean.
     */
    private Map<String, List<PSCWebInfo.DataBean.CmmdtyParameterVO>> parameterList;
    private String paramHtml;
    private String cmmdtyPackaging;
    private String salesService;
    private String serviceHtml;
    private PSCWebInfo.DataBean.ItemDetailVO itemDetail;
    /**
     * Leaves every field null until a setter fills it.
     */
    public GoodsDetailBean() {
    }

    public String getCmmdtyPackaging() {
        return cmmdtyPackaging;
    }

    public PSCWebInfo.DataBean.ItemDetailVO getItemDetail() {
        return itemDetail;
    }

    public String getParamHtml() {
        return paramHtml;
    }

    public Map<String, List<PSCWebInfo.DataBean.CmmdtyParameterVO>> getParameterList() {
        return parameterList;
    }

    public String getSalesService() {
        return salesService;
    }

    public String getServiceHtml() {
        return serviceHtml;
    }

    public GoodsDetailBean setCmmdtyPackaging(String cmmdtyPackaging) {
        this.cmmdtyPackaging = cmmdtyPackaging;
        return this;
    }

    public GoodsDetailBean setItemDetail(PSCWebInfo.DataBean.ItemDetailVO itemDetail) {
        this.itemDetail = itemDetail;
        return this;
    }

    public GoodsDetailBean setParamHtml(String paramHtml) {
        this.paramHtml = paramHtml;
        return this;
    }

    public GoodsDetailBean setParameterList(Map<String, List<PSCWebInfo.DataBean.CmmdtyParameterVO>> parameterList) {
        this.parameterList = parameterList;
        return this;
    }

    public GoodsDetailBean setSalesService(String salesService) {
        this.salesService = salesService;
        return this;
    }

    public GoodsDetailBean setServiceHtml(String serviceHtml) {
        this.serviceHtml = serviceHtml;
        return this;
    }
}
