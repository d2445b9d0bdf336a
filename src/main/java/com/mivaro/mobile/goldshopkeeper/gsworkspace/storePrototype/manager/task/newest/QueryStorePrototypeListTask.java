/*
 * Fetches one page of prototype samples for the logged-in store and parses the reply into a
 * PrototypeResponseVo. The constructor captures every filter and sort value as a string, and
 * getRequestBody sends them along with the store code and a page size. The base task then calls
 * getUrl and getMethod, followed by onNetResponse or onNetErrorResponse. The fields are private
 * with no setters, so each instance holds the query for exactly one page. A caller wanting another
 * page builds a new task with a different pageNum.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.newest;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeResponseVo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryStorePrototypeListTask extends GSSuningJsonTask {
    private String sampleClassify;
    private String sampleStatus;
    private String pageNum;
    private String buCode;
    private String sortField;
    private String sortType;

    /**
     * All arguments are stored unchanged and sent as given. pageNum is a string, so the caller
     * formats the number itself, for example "2" for the second page.
     */
    public QueryStorePrototypeListTask(String sampleClassify, String sampleStatus, String pageNum
            , String buCode, String sortField, String sortType) {
        this.sampleClassify = sampleClassify;
        this.sampleStatus = sampleStatus;
        this.pageNum = pageNum;
        this.buCode = buCode;
        this.sortField = sortField;
        this.sortType = sortType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));//门店号
        params.add(new BasicNameValuePair("sampleStatus", sampleStatus));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        // Page size is fixed at ten rows and cannot be chosen by callers, so any paging arithmetic
        // on the calling side has to assume 10.
        params.add(new BasicNameValuePair("pageSize", "10"));
        params.add(new BasicNameValuePair("sampleClassify", sampleClassify));
        params.add(new BasicNameValuePair("buCode", buCode));
        params.add(new BasicNameValuePair("sortField", sortField));//排序字段
        params.add(new BasicNameValuePair("sortType", sortType));//排序字段类型
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_REPORT_URL + "/prototype/manage/qrySampleList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i(getClass().getSimpleName(), "error=" + error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        try {
            PrototypeResponseVo responseVo = GsonHelper.toType(response, PrototypeResponseVo.class);
            // Success carries the parsed PrototypeResponseVo. A null parse, or any exception
            // during parsing, gives a failure result without payload after the stack trace is
            // printed.
            netResult = responseVo != null ? new BasicNetResult(true, responseVo) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
