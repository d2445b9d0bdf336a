/*
 * Pairs the response base with a HotNewsInfoVO payload that stays null until setData stores the
 * caller's object as is.
 */
package com.mivaro.mobile.study.base.main.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

public class NewsBean extends BaseRespBean {

    private HotNewsInfoVO data;

    public HotNewsInfoVO getData() {
        return data;
    }

    public void setData(HotNewsInfoVO data) {
        this.data = data;
    }
}
