/*
 * Builds a paged request for one commodity's purchase records in one store and turns the JSON
 * reply into a result for the caller. The constructor stores four strings; getRequestBody sends
 * them under fixed keys, and getUrl appends purchase/getPurchaseRecordsV2.tk to
 * PSC_BASE_SRCSKF_URL. onNetResponse parses the reply into GsPurchaseRecordsResp and returns a
 * successful BasicNetResult carrying that bean only when it parses and reports success. Any other
 * outcome, including a network error, gives a failed result with no bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsPurchaseRecordsResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GsPurchaseRecordTask extends GSSuningJsonTask {

    private String pageNum;
    private String pageSize;
    private String commodityCode;
    private String storeCode;

    /**
     * Argument order is store, commodity, page number, page size. All four are strings, so
     * swapping the first two still compiles but sends each value under the other's key.
     */
    public GsPurchaseRecordTask(String storeCode,String commodityCode, String pageNum, String pageSize){
        this.commodityCode = commodityCode;
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // No field is checked or defaulted here; the four pairs are added in this fixed order on
        // every call, with paging values kept as strings such as "1" and "20".
        params.add(new BasicNameValuePair("storeCode",this.storeCode));
        // The commodityCode field goes out under the shorter key cmmdtyCode.
        params.add(new BasicNameValuePair("cmmdtyCode",this.commodityCode));
        params.add(new BasicNameValuePair("pageNum",this.pageNum));
        params.add(new BasicNameValuePair("pageSize",this.pageSize));

        return params;
    }

    @Override
    public int getMethod() {
        // Returns 0, the same value used by the other record and list tasks here, unlike
        // GsResetPriceTask, which returns 1.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("purchase/getPurchaseRecordsV2.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // After the parent handler has run, a network error always becomes a failed result with no
        // payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The parent handler runs first, before any parsing.
        super.onNetResponse(jsonObject);
        SuningNetResult result = null;
        try {
            // Parse failures are caught below, so a malformed reply gives a failed result instead
            // of throwing to the caller.
            GsPurchaseRecordsResp bean = GsonHelper.toType(jsonObject,GsPurchaseRecordsResp.class);
            if (bean != null) {
                // A bean that parses but does not report success is treated like a missing reply:
                // the bean is dropped and the caller only sees false.
                if (bean.isSuccess()) {
                    result = new BasicNetResult(true, bean);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        }catch (Exception e){
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
