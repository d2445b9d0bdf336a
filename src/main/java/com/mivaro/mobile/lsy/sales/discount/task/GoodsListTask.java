/*
 * Requests one page of goods with a GET to the goods endpoint, reading the reply as an
 * ActivityGoodsResp. The body always has pageNum and pageSize, adds a search pair only when both
 * search values are present, and adds the current store's code when one is known.
 */
package com.mivaro.mobile.lsy.sales.discount.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityGoodsResp;

import java.util.ArrayList;
import java.util.List;

/**商品列表
 */
public class GoodsListTask extends LsySuningJsonTask<ActivityGoodsResp>{
    private String pageNum;
    private String pageSize;
    private String textValue;
    private String textType;

    public GoodsListTask(String pageNum,String pageSize,String textValue,String textType){
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.textValue = textValue;
        this.textType = textType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> data = new ArrayList<>();
        data.add(new BasicNameValuePair("pageNum",pageNum));
        data.add(new BasicNameValuePair("pageSize",pageSize));
        // TextUtils.isEmpty is true for null and "", so the search values are sent only together:
        // with textValue "abc" and textType "", neither is added and the body holds only the
        // paging values and any store code.
        if(!TextUtils.isEmpty(textValue)&&!TextUtils.isEmpty(textType)){
            data.add(new BasicNameValuePair("textValue",textValue));
            data.add(new BasicNameValuePair("textType",textType));
        }
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // If there is no user service or no current store, no storeCode pair is added.
        if (pscUserService != null && pscUserService.getCurrentStoreInfo() != null) {
            data.add(new BasicNameValuePair("storeCode",pscUserService.getCurrentStoreInfo().getStoreCode()));
        }
        return data;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_DISCOUNT_GOODS_LIST;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
