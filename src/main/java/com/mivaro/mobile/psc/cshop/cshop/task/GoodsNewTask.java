/*
 * Builds a request for a goods list page and passes the parsed GoodsResult to a GoodsNewAdapter.
 * The caller fills the filter fields with setParams. getUrl then joins those fields, plus two
 * fixed values, into one underscore-separated path ending in .html. On a reply, onNetResponse maps
 * the JSON and notifies the adapter through setTotalPageNum and onLoadCompleted. On a network
 * error, onNetErrorResponse reports failure to the adapter unless the adapter reports the load as
 * cancelled.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.psc.cshop.cshop.adapter.GoodsNewAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsBody;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsResult;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @className: GoodsNewTask
 * @describe: 商品页面任务
 */
public class GoodsNewTask extends SuningJsonTask {
    /**
     * Receives the page-count and load-completion callbacks. Both response paths dereference it,
     * so it must be non-null.
     */
    private GoodsNewAdapter adapter;
    private String categoryCode;
    private String subCategoryCode;
    private String shopCode;
    private String brandCode;
    private String priceRange;
    private String sortType;
    private String filterOne;
    private String filterTwo;
    private String filterThree;
    private String filterFour;
    private String filterFive;
    /**
     * Set by setParams, but getUrl replaces it with the current store's code whenever AddressUtil
     * returns a store.
     */
    private String storeCode;

    public GoodsNewTask(GoodsNewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMethod() {
        // Same request-method value as the other tasks in this package. Parameters travel in the
        // URL path, so getRequestBody stays empty.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Empty list, because getUrl places every parameter in the path.
        List<NameValuePair> urlParams = new ArrayList<>();
        return urlParams;
    }

    @Override
    public String getUrl() {
        // Looks up the current store on each URL build, so a store change shows up without calling
        // setParams again.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            storeCode = storeInfo.getStoreCode();
        }
        // Fourteen placeholders, {0} to {13}. The argument order below fixes each field's
        // position, with slot 5 fixed at 20 and slot 8 fixed at 1.
        String urlStr = SuningUrl.GOODS + "{0}_{1}_{2}_{3}_{4}_{5}_{6}_{7}_{8}_{9}_{10}_{11}_{12}_{13}.html";
        // MessageFormat prints a null argument as the text null, so an unset field shows up as
        // null in its segment. For example, every field set to a, with store S, gives
        // a_a_a_a_a_20_a_a_1_a_a_a_a_S.html.
        return MessageFormat.format(urlStr, categoryCode, subCategoryCode, shopCode, brandCode, priceRange, "20", sortType,
                filterOne, "1", filterTwo, filterThree, filterFour, filterFive, storeCode);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The same failure result is returned in both branches. Only the adapter notification
        // depends on cancellation.
        BasicNetResult netResult = new BasicNetResult(false);
        if (adapter.isCancelLoad()) {
            return netResult;
        } else {
            // A false flag with null data tells the adapter the load failed.
            adapter.onLoadCompleted(false, null);
            return netResult;
        }
    }

    public void setParams(String categoryCode, String subCategoryCode, String shopCode, String brandCode,
                          String priceRange, String sortType, String filterOne, String filterTwo,
                          String filterThree, String filterFour, String filterFive, String storeCode) {
        this.categoryCode = categoryCode;
        this.subCategoryCode = subCategoryCode;

        this.shopCode = shopCode;
        this.brandCode = brandCode;
        this.priceRange = priceRange;

        this.sortType = sortType;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;
        this.filterFour = filterFour;
        this.filterFive = filterFive;
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        GoodsResult jsonBean = null;
        try {
            // Any parse failure is caught, including a null bean making toString throw. jsonBean
            // then stays null, and control falls through to the failure notice at the end.
            jsonBean = JsonUtil.getJsonEntity(jsonObject.toString(), GoodsResult.class);
            SuningLog.i("GoodsNewTask", jsonBean.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jsonBean != null) {
            int totalNum = 0;
            int totalPageNum = 0;
            try {
                // A missing or non-numeric total makes parseInt throw NumberFormatException, which
                // leaves totalNum at 0.
                totalNum = Integer.parseInt(jsonBean.getTotalNum());//获取搜索商品总条数
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            String results = jsonBean.getResult();
            // The match ignores case, so SUCCESS also counts. Any other result skips to the
            // failure notice below.
            if (!TextUtils.isEmpty(results) && results.equalsIgnoreCase("success")) {
                List<GoodsBody> dataSet = jsonBean.getBody();
                if (dataSet != null && dataSet.size() > 0) {
                    if (totalNum > 0) {
                        int remainder = totalNum % Integer.parseInt("20");
                        totalPageNum = totalNum / Integer.parseInt("20");
                    }
                    adapter.setTotalPageNum(1); // 总页数固定为1
                    // A successful reply with items hands the list itself to the adapter.
                    adapter.onLoadCompleted(true, dataSet);

                    // The result data is the result string, such as success, not the list.
                    return new BasicNetResult(true, results);
                } else {
                    // A successful reply with an empty or missing body counts as a completed load
                    // with no data, which differs from the false failure notice.
                    adapter.onLoadCompleted(true, null);
                    return new BasicNetResult(true);
                }
            }
        }

        // Reached when parsing failed or the result was not success. The adapter sees a failure,
        // yet the returned result is still built with true.
        adapter.onLoadCompleted(false, null);
        return new BasicNetResult(true);
    }

}
