/*
 * Requests basic order detail from queryOrderDetailBasicInfo.tk under MST_LSY_BASE_URL_FOR_POS_1
 * and parses it into OrderDetailBasicInfoBean. Like GetWeChatWordsTask, it sends the caller's
 * parameter list without adding or checking anything, so the caller decides which fields are
 * present.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.OrderDetailBasicInfoBean;

import java.util.List;

public class QueryOrderDetailBasicInfoTask extends SimpleSuningJsonTask<OrderDetailBasicInfoBean> {
    /**
     * The same list instance is returned as the body, with no copy made.
     */
    private List<NameValuePair> params;
    public QueryOrderDetailBasicInfoTask(List<NameValuePair> params){
        this.params = params;
    }
    @Override
    protected Class<OrderDetailBasicInfoBean> getJsonBeanClass() {
        return OrderDetailBasicInfoBean.class;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }
    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1);
        stringBuffer.append("order/queryOrderDetailBasicInfo.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
