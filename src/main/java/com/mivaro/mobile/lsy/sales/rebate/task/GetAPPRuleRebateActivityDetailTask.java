/*
 * Asks the rebate-detail endpoint for the app rule rebate activities tied to one soaNo and status,
 * and parses the reply into the same APPRuleRebateActivityDetailData bean the announcement task
 * uses. The constructor fixes both parameters; the base task then reads the URL and body and
 * routes the reply to onNetResponse or onNetErrorResponse.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.APPRuleRebateActivityDetailData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @描述：查询所有参加的app返利活动明细
 */
public class GetAPPRuleRebateActivityDetailTask extends PSCSuningJsonTask {

    private String soaNo;
    private String status;

    /**
     * The first argument, formatmountDouble, is stored as soaNo and sent under that key.
     */
    public GetAPPRuleRebateActivityDetailTask(String formatmountDouble, String status) {
        this.soaNo = formatmountDouble;
        this.status = status;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        // Both pairs are sent even when a value is null or empty; nothing here checks them.
        parameters.add(new BasicNameValuePair("soaNo", soaNo));
        parameters.add(new BasicNameValuePair("status", status));
        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_REBACK_GET_REBATE_DETAIL;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            APPRuleRebateActivityDetailData bean = GsonHelper.toType(jsonObject, APPRuleRebateActivityDetailData.class);
            // Success is judged only by a non-null bean; the fields inside it are not checked.
            return null != bean ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exceptions from toType land here after their stack trace is printed, giving a failure
        // result with no data.
        return new BasicNetResult(false);
    }
}
