package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A channel's info and the user's chat state in it, by channel and sub-channel id.
 */
public class NewChannelInfoQueryTask extends ChannelBizInfoQueryTask {

    public NewChannelInfoQueryTask(Context context) {
        super(context, YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinNewChannelInfoQueryUrl());
    }

    public void setParams(String channelId, String subChannelId, String custNum, String companyId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("channelId", channelId);
        map.put("subChannelId", subChannelId);
        map.put("custNo", custNum);
        map.put("companyId", companyId);
        map.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        setParams(map);
    }
}
