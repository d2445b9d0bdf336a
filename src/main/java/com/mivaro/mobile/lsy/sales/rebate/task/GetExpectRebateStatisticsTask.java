/*
 * Fetches the expected rebate statistics for a store and parses them into
 * ExpectRebateStatisticsData. The store code comes from the constructor or, when that is empty,
 * from the currently selected store at the moment the body is built. The URL is a literal path
 * appended to the base address rather than an InterfaceURL constant, so a change to this endpoint
 * has to be made in this file.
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
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.ExpectRebateStatisticsData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 预计返利统计
 */

public class GetExpectRebateStatisticsTask extends PSCSuningJsonTask {

    private String storeCode;

    public GetExpectRebateStatisticsTask(String storeCode) {
        this.storeCode = storeCode;
    }
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        // Unlike the deduction task, the fallback does not overwrite the field, so each call reads
        // the current store again. Example: with storeCode "" and no store selected, the list
        // stays empty and no storeCode key is sent at all.
        if (!TextUtils.isEmpty(storeCode)) {
            parameters.add(new BasicNameValuePair("storeCode", storeCode));
        } else {
            StoreInfo mStoreInfo = AddressUtil.getCurrentStoreInfo();
            if (mStoreInfo != null) {
                parameters.add(new BasicNameValuePair("storeCode", mStoreInfo.getStoreCode()));
            }
        }
        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "activity/rebate/getExpectRebateStatistics.tk";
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
            ExpectRebateStatisticsData bean = GsonHelper.toType(jsonObject, ExpectRebateStatisticsData.class);
            // A non-null bean gives success; a null bean gives a bare failure.
            return null != bean ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a parse exception; the caller cannot tell it apart from a null bean.
        return new BasicNetResult(false);
    }
}
