/*
 * Requests a purchase order's details and returns them as a network result. The body carries the
 * platform name, app version, order number, customer and merchant customer numbers, and the member
 * role code read from shared preferences. The URL appends the order-detail path to the shared base
 * URL. onNetResponse parses the reply into MiningSalesOrderDeatils. It returns a successful result
 * only when the bean's own success flag is set, and otherwise a plain failed result with no
 * message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 采购单详情
 */
public class GetPurchaseOrderDetailTask extends GSSuningJsonTask {

    private String orderNo;

    public GetPurchaseOrderDetailTask(String orderNo){
        this.orderNo = orderNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("source","android"));
        list.add(new BasicNameValuePair("version", SuningApplication.getInstance().getDeviceInfoService().versionName));
        list.add(new BasicNameValuePair("orderNo",orderNo));
        list.add(new BasicNameValuePair("custNo", BaseLoginManager.getCustNo()));
        list.add(new BasicNameValuePair("merchantCustNo", BaseLoginManager.getMerchantCustNo()));
        // The second argument makes an empty string the default when no roleCode preference is
        // stored, so the field is always present in the body.
        list.add(new BasicNameValuePair("memberRoles", SuningSP.getInstance().getPreferencesVal("roleCode","")));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        buffer.append("purchase/getOrderDetail.tk");
        return buffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try{
            MiningSalesOrderDeatils bean = GsonHelper.toType(response, MiningSalesOrderDeatils.class);
            if(bean != null){
                // A server-side failure therefore reaches MiningSalesDetailPresenter as a failed
                // result, which it answers with loadError rather than getOrderDetailFail.
                if(bean.isSuccess()){
                    return new BasicNetResult(true,bean);
                }else {
                    return new BasicNetResult(false);
                }
            }else {
                return new BasicNetResult(false);
            }
        }catch (Exception e){
            // A parse exception is printed and falls through to the failed result below.
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

}
