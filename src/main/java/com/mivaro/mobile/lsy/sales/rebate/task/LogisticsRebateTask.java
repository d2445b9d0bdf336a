/*
 * Requests a page of goods behind a freight rebate, built from a LogisticsRebateListReqBean, and
 * maps the reply to NewLogisticsRebateListRespBean. Unlike most tasks here, success needs both a
 * parsed bean and a true value from the bean's own isSuccess. Otherwise the bean's message is
 * returned.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.heytap.mcssdk.utils.LogUtil;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.LogisticsRebateListReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateListRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询运费返利明细商品列表
 */
public class LogisticsRebateTask extends PSCSuningJsonTask {

    /**
     * getRequestBody reads the public fields of this object directly on each call, so the object
     * must be non-null by then.
     */
    private LogisticsRebateListReqBean request;

    public LogisticsRebateTask(LogisticsRebateListReqBean request) {
        this.request = request;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        // storeCode is sent exactly as set on the request, with no fallback to the selected store.
        requestBody.add(new BasicNameValuePair("storeCode", request.storeCode));
        requestBody.add(new BasicNameValuePair("rebateStatus", request.rebateStatus));
        requestBody.add(new BasicNameValuePair("statisticIds", request.statisticIds));
        // Logs rebateStatus and statisticIds through LogUtil.e each time the body is built. The
        // status goes in the first argument and the ids in the second.
        LogUtil.e("参数：status" + request.rebateStatus, "statisticIds" + request.statisticIds);
        requestBody.add(new BasicNameValuePair("pageNum", request.pageNum));
        requestBody.add(new BasicNameValuePair("pageSize", request.pageSize));
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "activity/rebate/getAPPFreightRebateDetailGoodsList.tk";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            NewLogisticsRebateListRespBean respBean = GsonHelper.toType(jsonObject, NewLogisticsRebateListRespBean.class);
            // A parsed bean whose isSuccess is true becomes the payload. Otherwise its getMsg text
            // becomes the result. Any exception thrown while mapping or reading the bean ends in a
            // bare failure.
            if (respBean != null && respBean.isSuccess()) {
                return new BasicNetResult(true, respBean);
            } else {
                return new BasicNetResult(respBean.getMsg());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError e) {
        super.onNetErrorResponse(e);
        // A network failure carries the error's message in the result.
        return new BasicNetResult(e.getMessage());
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
