/*
 * Submits a cart-2 order and wraps the server reply. A caller first picks one of the two setParams
 * overloads; then getUrl and getRequestBody read those fields together with user and device data
 * from BridgeFactory, the cart-2 store and the cartHeadId static of
 * PSCConfirmOrderInfoNewActivity. isPrototype chooses between two submit paths, and a payWay of
 * "07" adds the purchase loan info. onNetResponse accepts any non-null parsed PSCCommitOrderResp
 * as success, while parse exceptions and network errors give failed results.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 购物车2 提交订单
 */
public class PSCCommitOrderNewTask extends PSCSuningJsonTask {
    /**
     * remarks and remark are separate fields sent under two keys. The five-argument setParams
     * fills only remarks and the six-argument one fills only remark, so the field that was not set
     * stays null unless an earlier call on the same task set it.
     */
    private String remarks;
    private String payWay;
    private String isReviewNeeded;
    /**
     * Used only to read the app version name, and held for as long as the task is.
     */
    private Context context;
    private String isPrototype;
    private String purchaseLoanInfo;
    private String remark;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new BasicNameValuePair("merchantCustNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        params.add(new BasicNameValuePair("custNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        // Both remark keys are always added, whichever overload was used.
        params.add(new BasicNameValuePair("remark", this.remark));
        params.add(new BasicNameValuePair("remarks", this.remarks));
        StoreInfo storeInfo = AddressUtil.getCart2Address();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        params.add(new BasicNameValuePair("payWay", this.payWay));
        params.add(new BasicNameValuePair("logonUserName", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        params.add(new BasicNameValuePair("isReviewNeeded", this.isReviewNeeded));
        params.add(new BasicNameValuePair("ip", GeneralUtils.getLocalIpAddress()));
        // Only an account flag of exactly "0" sends the fixed label "老板" as creator. Any other
        // flag, including null, sends the user's name.
        if ("0".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag())) {
            params.add(new BasicNameValuePair("creator", "老板"));
        } else {
            params.add(new BasicNameValuePair("creator", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getUserName()));
        }
        // mainFlag sends the raw account flag, so the server receives both the flag and the
        // creator value derived from it.
        params.add(new BasicNameValuePair("mainFlag", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag()));
        // If setParams was never called, context is null when this runs.
        params.add(new BasicNameValuePair("version", ApkUtil.getVersionName(this.context) + ""));
        params.add(new BasicNameValuePair("appType", "02"));
        params.add(new BasicNameValuePair("device", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().model));
        params.add(new BasicNameValuePair("isPrototype", this.isPrototype));
        // The loan info is added only for payWay "07". The five-argument overload never assigns
        // purchaseLoanInfo, so in that case the value added for "07" is null.
        if ("07".equals(this.payWay)) {
            params.add(new BasicNameValuePair("purchaseLoanInfo", this.purchaseLoanInfo));
        }
        // The static is read when the body is built, so whatever value the activity holds at that
        // moment is the one submitted.
        params.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoNewActivity.cartHeadId));
        params.add(new BasicNameValuePair("siteCode", "3k1"));
        return params;
    }

    @Override
    public String getUrl() {
        String url;
        // Any isPrototype other than exactly "1", including null, selects PSC_CART2_SUBMIT_ORDER.
        // Only "1" selects the prototype path.
        if (!"1".equals(isPrototype)) {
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
     * Leaves remark and purchaseLoanInfo unchanged, and fills remarks.
     */
    public void setParams(String remarks, String payWay, String isReviewNeeded, Context context, String isPrototype) {
        this.remarks = remarks;
        this.payWay = payWay;
        this.isReviewNeeded = isReviewNeeded;
        this.context = context;
        this.isPrototype = isPrototype;
    }

    /**
     * Leaves remarks unchanged. It stores purchaseLoanInfo for any payWay, but getRequestBody
     * sends it only for "07".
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
            // The response code is not checked, so the caller must read it from the
            // PSCCommitOrderResp carried in a successful result.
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
