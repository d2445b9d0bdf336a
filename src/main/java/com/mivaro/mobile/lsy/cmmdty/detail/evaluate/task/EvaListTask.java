/*
 * Fetches one page of reviews for a product and parses it into EvaListItemInfo entries. A
 * setParams overload must run first to set the product, the status and the page. getUrl then picks
 * one of three URL shapes: label-filtered, a short list of up to three items, or the default page
 * of 10. onNetResponse reads "commodityReviews", or "doneInstallReviews" when the status is
 * "install".
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaInstallListItemInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaListRequestParam;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaListTask extends SuningJsonTask {
    private String mStatus;
    /**
     * Page number placed in the URL; the EvaListRequestParam overload stores the next page after
     * the last loaded one.
     */
    private int mLoadPageNum;
    /**
     * Set only by the two-argument setParams; the other overloads leave it unchanged, which on a
     * new task is 0.
     */
    private int itemNum;
    private EvaluateProduct mEveluateInfo;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // A null product yields an empty URL instead of failing on the field reads below.
        if (mEveluateInfo == null)
            return "";
        // The label URL wins only for status "total" with a selected label, and it is checked
        // before the short-list case.
        if (mEveluateInfo.selectPosition != -1 && "total".equals(mStatus)) {// 点击了标签
            return requestReviewsByLables();
        }
        // Only 1 to 3 items count as the short list; 0 or 4, for example, fall through to the
        // default 10-per-page URL.
        if (0 < itemNum && itemNum <= 3) {// 详情的3条
            return requestThreeItems();
        }
        return requestReviews();
    }

    private String requestReviews() {
        StringBuilder builder = new StringBuilder();
        // With status "good" and page 1 this gives
        // ".../mobile/getReviewList/<prdType>-<prdTypeVal>-<shopId>-good-1-default-10-----.htm".
        builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/getReviewList/").append(mEveluateInfo.prdType).append("-").append(mEveluateInfo.prdTypeVal).append("-").append(mEveluateInfo.shopId).append("-").append(mStatus).append("-").append(mLoadPageNum).append("-default-10-----.htm");
        return builder.toString();
    }

    private String requestReviewsByLables() {
        StringBuilder builder = new StringBuilder();
        // Like the default URL, but it puts the selected labelName before a fixed page size of 10.
        builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/reviewsByLables/").append(mEveluateInfo.prdType).append("-").append(mEveluateInfo.prdTypeVal).append("-").append(mEveluateInfo.shopId).append("-").append(mStatus).append("-").append(mLoadPageNum).append("-").append(mEveluateInfo.labelName).append("-").append(10).append("-.htm");
        return builder.toString();
    }

    private String requestThreeItems() {
        StringBuilder builder = new StringBuilder();
        // Same as the default URL, except the page size is itemNum; for example 3 gives
        // "-default-3-----.htm".
        builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/getReviewList/").append(mEveluateInfo.prdType).append("-").append(mEveluateInfo.prdTypeVal).append("-").append(mEveluateInfo.shopId).append("-").append(mStatus).append("-").append(mLoadPageNum).append("-default-").append(itemNum).append("-----.htm");
        return builder.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        return param;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        BasicNetResult result;
        String status = jsonObject.optString("returnCode");
        // mStatus must have been set by setParams; any status except "install" reads the ordinary
        // review array.
        if (!mStatus.equals("install")) {
            if ((status != null) && ("1".equals(status)) && jsonObject.has("commodityReviews")) {
                List<EvaListItemInfo> list = new ArrayList<EvaListItemInfo>();
                JSONArray ary = jsonObject.optJSONArray("commodityReviews");
                if (ary != null) {
                    int nCount = ary.length();
                    for (int i = 0; i < nCount; ++i) {
                        try {
                            // A failing element is logged and left out, so the list can be shorter
                            // than the array.
                            list.add(new EvaListItemInfo(ary.getJSONObject(i)));
                        } catch (JSONException e) {
                            SuningLog.e(this, e);
                        }
                    }
                    result = new BasicNetResult(true, list);
                } else {
                    result = new BasicNetResult(-1, "");
                }
            } else {
                result = new BasicNetResult(-1, "");
            }
        } else {
            if ((status != null) && ("1".equals(status)) && (jsonObject.has("doneInstallReviews"))) {
                List<EvaListItemInfo> list = new ArrayList<EvaListItemInfo>();
                JSONArray ary = jsonObject.optJSONArray("doneInstallReviews");
                if (ary != null) {
                    int nCount = ary.length();
                    for (int i = 0; i < nCount; ++i) {
                        try {
                            EvaListItemInfo evaListItemInfo = new EvaListItemInfo();
                            // Install reviews are wrapped in an otherwise empty EvaListItemInfo,
                            // so both branches return the same list type.
                            evaListItemInfo.setEvaInstallListItemInfo(new EvaInstallListItemInfo(ary.getJSONObject(i)));
                            list.add(evaListItemInfo);
                        } catch (JSONException e) {
                            SuningLog.e(this, e);
                        }
                    }
                    result = new BasicNetResult(true, list);
                } else {
                    result = new BasicNetResult(-1, "");
                }
            } else {
                result = new BasicNetResult(-1, "");
            }
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(-1, "");
    }

    public void setParams(EvaluateProduct eveluateInfo, String status, int loadSum) {
        this.mEveluateInfo = eveluateInfo;
        this.mStatus = status;
        this.mLoadPageNum = loadSum;
    }

    /**
     * Used for the detail preview: it forces status "good" and page 1, and the itemNum set here
     * makes getUrl choose the short-list URL.
     */
    public void setParams(EvaluateProduct eveluateInfo, int itemNum) {
        this.mEveluateInfo = eveluateInfo;
        this.itemNum = itemNum;
        mStatus = "good";
        mLoadPageNum = 1;
    }

    public void setParams(EvaListRequestParam param) {
        mEveluateInfo = param.mEvaluateProduct;
        mStatus = param.mStatus;
        // loadedPageNum counts pages already shown, so 2 requests page 3.
        mLoadPageNum = param.loadedPageNum + 1;
    }
}
