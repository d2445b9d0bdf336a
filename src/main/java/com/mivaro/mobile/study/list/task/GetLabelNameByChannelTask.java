/*
 * Fetches the label names for one channel from the study server with a GET request carrying a
 * single "channel" parameter, and parses the JSON reply into a ChannelModel. The base task builds
 * the request from getUrl, getRequestBody and getMethod. It then passes the reply to onNetResponse
 * or the failure to onNetErrorResponse, and each returns a BasicNetResult. setActivity must be
 * called before getActivity returns anything but null.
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
import com.mivaro.mobile.study.list.bean.ChannelModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetLabelNameByChannelTask extends MSTSuningJsonTask {
    
    private Activity activity;

	private String channel ;

    public GetLabelNameByChannelTask(String channel) {

        this.channel = channel;
	}

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("channel", channel));
        return params;
    }

    @Override
    public String getUrl() {

        return SuningUrl.BASE_URL_LSY_STUDY + "/secondphase/course/getLabelNameByChannel.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(final SuningNetError error) {
        super.onNetErrorResponse(error);
        // Forwards the error type so callers can tell failure kinds apart.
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
            ChannelModel dataBean = null;

            dataBean = GsonHelper.toType(jsonObject, ChannelModel.class);
            // Success needs both a parsed model and a code equal to the literal "000000". For any
            // other code the false result still carries the parsed model, so the caller can read
            // what came back; for example, a reply with code "500" yields false plus the bean.
            return dataBean != null && "000000".equals(dataBean.getCode()) ? new BasicNetResult(true, dataBean) : new BasicNetResult(false, dataBean);

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions give a failure with no payload, unlike a code mismatch.
            return new BasicNetResult(false);
        }
    }
 
    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
