/*
 * Fetches the data shown on the order-success page for orders that were just submitted. The
 * constructor captures the order numbers, a type code and optional item numbers. getRequestBody
 * combines these with merchant, account-flag and store-type values that it reads from the user
 * service each time it runs, and getUrl appends a fixed path to the cart base URL. Responses
 * become a BasicNetResult. Only a parsed response whose code equals "000000" succeeds and carries
 * the PSCOrderSubmitSuccessInfoResp. Parse exceptions, a null parse, any other code and network
 * errors each give a failure result with no payload.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.bean.PSCOrderSubmitSuccessInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取订单提交成功页的订单信息
 */
public class PSCGetOrderSuccessInfoTask extends PSCSuningJsonTask {
    private String orderNos;
    private String cart4Type;
    /**
     * The constructor always overwrites this empty default, so a null passed by the caller is
     * stored as null.
     */
    private String orderItemNos = "";

    public PSCGetOrderSuccessInfoTask(String orderNos, String cart4Type, String orderItemNos) {
        this.orderNos = orderNos;
        this.cart4Type = cart4Type;
        this.orderItemNos = orderItemNos;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairs = new ArrayList<>();
        // The user-service values are read at call time, so the body reflects whoever is logged in
        // when the request is built, not when the task was created.
        pairs.add(new BasicNameValuePair("merchantCustNo",
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        pairs.add(new BasicNameValuePair("orderNos", orderNos));
        pairs.add(new BasicNameValuePair("cart4Type", cart4Type));
        // Item numbers are sent only when non-null and non-empty, while the other parameters are
        // always added, even if their values are null.
        if (!TextUtils.isEmpty(orderItemNos)) {
            pairs.add(new BasicNameValuePair("orderItemNos", orderItemNos));
        }
        pairs.add(new BasicNameValuePair("mainFlag",
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag()));
        pairs.add(new BasicNameValuePair("userType",
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType()));
        return pairs;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The result is the base URL followed by the fixed path, with no separator added, so the
        // base constant must already end where the path can follow.
        return new StringBuffer(SuningUrl.PSC_BASE_CART_URL)
                .append("cart4/cartFourShow.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The superclass still handles the error first, and callers only see a bare failure
        // result.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            // Any exception thrown while mapping the JSON is caught below and falls through to the
            // failure result, the same as a null result or a non-matching code.
            PSCOrderSubmitSuccessInfoResp orderSubmitSuccessInfoResp = GsonHelper.toType(response, PSCOrderSubmitSuccessInfoResp.class);
            if (orderSubmitSuccessInfoResp != null) {
                if ("000000".equals(orderSubmitSuccessInfoResp.getCode())) {
                    return new BasicNetResult(true, orderSubmitSuccessInfoResp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
