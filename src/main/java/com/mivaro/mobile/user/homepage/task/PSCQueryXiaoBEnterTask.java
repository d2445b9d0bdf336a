/*
 * Queries the loan checkIsWhite endpoint for the current store and expects an XiaoBEnterResult.
 * Parsing, the isSuccess check and error mapping are all inherited from SimpleSuningJsonTask. This
 * class supplies only the bean type, URL, method and body.
 */
package com.mivaro.mobile.user.homepage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.user.homepage.bean.XiaoBEnterResult;
import com.mivaro.mobile.user.receiveaddr.utils.AddressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 判断能否进入小贝面板
 */

public class PSCQueryXiaoBEnterTask extends SimpleSuningJsonTask<XiaoBEnterResult> {

    @Override
    protected Class<XiaoBEnterResult> getJsonBeanClass() {
        // The base class parses the reply into this type and then branches on its isSuccess.
        return XiaoBEnterResult.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            // Sent only when a current store exists; otherwise the body list is empty.
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "loan/checkIsWhite.tk";
    }

    @Override
    public int getMethod() {
        // This is the only task in this package that returns 1 here; every other task returns 0.
        return 1;
    }
}
