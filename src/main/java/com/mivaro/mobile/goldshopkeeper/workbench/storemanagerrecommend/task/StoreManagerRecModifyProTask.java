/*
 * Adds a commodity to a store's recommended list or removes it from that list. The constructor
 * takes the record id, category, distributor, commodity code, goods type and operate type.
 * getRequestBody sends these with the current store code to operateRecommendedCmmdty, and
 * onNetResponse parses the reply as a StoreManagerRecOperateBean. The URL and the rest of the body
 * are the same for both actions, so operateType is the only value that tells them apart.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecOperateBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description：门店推荐管理添加、移除商品
 */
public class StoreManagerRecModifyProTask extends BaseTask {

    private String categoryCode;
    private String distributorCode;
    private String snCmmdtyCode;
    private String goodsType;
    private String operateType;
    private String id;

    /**
     * The argument order differs from the field order, with id first here. Swapping positional
     * arguments when calling this constructor sends values under the wrong keys.
     */
    public StoreManagerRecModifyProTask(String id, String categoryCode, String distributorCode, String snCmmdtyCode, String goodsType, String operateType) {
        this.categoryCode = categoryCode;
        this.distributorCode = distributorCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.goodsType = goodsType;
        this.operateType = operateType;
        this.id = id;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        // String.valueOf turns a null store code into the text "null" instead of leaving it null,
        // so the server would receive that literal string.
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("goodsType", goodsType));
        params.add(new BasicNameValuePair("operateType", operateType));
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("categoryCode", categoryCode));
        params.add(new BasicNameValuePair("distributorCode", distributorCode));
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/manager/operateRecommendedCmmdty.tk").toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failure result carries the network error's message.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            StoreManagerRecOperateBean storeManagerRecOperateBean = gson.fromJson(json.toString(), StoreManagerRecOperateBean.class);
            // Only code "000000" counts as success. On any other code the parsed bean is dropped
            // and the failure has no payload, so the server's reply does not reach the caller.
            if (storeManagerRecOperateBean != null && "000000".equals(storeManagerRecOperateBean.getCode())) {
                return new BasicNetResult(true, storeManagerRecOperateBean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when something in the try block threw.
        return new BasicNetResult(false);
    }
}
