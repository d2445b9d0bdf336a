/*
 * Fetches the brand list used to filter either followed goods or notice goods. The list type picks
 * the endpoint, and the body carries the current store code plus an optional keyword. The response
 * is parsed into a GoodsCategoryBean, and success needs both a parsed body and its success flag.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.purchaselist.base.BaseTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取商品的品牌列表   关注,提醒
 */
public class GetFavoriteCmmdtyBrandListTask extends BaseTask {
    private String keyword;
    /**
     * 2 selects the goods brand path and 1 the notice brand path; any other value leaves the base
     * URL with no path added.
     */
    private int listType;

    public GetFavoriteCmmdtyBrandListTask(String keyword, int listType) {
        this.keyword = keyword;
        this.listType = listType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // Needs a current store; its info is dereferenced without a null check.
        nameValuePairs.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        // TextUtils.isEmpty treats null and "" alike, so in both cases the keyword field is left
        // out.
        if (!TextUtils.isEmpty(keyword))
            nameValuePairs.add(new BasicNameValuePair("keyword", String.valueOf(keyword)));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.LSY_BASE_SALEATTENTION_URL);
        // For example, listType 3 matches neither branch, and the request goes to
        // SuningUrl.LSY_BASE_SALEATTENTION_URL as is.
        if (listType == 2) {
            url.append(InterfaceURL.PSC_PURCHASE_GOODS_BRAND);
        } else if (listType == 1) {
            url.append(InterfaceURL.PSC_PURCHASE_NOTICE_BRAND);
        }
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            Gson gson = new GsonBuilder().create();
            GoodsCategoryBean respBean = gson.fromJson(response.toString(), GoodsCategoryBean.class);
            // A parsed body that reports failure stays attached to the failed result, so the brand
            // handler gets a non-null model and takes its failure branch.
            return (respBean != null && respBean.isSuccess()) ? new BasicNetResult(true, respBean) : new BasicNetResult(false, respBean);
        } catch (Exception error) {
            error.printStackTrace();
            // Returning no data here is the null-model case that the presenter logs before
            // reporting a brand failure.
            return new BasicNetResult(false);
        }
    }
}
