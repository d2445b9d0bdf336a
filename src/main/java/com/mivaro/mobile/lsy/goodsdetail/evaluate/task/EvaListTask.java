/*
 * Builds and parses a paged request for a product's review list. One of the three setParams
 * overloads first fills in the product, status, page and possibly an item count. getUrl then picks
 * one of three path shapes from those fields. onNetResponse turns the reply into a list of
 * EvaListItemInfo, and when status is "install" it wraps each install review in an empty parent
 * item. The request body is empty, so every parameter travels in the URL path, and network errors
 * and unusable replies both end in BasicNetResult(-1, "").
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaInstallListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaListRequestParam;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价列表请求
 * 
 */
public class EvaListTask extends SuningJsonTask {
    /**
     * Page number placed in the path. The EvaListRequestParam overload sets it to loadedPageNum +
     * 1, so after two loaded pages the next request asks for page 3.
     */
    private int pageNum;
    /**
     * Review category segment of the path. "total" combined with a selected label switches to the
     * label URL, and "install" switches parsing to the install array.
     */
    private String status;
    private EvaluateProduct product;
    /**
     * Set only by the two-argument overload. A value from 1 to 3 selects the short list URL, while
     * the default 0 or anything above 3 keeps the fixed count of 10.
     */
    private int itemCount;

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList<NameValuePair> arraylist = new ArrayList<NameValuePair>();
        return arraylist;
    }

    // 商品评论列表
    private String requestReviews() {
        StringBuffer builder = new StringBuffer();
        // With prdType A, prdTypeVal B, shopId S, status good and page 2, the path ends in
        // getReviewList/A-B-S-good-2-default-10-----.htm. requestThreeItems puts itemCount where
        // the 10 stands here.
        builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/getReviewList/").append(product.prdType).append("-")
                .append(product.prdTypeVal).append("-").append(product.shopId).append("-").append(status).append("-")
                .append(pageNum).append("-default-").append("10-----.htm");
        return builder.toString();
    }

    // 商品评论-标签筛选列表
    private String requestReviewsByLables() {
        StringBuffer builder = new StringBuffer();
        // The label name follows the page number and the count 10 comes after it, e.g.
        // ...-total-1-name-10-.htm. labelName is appended exactly as stored on the product.
        builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/reviewsByLables/").append(product.prdType)
                .append("-").append(product.prdTypeVal).append("-").append(product.shopId).append("-").append(status)
                .append("-").append(pageNum).append("-").append(product.labelName).append("-10-.htm");
        return builder.toString();
    }

    // 商品评论-获取指定条数（最多三条）评论
    private String requestThreeItems() {
        StringBuffer builder = new StringBuffer();
        builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/getReviewList/").append(product.prdType).append("-")
                .append(product.prdTypeVal).append("-").append(product.shopId).append("-").append(status).append("-")
                .append(pageNum).append("-default-").append(itemCount).append("-----.htm");
        return builder.toString();
    }

    @Override
    public String getUrl() {
        // Without a product no path can be built, so an empty URL is returned.
        if (product == null) {
            return "";
        }
        String url;
        // Label filtering applies only to the total status with a label chosen; selectPosition -1
        // means no label. A chosen label under any other status falls through to the plain list.
        if (product.selectPosition != -1 && "total".equals(status)) {
            url = requestReviewsByLables();
        } else {
            if (itemCount > 0 && itemCount <= 3) {
                url = requestThreeItems();
            } else {
                url = requestReviews();
            }
        }
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(-1, "");
    }

    public void setParams(EvaluateProduct evaluateProduct, String status, int page) {
        this.product = evaluateProduct;
        this.status = status;
        this.pageNum = page;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // optString yields an empty string for a missing key, so a reply without returnCode fails
        // the checks below instead of throwing.
        String code = json.optString("returnCode");
        JSONArray jsonArray;
        if (!status.equals("install")) {
            if (code != null && "1".equals(code)) {
                if (json.has("commodityReviews")) {
                    List<EvaListItemInfo> resultsInforList = new ArrayList<EvaListItemInfo>();
                    jsonArray = json.optJSONArray("commodityReviews");
                    if (jsonArray != null) {
                        int size = jsonArray.length();
                        // A malformed element is logged and skipped, so the returned list can be
                        // shorter than the array.
                        for (int i = 0; i < size; i++) {
                            try {
                                EvaListItemInfo infor = new EvaListItemInfo(jsonArray.getJSONObject(i));
                                resultsInforList.add(infor);
                            } catch (JSONException e) {
                                SuningLog.e(this, e);
                            }
                        }
                        return new BasicNetResult(true, resultsInforList);
                    }
                }
            }
        } else {
            if (code != null && "1".equals(code) && json.has("doneInstallReviews")) {
                List<EvaListItemInfo> list = new ArrayList<EvaListItemInfo>();
                JSONArray array = json.optJSONArray("doneInstallReviews");
                if (array != null) {
                    int installSize = array.length();

                    for (int i = 0; i < installSize; i++) {
                        try {
                            JSONObject object = array.getJSONObject(i);
                            // Each install review sits in an otherwise empty EvaListItemInfo, so
                            // both branches return the same list type.
                            EvaListItemInfo parent = new EvaListItemInfo();
                            EvaInstallListItemInfo info = new EvaInstallListItemInfo(object);
                            parent.setEvaInstallListItemInfo(info);
                            list.add(parent);
                        } catch (JSONException e) {
                            SuningLog.e(this, e);
                        }
                    }
                    return new BasicNetResult(true, list);
                }
            }
        }
        // Reached when returnCode is not "1", or when the expected array key is missing or not an
        // array.
        return new BasicNetResult(-1, "");
    }

    /**
     * Loads the first page of good reviews with an explicit count. Because status is "good", the
     * label URL is never chosen for this setup.
     */
    public void setParams (EvaluateProduct product, int itemCount) {
        this.product = product;
        this.itemCount = itemCount;
        this.status = "good";
        this.pageNum = 1;
    }

    public void setParams(EvaListRequestParam info) {
        this.product = info.mEvaluateProduct;
        this.status = info.mStatus;
        this.pageNum = info.loadedPageNum + 1;
    }
}
