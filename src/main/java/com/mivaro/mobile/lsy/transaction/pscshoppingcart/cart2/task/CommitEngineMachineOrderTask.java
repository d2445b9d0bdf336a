/*
 * Builds the submit request for an engine-machine project cart. The constructor stores the pay way
 * and business number, and getRequestBody combines them with the logged-in account, the cart-2
 * store code and the cartHeadId static held by EngineMachineConfirmOrderInfoActivity.
 * getRequestBody reads cartHeadId only when it builds the body, so the activity must set it before
 * the request runs. Response parsing is not overridden here; it is inherited from
 * LsySuningJsonTask and typed by CommitEngineMachineOrderRespBean.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CommitEngineMachineOrderRespBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.EngineMachineConfirmOrderInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class CommitEngineMachineOrderTask extends LsySuningJsonTask<CommitEngineMachineOrderRespBean> {
    private String payWay;
    private String businessNo;

    public CommitEngineMachineOrderTask(String payWay, String businessNo) {
        this.payWay = payWay;
        this.businessNo = businessNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new BasicNameValuePair("logonUserName", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));

        params.add(new BasicNameValuePair("cartHeadId", EngineMachineConfirmOrderInfoActivity.cartHeadId));

        StoreInfo storeInfo = AddressUtil.getCart2Address();
        // When no cart-2 address is stored, the storeCode key is left out entirely rather than
        // sent empty.
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }

        params.add(new BasicNameValuePair("payWay", payWay));

        // Only an account flag of exactly "0" sends the fixed creator label "老板". Any other flag,
        // including null, sends the user's name instead.
        if ("0".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag())) {
            params.add(new BasicNameValuePair("creator", "老板"));
        } else {
            params.add(new BasicNameValuePair("creator", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getUserName()));
        }

        params.add(new BasicNameValuePair("businessNo", businessNo));

        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_CART_URL).append("projectCart2/submitProjectApply.tk").toString();
    }

    @Override
    public int getMethod() {
        // Returns 1, like the other submit tasks in this package, while the list and pay-info
        // queries return 0.
        return 1;
    }
}
