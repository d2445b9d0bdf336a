package com.mivaro.mobile.yunxin.ui.bean;

import java.util.List;

/**
 * The navigation channels of a channel group.
 */
public class ChannelNavEntity {

    private List<ChannelItemEntity> channelItemList;
    private String tip;

    public List<ChannelItemEntity> getChannelItemList() {
        return channelItemList;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
