/*
 * Asks the server to put one goods item on the shelf: the four codes from the constructor are
 * posted as storeCode, distributorCode, categoryCode and goodsCode to shelfGoods.tk under the
 * EnvConfig base URL. The reply is converted to BaseRespBean, and only its success flag decides
 * the outcome, with the bean attached on success. The request body and the response handling match
 * DeleteGoodsRequest; only the endpoint path differs.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类说明：商品上架
 */
public class ShelfGoodsRequest extends SignedJsonTask {

    /**
     * Stored by the constructor and read only when the request body is built; there is no null or
     * empty check.
     */
    private String storeCode;
    private String distributorCode;
    private String categoryCode;
    private String goodsCode;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        // Casting here assumes a JSONObject reply; because the cast precedes handleResponse's try
        // block, a different type throws instead of yielding a failed result.
        return handleResponse((JSONObject) result);
    }

    /**
     * 商品上架
     *
     * @param storeCode      门店编码
     * @param distributorCode  店主编码
     * @param categoryCode  分类编码
     * @param goodsCode  产品编码
     */
    public ShelfGoodsRequest(String storeCode, String distributorCode, String categoryCode, String goodsCode) {
        this.storeCode = storeCode;
        this.distributorCode = distributorCode;
        this.categoryCode = categoryCode;
        this.goodsCode = goodsCode;
    }

    @Override
    public int getMethod() {
        // Returns 1, matching DeleteGoodsRequest, while the list and search requests return 0.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        url.append("/goods/superguide/shelfGoods.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // One pair per constructor argument, in constructor order, so all four codes are always
        // sent.
        List<NameValuePair> postParam = new ArrayList<>();
        postParam.add(new BasicNameValuePair("storeCode", storeCode));//门店编码
        postParam.add(new BasicNameValuePair("distributorCode", distributorCode));//店主编码
        postParam.add(new BasicNameValuePair("categoryCode", categoryCode));//分类编码
        postParam.add(new BasicNameValuePair("goodsCode", goodsCode));//产品编码
        return postParam;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        // The base class processes the reply first, but the result built below does not use its
        // return value.
        super.handleResponse(jsonObject);
        BasicNetResult result;
        try {
            BaseRespBean respBean = GsonHelper.toType(jsonObject, BaseRespBean.class);//数据解析
            // A null conversion result exits early with a failed result, so isSuccess is never
            // called on null.
            if (null == respBean) {
                return new BasicNetResult(false);
            }
            if (respBean.isSuccess()) {
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Conversion or access errors are printed and folded into the same failed result used
            // for a refused shelf action.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The base class sees the network error first; callers get only a failed result without
        // the error.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }
}
