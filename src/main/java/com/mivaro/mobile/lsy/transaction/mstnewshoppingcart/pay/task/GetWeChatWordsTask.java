/*
 * Fetches a string result, a DataStringBean, from the cloud-warehouse delivery WeChat words
 * endpoint under MST_LSY_BASE_URL_FOR_POS_1. The caller supplies the whole parameter list, which
 * is returned unchanged as the body, and SimpleSuningJsonTask parses the reply.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;

import java.util.List;

/**
 * @description: 获取微信公众号消息联动
 **/
public class GetWeChatWordsTask extends SimpleSuningJsonTask<DataStringBean> {

    /**
     * Caller-built request parameters; the same list instance is returned from getRequestBody, so
     * later changes made by the caller show up in the request.
     */
    private List<NameValuePair> params;

    public GetWeChatWordsTask(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    protected Class<DataStringBean> getJsonBeanClass() {
        return DataStringBean.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1);
        stringBuffer.append("pay/getCloudWarehouseDeliveryWeChatWords.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
