/*
 * Fetches a page of shared-page recommended goods with a GET under the MST base URL, built from a
 * RecommendRequestBean set beforehand through setParam. A reply counts as success only when it
 * parses to a RecommendResp whose isSuccess() is true; a parsed but unsuccessful reply is also
 * reported through StatisticsToolsUtil before a failed result is returned.
 */
package com.mivaro.mobile.home.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.bean.RecommendRequestBean;
import com.mivaro.mobile.home.bean.RecommendResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRecommendGoodsListask extends PSCSuningJsonTask {

    /**
     * Must be set by setParam before the body is built; if it is still null, getRequestBody throws
     * a NullPointerException.
     */
    private RecommendRequestBean requestBean;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("sharedFloor", requestBean.getSharedFloor()));
        list.add(new BasicNameValuePair("storeCode", requestBean.getStoreCode()));
        list.add(new BasicNameValuePair("pageSize", requestBean.getPageSize()));
        // pageNum goes through String.valueOf while the other three fields are passed as returned
        // by the bean.
        list.add(new BasicNameValuePair("pageNum", String.valueOf(requestBean.getPageNum())));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer mBaseUrl = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        mBaseUrl.append("pos-dh/sharedPage/getSharedPageRecommendInfo.tk");
        String url = mBaseUrl.toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failed result here carries an empty string as data, unlike the data-free failure
        // returned by onNetResponse.
        return new BasicNetResult(false, "");
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public void setParam(RecommendRequestBean bean) {
        requestBean = bean;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            Gson gson = new GsonBuilder().create();
            RecommendResp recommendResp = gson.fromJson(response.toString(), RecommendResp.class);
            if (recommendResp != null && recommendResp.isSuccess()) {
                return new BasicNetResult(true, recommendResp);
            } else {
                BasicNetResult result = new BasicNetResult(false);
                // Only this branch reports statistics; network errors and parse exceptions return
                // without it.
                StatisticsToolsUtil.bizCustomData(this);
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }


}
