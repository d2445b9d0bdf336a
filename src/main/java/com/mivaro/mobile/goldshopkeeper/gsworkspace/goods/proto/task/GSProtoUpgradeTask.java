/*
 * Builds and reads one request for the prototype upgrade list. It sends the store, category, brand
 * and three ordering fields from a ProtoUpgradeRequestBean, and turns the JSON reply into a
 * BasicNetResult. getUrl, getMethod and getRequestBody describe the request. onNetResponse and
 * onNetErrorResponse each call their super version first, then return either the parsed
 * ProtoUpgradeBean on success or a message on failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSProtoUpgradeTask extends GSSuningJsonTask {
    /**
     * Read only inside getRequestBody, so it must be non-null by then or that method throws a
     * NullPointerException.
     */
    private ProtoUpgradeRequestBean requestBean;

    public GSProtoUpgradeTask(ProtoUpgradeRequestBean requestBean) {
        this.requestBean = requestBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh list is built on each call, and the six parameters are added in a fixed order
        // through SaleCommonUtil.createReqParam. The three orderBy values come straight from the
        // bean, so the caller picks the sort order.
        List<NameValuePair> nvps = new ArrayList<>();
        SaleCommonUtil.createReqParam(nvps, "storeCode", requestBean.getStoreCode());
        SaleCommonUtil.createReqParam(nvps, "category", requestBean.getCategory());
        SaleCommonUtil.createReqParam(nvps, "brand", requestBean.getBrand());
        SaleCommonUtil.createReqParam(nvps, "orderBySalesNum", requestBean.getOrderBySalesNum());
        SaleCommonUtil.createReqParam(nvps, "orderBySalesMoney", requestBean.getOrderBySalesMoney());
        SaleCommonUtil.createReqParam(nvps, "orderByGrossMargin", requestBean.getOrderByGrossMargin());
        return nvps;
    }

    @Override
    public String getUrl() {
        // Joins the PSC base address with the endpoint path. This path has no leading slash,
        // unlike the report-URL tasks in this package.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("analysis/prototype/getUpdateModeSpuList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // 0 is the method code handed to the superclass, and every task in this package returns
        // the same value.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network failure becomes a failed result that carries the error's own message.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            ProtoUpgradeBean bean = GsonHelper.toType(response, ProtoUpgradeBean.class);
            if (bean != null) {
                // A reply that parses but reports failure yields a result built from the bean's
                // message, so the caller can show the server's reason. The bean itself is dropped.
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
