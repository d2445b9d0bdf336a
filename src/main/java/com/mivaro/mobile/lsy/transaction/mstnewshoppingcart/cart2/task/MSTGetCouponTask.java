/*
 * Fetches the list of cart coupons for a telephone number in the current store and cart. setParams
 * stores the number. getRequestBody combines it with the store and cart codes that MSTCommonUtil
 * returns when the body is built. The reply is converted with GsonHelper into
 * MSTCartTwoCouponResp, which is marked successful only for code "000000" and is returned with
 * failed results as well.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoCouponResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取购物车两期优惠券列表
 */

public class MSTGetCouponTask extends PSCSuningJsonTask {


    /**
     * Null unless setParams is called, in which case the telephoneNum pair is added with a null
     * value.
     */
    private String telephoneNum;



    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> params = new ArrayList<>();
        // Store and cart codes are fetched here at body-build time, not stored on the task, so
        // they follow the cart in use when the request is assembled.
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        params.add(new BasicNameValuePair("telephoneNum", telephoneNum));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        return params;
    }

    @Override
    public String getUrl() {
        // Unlike CheckActivityRecycleTask, the URL is returned without being logged.
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-cart/cloudCartTwo/getCartTwoCouponList.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(String telephoneNum){
        this.telephoneNum=telephoneNum;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;

        try {
            MSTCartTwoCouponResp respBean= GsonHelper.toType(json,MSTCartTwoCouponResp.class);
            // Example: code "000000" gives true with the coupon response; any other code gives
            // false with the same bean; a null bean gives false.
            if (null!=respBean&& "000000".equals(respBean.getCode())){
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false, respBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A conversion exception yields a failed result with no coupon response attached.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        // Returns 0 like CheckActivityRecycleTask, while the other setParams tasks in this package
        // return 1.
        return 0;
    }

}
