/*
 * Carries a list of OfflineStoreHouseSourceParam entries for a JSON POST to
 * /price/searchOfflineStoreHouseSource.do on Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.OfflineStoreHouseSourceParam;

import java.util.List;

/**
 * 输入：商品编码,门店
 */

public class QryOfflineInventoryReq extends JPostParams {
    /**
     * Held by reference and null until set; the class neither copies nor checks the list, so an
     * empty list is stored as given.
     */
    private List<OfflineStoreHouseSourceParam> offlineStoreHouseSourceReqList;

    public List<OfflineStoreHouseSourceParam> getOfflineStoreHouseSourceReqList() {
        return offlineStoreHouseSourceReqList;
    }
    //设置商品信息参数
    public void setOfflineStoreHouseSourceReqList(List<OfflineStoreHouseSourceParam> offlineStoreHouseSourceReqList) {
        this.offlineStoreHouseSourceReqList = offlineStoreHouseSourceReqList;
    }

    @Override
    public String getAction() {
        return "/price/searchOfflineStoreHouseSource.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }
}
