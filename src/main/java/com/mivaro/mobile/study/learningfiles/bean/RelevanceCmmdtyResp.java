/*
 * Response wrapper whose data field holds a RelevanceCmmdtyData page. It extends the BaseRespBean
 * from the lsy.base.bean package, not the common.bean one used by MyReplyBean and PraiseInfo.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class RelevanceCmmdtyResp extends BaseRespBean {
    private RelevanceCmmdtyData data;

    public RelevanceCmmdtyData getData() {
        return data;
    }

    public void setData(RelevanceCmmdtyData data) {
        this.data = data;
    }
}
