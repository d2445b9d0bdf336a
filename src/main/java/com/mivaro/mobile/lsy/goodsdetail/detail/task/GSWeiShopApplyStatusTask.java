/*
 * Queries the shop-application status of the store the user is logged into. getRequestBody sends
 * one storeCode pair taken from MSTLoginManager.getStoreID(), and getUrl joins the boss base URL
 * with the getStoreStatus path. Any reply that maps to a non-null GsWeiShopStatusBean counts as
 * success, with no check of a status field. A null mapping, an exception or a network error gives
 * false.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GsWeiShopStatusBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：微店门店状态查询
 */
public class GSWeiShopApplyStatusTask extends MSTSuningJsonTask {


    private List<NameValuePair> params;


    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        // The store code is read when the body is built, so a store switch before the call changes
        // what is sent.
        param.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        return param;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.MST_LSY_BOSS_URL)
                .append("/weidian/store/getStoreStatus.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }


    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            GsWeiShopStatusBean data = GsonHelper.toType(response, GsWeiShopStatusBean.class);

            if (data != null) {
                result = new BasicNetResult(true, data);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
