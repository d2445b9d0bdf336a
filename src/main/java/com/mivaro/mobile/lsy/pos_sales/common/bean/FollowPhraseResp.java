package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Reply with the stock phrases offered for a follow-up record.
 */
public class FollowPhraseResp extends BaseRespBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
