/*
 * Carries one goods-screen notification through the base event class. The type field names the
 * kind of change, and the other fields hold whatever data that kind needs. A sender sets type to
 * one of the TYPE_ constants and fills the matching fields through setters; a receiver reads type
 * first and then the getters. Nothing in the class ties a field to a type, so fields that are not
 * set stay null, or 0 for the ints.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.service.ebuy.service.base.SuningEvent;

public class GsGoodsEvent extends SuningEvent {

    private GsDistributionListReqBean eventParamBean;

    public static final int TYPE_UPDATE_STOCK_PRICE = 1;      //调价成功，刷新进货商品信息
    public static final int TYPE_UPDATE_DISTRIBUTION_PRICE = 2;      //调价成功，刷新倍数商品信息
    public static final int TYPE_SEARCH_STOCK_SEARCH_TEXT = 3;      //进货商品，搜索文本变化
    public static final int TYPE_SEARCH_STOCK_CODE = 4;      //进货商品，搜索商品id变化
    public static final int TYPE_SEARCH_STOCK_CATAGROUP = 5;      //进货商品，搜索目录变化
    public static final int TYPE_CHANGE_STORE = 6;      //切换门店

    /**
     * Goes with the tabPos field. The numbering then skips 8 and resumes with the search-cancel
     * type 9.
     */
    public static final int TYPE_TAB_POS = 7;      //tab pos

    private String searchText;

    private String catagroupId;
    private String value;


    public static final int TYPE_SEARCH_STOCK_SEARCH_CANCEL = 9;      //进货商品搜索取消

    /**
     * Defaults to 0, which matches none of the TYPE_ constants, so an event posted without setType
     * carries no recognised type.
     */
    private int type;

    /**
     * There is one item slot for each list response class. Because the two classes differ, a stock
     * row and a distribution row cannot share one field.
     */
    private GsDistributionListRespBean.DataBean.DataListBean distributionItem;
    private GsStockGoodsListResp.DataBean.DataListBean stockItem;
    private String cityCode;
    private String channelCode;
    /**
     * Like type, this defaults to 0, which is also the first tab index, so a value that was never
     * set cannot be told apart from tab 0.
     */
    private int tabPos;

    public GsDistributionListReqBean getEventParamBean() {
        return eventParamBean;
    }

    public void setEventParamBean(GsDistributionListReqBean eventParamBean) {
        this.eventParamBean = eventParamBean;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getCatagroupId() {
        return catagroupId;
    }

    public void setCatagroupId(String catagroupId) {
        this.catagroupId = catagroupId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GsDistributionListRespBean.DataBean.DataListBean getDistributionItem() {
        return distributionItem;
    }

    public void setDistributionItem(GsDistributionListRespBean.DataBean.DataListBean distributionItem) {
        this.distributionItem = distributionItem;
    }

    public GsStockGoodsListResp.DataBean.DataListBean getStockItem() {
        return stockItem;
    }

    public void setStockItem(GsStockGoodsListResp.DataBean.DataListBean stockItem) {
        this.stockItem = stockItem;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public int getTabPos() {
        return tabPos;
    }

    public void setTabPos(int tabPos) {
        this.tabPos = tabPos;
    }
}
