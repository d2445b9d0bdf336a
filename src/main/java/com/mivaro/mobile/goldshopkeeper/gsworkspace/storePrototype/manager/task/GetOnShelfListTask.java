/*
 * Requests the list of samples already on shelf. The caller's name-value pairs are sent as given,
 * to the PSC base URL plus a fixed path. A network error becomes a result holding its message. A
 * JSON reply is mapped to OnShelfListBean, giving success with that bean, or failure when mapping
 * returns null or throws.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.OnShelfListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * @Title: GetOnShelfListTask
 * @Package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task
 * @Description: 已上架样品列表接口
 */
public class GetOnShelfListTask extends GSSuningJsonTask {

    /**
     * The list is stored without copying, so the task sends whatever the caller's list holds when
     * the body is read.
     */
    private List<NameValuePair> requestBody;

    public GetOnShelfListTask(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    @Override
    public int getMethod() {
        // Every task in this group returns this same constant 0.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/prototype/onShelfList.tk");
        return stringBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i("GetOnShelfListTask", "error=" + error);
        // The base error handling runs before the result is built; the message is read directly,
        // so error must be non-null.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            OnShelfListBean bean = GsonHelper.toType(jsonObject, OnShelfListBean.class);
            // Only the mapping step is guarded: an exception from it is printed and becomes
            // failure, while anything thrown by super.onNetResponse above is not caught here.
            return bean != null ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
