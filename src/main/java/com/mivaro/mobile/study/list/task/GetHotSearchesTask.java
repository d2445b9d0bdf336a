/*
 * Requests the hot search words for one store. The store code given to the constructor is sent as
 * the single "storeCode" parameter in a GET request to a path under the study base URL, and the
 * JSON reply is parsed into a HotSearchesBean. The base task builds the request from getUrl,
 * getRequestBody and getMethod. It then hands the reply to onNetResponse, or a failure to
 * onNetErrorResponse, and each returns a BasicNetResult. The activity stays null until setActivity
 * is called.
 */
package com.mivaro.mobile.study.list.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.list.bean.HotSearchesBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetHotSearchesTask extends MSTSuningJsonTask {
    
    private Activity activity;

	private String storeCode ;

    public GetHotSearchesTask(String storeCode) {

        this.storeCode = storeCode;
	}

    @Override
    protected Activity getActivity() {
        // Null until setActivity has run, since that method is the only place the field is
        // assigned.
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public String getUrl() {

        return SuningUrl.BASE_URL_LSY_STUDY + "college/getHotSearchWords.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(final SuningNetError error) {
        super.onNetErrorResponse(error);
        // Passes the error's type on to the caller together with an empty string, so error kinds
        // stay distinguishable, unlike the bare false used for parse exceptions.
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            HotSearchesBean dataBean = null;

            dataBean = GsonHelper.toType(jsonObject, HotSearchesBean.class);
            // Success depends only on parsing yielding a non-null bean; no response code is
            // checked. A thrown exception goes to the catch and yields a bare failure.
            return dataBean != null ? new BasicNetResult(true, dataBean) : new BasicNetResult(false);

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
