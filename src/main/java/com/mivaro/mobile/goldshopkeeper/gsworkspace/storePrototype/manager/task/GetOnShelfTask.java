/*
 * Sends the sample on-shelf request using the parameters given at construction, to the PSC base
 * URL plus a fixed path. After the base class has handled a reply, the JSON is mapped to
 * OffShelfBean, the same bean type the off-shelf task uses. A non-null bean gives a success
 * result, and a null bean or a mapping exception gives a failure. Network errors return a result
 * built from the error's message.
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
 * @Title: GetOnShelfTask
 * @Package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task
 * @Description: 样品上架接口
 */
public class GetOnShelfTask extends GSSuningJsonTask {

    /**
     * Kept by reference from the constructor and returned unchanged by getRequestBody; a null list
     * stays null.
     */
    private List<NameValuePair> requestBody;

    public GetOnShelfTask(List<NameValuePair> requestBody) {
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
        // The path is added exactly as written, with no separator inserted before it.
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/prototype/onShelf.tk");
        return stringBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i("getOnShelfTask", "error=" + error);
        // Assumes error is non-null; the base handler runs first and the message is passed on as
        // the failure text.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            OffShelfBean bean = GsonHelper.toType(jsonObject, OffShelfBean.class);
            // Example: a reply that maps to a non-null OffShelfBean yields a success result
            // carrying that bean; a reply that maps to null yields a failure with no data.
            return bean != null ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
