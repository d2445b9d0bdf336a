/*
 * Fetches one page of poster templates for a category from queryTemplateList and parses it into a
 * ShareBillModelBean. Page number and category come from the constructor, and the store code comes
 * from BaseLoginManager when the body is built. The page size is fixed at ten. Replies whose code
 * is not "000000" and mapping exceptions give bare failures, while network errors give failures
 * carrying the error message.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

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

/**
 * @Description: 海报模板列表接口
 */
public class ShareModelListTask extends PSCSuningJsonTask {
    private String categoryId;
    private String pageNum;

    /**
     * The constructor takes the page number first, but the body sends categoryId before pageNum.
     * Both are Strings, so swapped arguments still compile.
     */
    public ShareModelListTask(String pageNum, String categoryId) {
        this.pageNum = pageNum;
        this.categoryId = categoryId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList arrayList = new ArrayList();
        // The store code is read when the body is built, not when the task is created.
        arrayList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        arrayList.add(new BasicNameValuePair("categoryId", this.categoryId));
        arrayList.add(new BasicNameValuePair("pageNum", this.pageNum));
        // The page size is always "10" and cannot be set through this task.
        arrayList.add(new BasicNameValuePair("pageSize", "10"));
        return arrayList;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/queryTemplateList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false, suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            ShareBillModelBean shareBillModelBean = new GsonBuilder().create().fromJson(jsonObject.toString(), ShareBillModelBean.class);
            // The bean becomes the payload only when it is non-null and its code equals "000000";
            // otherwise the result is a failure with nothing attached.
            return null != shareBillModelBean && "000000".equals(shareBillModelBean.getCode()) ? new BasicNetResult(true, shareBillModelBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Mapping exceptions are printed and reported as a plain failure.
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // Returns 0 for the parent's request-method choice, the same as the other list query in
        // this package.
        return 0;
    }
}
