/*
 * Queries one page of a store's goods list on the study server, filtered by search text, category
 * and brand, and parses the reply into a GsStockQueryNewResp. The constructor takes storeCode,
 * cmmdtyName, categoryCode, brandCode, pageNum and pageSize, and getRequestBody sends all six,
 * with cmmdtyName under the key "searchText". The base task calls getUrl, getRequestBody and
 * getMethod to make the GET request. It then calls onNetResponse or onNetErrorResponse to produce
 * a BasicNetResult. setActivity must be called for getActivity to return an activity.
 */
package com.mivaro.mobile.study.list.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.list.bean.GsStockQueryNewResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GsStockQueryInventoryTask extends MSTSuningJsonTask {
    
    private Activity activity;

	private String storeCode ;
	private String pageNum ;
    private String pageSize;
    private String brandCode;
    private String sortType;
    private String categoryCode;
    private String cmmdtyName;
    private String barCode;
    private String storageType;

    /**
     * The argument order differs from the order of the request parameters, so callers must follow
     * this signature, e.g. new GsStockQueryInventoryTask(store, "phone", cat, brand, "1", "20").
     */
    public GsStockQueryInventoryTask(String storeCode, String cmmdtyName, String categoryCode, String brandCode, String pageNum, String pageSize) {

        this.cmmdtyName = cmmdtyName;
        this.storeCode = storeCode;
	    this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.categoryCode = categoryCode;
        this.brandCode = brandCode;

	}

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Every filter is added whether or not it is empty, unlike GsGetBrandListTask, which
        // leaves out an empty category.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        // The search text travels under "searchText", not under the field's own name.
        params.add(new BasicNameValuePair("searchText", cmmdtyName));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        params.add(new BasicNameValuePair("categoryCode", categoryCode));
        params.add(new BasicNameValuePair("brandCode", brandCode));
        return params;
    }

    @Override
    public String getUrl() {

        // Appended to the study base URL, not to the PSC_BASE_SRCSKF_URL base used by the brand
        // and category tasks.
        StringBuffer sb = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY).append("goods/getStoreSpotList.tk");

        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(final SuningNetError error) {
        super.onNetErrorResponse(error);
        // Drops the error type; callers see only false.
        return new BasicNetResult(false);
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GsStockQueryNewResp dataBean = null;

            dataBean = GsonHelper.toType(jsonObject, GsStockQueryNewResp.class);
            // A null bean or one with isSuccess false gives a bare false; only a successful
            // response carries the bean.
            return dataBean != null ? dataBean.isSuccess() ? new BasicNetResult(true, dataBean) : new BasicNetResult(false) : new BasicNetResult(false);

        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
