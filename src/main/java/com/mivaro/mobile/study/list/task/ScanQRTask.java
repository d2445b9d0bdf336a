/*
 * Sends a store code and an snCmmdtyCode, both taken from the constructor, as a GET request to the
 * study server's scanQR endpoint and parses the JSON reply into a ScanQRResp. The base task
 * assembles the request from getUrl, getRequestBody and getMethod. It hands the reply to
 * onNetResponse or the failure to onNetErrorResponse, and both return a BasicNetResult. Only a
 * parsed reply whose isSuccess is true carries data. The activity is null until setActivity is
 * called.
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
import com.mivaro.mobile.study.list.bean.ScanQRResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ScanQRTask extends MSTSuningJsonTask {
    
    private Activity activity;

	private String storeCode ;

	private String snCmmdtyCode ;
	private String distributorCode ;

    public ScanQRTask(String storeCode, String snCmmdtyCode) {

        this.storeCode = storeCode;
	    this.snCmmdtyCode = snCmmdtyCode;
	}

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Exactly two parameters, storeCode then snCmmdtyCode, both as supplied to the
        // constructor.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
	    params.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        return params;
    }

    @Override
    public String getUrl() {

        // The scan path is appended straight to the study base URL.
        StringBuffer sb = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY).append("secondphase/college/scanQR.tk");

        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(final SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network failures are reported as a bare false without the error type.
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
            ScanQRResp dataBean = null;

            dataBean = GsonHelper.toType(jsonObject, ScanQRResp.class);
            // When isSuccess is false the bean is discarded, so the caller gets no server detail.
            // Parse exceptions also end in a bare false.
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
