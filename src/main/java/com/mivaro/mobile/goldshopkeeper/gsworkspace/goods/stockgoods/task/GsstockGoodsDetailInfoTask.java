/*
 * Fetches an inventory item's detail from goods/getInventoryGoodsDetailInfo.tk using a parameter
 * list built entirely by the caller, then parses the reply into GsStockGoodsDetailResp. Like the
 * goods list task, success requires the bean's code to equal "000000". Any other code, a null
 * bean, a parse exception or a network error gives a failed result without the bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsDetailResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * @funcDesc 获取商品详情
 */
public class GsstockGoodsDetailInfoTask extends GSSuningJsonTask {

    /**
     * This is the same list reference that was passed in and that getRequestBody returns. The
     * class adds no keys of its own, so the caller supplies every parameter.
     */
    private List<NameValuePair> requestParams;

    public GsstockGoodsDetailInfoTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public int getMethod() {
        // Returns 0, like the list task, while GsResetPriceTask, which also takes a caller-built
        // list, returns 1.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/getInventoryGoodsDetailInfo.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result = null;
        try {
            GsStockGoodsDetailResp bean = GsonHelper.toType(jsonObject, GsStockGoodsDetailResp.class);
            if (bean != null) {
                // A null code fails without throwing because the literal is the receiver of
                // equals.
                if ("000000".equals(bean.getCode())) {
                    result = new BasicNetResult(true, bean);
                } else {
                    result = new BasicNetResult(false);
                }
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
