/*
 * Sends the sample off-shelf request and turns the reply into a result object. The constructor
 * stores the caller's parameters, and the three getters supply the body, the method code and the
 * URL. On a network failure, the result carries the error message. On a reply, the JSON is mapped
 * to OffShelfBean and the result is marked success only when mapping gives a non-null bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.OffShelfBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * @Title: GetOffShelfTask
 * @Package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task
 * @Description: 样品下架接口
 */
public class GetOffShelfTask extends GSSuningJsonTask {

    /**
     * This is the caller's own list, kept by reference and returned unchanged, so later edits to
     * it change what is sent; null passes straight through.
     */
    private List<NameValuePair> requestBody;

    public GetOffShelfTask(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The path is appended with no separator added between it and the base constant.
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/prototype/offShelf.tk");
        return stringBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i("getOffShelfTask", "error=" + error);
        // error must be non-null, because its message is read to build the failure result.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            OffShelfBean bean = GsonHelper.toType(jsonObject, OffShelfBean.class);
            // A bean is wrapped as success; a null mapping and a thrown exception both end as a
            // plain failure with no data.
            return bean != null ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
