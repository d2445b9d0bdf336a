/*
 * Queries the install time for one goods item and turns the JSON reply into a success or failure
 * result. The base task calls getRequestBody to build the form parameters, then passes the outcome
 * to onNetResponse or onNetErrorResponse. Each of those lets the superclass handle the reply first
 * and then wraps the outcome in a BasicNetResult. The store code is read from the login manager
 * each time the body is built, not when the task is constructed.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallTimeBean;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 【商品的安装时间】查询的参数，返回的bean
 *
 */
public class MSTQueryInstallTimeTask extends PSCSuningJsonTask {

    /**
     * The five identifiers are stored exactly as given, with no null or empty checks, and are sent
     * unchanged as form values.
     */
    private String townCode, goodsCode, b2bOrderItemCode, orderType, orderItemCode;

    public MSTQueryInstallTimeTask(String townCode, String goodsCode, String b2bOrderItemCode, String orderType,
                                   String orderItemCode) {
        this.townCode = townCode;
        this.goodsCode = goodsCode;
        this.b2bOrderItemCode = b2bOrderItemCode;
        this.orderType = orderType;
        this.orderItemCode = orderItemCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> pairList = new ArrayList<NameValuePair>();
        pairList.add(new BasicNameValuePair("b2bOrderItemCode", b2bOrderItemCode));
        pairList.add(new BasicNameValuePair("townCode", townCode));
        pairList.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        pairList.add(new BasicNameValuePair("orderType", orderType));
        pairList.add(new BasicNameValuePair("goodsCode", goodsCode));
        // Reflects whichever store the login manager holds when the request body is built, so the
        // same task built under another login would send a different store.
        pairList.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));

        return pairList;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Every network error gives a failed result with no payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult netResult;
        // A null response fails without data; otherwise the JSON is parsed into an
        // InstallTimeBean.
        if (response != null) {
            InstallTimeBean data = GsonHelper.toType(response, InstallTimeBean.class);
            // Success needs a parsed bean whose code equals the literal; because the literal is
            // the receiver of equals, a null code gives false instead of throwing.
            if (data != null && "000000".equals(data.getCode())) {
                netResult = new BasicNetResult(true, data);
            } else {
                // Failure still carries the parsed bean, which may be null, so the caller can read
                // the fields the server returned.
                netResult = new BasicNetResult(false, data);
            }
        } else {
            netResult = new BasicNetResult(false);
        }

        return netResult;
    }

}
