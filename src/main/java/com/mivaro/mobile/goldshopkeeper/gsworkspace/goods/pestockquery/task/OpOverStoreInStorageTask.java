/*
 * Posts a warehousing operation with caller-built pairs and types the reply to BaseRespBean.
 * getOpType reads back which operation the pairs request, so callers need not keep a separate copy
 * of it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task;

import com.android.volley.Request;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

/**
 * 调拨出库（即一云多店的入库操作）
 */
public class OpOverStoreInStorageTask extends LsySuningJsonTask<BaseRespBean> {


    private List<NameValuePair> requestParams;
    
    public OpOverStoreInStorageTask(List<NameValuePair> nameValuePairs){
        this.requestParams = nameValuePairs;
    }
    
    /**
     * Scans every pair, so if operationType appears twice the last one wins. With pairs
     * operationType=2 and remark=x it returns 2, and with no such pair it returns 0. A non-numeric
     * value makes Integer.parseInt throw NumberFormatException.
     */
    public int getOpType(){
        int opType = 0;
        for (NameValuePair item : requestParams){
            if ( "operationType".equals(item.getName())) {
                opType = Integer.parseInt(item.getValue());
            }
        }
        return opType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }
    
    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/warehousingOperation.tk";
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
