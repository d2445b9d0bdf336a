/*
 * Fetches the purchase order list used by the stock-in records screen and maps the reply onto a
 * GSPurchaseBeanReq. Query pairs are stored by setParams and returned unchanged by both getParams
 * and getRequestBody. getUrl joins the base constant with the inventory/in order-list path, and
 * getMethod returns 0 like the other query tasks. onNetResponse wraps a non-null bean in a
 * successful BasicNetResult. onNetErrorResponse, a null parse or an exception gives a failed one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSPurchaseBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 入库记录查询入库单列表Task
 */

public class GSStoragePurchasingListTask extends GSSuningJsonTask {
    /**
     * Null until setParams is called; the caller keeps ownership of the list.
     */
    private List<NameValuePair> purchasingListParams;



    public List<NameValuePair> getParams() {
        return purchasingListParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return purchasingListParams;
    }

    public void setParams(List<NameValuePair> purchasingListParams) {
        this.purchasingListParams = purchasingListParams;
    }
    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // Joined straight onto the base constant with no separator added.
        stringBuffer.append("inventory/in/getPurchaseOrderList.tk");
        return stringBuffer.toString();
    }
    @Override
    public int getMethod() {
        return 0;
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult basicNetResult;

        try {
           // The whole response object is passed to GsonHelper; no nested field is picked out
           // first.
           GSPurchaseBeanReq gsPurchaseBeanReq = GsonHelper.toType(response,GSPurchaseBeanReq.class);
            if (gsPurchaseBeanReq != null) {
                basicNetResult = new BasicNetResult(true, gsPurchaseBeanReq);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // The cause is only printed; the caller sees just the false flag.
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        //基本信息解析
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);

    }
}
