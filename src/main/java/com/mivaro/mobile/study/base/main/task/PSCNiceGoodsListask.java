/*
 * Posts a category rank request to the search host for one page, tagged with the current store,
 * and parses the reply into PSCHomeProductModel2. setParam must run before the task is sent, since
 * getRequestBody reads the stored fields. The store comes from ShopSelectManager at the time the
 * body is built. position is not sent and is only returned by getPosition.
 */
package com.mivaro.mobile.study.base.main.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.study.base.main.bean.PSCHomeProductModel2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCNiceGoodsListask extends PSCSuningJsonTask {

    private String rankCode;
    private int position;
    private String localRec;
    private int pageNum;

    /**
     * Hands back the value given to setParam; it plays no part in the request.
     */
    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        StoreInfo cityShopInfo = ShopSelectManager.getCurrentStoreInfo();
        // A null or empty rankCode is sent as an empty string.
        pairs.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(rankCode) ? "" : rankCode));
        // pageNum is always sent as decimal text, including zero or negative values; pageNum 2
        // becomes "2".
        pairs.add(new BasicNameValuePair("page", String.valueOf(pageNum)));
        // A missing store still yields cityCode and storeCode keys with empty values, and a null
        // code on a present store also becomes "".
        if (cityShopInfo != null) {
            pairs.add(new BasicNameValuePair("cityCode", cityShopInfo.getCityCode() == null ? "" : cityShopInfo.getCityCode()));
            pairs.add(new BasicNameValuePair("storeCode", cityShopInfo.getStoreCode() == null ? "" : cityShopInfo.getStoreCode()));
        } else {
            pairs.add(new BasicNameValuePair("cityCode", ""));
            pairs.add(new BasicNameValuePair("storeCode", ""));
        }
        return pairs;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + "srcsf/rank/getCategoryRank.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // After the parent handler runs, the failure result carries an empty payload.
        super.onNetErrorResponse(error);
        BasicNetResult result = new BasicNetResult(false, "");
        return result;
    }

    public void setParam(String rankCode, int position, String localRec, int pageNum) {
        this.rankCode = rankCode;
        this.position = position;
        this.localRec = localRec;
        this.pageNum = pageNum;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult = null;
        try {
            Gson gson = new GsonBuilder().create();
            PSCHomeProductModel2 productModel = gson.fromJson(jsonObject.toString(), PSCHomeProductModel2.class);
            // Success only requires a non-null model; the reply's own status is not inspected.
            if (productModel != null) {
                basicNetResult = new BasicNetResult(true, productModel);
            } else {
                basicNetResult = new BasicNetResult(false);
                // The null-model failure is reported to statistics with this task; a thrown
                // exception is only logged.
                StatisticsToolsUtil.bizCustomData(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
