/*
 * Request task that asks the getCategoryRank path for one page of a floor's goods, sending the
 * rank code, page, and the current store's city and store codes. It parses the reply into
 * PSCHomeProductModel2. Compared with PSCHomeGoodsExtendInfoTsk, it sends no goods list or version
 * and always sends the page. The fields are filled by setParam, which must run before the body is
 * built; position is not sent and is only read back through getPosition.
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
 * Description: 商品列表数据获取的任务
 * <p>
 */
public class PSCNiceGoodsListask extends PSCSuningJsonTask {

    private String rankCode; //楼层编码
    private int position; //楼层的位置
    private int page; //页码

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        StoreInfo storeInfo = ShopSelectManager.getCurrentStoreInfo();
        // A null or empty rank code becomes an empty string.
        list.add(new BasicNameValuePair("rankCode", TextUtils.isEmpty(rankCode)?"":rankCode));
        // The page goes out even when it is negative or left at its default of 0.
        list.add(new BasicNameValuePair("page", String.valueOf(page)));
        // Without store info, both codes are sent empty; a null code inside the store info is sent
        // empty too.
        if(storeInfo!=null){
            list.add(new BasicNameValuePair("cityCode",(storeInfo.getCityCode()==null)?"":storeInfo.getCityCode()));
            list.add(new BasicNameValuePair("storeCode",(storeInfo.getStoreCode()==null)?"":storeInfo.getStoreCode()));
        }else {
            list.add(new BasicNameValuePair("cityCode",""));
            list.add(new BasicNameValuePair("storeCode",""));
        }
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        sb.append("srcsf/rank/getCategoryRank.do");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        // After the parent's handling, the failed result carries an empty message.
        super.onNetErrorResponse(netError);
        return new BasicNetResult(false, "");
    }

    /**
     * 填写详细业务参数，tagItems不参与请求
     */
    public void setParam(String bizType, int position, String tagItems, int page) {
        // The value passed as bizType is what gets sent as rankCode.
        this.rankCode = bizType;
        this.position = position;
        this.page = page;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            PSCHomeProductModel2 bean = new GsonBuilder().create().fromJson(json.toString(), PSCHomeProductModel2.class);
            // Any non-null parsed bean counts as success, with no code check. A null bean is
            // reported to statistics before failing, while a parse exception only prints its stack
            // trace.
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
