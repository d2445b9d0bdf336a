/*
 * Fetches one page of the detention order list. The constructor keeps a DetentionOrderListParam,
 * getRequestBody turns it into name-value pairs with a fixed page size, and getUrl joins the order
 * base URL with InterfaceURL.PSC_DETENTION_ORDER_LIST. onNetResponse parses the reply JSON into a
 * DetentionListBean wrapped in a BasicNetResult, and onNetErrorResponse turns network errors into
 * a result carrying only the error message.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.DetentionListBean;
import com.mivaro.mobile.lsy.order.bean.DetentionOrderListParam;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description 查询存货订单列表
 */
public class GetDetentionListTask extends PSCSuningJsonTask {

    /**
     * Held by reference and read only when getRequestBody runs, so edits made after construction
     * still reach the request. A null param fails there on the first getter call.
     */
    private DetentionOrderListParam orderListParam;


    public GetDetentionListTask(DetentionOrderListParam orderListParam) {
        this.orderListParam = orderListParam;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pageNum", orderListParam.getPageNum()));
        // Page size is fixed at 10 here, and only pageNum from the param chooses which page comes
        // back.
        params.add(new BasicNameValuePair("pageSize", "10"));
        params.add(new BasicNameValuePair("shopCode",orderListParam.getShopCode()));
        params.add(new BasicNameValuePair("merchantCustNo",orderListParam.getMerchantCustNo()));
        params.add(new BasicNameValuePair("storeType",orderListParam.getStoreType()));
        params.add(new BasicNameValuePair("platformCode",orderListParam.getPlatformCode()));
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL)
                .append(InterfaceURL.PSC_DETENTION_ORDER_LIST)
                .toString();
    }

    /**
     * Lets the base class handle the error first, then reports failure with the error's message as
     * the only payload.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult;
        // A thrown parse exception and a null parse result both end as BasicNetResult(false), so
        // callers see one failure shape whichever way parsing goes wrong.
        try {
            DetentionListBean mDetentionListBean = GsonHelper.toType(jsonObject, DetentionListBean.class);
            if (mDetentionListBean != null) {
                basicNetResult = new BasicNetResult(true, mDetentionListBean);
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
