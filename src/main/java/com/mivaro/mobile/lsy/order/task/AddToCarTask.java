/*
 * Sends an existing order number to the order service's re-send endpoint, plus the current store's
 * location codes when a store is known, and maps the JSON reply into an OrderAddTOCarIndo result.
 * setParams must run before the task executes, because getRequestBody reads orderNo only when the
 * request is built. A reply counts as success whenever it parses into a bean. Network errors and
 * parse failures become a plain failure result.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddToCarTask extends PSCSuningJsonTask {
    /**
     * Null until setParams is called.
     */
    private String orderNo;

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("orderNo", orderNo));
        //门店信息
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // Without a current store the body carries only orderNo. The six location fields are
        // either all added or none are.
        if (storeInfo != null){
            nvps.add(new BasicNameValuePair("provCode", storeInfo.getProvCode()));
            nvps.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            nvps.add(new BasicNameValuePair("districtCode", storeInfo.getDistrictCode()));
            nvps.add(new BasicNameValuePair("townCode", storeInfo.getTownCode()));
            nvps.add(new BasicNameValuePair("addressDetail", storeInfo.getDetailAddress()));
            nvps.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        return nvps;

    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
        url.append(InterfaceURL.PSC_ORDER_RE_SEND_ORFER);
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error's details are not passed on, so callers see only a false result.
        return new BasicNetResult(false);
    }

    public void setParams(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult baseResult = null;
        try {
            OrderAddTOCarIndo heartBeatRespBean = GsonHelper.toType(response, OrderAddTOCarIndo.class);
            // Success here only means the JSON mapped to a bean. Any status code inside it is left
            // for the caller to check.
            if (heartBeatRespBean != null) {
                baseResult = new BasicNetResult(true, heartBeatRespBean);
            } else {
                baseResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            baseResult = new BasicNetResult(false);
        }
        return baseResult;
    }
}
