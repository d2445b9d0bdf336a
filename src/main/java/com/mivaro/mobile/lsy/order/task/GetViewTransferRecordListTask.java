/*
 * Pages through the transfer record list of one sales order item and parses each reply into a
 * ViewTransferReocrdListBean. The constructor fixes the page number and the item code.
 * getRequestBody adds the logged-in store's code from BaseLoginManager plus fixed recordType and
 * pageSize values. getUrl uses the same interface path as GetViewSalesRecordListTask but under the
 * order base URL. Since pageNum has no setter, each page needs a new task.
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
import com.mivaro.mobile.lsy.order.bean.ViewTransferReocrdListBean;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查看调拨JDA失败
 *
 */
public class GetViewTransferRecordListTask extends PSCSuningJsonTask {
    /**
     * The page number is held as a string and sent unchanged; no range check is done here.
     */
    private String pageNum;
    private String b2bOrderItemCode;

    public GetViewTransferRecordListTask(String pageNum, String b2bOrderItemCode) {
        super();
        this.pageNum = pageNum;
        this.b2bOrderItemCode = b2bOrderItemCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Store info is read at body-build time. A null from getStoreInfo would throw here rather
        // than at construction.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreInfo().getStoreCode()));
        // recordType is always "2" and pageSize is always "10"; a caller cannot change either
        // without editing this method.
        params.add(new BasicNameValuePair("recordType", "2"));
        params.add(new BasicNameValuePair("b2bOrderItemCode", b2bOrderItemCode));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", "10"));
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_ORDER_VIEW_SALES_TRANSFER_RECORD_LIST).toString();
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
            // Only a non-null bean counts as success. A null result and a thrown exception both
            // yield failure.
            ViewTransferReocrdListBean infoResult = GsonHelper.toType(json, ViewTransferReocrdListBean.class);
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
