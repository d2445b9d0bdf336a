/*
 * Asks the goods service for the brands in a store, optionally narrowed to one category, and
 * parses the reply into a GsBrandListNewBean. getRequestBody always sends "storeCode" and adds
 * "categoryCode" only when it is non-empty. getUrl builds on the PSC_BASE_SRCSKF_URL base rather
 * than the study one. The base task then delivers the reply to onNetResponse, which reports
 * success only when the bean says so, or a failure to onNetErrorResponse. The activity is null
 * until setActivity.
 */
package com.mivaro.mobile.study.list.task;

import android.app.Activity;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.list.bean.GsBrandListNewBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GsGetBrandListTask extends MSTSuningJsonTask {
    
    private Activity activity;

	private String storeCode ;
	private String categoryCode ;

    public GsGetBrandListTask(String storeCode, String categoryCode) {

        this.storeCode = storeCode;
        this.categoryCode = categoryCode;
	}

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        // TextUtils.isEmpty is true for both null and "", so a store-wide query sends only
        // storeCode. For example, categoryCode "" gives one parameter and "C01" gives two.
        if (!TextUtils.isEmpty(categoryCode)) {
            params.add(new BasicNameValuePair("categoryCode", categoryCode));
        }

        return params;
    }

    @Override
    public String getUrl() {

        return SuningUrl.PSC_BASE_SRCSKF_URL + "/goods/getBrandByCategoryFormB2C.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(final SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the course tasks, the error type is dropped and only a false flag is returned.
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
            GsBrandListNewBean dataBean = null;

            dataBean = GsonHelper.toType(jsonObject, GsBrandListNewBean.class);
            // Nested ternary: a null bean and one whose isSuccess is false both give a bare false
            // with no payload; only a successful bean is passed on.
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
