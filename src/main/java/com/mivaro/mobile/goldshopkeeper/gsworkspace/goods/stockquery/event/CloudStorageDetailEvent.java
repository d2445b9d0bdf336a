/*
 * Event object holding a page number and a list of inventory flow entries taken from the storage
 * detail response, both filled through setters after construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.event;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStorageDetailResp;
import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.List;

public class CloudStorageDetailEvent extends SuningEvent {
    /**
     * Stays 0, and the list stays null, until the setters are called; nothing here checks the page
     * number's range.
     */
    private int currPageNum ;
    private List<GsStorageDetailResp.DataBean.InventoryFlowListBean> flowList;

    public int getCurrPageNum() {
        return currPageNum;
    }

    public List<GsStorageDetailResp.DataBean.InventoryFlowListBean> getFlowList() {
        return flowList;
    }

    public void setCurrPageNum(int currPageNum) {
        this.currPageNum = currPageNum;
    }

    public void setFlowList(List<GsStorageDetailResp.DataBean.InventoryFlowListBean> flowList) {
        this.flowList = flowList;
    }
}
