/*
 * Asks the server to delete one goods item: the four codes given to the constructor are posted as
 * storeCode, distributorCode, categoryCode and goodsCode to deleteGoods.tk under the EnvConfig
 * base URL. The reply is converted to the generic BaseRespBean, and its success flag alone decides
 * the outcome. On success the result carries that bean. A null bean, a false flag, a conversion
 * exception or a network error are each returned as a bare failed result with no reason attached.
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
 * 类说明：删除商品
 */
public class DeleteGoodsRequest extends SignedJsonTask {

    /**
     * The four codes are kept from construction and sent unchanged; none is checked for null or
     * empty here.
     */
    private String storeCode;
    private String distributorCode;
    private String categoryCode;
    private String goodsCode;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        // The cast assumes a JSONObject reply and sits outside handleResponse's try block, so
        // another type throws rather than giving a failed result.
        return handleResponse((JSONObject) result);
    }

    /**
     * 删除商品
     *
     * @param storeCode      门店编码
     * @param distributorCode  店主编码
     * @param categoryCode  分类编码
     * @param goodsCode  产品编码
     */
    public DeleteGoodsRequest(String storeCode, String distributorCode, String categoryCode, String goodsCode) {
        this.storeCode = storeCode;
        this.distributorCode = distributorCode;
        this.categoryCode = categoryCode;
        this.goodsCode = goodsCode;
    }

    @Override
    public int getMethod() {
        // Returns 1, the same value as ShelfGoodsRequest, whereas the list and search requests
        // return 0; the base class interprets it.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        url.append("/goods/superguide/deleteGoods.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Parameters are added in the same order as the constructor arguments, each under the key
        // the server expects.
        List<NameValuePair> postParam = new ArrayList<>();
        postParam.add(new BasicNameValuePair("storeCode", storeCode));//门店编码
        postParam.add(new BasicNameValuePair("distributorCode", distributorCode));//店主编码
        postParam.add(new BasicNameValuePair("categoryCode", categoryCode));//分类编码
        postParam.add(new BasicNameValuePair("goodsCode", goodsCode));//产品编码
        return postParam;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        // The base class handles the reply first; its return value is ignored here.
        super.handleResponse(jsonObject);
        BasicNetResult result;
        try {
            BaseRespBean respBean = GsonHelper.toType(jsonObject, BaseRespBean.class);//数据解析
            // A null bean returns early, before the success check, with the same failed result as
            // every other failure path.
            if (null == respBean) {
                return new BasicNetResult(false);
            }
            if (respBean.isSuccess()) {
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // The exception is only printed, so the caller sees the same failed result as a
            // server-side refusal and cannot tell the two apart.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The base class handles the error first; the error details are not copied into the
        // returned result.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }
}
