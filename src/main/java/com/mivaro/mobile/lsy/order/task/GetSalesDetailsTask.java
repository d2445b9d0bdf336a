/*
 * Builds a sales order detail query and turns its JSON reply into a SalesDetailsInfo result. Which
 * constructor is used decides the mode. The three-argument form sets deliveryNo, and both
 * getRequestBody and getUrl test that field with TextUtils.isEmpty. A non-empty deliveryNo sends
 * deliveryNo, merchantCode and merchantCustNo to the cloud sale detail path; otherwise orderNo and
 * orderItemNo go to the purchase-sale detail path.
 */
package com.mivaro.mobile.lsy.order.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.SalesDetailsInfo;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 销售订单详情查询
 *
 */
public class GetSalesDetailsTask extends PSCSuningJsonTask {

    /**
     * Order-number mode fields, sent only when deliveryNo is null or empty.
     */
    private String orderNo;
    private String orderItemNo;

    //快递BBC订单号，供应商编码、客户编码
    private String deliveryNo;
    private String merchantCode;
    private String merchantCustNo;

    /**
     * Leaves deliveryNo null, so both the request body and the URL take their else branch.
     */
    public GetSalesDetailsTask(String orderNo, String orderItemNo) {
        super();
        this.orderNo = orderNo;
        this.orderItemNo = orderItemNo;
    }

    //快递订单详情查询接口
    public GetSalesDetailsTask(String deliveryNo, String merchantCode, String merchantCustNo) {
        super();
        this.deliveryNo = deliveryNo;
        this.merchantCode = merchantCode;
        this.merchantCustNo = merchantCustNo;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Uses the same test as getUrl, so the parameters and the endpoint always belong to one
        // mode. For example, deliveryNo "D1" yields the three delivery parameters and the cloud
        // sale detail path.
        if (!TextUtils.isEmpty(deliveryNo)) {
            params.add(new BasicNameValuePair("deliveryNo", deliveryNo));
            params.add(new BasicNameValuePair("merchantCode", merchantCode));
            params.add(new BasicNameValuePair("merchantCustNo", merchantCustNo));
        } else {
            params.add(new BasicNameValuePair("orderNo", orderNo));
            params.add(new BasicNameValuePair("orderItemNo", orderItemNo));
        }
        return params;
    }

    @Override
    public String getUrl() {
        if (!TextUtils.isEmpty(deliveryNo)) {
            return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).
                    append(InterfaceURL.PSC_GET_CLOUD_SALE_ORDER_DETAIL).toString(); //获取销售订单详情信息
        } else {
            return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).
                    append(InterfaceURL.PSC_ORDER_GET_PURCHASE_SALE_ORDER_DETAIL).toString(); //获取销售订单详情信息
        }

    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Carries the error's message into the result instead of a plain failure flag.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // A null bean counts as failure just as a thrown parse error does, so success always
            // comes with a non-null SalesDetailsInfo.
            SalesDetailsInfo infoResult = GsonHelper.toType(json, SalesDetailsInfo.class);
            if (null != infoResult) {
                return new BasicNetResult(true, infoResult);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
