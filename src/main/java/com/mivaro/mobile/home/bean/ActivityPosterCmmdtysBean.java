/*
 * Wraps a single PromotionActivityVO as the data payload of a BaseRespBean response.
 */
package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ActivityPosterCmmdtysBean extends BaseRespBean {

    private PromotionActivityVO data;

    public PromotionActivityVO getData() {
        return data;
    }

    public void setData(PromotionActivityVO data) {
        this.data = data;
    }


}
