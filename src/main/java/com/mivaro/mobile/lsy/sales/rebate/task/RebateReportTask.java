/*
 * Loads rebate report data for one store and supplier over a chosen period and income type. The
 * six constructor arguments are sent unchanged as request pairs. The reply is converted with
 * GsonHelper into a GraphResp and becomes a successful BasicNetResult only when it is non-null and
 * isSuccess() holds; otherwise the result carries the server message. A network error returns a
 * result built from its message, and an exception during conversion yields a plain failed result.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.GraphResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RebateReportTask extends PSCSuningJsonTask {
    private String periodType;  //日期类型
    private String incomeType;  //收益种类
    private String rebateYear;  //年份
    private String rebateMonth; //月份
    private String storeCode;   //门店编码
    private String supplierCode;    //供应商编码


    public RebateReportTask(String periodType, String incomeType, String rebateYear, String rebateMonth, String storeCode, String supplierCode) {
        this.periodType = periodType;
        this.incomeType = incomeType;
        this.rebateYear = rebateYear;
        this.rebateMonth = rebateMonth;
        this.storeCode = storeCode;
        this.supplierCode = supplierCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The period type goes out under the key mothlyOrAnnual, spelled as shown; changing the
        // key would change what the server receives.
        params.add(new BasicNameValuePair("mothlyOrAnnual", periodType));
        params.add(new BasicNameValuePair("incomeType", incomeType));
        params.add(new BasicNameValuePair("rebateYear", rebateYear));
        params.add(new BasicNameValuePair("rebateMonth", rebateMonth));
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("supplierCode", supplierCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("rebate/rebate/rebateReport.tk");
        return builder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first, and this override then returns its own result
        // holding only the error message.
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The base class sees the raw response before it is parsed here; its return value is
        // discarded.
        super.onNetResponse(jsonObject);
        SuningNetResult result = null;
        try {
            //解析数据
            BaseRespBean rebateReportResp = GsonHelper.toType(jsonObject, GraphResp.class);
            //根据数据状态返回结果
            if (rebateReportResp != null && rebateReportResp.isSuccess()) {
                result = new BasicNetResult(true, rebateReportResp);
            } else {
                // Reached when the reply reports failure; the server's message becomes the content
                // of the failed result.
                result = new BasicNetResult(rebateReportResp.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Catches conversion failures and any exception in the branches above, returning a
            // failed result with no message.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        // Returns 0, like the rule rebate list and detail tasks.
        return 0;
    }
}
