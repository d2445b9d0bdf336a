/*
 * Requests the list of samples waiting to go on shelf, at the PSC base URL plus a fixed path,
 * using the caller's name-value pairs as the body. This task logs nothing on error: it runs the
 * base handling and returns a result holding the error's message. A JSON reply is mapped to
 * WaitingOnShelfListBean, giving success when the bean is non-null and failure when it is null or
 * mapping throws.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.WaitingOnShelfListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * @Title: GetWaitingOnShelfListTask
 * @Package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task
 * @Description: 待上架样品列表接口
 */
public class GetWaitingOnShelfListTask extends GSSuningJsonTask {

    /**
     * The caller's list is stored as given; no copy or null check is made.
     */
    private List<NameValuePair> requestBody;

    public GetWaitingOnShelfListTask(List<NameValuePair> requestBody) {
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
        // The path has no leading slash and is appended directly to the base constant.
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/prototype/waitingOnShelfList.tk");
        return stringBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // error must be non-null, because its message is read to build the result.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            WaitingOnShelfListBean bean = GsonHelper.toType(jsonObject, WaitingOnShelfListBean.class);
            // Failure results carry no data, so callers can tell only success from failure, not
            // the reason.
            return bean != null ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
