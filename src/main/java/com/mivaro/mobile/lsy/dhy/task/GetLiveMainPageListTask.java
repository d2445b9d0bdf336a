/*
 * Loads the list shown on the goods-live main page by posting caller-supplied parameters to the
 * getLiveList endpoint and mapping the reply onto LiveMainPageListResp. setParams has to be called
 * before the request is sent, because getRequestBody only returns the stored list. A successful
 * BasicNetResult holding the parsed bean comes back only when parsing succeeds and the bean
 * reports isSuccess. Parse failures, unsuccessful replies and network errors all give a failed
 * result without data.
 */
package com.mivaro.mobile.lsy.dhy.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.dhy.bean.LiveMainPageListResp;

import java.util.List;

import org.json.JSONObject;

public class GetLiveMainPageListTask extends PSCSuningJsonTask {
    private Activity activity;
    private List<NameValuePair> params;

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The superclass sees the JSON before parsing starts, and any exception it throws is
        // outside the try below.
        super.onNetResponse(jsonObject);
        SuningNetResult suningNetResult;
        try {
            LiveMainPageListResp liveMainPageListResp = GsonHelper.toType(jsonObject, LiveMainPageListResp.class);
            // The success flag comes from the server's own isSuccess, not from the HTTP outcome,
            // so an HTTP-level reply can still end as failure here.
            if (null != liveMainPageListResp && liveMainPageListResp.isSuccess()) {
                suningNetResult = new BasicNetResult(true, liveMainPageListResp);
            } else {
                suningNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            suningNetResult = new BasicNetResult(false);
        }
        return suningNetResult;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The list from setParams is handed over as is, so changes the caller makes to it later
        // show up here; null if never set.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.MSTV_BASE_URL).append("mtvs-admin/goodsLive/getLiveList.do");
        return urlBuffer.toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError result) {
        // Lets the parent react to the error first, then reports a failed result without the error
        // object.
        super.onNetErrorResponse(result);
        return new BasicNetResult(false);
    }

    /**
     * 设置请求参数
     *
     * @param mParams 请求参数
     */
    public void setParams(List<NameValuePair> mParams) {
        this.params = mParams;
    }

    /**
     * 设置Activity
     *
     * @param mActivity Activity信息
     */
    public void setActivity(Activity mActivity) {
        this.activity = mActivity;
    }
}
