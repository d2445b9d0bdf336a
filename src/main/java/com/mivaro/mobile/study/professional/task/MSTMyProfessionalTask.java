/*
 * Requests one page of the caller's list with method code 0 and converts the JSON reply into a
 * result object. The paging bean passed to setParams is read only when the body is built,
 * producing a pageSize pair and then a pageNum pair. The result flag is true only when parsing
 * succeeds and the code is 000000. Network errors and exceptions give false with nothing attached.
 */
package com.mivaro.mobile.study.professional.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.professional.bean.MSTMyProfessionalResp;
import com.mivaro.mobile.study.professional.bean.MyProfessinalRequestBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * desc:获取我的专业
 */
public class MSTMyProfessionalTask extends MSTSuningJsonTask {

    private Activity activity;

    /**
     * Paging values are read from this bean on each body build; it must be set first, or the
     * getters are called on null.
     */
    private MyProfessinalRequestBean params;

    @Override
    public int getMethod() {
        // 0 = GET
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sbUrl = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY);
        sbUrl.append("profession/getProfessionList.tk");
        return sbUrl.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // For example, a bean whose page size is 10 and page number is 1 yields the pairs
        // pageSize=10 and pageNum=1, in that order; the values are passed through exactly as the
        // getters return them.
        List<NameValuePair> requestParams = new ArrayList<>();
        requestParams.add(new BasicNameValuePair("pageSize", params.getPageSize()));
        requestParams.add(new BasicNameValuePair("pageNum", params.getPageNum()));
        return requestParams;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setParams(MyProfessinalRequestBean params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Base error handling first, then a false result carrying no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        try {
            // False is returned for a null parse result or any code other than 000000, but the
            // parsed object is still handed back whenever it is not null.
            MSTMyProfessionalResp resp = GsonHelper.toType(result, MSTMyProfessionalResp.class);
            if (resp != null && "000000".equals(resp.getCode())) {
                return new BasicNetResult(true, resp);
            } else {
                return new BasicNetResult(false, resp);
            }

        } catch (Exception e) {
            // Exceptions while parsing are printed and reported as false with no payload.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
