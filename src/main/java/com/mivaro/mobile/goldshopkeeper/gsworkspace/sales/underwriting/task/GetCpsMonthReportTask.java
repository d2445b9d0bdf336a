/*
 * Requests the monthly CPS report for one store, date and promoter type, then turns the JSON reply
 * into a result the presenter reads. The three values are held from the constructor until
 * getRequestBody writes them as form fields, and getUrl appends the monthly-report path to the
 * shared base URL. onNetResponse maps the reply onto CpsMonthReportResp and keeps the bean as data
 * only when its own success flag is true.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsMonthReportResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @description 获取cps月度报表
 */
public class GetCpsMonthReportTask extends GSSuningJsonTask {
    private String storeCode;
    private String date;
    private String promoterType;


    /**
     * Leaves all three fields null; getRequestBody then sends storeCode as an empty string and
     * passes the null date and promoterType on to createReqParam.
     */
    public GetCpsMonthReportTask() {
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        // A null or empty storeCode becomes an empty string, for example null gives ""; date and
        // promoterType get no such default.
        SaleCommonUtil.createReqParam(pairs, "storeCode", TextUtils.isEmpty(storeCode) ? "" : storeCode);
        SaleCommonUtil.createReqParam(pairs, "date", date);
        SaleCommonUtil.createReqParam(pairs, "promoterType", promoterType);
        return pairs;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("analysis/cps/getCpsMonthReport.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    public GetCpsMonthReportTask(String storeCode, String date, String promoterType) {
        this.storeCode = storeCode;
        this.date = date;
        this.promoterType = promoterType;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            CpsMonthReportResp bean = GsonHelper.toType(response, CpsMonthReportResp.class);
            if (bean != null) {
                // A successful bean travels as the result's data, which the presenter side casts
                // back to CpsMonthReportResp; a failed one keeps only its message.
                return bean.isSuccess() ? new BasicNetResult(true, bean) : new BasicNetResult(bean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when parsing yields null or throws; the exception is only printed.
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
