/*
 * Fetches the platform tag list for the current channel and returns it as a PlatformTagListBean on
 * success. The body carries a fixed appType of "2" and the channel code from ChannelManager. Every
 * failure path returns a bare failure result with no data, so callers see only the success flag.
 * These paths are a transport error, a null body, an unparseable reply and a code other than
 * "000000".
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformTagListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 平台标签接口
 */

public class GetPlatformTagListTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        PSCChannal.ChannelTempletBean channelBean = ChannelManager.getChannelInfo();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("appType", "2"));
        // When there is no channel, channelCode is sent as an empty string instead of null, which
        // keeps the parameter in the body.
        params.add(new BasicNameValuePair("channelCode", channelBean == null ? "" : channelBean.getChannelCode()));
        return params;
    }

    @Override
    public String getUrl() {
        final StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.PSC_BASE_SEARCH_URL).append("srcsf/b2c/tag/getTagResultVo.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (json != null) {
            PlatformTagListBean bean = GsonHelper.toType(json, PlatformTagListBean.class);
            if (null != bean && "000000".equals(bean.getCode())) {
                return new BasicNetResult(true, bean);
            } else {
                // Unlike GetPlatformFilterTask, this task drops the parsed bean here, so the
                // server's error details never reach the caller.
                return new BasicNetResult(false);
            }
        } else {
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
