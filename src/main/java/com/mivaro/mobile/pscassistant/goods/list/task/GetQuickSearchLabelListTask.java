/*
 * Fetches quick-search labels for the text in a SearchParamsBean and returns either a
 * QuickSearchLabelListBean or a typed NetModel failure. The body combines the bean's search text
 * and config value with the current store code, user level, city code and channel code. A rewrite
 * flag is added only when the bean asks for it. Parsing uses a fresh Gson instance inside a try
 * block, so a null body or malformed JSON ends in the catch instead of propagating. As in
 * GetCpsOffGoodsTask, NetModel type 1 marks a transport error, 2 a failure to read the body and 3
 * a reply without the success code.
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.model.QuickSearchLabelListBean;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @classname：GetQuickSearchLabelListTask
 * @description：快速搜索关键字
 */
public class GetQuickSearchLabelListTask extends PSCSuningJsonTask {

    private SearchParamsBean searchParams;

    /**
     * searchParams must be non-null. The constructor dereferences it at once, so a null argument
     * throws here rather than when the request is sent.
     */
    public GetQuickSearchLabelListTask(SearchParamsBean searchParams) {
        this.searchParams = searchParams;
        searchParams.getSearchType();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        StoreInfo storeInfo = SearchUtils.getCurrentStoreInfo();
        PSCChannal.ChannelTempletBean channelBean = ChannelManager.getChannelInfo();

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        params.add(new BasicNameValuePair("storeLeval", MSTLoginManager.getUserType()));
        params.add(new BasicNameValuePair("searchText", searchParams.getSearchText()));
        params.add(new BasicNameValuePair("cityCode", storeInfo == null ? "" : storeInfo.getCityCode()));
        params.add(new BasicNameValuePair("configValue", searchParams.getConfigValue()));
        // reWrite is sent only when isReWrite is true, with the value "2". When it is false, the
        // key is left out entirely rather than sent with another value.
        if (searchParams.isReWrite()) {
            params.add(new BasicNameValuePair("reWrite", "2"));
        }
        // As with cityCode, a missing channel sends an empty string. Every key except reWrite is
        // therefore always present.
        params.add(new BasicNameValuePair("channelCode", channelBean == null ? "" : channelBean.getChannelCode())); //频道

        SuningLog.d("==GetQuickSearchLabelListTask url:" + getUrl() + " params:" + params);
        return params;
    }

    @Override
    public String getUrl() {
        final StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SEARCH_URL).append("pos/b2b/label/getQuickSearchLabelList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        NetModel netModel = new NetModel();
        netModel.setType(1);
        return new BasicNetResult(false, netModel);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // A null json makes json.toString() throw a NullPointerException, which the catch turns
        // into type 2. Gson syntax errors end in the same place.
        try {
            GsonBuilder gsonb = new GsonBuilder();
            Gson mgson = gsonb.create();
            QuickSearchLabelListBean bean = mgson.fromJson(json.toString(),
                    QuickSearchLabelListBean.class);
            SuningLog.d("==GetQuickSearchLabelListTask result：" + bean);
            if (null != bean && "000000".equals(bean.getCode())) {
                return new BasicNetResult(true, bean);
            } else {
                NetModel netModel = new NetModel();
                netModel.setType(3);
                return new BasicNetResult(false, netModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            NetModel netModel = new NetModel();
            netModel.setType(2);
            return new BasicNetResult(false, netModel);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
