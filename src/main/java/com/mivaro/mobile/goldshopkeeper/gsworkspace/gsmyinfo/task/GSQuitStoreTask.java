/*
 * Asks the server to drop the current store. An empty parameter list goes to
 * /user/dropCurrentStore.tk under PSC_SRCMF_BASE_URL with method 1, the same method value as the
 * password change. The reply is parsed into BaseRespBean, and its isSuccess flag decides the
 * outcome.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSQuitStoreTask extends GSSuningJsonTask {

    public GSQuitStoreTask() {
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> params = new ArrayList<>();
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "/user/dropCurrentStore.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            BaseRespBean respBean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            if (respBean != null) {
                if (respBean.isSuccess()) {
                    result = new BasicNetResult(true, respBean);
                } else {
                    // A refusal still carries the bean, so the caller can read the server's reply;
                    // GSChangePsdTask, by contrast, keeps only the message.
                    result = new BasicNetResult(false, respBean);
                }
            } else {
                // A null bean or a parse exception fails with no payload, so a caller must not
                // assume a failed result holds a bean.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
