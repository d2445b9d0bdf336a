/*
 * Requests the hot-sale commodity list with method code 1 from a recommend path under
 * PSC_BASE_SRCB2BDF_URL. The parameters are sort, labels and paging from a GSHotSaleRequestBean,
 * plus the current store's storeCode and cityCode. Both handlers log and then call the base class.
 * The reply is parsed into PSCGoodsModel, and any non-null parse is reported as success without
 * checking a server success flag.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSHotSaleRequestBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSHotSaleRoundTask extends PSCSuningJsonTask {


    /**
     * Supplied only through the constructor and read field by field in getRequestBody, so it must
     * not be null by the time the body is built.
     */
    private GSHotSaleRequestBean requestBean;

    public GSHotSaleRoundTask(GSHotSaleRequestBean bean) {
        requestBean = bean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("sort", requestBean.getSort()));
        params.add(new BasicNameValuePair("labelList", requestBean.getLabelList()));
        // pageNum is turned into text by concatenation; for example 2 becomes "2".
        params.add(new BasicNameValuePair("pageNum", requestBean.getPageNum() + ""));
        params.add(new BasicNameValuePair("pageSize", requestBean.getPageSize()));
        // The store is read when the body is built, not when the task is created.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (null != storeInfo) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
            params.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
        } else {
            params.add(new BasicNameValuePair("storeCode", ""));
            params.add(new BasicNameValuePair("cityCode", ""));
        }
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer searchUrl = new StringBuffer(SuningUrl.PSC_BASE_SRCB2BDF_URL)
                .append("recommend/getHotCmmdtyList.tk");
        return searchUrl.toString();
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // Logs a fixed marker, not the error details, before calling the base handler.
        SuningLog.i("搜索结果---------------------------------------------" + "suningNetError");
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            // Logs the whole response body at info level on every reply.
            SuningLog.i("搜索结果-----------------------------------------" + jsonObject.toString());
            PSCGoodsModel model = gson.fromJson(jsonObject.toString(), PSCGoodsModel.class);
            // Only a null parse counts as failure; an error reply that still parses is passed on
            // as success.
            if (model != null) {
                result = new BasicNetResult(true, model);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
