/*
 * Network task that sends the current store's code to the oldRenew/checkUserV4.tk path. The reply
 * is typed as a BaseRespDataBean wrapping CheckUserV4Bean. Its three overrides of
 * LsySuningJsonTask give the body, the URL and the method code for the request.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.CheckUserV4Bean;
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckUserV4Task extends LsySuningJsonTask<BaseRespDataBean<CheckUserV4Bean>> {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store is read when the body is built, so the request carries whichever store is
        // current at that moment.
        String storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        // The code goes through GeneralUtils.dealNull here, whereas CheckUserV6Task adds it
        // unchanged.
        params.add(new BasicNameValuePair("storeCode", GeneralUtils.dealNull(storeCode)));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "oldRenew/checkUserV4.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
