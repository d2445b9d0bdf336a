/*
 * Requests the per-category review counts for one product and maps the first entry of reviewCounts
 * into an EveluateInfo. setParams must supply the product before getUrl runs, because the path is
 * built from its prdType, prdTypeVal and shopId. Star counts are folded into good, normal and bad
 * totals. A missing code, a missing or empty array, and a parse error all end in
 * BasicNetResult(-1, "").
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EveluateInfo;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 评价页面获取分类数据
 * 
 */
public class GetEvaluateNumberTask extends SuningJsonTask {

    /**
     * Must be set through setParams before the request is built.
     */
    private EvaluateProduct product;
    
    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList<NameValuePair> arraylist = new ArrayList<NameValuePair>();
        return arraylist;
    }

    // 商品评论分类个数
    @Override
    public String getUrl() {
        StringBuffer builder = new StringBuffer();
        // prdType A, prdTypeVal B and shopId S give getReviewCnt/A-B-S-----.htm; unlike the list
        // request, there is no status or page segment.
        builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/getReviewCnt/").append(product.prdType).append("-")
                .append(product.prdTypeVal).append("-").append(product.shopId).append("-----.htm");

        return builder.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(-1, "");
    }

    public void setParams(EvaluateProduct goodsEvaluate) {
        this.product = goodsEvaluate;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // Starts empty, so a reply without returnCode fails the "1" check.
        String code = "";
        if (json.has("returnCode")) {
            code = json.optString("returnCode");
        }
        if ("1".equals(code)) {
            if (json.has("reviewCounts")) {
                JSONArray jsonArray = json.optJSONArray("reviewCounts");
                JSONObject object;
                // Only the first element is used; a null or empty array falls through to the
                // failure result.
                if (jsonArray != null && jsonArray.length() > 0) {
                    try {
                        object = jsonArray.getJSONObject(0);
                        EveluateInfo info = parseEvaluateInfo(object);
                        return new BasicNetResult(true, info);
                    } catch (JSONException e) {
                        SuningLog.e(this, e);
                    }
                }
            }
        }
        return new BasicNetResult(-1, "");
    }
    
    
    private  EveluateInfo parseEvaluateInfo (JSONObject object) {
        EveluateInfo info = new EveluateInfo();
        
        // optInt turns each missing count into 0.
        info.setAgainReviewCount(object.optInt("againCount"));
        info.setBadCount(object.optInt("oneStarCount"));
        // Good is four plus five stars, normal is two plus three, and bad is one star alone;
        // fourStarCount 7 and fiveStarCount 20 give a good count of 27.
        info.setGoodCount(object.optInt("fourStarCount") + object.optInt("fiveStarCount"));
        info.setNormalCount(object.optInt("twoStarCount") + object.optInt("threeStarCount"));
        info.setOrderShowCount(object.optInt("picFlagCount"));
        // optDouble returns NaN, not 0, when qualityStar is missing.
        info.setScore(object.optDouble("qualityStar"));
        info.setTotalCount(object.optInt("totalCount"));
        info.setSmallVideoCount(object.optInt("smallVideoCount"));
        info.setInstallCount(object.optInt("installCount"));
        return info;
    }
}
