package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads one page of the store's stock goods. The response is parsed as GsStockGoodsListResp; only code "000000" counts as success.
 */
public class StockGoodsListRequest extends SignedJsonTask {
    private String storeCode;
    private String cmmdtyCode;
    private String publishStatus;
    private String categoryCode;
    private String pageNumber;
    private String pageSize;

    public StockGoodsListRequest(String storeCode, String cmmdtyCode, String publishStatus, String categoryCode, String pageNumber, String pageSize) {
        this.storeCode = storeCode;
        this.cmmdtyCode = cmmdtyCode;
        this.publishStatus = publishStatus;
        this.categoryCode = categoryCode;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return EnvConfig.bossApiSrcskfUrl + "/goods/getInventoryGoodsInfoList.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        list.add(new BasicNameValuePair("publishStatus", publishStatus));
        list.add(new BasicNameValuePair("categoryCode", categoryCode));
        list.add(new BasicNameValuePair("pageNumber", pageNumber));
        list.add(new BasicNameValuePair("pageSize", pageSize));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        try {
            GsStockGoodsListResp resp = GsonHelper.toType(jsonObject, GsStockGoodsListResp.class);
            if (resp != null && "000000".equals(resp.getCode())) {
                return new BasicNetResult(true, resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
