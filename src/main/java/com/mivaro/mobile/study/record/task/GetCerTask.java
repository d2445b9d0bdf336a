/*
 * Describes one network request for a learning-files endpoint and turns its JSON reply into a
 * result wrapping a HomeBean. The caller must call setActivity before the task runs, because
 * getActivity only returns the stored field. The request sends an empty parameter list, and the
 * reply is judged by the code field of the parsed bean.
 */
package com.mivaro.mobile.study.record.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.base.main.bean.HomeBean;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCerTask extends MSTSuningJsonTask {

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
        return new ArrayList<>();
    }


    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_STUDY + "/myself/getLearningFiles.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // Passes on only the error type of the failed request so the receiver can tell failure
        // kinds apart, with no bean attached.
        return new BasicNetResult(suningNetError.errorType, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            HomeBean homeBean = GsonHelper.toType(jsonObject, HomeBean.class);
            // Success needs both a parsed bean and a code equal to exactly this literal. Any other
            // code still passes the bean along, flagged as failed, so the receiver can read its
            // fields.
            if (homeBean != null && "000000".equals(homeBean.getCode())) {
                result = new BasicNetResult(true, homeBean);
            } else {
                result = new BasicNetResult(false, homeBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception gives a failed result that carries no data.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }


}
