/*
 * Requests the goods category list for one store as a GET call and maps the JSON reply to
 * GsPECategoryListBean. Unlike the tasks that take a ready-made pair list, this one builds its
 * single storeCode parameter each time getRequestBody is called. The outcome comes back as a
 * BasicNetResult. It is true with the bean on success, and false on a network error, a null
 * mapping or any exception while mapping.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task;

import com.android.volley.Request;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPECategoryListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 库存查询-商品类目列表查询
 */
public class GsPECategroyListTask extends GSSuningJsonTask {

    private String storeCode;

    public GsPECategroyListTask(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is made on every call, so repeated reads of the body never pile up duplicate
        // storeCode entries.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", storeCode));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/pe/queryCmmdtyCategoryList.tk").toString();
    }

    /**
     * The base class handles the error first, and then a plain failure with no data attached is
     * reported.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // Any exception thrown while mapping is caught below and turned into a false result,
            // so a malformed reply does not escape this method.
            GsPECategoryListBean result = GsonHelper.toType(json, GsPECategoryListBean.class);
            if (null != result) {
                return new BasicNetResult(true, result);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }
}
