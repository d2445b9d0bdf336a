/*
 * Base for JSON tasks whose subclasses build their own request body. Reply and error handling go
 * through a NetTaskProcessor, by default a DefaultNetTaskProcessor with no parameters that maps
 * replies into the subclass's bean class. The base-class hook runs first and its result is
 * discarded; the processor's result is what gets returned. setNetTaskProcessor swaps the handling,
 * and a null processor turns every reply into a failure with the fallback message.
 */
package com.mivaro.mobile.lsy.netwrapper;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.List;

import org.json.JSONObject;

/**
 * @介绍：网络请求基类 json形式，不带参数{@link BaseParams}
 *
 * @param <T>设置响应json 转对应 response model java bean
 */
public abstract class SimpleSuningJsonTask<T extends BaseRespBean> extends PSCSuningJsonTask {

    protected final String TAG = this.getClass().getSimpleName();
    /**
     * This is built during base-class construction, so getJsonBeanClass runs before the subclass
     * constructor has set its fields; it must return a constant class.
     */
    private NetTaskProcessor netTaskProcessor = new DefaultNetTaskProcessor<BaseParams, T>(null, getJsonBeanClass());

    @Override
    public abstract List<NameValuePair> getRequestBody();

    @Override
    public abstract int getMethod();

    @Override
    public abstract String getUrl();

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        super.onNetErrorResponse(volleyError);
        if (netTaskProcessor != null) {
            return netTaskProcessor.onNetErrorResponse(volleyError);
        } else {
            return new BasicNetResult(false, ErrorBean.obtain());
        }
    }

    /**
     * @介绍：如果需要自定义NetTaskProcessor，通过该方法将其传入
     */
    public void setNetTaskProcessor(NetTaskProcessor netTaskProcessor) {
        this.netTaskProcessor = netTaskProcessor;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        if (netTaskProcessor != null) {
            return netTaskProcessor.onNetResponse(response);
        } else {
            return new BasicNetResult(false, ErrorBean.obtain());
        }
    }

    /**
     * @介绍：子类必须需要重写该方法，提供带解析的JavaBean.class对象
     */
    protected abstract Class<T> getJsonBeanClass();
}
