/*
 * Fetches a ranking list in the context of the currently selected store. setParam stores a rank
 * code, a position and an optional localRec value. getRequestBody turns these, plus the store's
 * city and store codes, into form parameters. onNetResponse parses the whole reply into
 * PSCHomeProductModel2. position is not part of the request; it only rides along so the caller can
 * read it back through getPosition when the result arrives.
 */
package com.mivaro.mobile.home.task;

import android.text.TextUtils;

import com.google.gson.Gson;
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

public class PSCRankingListask extends PSCSuningJsonTask {
    private String rankCode;
    /**
     * Echoed back to the caller through getPosition and never sent to the server.
     */
    private int position;
    private String localRec;

    public int getPosition() {
        return this.position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList();
        StoreInfo curStoreInfo = ShopSelectManager.getCurrentStoreInfo();
        // rankCode is always sent; a null or empty code becomes "".
        parameters.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(this.rankCode) ? "" : this.rankCode));
        // localRec is added only when non-empty, so a null or "" value leaves the parameter out
        // entirely rather than sending it blank.
        if (!TextUtils.isEmpty(localRec)) {
            parameters.add(new BasicNameValuePair("localRec", this.localRec));
        }
        // Whether no store is selected or the store has null codes, city and store codes go out as
        // empty strings, so the parameter set keeps the same shape.
        if (curStoreInfo != null) {
            parameters.add(new BasicNameValuePair("cityCode", curStoreInfo.getCityCode() == null ? "" : curStoreInfo.getCityCode()));
            parameters.add(new BasicNameValuePair("storeCode", curStoreInfo.getStoreCode() == null ? "" : curStoreInfo.getStoreCode()));
        } else {
            parameters.add(new BasicNameValuePair("cityCode", ""));
            parameters.add(new BasicNameValuePair("storeCode", ""));
        }

        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + InterfaceURL.PSC_HOMR_GET_RANKINGV2LIST;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors become a failed result with an empty message; the error's details are not
        // carried on.
        SuningNetResult result = new BasicNetResult(false, "");
        return result;
    }

    public void setParam(String rankCode, int position, String localRec) {
        this.rankCode = rankCode;
        this.position = position;
        this.localRec = localRec;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            PSCHomeProductModel2 model = gson.fromJson(response.toString(), PSCHomeProductModel2.class);
            // Any non-null parse counts as success, and no code field inside the reply is checked
            // here; the whole model is passed on.
            if (model != null) {
                result = new BasicNetResult(true, model);
            } else {
                result = new BasicNetResult(false);
                StatisticsToolsUtil.bizCustomData(this);
            }
        } catch (Exception e) {
            // A parse exception also becomes a failed result, so this method always returns a
            // non-null result.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
