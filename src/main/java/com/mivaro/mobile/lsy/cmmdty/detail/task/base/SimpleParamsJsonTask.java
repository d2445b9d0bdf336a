/*
 * Task base that keeps caller params and builds the body from them directly, while replies go
 * through the parent's processor.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task.base;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

import java.util.List;

public abstract class SimpleParamsJsonTask<T, P extends BaseRespBean> extends SimpleSuningJsonTask<P> {


    protected T params;

    public SimpleParamsJsonTask(T params) {
        // Assigned after the parent constructor has built its processor without params.
        this.params = params;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        return CommodityUtils.objectToNameValuePairList(params, TAG);
    }


}
