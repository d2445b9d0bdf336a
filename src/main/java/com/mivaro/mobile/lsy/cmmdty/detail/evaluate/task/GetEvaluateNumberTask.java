/*
 * Loads a product's review counts by star group and turns them into an EveluateInfo. setParams
 * must supply the product before getUrl, which reads its prdType, prdTypeVal and shopId.
 * onNetResponse accepts only returnCode "1" with a non-empty "reviewCounts" array and uses its
 * first entry.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateInfo;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetEvaluateNumberTask extends SuningJsonTask {
    private EvaluateProduct mEvaluateProduct;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // For example, it gives
        // ".../mobile/getReviewCnt/<prdType>-<prdTypeVal>-<shopId>-----.htm".
        builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/getReviewCnt/").append(mEvaluateProduct.prdType).append("-").append(mEvaluateProduct.prdTypeVal).append("-").append(mEvaluateProduct.shopId).append("-----.htm");
        return builder.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        return param;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        String status = "";
        if (jsonObject.has("returnCode")) {
            status = jsonObject.optString("returnCode");
        }
        // status is "" when returnCode is missing, so the "1" check fails and the -1 result is
        // returned.
        if ((status != null) && ("1".equals(status)) && jsonObject.has("reviewCounts")) {
            JSONArray list = jsonObject.optJSONArray("reviewCounts");
            if (list != null && list.length() > 0) {
                try {
                    EveluateInfo evaluate = getEveLuateNum(list.getJSONObject(0));
                    if (evaluate != null)
                        return new BasicNetResult(true, evaluate);
                } catch (JSONException e) {
                    SuningLog.e(this, e);
                }
            }
        }
        return new BasicNetResult(-1, "");
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(-1, "");
    }

    /**
     * Groups the stars into buckets: one star is bad, two plus three is normal, four plus five is
     * good. For example, fourStarCount 12 and fiveStarCount 30 give good 42. Missing counts read
     * as 0, and a missing qualityStar makes optDouble return NaN.
     */
    private EveluateInfo getEveLuateNum(JSONObject info) {
        EveluateInfo eveInfo = new EveluateInfo();
        eveInfo.setAgainReviewCount(info.optInt("againCount"));
        eveInfo.setBadCount(info.optInt("oneStarCount"));
        int good = info.optInt("fourStarCount");
        good += info.optInt("fiveStarCount");
        eveInfo.setGoodCount(good);
        int normal = info.optInt("twoStarCount");
        normal += info.optInt("threeStarCount");
        eveInfo.setNormalCount(normal);
        eveInfo.setOrderShowCount(info.optInt("picFlagCount"));
        eveInfo.setScore(info.optDouble("qualityStar"));
        eveInfo.setTotalCount(info.optInt("totalCount"));
        eveInfo.setSmallVideoCount(info.optInt("smallVideoCount"));
        eveInfo.setInstallCount(info.optInt("installCount"));
        return eveInfo;
    }

    public void setParams(EvaluateProduct eveluateProduct) {
        this.mEvaluateProduct = eveluateProduct;
    }
}
