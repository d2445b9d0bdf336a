/*
 * Loads the list of payment types for a store with a GET to the cashier getPaymentTypeList
 * endpoint under the EnvConfig base URL. setStoreCode has to be called before getRequestBody,
 * which reads the field at call time; otherwise the storeCode pair carries null. A JSON reply goes
 * through onNetResponse to handleResponse, which parses it into PSCCashierModeResp. It reports
 * success only when the reply has a data list and isSuccess is true. On a network error
 * onNetErrorResponse returns a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.payment;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Course: 获取支付方式列表
 *
 * @ClassName: PaymentTypeListNet
 */
public class PaymentTypeListNet extends SignedJsonTask {

    /**
     * Left null until setStoreCode is called, since no constructor sets it.
     */
    private String storeCode;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // The cast happens before handleResponse's try block, so a non-JSONObject reply throws
        // ClassCastException here rather than becoming a failed result.
        return handleResponse((JSONObject) o);
    }

    @Override
    public int getMethod() {
        return 0;//以get方式请求网络
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        url.append("/cashier/getPaymentTypeList.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Built fresh on each call with a single storeCode pair, so a later setStoreCode changes
        // the next request body.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", storeCode));
        return pairs;
    }


    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        BasicNetResult netResult;
        try {
            PSCCashierModeResp queryResponse = GsonHelper.toType(jsonObject, PSCCashierModeResp.class);
            // Both the bean and its data must be present before isSuccess is even checked. For
            // example, if the parsed bean's getData() returns null, the result is a failure even
            // when isSuccess would be true.
            if (queryResponse != null && queryResponse.getData()!=null ) {
                // Reached only with non-null data; a false isSuccess still yields a failed result
                // without the bean.
                if(queryResponse.isSuccess())
                    netResult = new BasicNetResult(true, queryResponse);
                else
                    netResult = new BasicNetResult(false);

            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parsing errors are printed and turned into a failed result instead of propagating to
            // the caller.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Whatever the error, the value this method returns is a failed result with no payload.
        super.onNetErrorResponse(error);
        List<PSCCashierModeResp.DataBean> dataBeanList = new ArrayList<>();
        PSCCashierModeResp.DataBean dataBean = new PSCCashierModeResp.DataBean();
        dataBean.setIsEdit("0");
        dataBean.setIsActive("0");
        dataBean.setPayType("1");
        PSCCashierModeResp.DataBean dataBean1 = new PSCCashierModeResp.DataBean();
        dataBean1.setIsEdit("1");
        dataBean1.setPayType("3");
        dataBean1.setVerifyStatus("-1");
        PSCCashierModeResp.DataBean dataBean2 = new PSCCashierModeResp.DataBean();
        dataBean2.setIsEdit("0");
        dataBean2.setIsActive("1");
        dataBean2.setPayType("2");
        PSCCashierModeResp.DataBean dataBean3 = new PSCCashierModeResp.DataBean();
        dataBean3.setIsEdit("1");
        dataBean3.setVerifyStatus("0");
        dataBean3.setPayType("6");
        PSCCashierModeResp.DataBean dataBean4 = new PSCCashierModeResp.DataBean();
        dataBean4.setIsEdit("1");
        dataBean4.setVerifyStatus("1");
        dataBean4.setPayType("3");
        PSCCashierModeResp.DataBean dataBean5 = new PSCCashierModeResp.DataBean();
        dataBean5.setIsEdit("1");
        dataBean5.setPayType("6");
        dataBean5.setVerifyStatus("2");
        PSCCashierModeResp.DataBean dataBean6 = new PSCCashierModeResp.DataBean();
        dataBean6.setIsEdit("1");
        dataBean6.setPayType("3");
        dataBean6.setVerifyStatus("1");
        dataBean6.setIsActive("0");
        PSCCashierModeResp.DataBean dataBean7 = new PSCCashierModeResp.DataBean();
        dataBean7.setIsEdit("1");
        dataBean7.setVerifyStatus("1");
        dataBean7.setPayType("6");
        dataBean7.setIsActive("1");
        dataBeanList.add(dataBean);
        dataBeanList.add(dataBean1);
        dataBeanList.add(dataBean2);
        dataBeanList.add(dataBean3);
        dataBeanList.add(dataBean4);
        dataBeanList.add(dataBean5);
        dataBeanList.add(dataBean6);
        dataBeanList.add(dataBean7);
        PSCCashierModeResp pscCashierModeResp = new PSCCashierModeResp();
        pscCashierModeResp.setData(dataBeanList);
        pscCashierModeResp.setCode("000000");
        pscCashierModeResp.setMsg("测试");
        return new BasicNetResult(false);
    }
}
