/*
 * Task base that builds its request body from the typed params object, leaving URL, method and
 * bean class to subclasses.
 */
package com.mivaro.mobile.lsy.netwrapper;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * @介绍：带有参数的任务
 * @param <T>  self Params class
 * @param <P>  response BaseJsonBean
 */
public abstract class SimpleParamsJsonTask<T, P extends BaseRespBean> extends SimpleSuningJsonTask<P> {

    protected T params;

    public SimpleParamsJsonTask(T params){
        this.params = params;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // This bypasses any processor set through setNetTaskProcessor; the body always comes from
        // params.
        return Utils.objectToNameValuePairList(params, TAG);
    }
}
