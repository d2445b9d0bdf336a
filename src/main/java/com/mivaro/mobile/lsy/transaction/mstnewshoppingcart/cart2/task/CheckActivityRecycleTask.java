/*
 * Checks an activity against a coupon number for a given customer on the current cart.
 * getRequestBody combines the two constructor values with the store and cart codes from
 * MSTCommonUtil. getUrl appends the endpoint path to the cart base address. onNetResponse turns
 * the JSON reply into a BasicNetResult that wraps a BaseRespBean. A network error, a null reply or
 * a reply that cannot be parsed each come back as a failed result.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckActivityRecycleTask extends PSCSuningJsonTask {

    private String couponNo;
    private String custNo;

    public CheckActivityRecycleTask(String couponNo, String custNo) {
        this.couponNo = couponNo;
        this.custNo = custNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Store and cart codes are read when the body is built, not when the task is constructed,
        // so they reflect the cart state at the moment the request is assembled.
        List<NameValuePair> params=new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("couponNo",couponNo));
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        params.add(new BasicNameValuePair("cartCode",MSTCommonUtil.getCartCode()));
        params.add(new BasicNameValuePair("custNo", custNo));
        return params;
    }

    @Override
    public String getUrl() {
        String url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-cart/cloudCartTwo/checkActivityRecyle.tk")
                .toString();
        SuningLog.d(this,url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {

        SuningLog.d(this, json==null?"":json.toString());

        // Starts as failed so that both a null reply and a parse exception fall through to
        // returning false without a bean.
        BasicNetResult result = new BasicNetResult(false);

        if (null == json) {
            return result;
        }
        try {
            BaseRespBean respBean = JSON.parseObject(json.toString(),BaseRespBean.class);
            // Success here means only that the reply parsed into BaseRespBean; unlike the
            // setParams-driven tasks in this package, the bean's code is not compared with
            // "000000", so the caller has to inspect it.
            result = new BasicNetResult(true,respBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int getMethod() {
        // Returns 0, the same value as MSTGetCouponTask, while the tasks configured through
        // setParams return 1.
        return 0;
    }
}
