/*
 * Requests the store-level CPS report. The store code from the constructor is the only form field,
 * getUrl appends the report path to the shared base URL, and onNetResponse maps the reply onto
 * CpsReportResp. A true success flag gives a successful result carrying the bean, a false flag
 * gives a result with the bean's message, and a null bean or a parsing exception gives a plain
 * failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsReportResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @description 获取CPS报表
 */
public class GetCpsReportTask extends GSSuningJsonTask {
    private String storeCode;

    public GetCpsReportTask(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairs = new ArrayList<>();
        // A null or empty storeCode is replaced by an empty string before the helper sees it.
        SaleCommonUtil.createReqParam(pairs, "storeCode", TextUtils.isEmpty(storeCode) ? "" : storeCode);
        return pairs;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("analysis/cps/getCpsReport.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The network error's message becomes the result, the same form a server-reported failure
        // takes in onNetResponse.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            CpsReportResp bean = GsonHelper.toType(response, CpsReportResp.class);
            if (bean != null) {
                return bean.isSuccess() ? new BasicNetResult(true, bean) : new BasicNetResult(bean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
