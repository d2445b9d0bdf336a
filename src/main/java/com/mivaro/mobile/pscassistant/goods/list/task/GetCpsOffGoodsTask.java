/*
 * Sends a paged search for the discounted goods list and turns the reply into either a
 * CpsOffGoodsBean or a NetModel that tells the caller how the request failed. The caller supplies
 * a CpsRequestBean whose getters fill the query. The network base class calls getUrl,
 * getRequestBody and getMethod to send the request, then hands the outcome to onNetErrorResponse
 * or onNetResponse. Each failure result carries a NetModel whose type separates the paths: 1 for a
 * transport error, 2 for a null body, and 3 for a reply that did not parse or lacked the success
 * code.
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsOffGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsRequestBean;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @description： 特价商品搜索接口
 */

public class GetCpsOffGoodsTask extends PSCSuningJsonTask {


    /**
     * Held as given and read each time getRequestBody runs, so the body reflects the bean's values
     * at that moment rather than at construction.
     */
    private CpsRequestBean requestBean;

    public GetCpsOffGoodsTask(CpsRequestBean requestBean) {
        this.requestBean = requestBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The page size is fixed at 10 here. getCp supplies only the page number, so the caller
        // pages by changing that value, never the size.
        params.add(new BasicNameValuePair("pageSize", "10"));
        params.add(new BasicNameValuePair("pageNum", requestBean.getCp()));
        params.add(new BasicNameValuePair("sort", requestBean.getSt()));
        params.add(new BasicNameValuePair("searchText", requestBean.getKeyword()));
        params.add(new BasicNameValuePair("screenParamList", requestBean.getCf()));
        params.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        SuningLog.d("==GetCpsOffGoodsTask getUrl:" + getUrl() + " params:" + params);
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.LSY_URL).append("/energysubsidy/search/searchByText.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        NetModel netModel = new NetModel();
        netModel.setType(1);
        return new BasicNetResult(false, netModel);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (null != json) {
            SuningLog.d("==GetCpsOffGoodsTask onNetResponse:" + json.toString());
            CpsOffGoodsBean bean = GsonHelper.toType(json, CpsOffGoodsBean.class);
            // Success needs both a parsed bean and the code "000000". A null bean from the parser
            // and any other code both fall to type 3, so the caller cannot tell them apart.
            if (null != bean && "000000".equals(bean.getCode())) {
                return new BasicNetResult(true, bean);
            } else {
                NetModel netModel = new NetModel();
                netModel.setType(3);
                return new BasicNetResult(false, netModel);
            }
        } else {
            NetModel netModel = new NetModel();
            netModel.setType(2);
            return new BasicNetResult(false, netModel);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
