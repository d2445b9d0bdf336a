/*
 * Requests one page of the good-price goods list for a rank code and the current store, and parses
 * the reply into PSCHomeProductModel2, the same model the extended goods information task uses.
 * setParam fills the rank code, position and page before the request is built. The position is
 * only returned through getPosition and is never sent. Replies follow the shared pattern: base
 * hook first, success for any parsed model, and a statistics report plus a failure result when the
 * parse gives null.
 */
package com.mivaro.mobile.home.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.constant.InterfaceURL;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 作用：好价商品
 */
public class PSCNiceGoodsListask extends PSCSuningJsonTask {


    private String rankCode;
    private int position;
    /**
     * Sent on every request, unlike the extended information task, which drops negative pages; a
     * page that was never set goes out as 0.
     */
    private int page;

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store is read when the body is built; a missing store or a null code sends an empty
        // string.
        StoreInfo info = ShopSelectManager.getCurrentStoreInfo();

        params.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(rankCode) ? "" : rankCode));
        // For example, page 2 adds page=2 and page -1 adds page=-1, because no range check is
        // made.
        params.add(new BasicNameValuePair("page", String.valueOf(page)));
        if (info != null) {
            params.add(new BasicNameValuePair("cityCode", info.getCityCode() == null ? "" : info.getCityCode()));
            params.add(new BasicNameValuePair("storeCode", info.getStoreCode() == null ? "" : info.getStoreCode()));
        } else {
            params.add(new BasicNameValuePair("cityCode", ""));
            params.add(new BasicNameValuePair("storeCode", ""));
        }
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + InterfaceURL.PSC_HOMR_NICE_GOODS;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, "");
    }

    /**
     * Must run before the request is built; the fields are plain assignments, so calling it again
     * before a resend changes what is posted.
     */
    public void setParam(String rankCode, int position, String goodsIdList, int page) {
        this.rankCode = rankCode;
        this.position = position;
        this.page = page;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);

        try {
            PSCHomeProductModel2 data = new GsonBuilder().create().fromJson(response.toString(), PSCHomeProductModel2.class);
            if (data != null) {
                return new BasicNetResult(true, data);
            }
            // Reached only when Gson returns null; a parse exception instead goes to the catch,
            // which returns a failure without a statistics report.
            StatisticsToolsUtil.bizCustomData(this);
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
