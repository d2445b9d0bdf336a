/*
 * Request holder for a paged, filterable goods list, which the repository passes to the goods-list
 * task. It carries area, store, channel, category, barcode, keyword and paging fields, all as
 * strings. It implements Serializable, so a filled bean can be written with Java serialization,
 * and the same bean can be reused for the next page by changing only pageNum.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean;

import java.io.Serializable;

public class GsDistributionListReqBean implements Serializable {

    /**
     * 商品详细地址
     */
    private String addrDetail;
    /**
     * 条形码
     */
    private String barCode;
    /**
     * 商品分类
     */
    private String catagroupId;
    /**
     * 渠道代码
     */
    private String channelCode;
    /**
     * 市代码
     */
    private String cityCode;

    /**
     * 区代码
     */
    private String disCode;
    /**
     * 页数
     */
    private String pageNum;
    /**
     * 分页大小
     */
    private String pageSize;
    /**
     * 搜索关键字
     */
    private String searchText;

    /**
     * 门店编码
     */
    private String storeCode;
    /**
     * 乡镇代码
     */

    private String townCode;

    public String getAddrDetail() {
        return addrDetail;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getCatagroupId() {
        return catagroupId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDisCode() {
        return disCode;
    }

    /**
     * Paging values are kept as text, so the caller formats the numbers itself: page 2 with 20
     * rows per page is pageNum "2" and pageSize "20". An unset value stays null.
     */
    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setCatagroupId(String catagroupId) {
        this.catagroupId = catagroupId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDisCode(String disCode) {
        this.disCode = disCode;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Search text, barcode and category are stored as given. An empty string and null are distinct
     * values here, and the bean does not decide which one means no filter.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

}
