/*
 * Queries the status of a scan payment from queryUnionPayStatus.tk and parses the reply into
 * ScanPayLoopResult. Instead of naming fields by hand, getRequestBody hands the whole
 * ScanPayLoopParams object to MSTPayUtils.objectToNameValuePairList. The parameters sent are
 * therefore whatever that converter derives from the object, and the list is logged before it is
 * returned.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.ScanPayLoopParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.ScanPayLoopResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.util.MSTPayUtils;

import java.util.List;

public class LoopScanPayTask extends SimpleSuningJsonTask<ScanPayLoopResult> {
    private static final String TAG = "LoopScanPayTask";
    /**
     * Held by reference and converted on every getRequestBody call, so changes made to it after
     * construction reach the next request.
     */
    private ScanPayLoopParams params;

    public LoopScanPayTask(ScanPayLoopParams params) {
        this.params = params;
    }
    @Override
    protected Class<ScanPayLoopResult> getJsonBeanClass() {
        return ScanPayLoopResult.class;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        // TAG is also passed to the converter, besides its use in the log line below.
        List<NameValuePair> nameValuePairs = MSTPayUtils.objectToNameValuePairList(params, TAG);
        SuningLog.e(TAG, "getRequestBody: " + nameValuePairs.toString());
        return nameValuePairs;
    }
    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        buffer.append("pos-order/pay/queryUnionPayStatus.tk");
        return buffer.toString();
    }
    @Override
    public int getMethod() {
        return 0;
    }
}
