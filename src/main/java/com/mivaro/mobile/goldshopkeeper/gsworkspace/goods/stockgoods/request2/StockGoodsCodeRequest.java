package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads the detail of one goods code in one store. The response is parsed as GsStockGoodsDetailResp; only code "000000" counts as success.
 */
public class StockGoodsCodeRequest extends SignedJsonTask {
    private String storeCode;
    private String cmmdtyCode;

    public StockGoodsCodeRequest(String storeCode, String cmmdtyCode) {
        this.storeCode = storeCode;
        this.cmmdtyCode = cmmdtyCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return EnvConfig.bossApiSrcskfUrl + "/goods/getInventoryGoodsDetailInfo.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        try {
            GsStockGoodsDetailResp resp = GsonHelper.toType(jsonObject, GsStockGoodsDetailResp.class);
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
