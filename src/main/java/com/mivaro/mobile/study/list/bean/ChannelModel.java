package com.mivaro.mobile.study.list.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of the channel label request: data is the label's name.
 */
public class ChannelModel extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }
}
