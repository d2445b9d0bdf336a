/*
 * Builds the signed request for one page of purchase return orders and turns the server's JSON
 * reply into a network result. getUrl joins the configured API base with the list path.
 * getRequestBody sends the paging and filter values taken from the PurReturnListParam.
 * handleResponse parses the reply into a PurReturnListBean, the type the list presenter casts
 * result data to.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 采购退货单列表的request
 */

public class PurchaseReturnListRequest extends SignedJsonTask {
    private PurReturnListParam param;

    public PurchaseReturnListRequest(PurReturnListParam param) {
        this.param = param;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer requestUrl = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        requestUrl.append("/purchase/getRefundOrderList.tk");
        return requestUrl.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // Values are sent exactly as the parameter object returns them, and the server's storeId
        // key takes the param's store code.
        list.add(new BasicNameValuePair("pageNum", param.getPageNum()));
        list.add(new BasicNameValuePair("pageSize", param.getPageSize()));
        list.add(new BasicNameValuePair("storeId", param.getStoreCode()));
        list.add(new BasicNameValuePair("orderState", param.getOrderState()));
        list.add(new BasicNameValuePair("orderName", param.getOrderName()));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        SuningNetResult result;
        try {
            PurReturnListBean data = GsonHelper.toType(jsonObject,
                    PurReturnListBean.class);
            // There are three outcomes: a successful bean is kept as the result data, a bean
            // reporting failure carries only its message, and a bean that could not be produced
            // gives a plain failed result.
            if (data != null) {
                if (data.isSuccess()) {
                    result = new BasicNetResult(true, data);
                } else {
                    result = new BasicNetResult(data.getMsg());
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

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport errors are reduced to their message, using the same message constructor as a
        // server-side failure.
        SuningNetResult result = new BasicNetResult(error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(Object object) {
        return handleResponse((JSONObject) object);
    }
}
