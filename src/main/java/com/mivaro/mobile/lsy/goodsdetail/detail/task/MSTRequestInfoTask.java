/*
 * Submits a learning-material application for one commodity. setParams stores the commodity code,
 * which is the only form field. The reply is logged, parsed into the generic BaseRespBean and
 * judged by isSuccess. Network errors produce a result carrying the error message.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 申请资料
 *
 */
public class MSTRequestInfoTask extends MSTSuningJsonTask {

    /**
     * Null until setParams runs; whatever value it holds is added to the body as it is.
     */
    private String cmmdtyCode;

    public void setParams(String cmmdtyCode){
        this.cmmdtyCode = cmmdtyCode;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {

        StringBuffer strBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        strBuffer.append("pos-dh/course4Page/learningApply.tk");
        String url = strBuffer.toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.e("申请资料" + json);
        super.onNetResponse(json);
        // Every branch below assigns res, so the initial null never reaches the return.
        SuningNetResult res = null;
        try {
            BaseRespBean resp = GsonHelper.toType(json, BaseRespBean.class);
            if(resp == null){
                res = new BasicNetResult(false);
            } else {
                // A failed response keeps the parsed bean attached, so the caller can read its
                // message. A null parse or an exception gives a bare failure.
                if (resp.isSuccess())
                    res = new BasicNetResult(true, resp);
                else
                    res = new BasicNetResult(false,resp);
            }
        } catch (Exception e){
            res = new BasicNetResult(false);
        }

        return res;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult res = new BasicNetResult(error.getMessage());
        return res;
    }
}
