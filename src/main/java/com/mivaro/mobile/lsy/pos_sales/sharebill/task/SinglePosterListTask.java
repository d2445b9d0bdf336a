/*
 * Requests one page of ten poster templates for the logged-in store from queryTemplateList.tk. The
 * page number is fixed when the task is built, but the store code is read only when getRequestBody
 * runs. A reply coded "000000" becomes a successful result holding a ShareBillModelBean, and any
 * other outcome becomes a failure. SmartMarttingModelListTask sends the same parameters to the
 * same path.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillModelBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SinglePosterListTask extends PSCSuningJsonTask {

    /**
     * Sent verbatim as pageNum. It is neither parsed nor checked, so the caller chooses its
     * format.
     */
    private String pageNum;

    public SinglePosterListTask(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is read at the moment the body is built, not in the constructor, so it
        // reflects the login state at send time.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // categoryId is always present in the request, with an empty value.
        params.add(new BasicNameValuePair("categoryId", ""));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        // Page size is fixed at ten. With pageNum "3" the request asks for page 3 of ten-item
        // pages, and the next page needs a new task.
        params.add(new BasicNameValuePair("pageSize", "10"));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/queryTemplateList.tk");
        return stringBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result;
        // A network failure becomes a failed result that carries the error's message.
        result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            ShareBillModelBean bean = gson.fromJson(response.toString(), ShareBillModelBean.class);
            // The reply counts as success only when its code is exactly "000000". A missing code
            // compares unequal and gives a failure without a message.
            result = (bean != null && "000000".equals(bean.getCode())) ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        }
        catch(Exception e) {
            // Any exception thrown while mapping the JSON is printed and reported as a plain
            // failure.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
