/*
 * Requests the list of price changes waiting for review. The caller builds the whole parameter
 * list and hands it over through setParams, and getRequestBody returns that same list. The fixed
 * path is appended to the BOSS base URL. Mapping the response into the generic bean type is left
 * to the base task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.WaitAuditModifiedGoodsRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName GetAuthChangePriceListTask
 * @Description : 获取待审核改价列表
 */
public class GetAuthChangePriceListTask extends LsySuningJsonTask<WaitAuditModifiedGoodsRespBean> {

    private List<NameValuePair> params = new ArrayList<>();

    /**
     * Keeps the caller's list reference itself, so edits the caller makes to that list afterwards
     * appear in the request. Passing null replaces the empty default list.
     */
    public void setParams(List<NameValuePair> param) {
        params = param;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL);
        url.append("sale/audit/getAuthChangePriceList.tk");
        return url.toString();
    }
}
