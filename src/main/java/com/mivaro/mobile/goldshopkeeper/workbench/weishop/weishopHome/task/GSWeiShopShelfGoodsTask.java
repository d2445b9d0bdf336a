/*
 * Changes a recommended goods entry for a store. Five identifying strings are fixed at
 * construction and sent as a name-value body to a path under a different base URL from the other
 * tasks, and the reply is read as a BaseRespBean. It is the only task here whose getMethod returns
 * 1 instead of 0, and the only one that hands back the parsed reply even on failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSWeiShopShelfGoodsTask extends GSSuningJsonTask {
    private String storeCode, pitPosition, snCmmdtyCode, distributorCode, goodsType;

    /**
     * Fields are assigned in a different order from the parameter list, but each goes to its
     * matching name. Callers must therefore pass arguments in parameter order: storeCode,
     * pitPosition, snCmmdtyCode, distributorCode, goodsType.
     */
    public GSWeiShopShelfGoodsTask(String storeCode, String pitPosition, String snCmmdtyCode, String distributorCode, String goodsType) {
        this.storeCode = storeCode;
        this.distributorCode = distributorCode;
        this.pitPosition = pitPosition;
        this.snCmmdtyCode = snCmmdtyCode;
        this.goodsType = goodsType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The body pairs follow the constructor's parameter order, and a new list is built on
        // every call.
        List<NameValuePair> listparams = new ArrayList<>();
        listparams.add(new BasicNameValuePair("storeCode", storeCode));
        listparams.add(new BasicNameValuePair("pitPosition", pitPosition));
        listparams.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        listparams.add(new BasicNameValuePair("distributorCode", distributorCode));
        listparams.add(new BasicNameValuePair("goodsType", goodsType));
        return listparams;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.LSY_BOSS).append("weidian/goods/changeRecommendGoods.tk");
        return urlBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            BaseRespBean resp = GsonHelper.toType(jsonObject, BaseRespBean.class);
            // Success needs the code to equal "000000" exactly. Any other code returns a failure
            // that still carries the bean, so the caller can read its code; a null bean also lands
            // in that branch, with null data.
            if (resp != null && "000000".equals(resp.getCode())) {
                return new BasicNetResult(true, resp);
            } else {
                return new BasicNetResult(false, resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);

    }
}
