/*
 * Fetches the goods placed under one category of a store's shelf: storeCode and categoryCode from
 * the constructor are sent to getSuperGoodsList.tk under the EnvConfig base URL. The reply is
 * converted to GSSuperGoodsBeanResp. The result is successful, with that bean attached, only when
 * the bean is non-null and reports success. Null beans, false flags, conversion exceptions and
 * network errors all end as a bare failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBeanResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类说明：货架商品列表
 */
public class SuperGoodsListRequest extends SignedJsonTask{

    /**
     * Both codes are fixed at construction and sent as given; neither is checked for null or empty
     * here.
     */
    private String storeCode;
    private String categoryCode;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        // The JSONObject cast runs before handleResponse's try block, so a reply of another type
        // throws here rather than becoming a failed result.
        return handleResponse((JSONObject) result);
    }

    /**
     * 货架商品列表
     * @param storeCode 门店编码
     * @param categoryCode 分类编码
     */
    public SuperGoodsListRequest(String storeCode,String categoryCode){
        this.storeCode = storeCode;
        this.categoryCode = categoryCode;
    }

    @Override
    public int getMethod() {
        // Returns 0 like the category list and search requests; DeleteGoodsRequest and
        // ShelfGoodsRequest return 1.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        url.append("/goods/superguide/getSuperGoodsList.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Only two parameters are sent, with no paging, so the endpoint decides how many goods
        // come back.
        List<NameValuePair> postParam = new ArrayList<>();
        postParam.add(new BasicNameValuePair("storeCode", storeCode));//门店编码
        postParam.add(new BasicNameValuePair("categoryCode", categoryCode));//分类编码
        return postParam;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        // The base class processes the reply first, but its return value plays no part in the
        // outcome.
        super.handleResponse(jsonObject);
        BasicNetResult result;
        try {
            GSSuperGoodsBeanResp respBean = GsonHelper.toType(jsonObject, GSSuperGoodsBeanResp.class);//数据解析
            // Returning here on a null bean keeps isSuccess from being called on null; the failed
            // result matches the other failure paths.
            if (null == respBean){
                return new BasicNetResult(false);
            }
            if (respBean.isSuccess()){
                result = new BasicNetResult(true, respBean);
            }else{
                result = new BasicNetResult(false);
            }
        }catch (Exception e){
            // The exception is printed only, and the caller receives the same failed result as for
            // a server refusal.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // After the base class handles the error, a bare failed result is returned with no error
        // details.
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }
}
