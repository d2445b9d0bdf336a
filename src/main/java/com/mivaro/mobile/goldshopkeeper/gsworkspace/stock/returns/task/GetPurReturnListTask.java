/*
 * Describes the GET request that fetches one page of purchase-return orders. The request fields
 * come from a PurReturnListParam. The reply is parsed into a PurReturnListBean and wrapped in a
 * BasicNetResult whose success flag follows the bean, and PurReturnListPresenter later reads that
 * bean as its data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListParam;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPurReturnListTask extends GSSuningJsonTask {
    private PurReturnListParam listParam;

    public GetPurReturnListTask(PurReturnListParam listParam) {
        this.listParam = listParam;
    }

    @Override
    public int getMethod() {
        // 0 = GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The param's store code goes out under the name storeId; the other four fields keep their
        // names.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("pageNum", listParam.getPageNum()));
        pairs.add(new BasicNameValuePair("pageSize", listParam.getPageSize()));
        pairs.add(new BasicNameValuePair("storeId", listParam.getStoreCode()));
        pairs.add(new BasicNameValuePair("orderState", listParam.getOrderState()));
        pairs.add(new BasicNameValuePair("orderName", listParam.getOrderName()));
        return pairs;
    }


    @Override
    public String getUrl() {
        // The endpoint path has no leading separator, so the shared base URL must end with one for
        // the joined address to be valid.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("purchase/getRefundOrderList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error becomes a failed result carrying the error message.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result = null;
        try {
            // A bean reporting success becomes a successful result holding the bean, and a bean
            // reporting failure yields a failed result carrying its message. A missing bean, or
            // any exception during parsing, gives a bare failed result.
            PurReturnListBean bean = GsonHelper.toType(response, PurReturnListBean.class);
            if (bean != null) {
                if (bean.isSuccess()) {
                    result = new BasicNetResult(true, bean);
                } else {
                    result = new BasicNetResult(bean.getMsg());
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
