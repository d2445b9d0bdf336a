/*
 * Base for the query, cart and notice tasks: a subclass names its URL, method value and result
 * class, and everything else goes to a DefaultNetTaskProcessor built from its params. The parent
 * class sees each reply or network error first; the processor then turns it into a result.
 * setNetTaskProcessor replaces that handler. With null, the body becomes an empty list and both
 * callbacks return a failed result.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task.base;

import com.mivaro.mobile.lsy.netwrapper.NetTaskProcessor;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BaseParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class SimpleSuningJsonTask2<P extends BaseParams, T extends BaseRespBean> extends PSCSuningJsonTask {

    /**
     * Set before the constructor body runs, so the processor logs under the concrete name, for
     * example QuerySmartShopcartTask.
     */
    protected final String TAG = this.getClass().getSimpleName();
    private NetTaskProcessor netTaskProcessor;

    protected P params;

    public SimpleSuningJsonTask2(P p) {
        this.params = p;
        // Calls the abstract getJsonBeanClass during construction, so overrides must return a
        // value without reading subclass fields, as the class literals here do.
        netTaskProcessor = new DefaultNetTaskProcessor<BaseParams, T>(params, getJsonBeanClass(), TAG);
    }

    protected abstract Class<T> getJsonBeanClass();

    @Override
    public abstract int getMethod();

    @Override
    public abstract String getUrl();


    @Override
    public List<NameValuePair> getRequestBody() {
        return netTaskProcessor != null ? netTaskProcessor.getRequestBody() : new ArrayList<NameValuePair>();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return netTaskProcessor != null ? netTaskProcessor.onNetErrorResponse(error) : new BasicNetResult(false, ErrorBean.obtain());
    }


    public void setNetTaskProcessor(NetTaskProcessor netTaskProcessor) {
        this.netTaskProcessor = netTaskProcessor;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        return netTaskProcessor != null ? netTaskProcessor.onNetResponse(json) : new BasicNetResult(false, ErrorBean.obtain());
    }


}
