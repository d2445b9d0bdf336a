/*
 * Fetches either the transfer-in or the transfer-out flow list as a GET request typed to
 * AllocateToStorageRespNewBean. The type passed at construction chooses which list. Parameters
 * start as an empty list, so the request body stays empty until setParams is called before
 * execution.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task;

import com.android.volley.Request;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllocateToStorageRespNewBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存查询 获取调拨入库/出库流水列表
 */
public class GetAllocateToStorageListTask extends LsySuningJsonTask<AllocateToStorageRespNewBean> {

    private List<NameValuePair> params;
    
    private int flowType; //0:调拨入库流水    1：调拨出库流水
    
    
    public GetAllocateToStorageListTask(int type){
        params = new ArrayList<>();
        flowType=type;
    }
    
    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // Only 0 selects the inbound flow; any other value, such as 1 or an unexpected 5, falls
        // through to the outbound path.
        if (flowType == 0 ) {
            // 入库
        return new StringBuilder(SuningUrl.LSY_BOSS).append("inventory/getInWarehousingFlow.tk").toString();
        }
        // 出库
        return new StringBuilder(SuningUrl.LSY_BOSS).append("inventory/getOutWarehousingFlow.tk").toString();
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    /**
     * Replaces the whole list rather than appending to it, so any pairs added to the earlier list
     * are no longer sent.
     */
    public void setParams(List<NameValuePair> nameValuePairs){
        this.params=nameValuePairs;
    }
}
