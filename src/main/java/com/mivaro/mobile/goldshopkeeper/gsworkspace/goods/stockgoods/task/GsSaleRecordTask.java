/*
 * Requests a page of sale records for a store, sending both a goods code and a commodity code, and
 * converts the JSON reply into a result. The five constructor strings are copied into fields and
 * sent as five pairs by getRequestBody. getUrl appends sale/inventory/getSaleRecordsV2.tk to
 * PSC_BASE_SRCSKF_URL. onNetResponse returns a result carrying a GsSaleRecordsResp only when the
 * reply parses and isSuccess is true. A null bean, a false flag, any exception or a network error
 * all give a failed result without a payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GsSaleRecordTask extends GSSuningJsonTask {

    private String pageNum;
    private String pageSize;
    private String goodsCode;
    private String storeCode;
    /**
     * This is separate from goodsCode, and both are sent, so the request carries two distinct item
     * identifiers.
     */
    private String cmmdtyCode;

    /**
     * Positional order is store, goods, commodity, page number, page size. The two codes are both
     * strings, so swapping them compiles but sends each under the wrong key.
     */
    public GsSaleRecordTask(String storeCode,String goodsCode,String cmmdtyCode,String pageNum,String pageSize) {
        this.goodsCode = goodsCode;
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.cmmdtyCode = cmmdtyCode;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Keys go out in a fixed order with cmmdtyCode before goodsCode, which differs from the
        // constructor's argument order.
        params.add(new BasicNameValuePair("storeCode", this.storeCode));
        params.add(new BasicNameValuePair("cmmdtyCode", this.cmmdtyCode));
        params.add(new BasicNameValuePair("goodsCode", this.goodsCode));
        params.add(new BasicNameValuePair("pageNum", this.pageNum));
        params.add(new BasicNameValuePair("pageSize", this.pageSize));

        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("sale/inventory/getSaleRecordsV2.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // A network error always becomes a failed result without a payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result = null;
        try {
            // A parse exception is caught below and becomes a failed result, so callers never see
            // it thrown.
            GsSaleRecordsResp bean = GsonHelper.toType(jsonObject, GsSaleRecordsResp.class);
            if (bean != null) {
                // Only a bean whose isSuccess is true is passed on. Otherwise the parsed data is
                // discarded.
                if (bean.isSuccess()) {
                    result = new BasicNetResult(true, bean);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
