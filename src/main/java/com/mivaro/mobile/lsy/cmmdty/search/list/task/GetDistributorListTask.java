/*
 * Requests a page of distributors for the current store with method code 1, using a path under
 * PSC_BASE_SEARCH_URL. The constructors fix the name, page number, queryCmmdty and sort.
 * getRequestBody then adds the current store and the logged-in user's channel, both read at build
 * time. The reply is parsed into DistributorBean, and any non-null parse counts as success.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.DistributorBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 门店列表数据请求
 */
public class GetDistributorListTask extends PSCSuningJsonTask {

    private String distributorName;
    /**
     * The default of 1 is always overwritten, because both constructors assign pageNum.
     */
    private int pageNum = 1;
    /**
     * Fixed at 5, since nothing in the class changes it.
     */
    private int pageSize = 5;
    /**
     * Sent as queryCmmdty; the four-argument constructor replaces it with the code argument.
     */
    private String queryCmmdty = "0";
    /**
     * Only the four-argument constructor sets sort, from isCmmdty; otherwise it stays empty.
     */
    String sort="";

    /**
     * This form always sends queryCmmdty "0" and leaves sort empty.
     */
    public GetDistributorListTask(String distributorName, int index) {
        this.distributorName = distributorName;
        this.pageNum = index;
        queryCmmdty = "0";
    }

    /**
     * The arguments do not map by name: code becomes queryCmmdty and isCmmdty becomes sort.
     */
    public GetDistributorListTask(String distributorName, String code, int index, String isCmmdty) {
        this.distributorName = distributorName;
        this.pageNum = index;
        this.queryCmmdty = code;
        this.sort= isCmmdty;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("distributorName", distributorName));
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        params.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
        // sort and queryCmmdty are optional and pass through the same GeneralUtils check, so
        // either may be left out. The store and channel keys below are always sent, with "" as the
        // fallback.
        if (GeneralUtils.isNotNullOrZeroLenght(sort)){
            params.add(new BasicNameValuePair("sort", sort));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(queryCmmdty)){
            params.add(new BasicNameValuePair("queryCmmdty", queryCmmdty));
        }
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
            // The key is spelled storeLeval and carries the store type.
            params.add(new BasicNameValuePair("storeLeval", storeInfo.getStoreType()));
        } else {
            params.add(new BasicNameValuePair("cityCode", ""));
            params.add(new BasicNameValuePair("storeCode", ""));
            params.add(new BasicNameValuePair("storeLeval", ""));
        }
        // Channel info comes from the user service through BridgeFactory each time the body is
        // built; without it, channelCode is sent as "".
        PSCChannal.ChannelTempletBean channelInfo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getChannelInfo();
        if (null != channelInfo) {
            params.add(new BasicNameValuePair("channelCode", channelInfo.getChannelCode()));
        } else {
            params.add(new BasicNameValuePair("channelCode", ""));
        }
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuf = new StringBuilder(SuningUrl.PSC_BASE_SEARCH_URL)
                .append("srcsf/distributor/getDistributorList.tk");
        return urlBuf.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            DistributorBean model = gson.fromJson(response.toString(), DistributorBean.class);
            // No server success flag is checked; only a null parse or an exception gives a failed
            // result.
            if (model != null) {
                result = new BasicNetResult(true, model);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);

    }
}
