/*
 * Contract for posting an arrival notice request with its parameters.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.SendArrivalNoticeParams;

public interface PSCSendArrivalNoticeDataSource {
    void postArrivalNotice(SendArrivalNoticeParams taskParams);
}
