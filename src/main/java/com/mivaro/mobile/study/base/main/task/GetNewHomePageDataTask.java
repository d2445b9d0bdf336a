/*
 * Loads home-page data in the HomeRespBean format from the getHomePageData3 endpoint, sending the
 * store code passed to the constructor. It handles requests and results the same way
 * GetHomePageDataTask does and differs only in the endpoint and the response bean. Code "000000"
 * means success; any other code, a parse failure or a network error means failure.
 */
package com.mivaro.mobile.study.base.main.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.base.main.bean.HomeRespBean;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetNewHomePageDataTask extends MSTSuningJsonTask {

    private Activity activity;
    private String storeId;

    /**
     * storeId stays null with this constructor, and the storeCode parameter then carries null.
     */
    public GetNewHomePageDataTask() {

    }

    public GetNewHomePageDataTask(String storeId) {
        this.storeId = storeId;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // storeCode is sent on every request, whatever storeId holds.
        params.add(new BasicNameValuePair("storeCode", storeId));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_STUDY + "secondphase/college/getHomePageData3.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult resultBean;
        try {
            HomeRespBean bean = GsonHelper.toType(response, HomeRespBean.class);

            if (bean != null && "000000".equals(bean.getCode())) {
                resultBean = new BasicNetResult(true, bean);
            } else {
                // On a non-success code the parsed bean is still returned so callers can read its
                // code.
                resultBean = new BasicNetResult(false, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultBean = new BasicNetResult(false);
        }

        return resultBean;
    }
}
