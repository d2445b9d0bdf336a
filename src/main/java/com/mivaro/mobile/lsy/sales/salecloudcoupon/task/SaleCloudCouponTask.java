/*
 * Requests one page of vouchers for a store and member, filtered by status, and parses the reply
 * into a list model. The caller passes a request object through setParams, and getRequestBody
 * reads the store code, status, page number, page size and member id from it, so it must be set
 * before the request is built. After Gson parsing, each list entry also receives, in its response
 * field, the raw JSON text of the matching array element.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponModel;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SaleCloudCouponTask extends PSCSuningJsonTask {
    private SaleCloudCouponRequest request;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parames = new ArrayList<>();
        parames.add(new BasicNameValuePair("storeCode",request.getStoreCode()));
        parames.add(new BasicNameValuePair("status", request.getStatus()));
        parames.add(new BasicNameValuePair("pageNum", request.getPageNumber()));
        parames.add(new BasicNameValuePair("pageSize", request.getPageSize()));
        parames.add(new BasicNameValuePair("memberId", request.getMemberId()));
        return parames;
    }

    @Override
    public String getUrl() {

        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("lsyVoucher/getLsyVoucherList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public void setParams(SaleCloudCouponRequest request) {
        this.request = request;
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject responseJsonObject) {
        super.onNetResponse(responseJsonObject);
        BasicNetResult basicNetResult;
        try {
            SaleCloudCouponModel result = GsonHelper.toType(responseJsonObject, SaleCloudCouponModel.class);
            if (result != null) {
                // A model whose isSuccess is false is still returned as a successful net result.
                // Only a null parse or an exception gives a failure, so callers must check the
                // model's own flag.
                if (result.isSuccess()){
                    JSONObject jsonObject = new JSONObject(responseJsonObject.toString());
                    JSONObject body = jsonObject.optJSONObject("data");
                    // The substring test looks at the whole reply text. If data has no dataList
                    // array, getJSONArray throws and the catch below returns a failure result.
                    if (body!=null&&responseJsonObject.toString().contains("dataList")) {
                        JSONArray routesArray = body.getJSONArray("dataList");
                        if (routesArray != null && routesArray.length() > 0) {
                            for (int i = 0; i < routesArray.length(); i++) {
                                JSONObject routeObject = routesArray.getJSONObject(i);
                                // Entries are matched by index, so the Gson list must hold the
                                // array's items in the same order. For example, a three-element
                                // array writes the raw text of elements 0, 1 and 2 into list items
                                // 0, 1 and 2. Any index or null error lands in the catch, and the
                                // whole result becomes a failure.
                                result.getData().getDataList().get(i).response = routeObject.toString();
                            }
                        }
                    }
                }
                basicNetResult = new BasicNetResult(true, result);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

}
