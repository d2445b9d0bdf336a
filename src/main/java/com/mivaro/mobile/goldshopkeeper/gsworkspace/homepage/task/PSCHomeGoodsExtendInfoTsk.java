/*
 * Request task that sends a floor's rank code, goods list code, version number and page, plus the
 * current store's city and store codes, to the getHomeGoodsExtendInfo path. It parses the reply
 * into PSCHomeProductModel2. The body is built from the fields setParam fills, so setParam has to
 * be called first. The position is never sent and is only kept for getPosition.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.PSCHomeProductModel2;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 商品扩展信息
 * <p>
 */
public class PSCHomeGoodsExtendInfoTsk extends PSCSuningJsonTask {

    private String rankCode; //楼层编码
    private String goodsList;//商品列表编码
    private String versionNo;//版本号
    private int position; //楼层的位置
    private int page; //页码

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // Store info is read from ShopSelectManager when the body is built. With no store info,
        // cityCode and storeCode go out as empty strings, and a null code inside the store info is
        // also sent empty.
        StoreInfo storeInfo = ShopSelectManager.getCurrentStoreInfo();
        // A null or empty rank code is sent as an empty string, while goodsList and versionNo are
        // passed as they are, null included.
        list.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(rankCode) ? "" : rankCode));
        list.add(new BasicNameValuePair("goodsList", goodsList));
        list.add(new BasicNameValuePair("versionNo", versionNo));
        // The page is sent only when it is zero or more, so a negative page given to setParam
        // leaves it out. A task whose setParam never ran sends page 0.
        if (page >= 0) {
            list.add(new BasicNameValuePair("page", String.valueOf(page)));
        }
        if (storeInfo != null) {
            list.add(new BasicNameValuePair("cityCode", (storeInfo.getCityCode() == null) ? "" : storeInfo.getCityCode()));
            list.add(new BasicNameValuePair("storeCode", (storeInfo.getStoreCode() == null) ? "" : storeInfo.getStoreCode()));
        } else {
            list.add(new BasicNameValuePair("cityCode", ""));
            list.add(new BasicNameValuePair("storeCode", ""));
        }
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        sb.append("srcsf/rank/getHomeGoodsExtendInfo.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        // The parent handles the error first; the returned failed result carries an empty message,
        // not the error text.
        super.onNetErrorResponse(netError);
        return new BasicNetResult(false, "");
    }

    /**
     * 填写详细业务参数
     */
    public void setParam(String rankCode, String goodsList, String versionNo, int position, int page) {
        this.rankCode = rankCode;
        this.goodsList = goodsList;
        this.versionNo = versionNo;
        this.position = position;
        this.page = page;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The parent sees the raw JSON before it is parsed here.
        super.onNetResponse(json);
        try {
            PSCHomeProductModel2 bean = new GsonBuilder().create().fromJson(json.toString(), PSCHomeProductModel2.class);
            // Any non-null bean is a success; no code field is checked. A null bean is reported to
            // statistics with this task before the failed result, while a parse exception only
            // prints its stack trace.
            if (bean != null) {
                return new BasicNetResult(true, bean);
            } else {
                StatisticsToolsUtil.bizCustomData(this);
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }

    @Override
    public int getMethod() {
        return 1;
    }
}
