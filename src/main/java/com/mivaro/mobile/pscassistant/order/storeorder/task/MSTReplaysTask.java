/*
 * Submits a product replacement for a return. The ReturnsBean given to the constructor is
 * serialised with GsonHelper into one JSON string sent as the "content" field. The reply is mapped
 * onto BaseRespBean and checked for the code "000000". Success carries no data, while failure
 * carries the parsed bean so the caller can read the server's code and message.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReturnsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTReplaysTask extends PSCSuningJsonTask {

    private ReturnsBean returnsBean;

    public MSTReplaysTask(ReturnsBean returnsBean) {
        this.returnsBean = returnsBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();

        // Serialised when the body is built, so edits made to the bean after construction are
        // included.
        list.add(new BasicNameValuePair("content", GsonHelper.toJson(returnsBean)));

        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        stringBuffer.append("pos-order/refund/replaceProducts.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);

        BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, BaseRespBean.class);

        // On success no bean is returned. On failure the bean is attached, and it is null when
        // mapping produced nothing, so callers must null-check it.
        return baseRespBean != null && "000000".equals(baseRespBean.getCode()) ? new BasicNetResult(true) : new BasicNetResult(false, baseRespBean);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport errors give a failure with no bean and no message.
        return new BasicNetResult(false);
    }

}
