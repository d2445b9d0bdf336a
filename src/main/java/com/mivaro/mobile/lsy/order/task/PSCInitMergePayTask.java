/*
 * Fetches merged payment information for several B2B orders paid together. It sends the order
 * numbers, pay way, logged-in account, app version, app type and device model. setParams must be
 * called before the request runs, because getRequestBody reads the fields it sets and reads the
 * account at that moment.
 */
package com.mivaro.mobile.lsy.order.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCInitMergePayTask extends PSCSuningJsonTask {
    /**
     * Used only to read the app version name; supplied through setParams.
     */
    private Context context;
    private String orderNos;
    private String payWay;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList();
        // The caller's b2bOrderNos value is sent under the name orderNos.
        nameValuePairs.add(new BasicNameValuePair("orderNos", orderNos));
        nameValuePairs.add(new BasicNameValuePair("payWay", payWay));
        // The account is read from the user service when the body is built, so it is the user
        // logged in at that time.
        nameValuePairs.add(new BasicNameValuePair("logonUserName", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        nameValuePairs.add(new BasicNameValuePair("version", ""+ApkUtil.getVersionName(context)));
        nameValuePairs.add(new BasicNameValuePair("appType", "02"));
        nameValuePairs.add(new BasicNameValuePair("device", Utils.getSystemModel()));

        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        // The path is InterfaceURL.PSC_PAY_GET_MERGE_PAY_INFO on the PSC order base.
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_PAY_GET_MERGE_PAY_INFO).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * No constructor sets these fields, so without this call every field is null when the body is
     * built.
     */
    public void setParams(String b2bOrderNos, String payWay, Context context) {
        this.orderNos = b2bOrderNos;
        this.payWay = payWay;
        this.context = context;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // Maps the reply to the same PSCInitPayInfoResp type the single-order task uses. A
            // null mapping or an exception gives a failed result.
            PSCInitPayInfoResp obj = GsonHelper.toType(jsonObject, PSCInitPayInfoResp.class);
            if (obj != null) {
                return new BasicNetResult(true, obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
