/*
 * Base class for JSON request tasks. A subclass gives the HTTP method, URL and response bean
 * class, and this class hands request body building, reply handling and error handling to a
 * NetTaskProcessor. By default that processor is a DefaultNetTaskProcessor built from the params,
 * the bean class and the class's simple name. setNetTaskProcessor can replace it, and while it is
 * null the body is an empty list and every reply gives a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.BaseParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.ErrorBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.netwrapper.NetTaskProcessor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：任务基类
 */

public abstract class SimpleSuningJsonTask2<P extends BaseParams,T extends BaseRespBean> extends PSCSuningJsonTask {

    /**
     * Uses the runtime subclass's simple name, and is set before the constructor body runs, so the
     * default processor gets it as its log tag.
     */
    protected final String TAG = getClass().getSimpleName();

    protected P params;

    // 网络任务处理者
    private NetTaskProcessor netTaskProcessor;

    /**
     * getJsonBeanClass is called here, during construction, before any subclass field is
     * initialised, so an override must not depend on subclass fields.
     */
    public SimpleSuningJsonTask2(P params) {
        this.params = params;
        // 初始化默认的网络任务处理者
        netTaskProcessor = new DefaultNetTaskProcessor<P,T>(params, getJsonBeanClass(), TAG);
    }

    @Override
    public abstract int getMethod();

    @Override
    public abstract String getUrl();

    protected abstract Class<T> getJsonBeanClass();

    @Override
    public List<NameValuePair> getRequestBody() {
        return (netTaskProcessor != null) ? netTaskProcessor.getRequestBody() : new ArrayList<NameValuePair>();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The superclass handler runs first and its result is discarded, so the processor alone
        // decides what is returned.
        super.onNetErrorResponse(error);
        return (netTaskProcessor != null) ? netTaskProcessor.onNetErrorResponse(error) : new BasicNetResult(false, ErrorBean.obtain());
    }

    // 构造时会初始化默认的任务处理者，该方法可以切换网络任务处理者
    public void setNetTaskProcessor(NetTaskProcessor netTaskProcessor) {
        // A processor set here replaces the default for the body and both reply callbacks.
        this.netTaskProcessor = netTaskProcessor;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // As with errors, the superclass sees the reply first, but the processor's result is
        // returned.
        super.onNetResponse(jsonObject);
        return (netTaskProcessor != null) ? netTaskProcessor.onNetResponse(jsonObject) : new BasicNetResult(false, ErrorBean.obtain());
    }
}
