/*
 * Fetches the default category list from the goods service under the PSC_BASE_SRCSKF_URL base with
 * a GET request that carries no parameters, and parses the reply into a GsCategoryListNewBean. The
 * base task builds the call from getUrl, getRequestBody and getMethod. It then turns the reply or
 * the network failure into a BasicNetResult through onNetResponse or onNetErrorResponse.
 * getActivity returns null until setActivity has run.
 */
package com.mivaro.mobile.study.list.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.list.bean.GsCategoryListNewBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GsGetCategroyListTask extends MSTSuningJsonTask {
    
    private Activity activity;

	private String storeCode ;

    public GsGetCategroyListTask(String storeCode) {

        this.storeCode = storeCode;
	}

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh empty list, so this request sends no parameters.
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        return params;
    }

    @Override
    public String getUrl() {

        return SuningUrl.PSC_BASE_SRCSKF_URL + "/goods/getDefaultCategory.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(final SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors become a bare false; the error type is not passed on.
        return new BasicNetResult(false);
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GsCategoryListNewBean dataBean = null;

            dataBean = GsonHelper.toType(jsonObject, GsCategoryListNewBean.class);
            // Only a parsed bean reporting isSuccess becomes a true result carrying the bean.
            // Every other outcome, including an exception, is false without a payload.
            return dataBean != null ? dataBean.isSuccess() ? new BasicNetResult(true, dataBean) : new BasicNetResult(false) : new BasicNetResult(false);

        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
