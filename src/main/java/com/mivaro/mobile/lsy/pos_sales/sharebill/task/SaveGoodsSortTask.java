/*
 * Sends an activity id and a caller-built content string to the cmmdtySorting endpoint, then
 * reports whether the server accepted them. Only the reply's code is checked: the reply is parsed
 * into the generic BaseRespBean, and success requires the code "000000". Network errors become
 * failures carrying the error message.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description:保存商品的位置
 */
public class SaveGoodsSortTask extends PSCSuningJsonTask {
    private String activityId;
    /**
     * Text built by the caller and sent unchanged, so its format is entirely the caller's
     * responsibility.
     */
    private String mParams;

    public SaveGoodsSortTask(String activityId, String mParams) {
        this.activityId = activityId;
        this.mParams = mParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new BasicNameValuePair("activityId", this.activityId));
        // The field is named mParams but its wire key is content. Renaming the field leaves the
        // key untouched.
        arrayList.add(new BasicNameValuePair("content", this.mParams));
        return arrayList;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/cmmdtySorting.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false, suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            BaseRespBean baseRespBean = new GsonBuilder().create().fromJson(jsonObject.toString(), BaseRespBean.class);
            // On success the BaseRespBean itself is the payload. A null bean or a different code
            // gives a failure with nothing attached.
            return null != baseRespBean && "000000".equals(baseRespBean.getCode()) ? new BasicNetResult(true, baseRespBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Mapping exceptions are printed and reported as a plain failure.
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
