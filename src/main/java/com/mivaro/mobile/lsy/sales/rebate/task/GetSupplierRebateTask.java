/*
 * Fetches a page of a supplier's rebate detail entries and maps the reply to SupplierRebateData.
 * It posts six string parameters to a fixed path on the common base URL. Every value comes from
 * the constructor and is sent as given. There is no store fallback and only a page number, no page
 * size.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.SupplierRebateData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询供应商返利明细列表
 */
public class GetSupplierRebateTask extends PSCSuningJsonTask {

    /**
     * The constructor takes wholesalerCode and shopCode first and the four filters after them.
     * This differs from the field order here and from the body order, so callers must follow the
     * constructor's order.
     */
    private String sourceType;
    private String time;
    private String pageNum;
    private String rebateApplyType;

    private String wholesalerCode;
    private String shopCode;

    public GetSupplierRebateTask(String wholesalerCode, String shopCode, String sourceType, String time, String pageNum, String rebateApplyType) {
        this.wholesalerCode = wholesalerCode;
        this.shopCode = shopCode;
        this.sourceType = sourceType;
        this.time = time;
        this.pageNum = pageNum;
        this.rebateApplyType = rebateApplyType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        // Values are sent unchanged, nulls included. pageNum is already a string, so its format is
        // whatever the caller passes, for example "1".
        requestBody.add(new BasicNameValuePair("sourceType", sourceType));
        requestBody.add(new BasicNameValuePair("time", time));
        requestBody.add(new BasicNameValuePair("pageNum", pageNum));
        requestBody.add(new BasicNameValuePair("rebateApplyType", rebateApplyType));
        requestBody.add(new BasicNameValuePair("wholesalerCode", wholesalerCode));
        requestBody.add(new BasicNameValuePair("shopCode", shopCode));
        return requestBody;
    }

    @Override
    public String getUrl() {
        // The path is a literal here rather than an InterfaceURL constant, so any change to it has
        // to be made in this method.
        return SuningUrl.PSC_BASE_SRCSKF_URL + "rebate/supplier/getDetailListAndCps.tk";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // Success means the reply mapped to a non-null bean. A null mapping or any exception
            // gives a failure with no payload.
            SupplierRebateData respBean = GsonHelper.toType(jsonObject, SupplierRebateData.class);
            if (respBean != null) {
                return new BasicNetResult(true, respBean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError e) {
        super.onNetErrorResponse(e);
        // The network error's message is passed back inside the result.
        return new BasicNetResult(e.getMessage());
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
