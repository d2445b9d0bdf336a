/*
 * Fetches the reference history of selling prices for goods. The caller's parameters are sent as
 * the request body to the goods history-chart endpoint, and the JSON reply is mapped onto
 * GSCmmdtyHistoryChartBeanReq. A result succeeds only when mapping yields a bean whose isSuccess()
 * is true. A null bean, a false flag, a thrown exception or a network error each give a failed
 * result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyHistoryChartBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 商品参考历史售价
 */
public class GSGetGoodsHistoryChartTask extends GSSuningJsonTask {

    /**
     * Holds the caller's list itself, not a copy, so entries changed before the body is read are
     * what gets sent.
     */
    private List<NameValuePair> requestParams;

    public GSGetGoodsHistoryChartTask(List<NameValuePair> param) {
        this.requestParams = param;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        // The relative path is appended with no separator, so any slash between base and path must
        // come from the base constant.
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("goods/goodsHistoryChart.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rawData) {
        // Base handling runs first; its return value is dropped and replaced by the result built
        // below.
        super.onNetResponse(rawData);
        SuningNetResult result;
        try {
            GSCmmdtyHistoryChartBeanReq netInfo = GsonHelper.toType(rawData, GSCmmdtyHistoryChartBeanReq.class);
            if (netInfo != null) {
                if (netInfo.isSuccess()) {
                    result = new BasicNetResult(true, netInfo);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
