/*
 * Base for JSON tasks that take a BaseParams object. Both the request body and reply handling go
 * through one NetTaskProcessor, by default a DefaultNetTaskProcessor that shares the task's params
 * and maps replies into the subclass's bean class. Each response hook calls the base-class hook
 * first, discards its result, and returns what the processor produces. Replacing the processor
 * with setNetTaskProcessor changes how the body is built as well, and a null processor yields an
 * empty body and failures with the fallback message.
 */
package com.mivaro.mobile.lsy.netwrapper;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @介绍：网络请求基类 json形式，必须带参数{@link BaseParams}
 * @param <T>设置响应json 转对应 response model java bean
 * @param <P>设置请求参数
 *
 * 继承该基类，一般分三步：
 * 1、Params类定义
 * 2、Response类定义
 * 3、SimpleSuningJsonTask2基类实现
 *
 */
public abstract class SimpleSuningJsonTask2<P extends BaseParams, T extends BaseRespBean> extends PSCSuningJsonTask {

    protected final String TAG = this.getClass().getSimpleName();
    private NetTaskProcessor netTaskProcessor;
    protected P params;

    /**
     * getJsonBeanClass is called here, before any subclass constructor body runs, so it must not
     * read subclass fields. The processor keeps the same params object: later edits to that
     * object's fields show up in the body, but reassigning this.params does not.
     */
    public SimpleSuningJsonTask2(P params) {
        this.params = params;
        //init
        netTaskProcessor = new DefaultNetTaskProcessor<P, T>(params, getJsonBeanClass());
    }

    @Override
    public abstract int getMethod();

    @Override
    public abstract String getUrl();

    /**
     * @介绍：默认使用{@link DefaultNetTaskProcessor}处理器转化参数
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        if (netTaskProcessor != null) {
            return netTaskProcessor.getRequestBody();
        } else {
            return new ArrayList<>();
        }
    }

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
