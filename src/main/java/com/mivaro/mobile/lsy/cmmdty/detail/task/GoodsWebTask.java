/*
 * Requests the service and spec information for a product. The caller hands over a WebTaskParams
 * object, CommodityUtils turns it into request pairs when the body is built, and the parent maps
 * the reply into PSCWebInfo.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCWebInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

import java.util.List;

public class GoodsWebTask extends SimpleSuningJsonTask<PSCWebInfo> {
    private static final String TAG = "GoodsWebTask";
    private WebTaskParams mWebTaskParams;

    @Override
    protected Class<PSCWebInfo> getJsonBeanClass() {
        return PSCWebInfo.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Conversion happens at body-build time, with TAG passed along, so changes made to the
        // params object after setParam are still picked up.
        List<NameValuePair> nameValuePairs = CommodityUtils.objectToNameValuePairList(mWebTaskParams, TAG);
        LogUtils.i(nameValuePairs.toString());
        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCB2BDF_URL + "fourthPage/getServiceAndSpec.tk";
    }

    /**
     * Stores the reference only; must be called before the request is built.
     */
    public void setParam(WebTaskParams webTaskParams) {
        mWebTaskParams = webTaskParams;
    }
}
