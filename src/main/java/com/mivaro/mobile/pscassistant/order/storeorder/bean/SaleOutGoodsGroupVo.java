/*
 * Groups a list of SaleOutGoodsVO lines under a name and two status codes. All values are kept as
 * Strings, and the class has no logic beyond getters and setters.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import java.util.List;

public class SaleOutGoodsGroupVo {

    private String emptyDiffType;  //0 → 串号和售卖数量一致
    private String groupName; // 默认数据 配送商品 / 默认数据 in-门店提货商品 / 默认数据 导购服务费商品
    /**
     * The codes are strings, so compare with "1", not the int 1.
     */
    private String groupStatus; //0默认首单 1 补差价  2 补差价未处理
    /**
     * Stored and returned by reference, not copied, so later edits to the passed list are seen
     * here. Null until set.
     */
    private List<SaleOutGoodsVO> saleOutGoodsList;

    public String getEmptyDiffType() {
        return emptyDiffType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupStatus() {
        return groupStatus;
    }

    public List<SaleOutGoodsVO> getSaleOutGoodsList() {
        return saleOutGoodsList;
    }

    public void setEmptyDiffType(String emptyDiffType) {
        this.emptyDiffType = emptyDiffType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setSaleOutGoodsList(List<SaleOutGoodsVO> saleOutGoodsList) {
        this.saleOutGoodsList = saleOutGoodsList;
    }
}
