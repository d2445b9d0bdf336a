/*
 * Network task that sends the current store's code to the agentSale/checkUserV6.tk path, with the
 * reply typed as a BaseRespDataBean wrapping CheckUserV6Bean. It matches CheckUserV4Task apart
 * from the path, the bean type and the unprocessed storeCode.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.CheckUserV6Bean;
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckUserV6Task extends LsySuningJsonTask<BaseRespDataBean<CheckUserV6Bean>> {
    public List<NameValuePair> getRequestBody() {
        ArrayList arrayList = new ArrayList();
        // The store code is added exactly as AddressUtil returns it, with no dealNull step.
        arrayList.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        return arrayList;
    }

    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "agentSale/checkUserV6.tk";
    }

    public int getMethod() {
        return 1;
    }
}
