/*
 * Request task that loads the list of stock-taking orders from the getTakeOrderList endpoint under
 * the LSY boss base URL with method code 0. It declares StockTakingRecordsRespBean as the generic
 * type of its base class and leaves the handling of the reply to that class.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.StockTakingRecordsRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GetStockTakingRecordsTask extends LsySuningJsonTask<StockTakingRecordsRespBean> {
    /**
     * Starts as an empty list, so a task sent without setParams has no parameters instead of a
     * null body.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS).append("inventory/taking/getTakeOrderList.tk");
        return url.toString();
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
