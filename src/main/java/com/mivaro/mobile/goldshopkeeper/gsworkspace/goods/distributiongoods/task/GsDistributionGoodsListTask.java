/*
 * Loads one page of the consignment goods list. The constructor keeps a GsDistributionListReqBean,
 * and each time getRequestBody runs, its eleven getters become request pairs in a fixed order. The
 * JSON reply is mapped onto GsDistributionListRespBean and counts as success only when its
 * isSuccess is true. Otherwise a failure result without data is returned.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description:代销商品列表 网络请求
 */
public class GsDistributionGoodsListTask extends GSSuningJsonTask {
    /**
     * Must be non-null before the body is built, since every getter is called on it directly.
     */
    private GsDistributionListReqBean request;

    public GsDistributionGoodsListTask(GsDistributionListReqBean request) {
        this.request = request;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No getter value is checked before it is added, so the body always holds all eleven keys,
        // even for filters the caller left unset.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("disCode", request.getDisCode()));
        params.add(new BasicNameValuePair("storeCode", request.getStoreCode()));
        params.add(new BasicNameValuePair("channelCode", request.getChannelCode()));
        params.add(new BasicNameValuePair("searchText", request.getSearchText()));
        params.add(new BasicNameValuePair("barCode", request.getBarCode()));
        params.add(new BasicNameValuePair("cityCode", request.getCityCode()));
        params.add(new BasicNameValuePair("catagroupId", request.getCatagroupId()));
        // Paging values come straight from the bean. Nothing here advances pageNum, so fetching
        // the next page means changing the bean, or passing a new one, before the body is built
        // again.
        params.add(new BasicNameValuePair("pageNum", request.getPageNum()));
        params.add(new BasicNameValuePair("pageSize", request.getPageSize()));
        params.add(new BasicNameValuePair("addrDetail", request.getAddrDetail()));
        params.add(new BasicNameValuePair("townCode", request.getTownCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/getDeliveryGoodsInfoList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The failure paths match the detail task: a null bean, isSuccess returning false, or an
        // exception caught during conversion.
        super.onNetResponse(json);
        try {
            GsDistributionListRespBean respBean = GsonHelper.toType(json, GsDistributionListRespBean.class);
            if (respBean != null) {
                if (respBean.isSuccess()) {
                    return new BasicNetResult(true, respBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport errors end in a failure result with no bean.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

}
