/*
 * Asks the conversion endpoint to turn a store, goods item, content type, channel and page route
 * into a promotion link. The five constructor values are stored as given and sent with the user
 * service's customer number and several fixed fields. The base task then passes the JSON reply to
 * onNetResponse, which extracts the link.
 */
package com.mivaro.mobile.share.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 生成联盟分享短链
 */
public class SugsTask extends SuningJsonTask {
    private String storeId;
    private String goodsId;
    private String productType;
    private String channel;
    private String toPage;

    /**
     * 联盟短链获取
     *
     * @param storeId     店铺id
     * @param goodsId     商品id
     * @param productType 内容类型
     * @param channel     渠道
     * @param toPage      页面路由
     */
    public SugsTask(String storeId, String goodsId, String productType, String channel, String toPage) {
        this.storeId = storeId;
        this.goodsId = goodsId;
        this.productType = productType;
        this.channel = channel;
        this.toPage = toPage;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeId", storeId));
        params.add(new BasicNameValuePair("goodsId", goodsId));
        // The promoter value is read from the user service each time the body is built, not when
        // the task is constructed. So it reflects the user service's state at send time.
        params.add(new BasicNameValuePair("promoter", Module.getUserService().getCustNum()));
        params.add(new BasicNameValuePair("proWay", "2"));//proWay固定为2
        params.add(new BasicNameValuePair("isShare", "2"));
        params.add(new BasicNameValuePair("productType", productType));
        // The key is spelled "channal", and its value is the channel constructor argument.
        params.add(new BasicNameValuePair("channal", channel));
        params.add(new BasicNameValuePair("toPage", toPage));
        params.add(new BasicNameValuePair("receiveChannel", "4"));
        params.add(new BasicNameValuePair("urlType", "2"));
        params.add(new BasicNameValuePair("proType", "5"));//固定传5
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.SUMFS_SUNING_COM + "sumis-web/conversion/commonConvertLink";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // No code field is checked here. Any reply holding a "data" object counts as success, and
        // the result is its "promoteUrl", which is "" if that key is missing.
        if (jsonObject != null) {
            JSONObject dataJsonObject = jsonObject.optJSONObject("data");
            if (dataJsonObject != null) {
                return new BasicNetResult(true,dataJsonObject.optString("promoteUrl"));
            }
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
