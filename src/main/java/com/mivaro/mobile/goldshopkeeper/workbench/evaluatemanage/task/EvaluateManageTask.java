/*
 * Describes one review-list request. The body pairs carry the current store code, review level,
 * page number and page size, and the URL is the study base URL plus a fixed path. A parsed
 * EvaluateManageBean becomes a successful result holding it. A network error or a parse failure
 * becomes a failed result, which the presenter shows as a load error.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.bean.EvaluateManageBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EvaluateManageTask extends BaseTask {

    private String reviewLevel, pageNum, pageSize;

    public EvaluateManageTask(String reviewLevel, String pageNum, String pageSize) {
        this.reviewLevel = reviewLevel;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> paramList = new ArrayList<>();
        // String.valueOf turns the store code into text whatever its type; a null object would
        // become the text null.
        paramList.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        paramList.add(new BasicNameValuePair("reviewLevel", reviewLevel));
        paramList.add(new BasicNameValuePair("pageNum", pageNum));
        paramList.add(new BasicNameValuePair("pageSize", pageSize));
        return paramList;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.BASE_URL_LSY_STUDY).append("evaluate/getEvaluateList.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error message travels in the failed result; the presenter only checks isSuccess and
        // calls loadError.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        BasicNetResult basicNetResult = null;
        try {
            // The whole JSON reply is mapped, so the bean receives the data key alongside the base
            // reply fields.
            EvaluateManageBean evaluateManageBean = new GsonBuilder().create().fromJson(result.toString(), EvaluateManageBean.class);
            basicNetResult = evaluateManageBean != null ? new BasicNetResult(true, evaluateManageBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
