/*
 * Loads POS sharing parameters for a given share type. The share type comes from the constructor.
 * The store type is looked up from the current user service each time the body is built. Response
 * parsing into PosShareParamsResp is inherited, and network errors become a plain failure.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取POS分享参数
 */
public class GetPosShareParamsTask extends LsySuningJsonTask<PosShareParamsResp> {
    private String shareType;

    public GetPosShareParamsTask(String shareType) {
        this.shareType = shareType;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // String concatenation turns a null shareType into the text "null" instead of leaving the
        // value empty.
        nameValuePairs.add(new BasicNameValuePair("shareType", "" + shareType));
        // The bridge service chain is walked with no null checks, so this throws while the request
        // is being built if no current store info is available.
        String storeType = BridgeFactory.getInstance().getServiceManager()
                .getPSCUserService().getCurrentStoreInfo().getStoreServiceType();
        nameValuePairs.add(new BasicNameValuePair("storeType", storeType));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer strBuffer = new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL);
        strBuffer.append("shareImgs/getPosShareParam.do");
        String url = strBuffer.toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult res = new BasicNetResult(false);
        return res;
    }
}
