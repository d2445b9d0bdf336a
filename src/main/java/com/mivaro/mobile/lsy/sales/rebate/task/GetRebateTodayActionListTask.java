/*
 * Requests a page of rebate activities for a store and maps the JSON reply to a
 * RebateActionRespBean. It uses either the today-activity list endpoint or the joined-activity
 * list endpoint. It takes the same RebateActionParams as the detail task, but sends no activity id
 * and tolerates a null params object. The framework reads getUrl and getRequestBody to build the
 * request, then hands the reply to onNetResponse or onNetErrorResponse.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionParams;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRebateTodayActionListTask extends PSCSuningJsonTask {

    private RebateActionParams params;

    public GetRebateTodayActionListTask(RebateActionParams params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();

        // With null params the body stays an empty list, so the request carries no parameters.
        if (params != null) {
            // This differs from the detail task when neither params nor the selected store
            // supplies a code. In that case the storeCode key is left out of the body entirely
            // rather than sent blank.
            if (!TextUtils.isEmpty(params.getStoreCode())) {
                requestBody.add(new BasicNameValuePair("storeCode", params.getStoreCode()));
            } else {
                StoreInfo selectStoreInfo = AddressUtil.getCurrentStoreInfo();
                if (selectStoreInfo != null) {
                    requestBody.add(new BasicNameValuePair("storeCode", selectStoreInfo.getStoreCode()));
                }
            }
            requestBody.add(new BasicNameValuePair("pageNum", "" + params.getPageNum()));
            requestBody.add(new BasicNameValuePair("pageSize", "" + params.getPageSize()));
            requestBody.add(new BasicNameValuePair("keywords", params.getKeywords()));
        }
        return requestBody;
    }

    @Override
    public String getUrl() {

        // Null params and isJoinAction true both fall to the joined-activity list path. Only a
        // non-null params with isJoinAction false reaches the today-activity list.
        if (params != null && !params.isJoinAction()) {
            return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_GET_TODAY_ACTION_LIST;

        } else {
            return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_CET_JOIN_ACTION_LIST;
        }
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Any reply that maps to a non-null bean counts as success. The bean's contents are not
        // inspected here.
        super.onNetResponse(jsonObject);
        try {
            RebateActionRespBean respBean = GsonHelper.toType(jsonObject, RebateActionRespBean.class);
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
        // Failures carry only the false flag, with no message.
        super.onNetErrorResponse(e);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
