/*
 * Requests a goods list from an endpoint on the PSC_BASE_BOSS_URL base, not the LSY_BOSS base that
 * most typed tasks here use. Replies are typed as TuoKeGoodsRespBean, the bean that
 * TuoKeSearchPresenter checks for.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeGoodsRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 获取拓客商品列表
 */
public class GetTuoKeGoodsListTask extends LsySuningJsonTask<TuoKeGoodsRespBean> {

    /**
     * Empty until setParams supplies the caller's list, which is then used as the body as is.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("goods/tweeter/getTweeterGoodsList.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

}
