package com.mivaro.mobile.yunxin.ui.network.http.result;

import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.CustomerInfoEntity;

/**
 * Network result of a channel lookup: the channel and, when asked for, the customer (agent).
 */
public class ChannelAndCustomerNetInfoResult extends BasicNetResult {

    private final ChannelInfoEntity channelInfo;
    private final CustomerInfoEntity customerInfo;

    public ChannelAndCustomerNetInfoResult(boolean success, ChannelInfoEntity channelInfo, CustomerInfoEntity customerInfo) {
        super(success);
        this.channelInfo = channelInfo;
        this.customerInfo = customerInfo;
    }

    public ChannelInfoEntity getChannelInfo() {
        return channelInfo;
    }

    public CustomerInfoEntity getCustomerInfo() {
        return customerInfo;
    }
}
