/*
 * Requests freight rebate statistics for one store, year and quarter, adding the city code of the
 * currently selected store. The reply is mapped to NewLogisticsRebateRespBean. A result counts as
 * success only when the bean parses and its isSuccess flag is true. Otherwise the bean's message
 * is passed back.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询运费返利统计
 */
public class NewLogisticsRebateTask extends PSCSuningJsonTask {

    private NewLogisticsRebateReqBean request;

    public NewLogisticsRebateTask(NewLogisticsRebateReqBean request) {
        this.request = request;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        // Store code, year and quarter come from the request bean as given. There is no fallback,
        // and the request must be non-null.
        requestBody.add(new BasicNameValuePair("storeCode", request.getStoreCode()));
        requestBody.add(new BasicNameValuePair("year", request.getYear()));
        requestBody.add(new BasicNameValuePair("quarter", request.getQuarter()));
        // cityCode comes from the selected store, not from the request, and is sent as null when
        // no store is selected.
        requestBody.add(new BasicNameValuePair("cityCode", AddressUtil.getCurrentStoreInfo() == null
                ? null : AddressUtil.getCurrentStoreInfo().getCityCode()));
        return requestBody;
    }

    @Override
    public String getUrl() {
        // The path is a literal rather than an InterfaceURL constant, so changes to it belong in
        // this method.
        return SuningUrl.PSC_BASE_SRCSKF_URL + "activity/rebate/getAppFreightRebateStatistics.tk";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            NewLogisticsRebateRespBean respBean = GsonHelper.toType(jsonObject, NewLogisticsRebateRespBean.class);
            // A parsed bean with isSuccess true is returned as the payload. Otherwise its getMsg
            // text becomes the result. Any exception during mapping or reading ends in a bare
            // failure.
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
