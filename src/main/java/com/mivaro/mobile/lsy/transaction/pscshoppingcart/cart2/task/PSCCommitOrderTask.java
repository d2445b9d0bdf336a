/*
 * Submits a cart order and wraps the server reply as PSCCommitOrderResp. A caller first sets the
 * fields through one of the two setParams overloads; then getUrl and getRequestBody read them
 * together with account and device data from BridgeFactory, the cart-2 store and the cartHeadId
 * static of PSCConfirmOrderInfoActivity. isPrototype picks one of two submit paths, which are the
 * same InterfaceURL constants the cart-2 submit task uses, and a payWay of "07" adds purchase loan
 * info. Any non-null parse counts as success.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCommitOrderResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoActivity;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 购物车 提交订单
 */
public class PSCCommitOrderTask extends PSCSuningJsonTask {
    private String payWay;
    private String isReviewNeeded;
    /**
     * Used only for the app version lookup. If setParams was never called it is null when the body
     * is built.
     */
    private Context context;
    private String isPrototype;
    private String purchaseLoanInfo;
    /**
     * This class has a single remark field, which both overloads set; no remarks key is sent.
     */
    private String remark;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new BasicNameValuePair("merchantCustNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        params.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        params.add(new BasicNameValuePair("remark", this.remark));
        // When no cart-2 address is stored, the storeCode key is omitted rather than sent empty.
        StoreInfo storeInfo = AddressUtil.getCart2Address();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        params.add(new BasicNameValuePair("payWay", this.payWay));
        params.add(new BasicNameValuePair("logonUserName", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        params.add(new BasicNameValuePair("isReviewNeeded", this.isReviewNeeded));
        params.add(new BasicNameValuePair("ip", GeneralUtils.getLocalIpAddress()));
        // Only an account flag of exactly "0" sends the fixed creator label "老板". Any other flag,
        // including null, sends the user's name.
        if ("0".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag())) {
            params.add(new BasicNameValuePair("creator", "老板"));
        } else {
            params.add(new BasicNameValuePair("creator", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getUserName()));
        }
        // mainFlag carries the raw account flag alongside the creator chosen from it.
        params.add(new BasicNameValuePair("mainFlag", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag()));
        // Appending "" turns a null version name into the text "null".
        params.add(new BasicNameValuePair("version", ApkUtil.getVersionName(this.context) + ""));
        params.add(new BasicNameValuePair("appType", "02"));
        params.add(new BasicNameValuePair("device", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().model));
        params.add(new BasicNameValuePair("isPrototype", this.isPrototype));
        // The purchase loan info is added only when payWay equals "07". After the five-argument
        // overload, purchaseLoanInfo keeps whatever value it already had, which is null on a fresh
        // task.
        if ("07".equals(this.payWay)) {
            params.add(new BasicNameValuePair("purchaseLoanInfo", this.purchaseLoanInfo));
        }
        // The cartHeadId comes from PSCConfirmOrderInfoActivity, not the New activity, and is read
        // at body-build time, so it must already be set.
        params.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoActivity.cartHeadId));
        params.add(new BasicNameValuePair("siteCode", "3k1"));
        return params;
    }

    @Override
    public String getUrl() {
        String url;
        // Only an isPrototype of exactly "1" selects the prototype submit path. Null and every
        // other value go to the normal path.
        if (!"1".equals(this.isPrototype)) {
            StringBuffer sb = new StringBuffer();
            sb.append(SuningUrl.PSC_BASE_CART_URL);
            sb.append(InterfaceURL.PSC_CART2_SUBMIT_ORDER);
            url = sb.toString();
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append(SuningUrl.PSC_BASE_CART_URL);
            sb.append(InterfaceURL.PSC_CART2_SUBMIT_ORDER_PROTO_TYPE);
            url = sb.toString();
        }
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * Does not touch purchaseLoanInfo, so reusing a task after the six-argument call keeps the
     * earlier loan info.
     */
    public void setParams(String remark, String payWay, String isReviewNeeded, Context context, String isPrototype) {
        this.remark = remark;
        this.payWay = payWay;
        this.isReviewNeeded = isReviewNeeded;
        this.context = context;
        this.isPrototype = isPrototype;
    }

    /**
     * Stores purchaseLoanInfo for any payWay, but getRequestBody sends it only for "07".
     */
    public void setParams(String remark, String payWay, String isReviewNeeded, Context context, String isPrototype, String purchaseLoanInfo) {
        this.remark = remark;
        this.payWay = payWay;
        this.isReviewNeeded = isReviewNeeded;
        this.context = context;
        this.isPrototype = isPrototype;
        this.purchaseLoanInfo = purchaseLoanInfo;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            PSCCommitOrderResp resp = GsonHelper.toType(jsonObject, PSCCommitOrderResp.class);
            // No response code is checked; a reply that parses to a non-null bean is a success
            // even if it reports an error, and the caller reads the code from the bean.
            if (resp != null) {
                result = new BasicNetResult(true, resp);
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
    public int getMethod() {
        return 1;
    }
}
