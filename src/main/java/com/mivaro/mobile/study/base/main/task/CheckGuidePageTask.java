/*
 * Asks whether the guide page should be shown by sending a request with no parameters to the
 * checkGuidePage endpoint under the study base URL. The JSON reply is parsed into a CheckGuideBean
 * with GsonHelper and wrapped in a BasicNetResult whose success flag depends on the bean's code.
 * Network errors become a failed result carrying the error type.
 */
package com.mivaro.mobile.study.base.main.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.base.main.bean.CheckGuideBean;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 判断是否需要显示引导页 Task
 */
public class CheckGuidePageTask extends MSTSuningJsonTask {

    /**
     * Set through setActivity and returned by getActivity; it stays null until setActivity is
     * called.
     */
    private Activity activity;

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
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_STUDY + "college/checkGuidePage.tk";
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
        response.toString();
        BasicNetResult resultBean;
        try {
            CheckGuideBean bean = GsonHelper.toType(response, CheckGuideBean.class);

            // Succeeds only when the code is "000000". Any other code, or a null bean, still
            // returns the bean with a false flag so the caller can read it.
            if (bean != null && "000000".equals(bean.getCode())) {
                resultBean = new BasicNetResult(true, bean);
            } else {
                resultBean = new BasicNetResult(false, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception yields a failure with no bean attached.
            resultBean = new BasicNetResult(false);
        }

        return resultBean;
    }
}
