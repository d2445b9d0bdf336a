/*
 * Queries the transfer record list for one sales order item and parses the reply into a
 * ViewSalesReocrdListBean. The request pairs the logged-in store's code, read from
 * BaseLoginManager each time the body is built, with the item code from the constructor. It shares
 * its interface path with GetViewTransferRecordListTask, but joins it to
 * MST_LSY_BASE_URL_FOR_POS_1 and sends no recordType or paging values.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.ViewSalesReocrdListBean;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 销售订单查看调拨JDA失败
 *
 */
public class GetViewSalesRecordListTask extends PSCSuningJsonTask {
    private String b2bOrderItemCode;

    public GetViewSalesRecordListTask(String nameString, String b2bOrderItemCode) {
        super();
        this.b2bOrderItemCode = b2bOrderItemCode;
    }

    public GetViewSalesRecordListTask(String b2bOrderItemCode) {
        super();
        this.b2bOrderItemCode = b2bOrderItemCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Store info is fetched when the body is built, not in the constructor, so it must be
        // available by then. If getStoreInfo returned null, this line would throw a
        // NullPointerException.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("b2bOrderItemCode", b2bOrderItemCode));

        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1).append(InterfaceURL.PSC_ORDER_VIEW_SALES_TRANSFER_RECORD_LIST).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // Only a non-null bean is returned as success. A null result and any thrown exception
            // both give failure.
            ViewSalesReocrdListBean infoResult = GsonHelper.toType(json, ViewSalesReocrdListBean.class);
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
