/*
 * Describes the request that sends an arrival notice for a commodity. The reply is parsed only
 * into BaseRespBean, so callers get its success flag, code and message with no extra payload.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SendArrivalNoticeParams;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

public class SendArrivalNoticeTask extends SimpleSuningJsonTask2<SendArrivalNoticeParams, BaseRespBean> {


    public SendArrivalNoticeTask(SendArrivalNoticeParams params) {
        super(params);
    }

    @Override
    protected Class<BaseRespBean> getJsonBeanClass() {
        return BaseRespBean.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCB2BDF_URL + "fourthPage/cmmdtyNotice.tk";
    }

    @Override
    public int getMethod() {
        // Returns 1, like the cart quantity update, whereas the query tasks return 0.
        return 1;
    }


}
