/*
 * Pairs the inherited code and msg of BaseRespBean with a SuggestCmmdtyBean payload, which stays
 * null until setData is called and prints through its own toString.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * @ Description :分销商推荐商品返回结果
 */
public class SuggestCmmdtyResp extends BaseRespBean {

    private SuggestCmmdtyBean data;

    public SuggestCmmdtyBean getData() {
        return data;
    }

    public void setData(SuggestCmmdtyBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SuggestCmmdtyResp [code=" + getCode() + ", msg=" + getMsg() + ", data=" + data;
    }
}
