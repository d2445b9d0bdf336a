/*
 * Base for tasks that supply their own request body. The constructor builds a
 * DefaultNetTaskProcessor with no params, and replies and network errors are forwarded to it after
 * the parent class has seen them. With a null processor, both callbacks return a failed
 * ErrorBean.obtain() result.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task.base;

import com.mivaro.mobile.lsy.netwrapper.NetTaskProcessor;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;

import java.util.List;

import org.json.JSONObject;

public abstract class SimpleSuningJsonTask<T extends BaseRespBean> extends PSCSuningJsonTask {

    /**
     * Field initialisers run before the constructor body, so the processor gets the runtime
     * subclass's simple name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    private NetTaskProcessor netTaskProcessor;


    public SimpleSuningJsonTask() {
        // getJsonBeanClass runs while the subclass is still being built, so overrides must not
        // read subclass fields.
        netTaskProcessor = new DefaultNetTaskProcessor<>(null, getJsonBeanClass(), TAG);
    }

    protected abstract Class<T> getJsonBeanClass();

    @Override
    public abstract int getMethod();

    @Override
    public abstract String getUrl();


    @Override
    public abstract List<NameValuePair> getRequestBody();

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
