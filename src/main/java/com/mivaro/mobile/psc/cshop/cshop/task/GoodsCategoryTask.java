/*
 * Loads a shop's goods categories and pushes them straight into the GoodsCategoryAdapter given at
 * construction. setParams stores the query values and getUrl formats them into a six-slot .html
 * path. onNetResponse parses the JSON into a CategoryResult, prepends an "all goods" entry built
 * from a string resource, and hands the list to the adapter. The returned result tells the caller
 * whether that update happened.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.adapter.GoodsCategoryAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.category.CategoryFirstEntity;
import com.mivaro.mobile.psc.cshop.cshop.model.category.CategoryResult;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * desc:商品分类
 */

public class GoodsCategoryTask extends SuningJsonTask {
    private String shopId;
    private String channelId;
    private String date;
    private String sortType;
    private String categoryId;
    private Context context;
    private GoodsCategoryAdapter adapter;
    private String entrance;

    public GoodsCategoryTask(Context context, GoodsCategoryAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * The activity argument is not stored; only the six strings are kept, and sortType and
     * categoryId fill the last two URL slots.
     */
    public void setParams(CShopBaseActivity mActivity, String shopId, String channelId, String date, String entrance, String sorttype, String categoryId) {
        this.shopId = shopId;
        this.channelId = channelId;
        this.date = date;
        this.entrance = entrance;
        this.sortType = sorttype;
        this.categoryId = categoryId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        String GOODS_CATEGORY_URL = SuningUrl.GOODS_CATEGORY_URL + "{0}_{1}_{2}_{3}_{4}_{5}.html";
        // Without a shop id no URL is produced and the request has no address.
        if (shopId == null) {
            return null;
        }
        String url = MessageFormat.format(GOODS_CATEGORY_URL, shopId, channelId, date, entrance, sortType, categoryId);
        SuningLog.i("wlx","url: "+url);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        try {
            SuningLog.i("wlx", "jsonObject: " + json.toString());
            CategoryResult categoryResult = JsonUtil.getJsonEntity(json.toString(), CategoryResult.class);
            if (categoryResult != null) {
                String result = categoryResult.getResult();
                // Matched case-insensitively, so "SUCCESS" also counts; a body of [A, B] reaches
                // the adapter as [all goods, A, B].
                if (!TextUtils.isEmpty(result) && result.equalsIgnoreCase("success")) {

                    List<CategoryFirstEntity> commodityItems = categoryResult.getBody();
                    if (commodityItems != null && commodityItems.size() > 0) {
                        // The leading entry carries the localized all-goods label, an empty
                        // category id and null second-level categories.
                        CategoryFirstEntity entity = new CategoryFirstEntity();
                        String str = context.getResources().getString(R.string.cshop_tab_shop_all_goods);
                        entity.setFirstCname(str);
                        entity.setFirstCategoryId("");
                        entity.setSecondCates(null);
                        commodityItems.add(0, entity);
                        adapter.setData(commodityItems);
                        return new BasicNetResult(true, result);
                    } else {
                        // A success with a null or empty body clears the adapter and returns
                        // success without data.
                        adapter.setData(null);
                        return new BasicNetResult(true);
                    }
                } else if (!TextUtils.isEmpty(result) && result.equalsIgnoreCase("fail")) {
                    List<CategoryFirstEntity> commodityItems = categoryResult.getBody();
                    if (commodityItems != null && commodityItems.size() == 0) {
                        CategoryFirstEntity entity = new CategoryFirstEntity();
                        String str = context.getResources().getString(R.string.cshop_tab_shop_all_goods);
                        entity.setFirstCname(str);
                        entity.setFirstCategoryId("");
                        entity.setSecondCates(null);
                        commodityItems.add(0, entity);
                        adapter.setData(commodityItems);
                        return new BasicNetResult(true, result);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached for a null parse result, any other result value, a fail reply with a null or
        // non-empty body, or an exception; in the cases without an exception, the adapter is left
        // unchanged.
        return new BasicNetResult(false);
    }
}
