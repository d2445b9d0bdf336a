/*
 * Builds one request for a list page. getUrl joins the base address with a fixed path,
 * getRequestBody assembles the parameters, and getMethod returns 0 to the base task. The cid and
 * sortNum values are fixed at construction, while store data is read again on every getRequestBody
 * call, so a store change between calls alters the body.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class ReqCmmdtyListTask extends LsySuningJsonTask<CmmdtyListResp> {

    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_DH + "live/getShoppingBagList.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("cid", mContId));
        // Page size is fixed at ten; only sortNum changes from one page request to the next.
        params.add(new BasicNameValuePair("pageSize", "10"));
        params.add(new BasicNameValuePair("sortNum", sortNum));
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // Without current store info, both keys are still sent with empty values, so the parameter
        // list always has five entries, in the same order.
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        } else {
            params.add(new BasicNameValuePair("cityCode", ""));
            params.add(new BasicNameValuePair("storeCode", ""));
        }
        return params;
    }

    private final String mContId;
    private final String sortNum;

    public ReqCmmdtyListTask(String pageNum, String contId) {
        sortNum = pageNum;
        mContId = contId;
    }

    public String getmPageNum() {
        return sortNum;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
