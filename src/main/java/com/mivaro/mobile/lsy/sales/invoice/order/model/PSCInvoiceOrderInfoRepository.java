/*
 * Turns invoice-order requests into network tasks and hands each one to a shared
 * PSCActivityNetTask dispatcher. The constructor binds that dispatcher to the activity. Each
 * method then builds one SuningNetTask from its arguments, tags it with a numeric id, executes it
 * and returns nothing. Replies come back to whoever implements the dispatcher, which tells them
 * apart only by that id. Requests that share an id are therefore handled as one kind: 3 for both
 * detail queries and 4 for both result queries.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCTaxInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PlatFormMaintenanceCommitInvoiceReqe;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCAffirmInvoiceDetailTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCCommitInvoiceInfoTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCFreightInvoiceResultDetailTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCInvoiceResultDetailTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCPlatformMaintenanceCommissionInvoiceResultDetailTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PlatformMaintenanceCommitInvoiceTask;

import java.util.ArrayList;

import org.json.JSONObject;

public class PSCInvoiceOrderInfoRepository implements PSCInvoiceOrderInfoSource {

    /**
     * Dispatcher supplied by the caller. The shown presenters pass themselves here, so replies
     * reach their onNetResult.
     */
    private PSCActivityNetTask netTask;

    /**
     * Binds the dispatcher to the activity before any request is sent. A second repository built
     * on the same dispatcher repeats this binding with the same activity.
     */
    public PSCInvoiceOrderInfoRepository(PSCActivityNetTask netTask,SuningLsyBaseActivity mContext) {
        this.netTask = netTask;
        this.netTask.setActivity(mContext);
    }

    @Override
    public void getOpenInvoiceIngDetail(String orderItemNos,ArrayList<String> joinOrderItemNos) {
        // This local has the same name as the field, so the following lines must reach the
        // dispatcher as this.netTask.
        SuningNetTask<JSONObject> netTask = new PSCAffirmInvoiceDetailTask(1,orderItemNos,joinOrderItemNos);
        // Id 3 is the case the detail presenter matches in order to render a
        // PSCAffirmInvoiceDetailRespNew.
        netTask.setId(3);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getPlatFormMaintenanceCommissionResultDetail(String invoiceNo) {
        SuningNetTask<JSONObject> netTask = new PSCPlatformMaintenanceCommissionInvoiceResultDetailTask(invoiceNo);
        // Id 288 has no case in the result-detail presenter's switch, so its reply reaches only
        // the base onNetResult.
        netTask.setId(288);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void platFormMaintenanceCommissionCommitInvoiceInfo(PlatFormMaintenanceCommitInvoiceReqe requestBody) {
        SuningNetTask<JSONObject> netTask = new PlatformMaintenanceCommitInvoiceTask(requestBody);
        // Id 289 pairs with the detail presenter's case that reads a BaseRespBean and shows its
        // message on failure.
        netTask.setId(289);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void commitInvoiceInfo(int openInvoiceType, String orderNos, String invoiceTitle, String companyCode, String email, String mobile, String postAddress, String bankName, ArrayList<String> orderItemNos, PSCTaxInvoiceResp.TaxInvoiceInfo selectItem, String provinceCode, String cityCode, String countyCode, String town) {
        SuningNetTask<JSONObject> netTask = new PSCCommitInvoiceInfoTask(openInvoiceType,orderNos,invoiceTitle,companyCode, email, mobile,postAddress,  bankName,orderItemNos, selectItem,provinceCode,cityCode,countyCode,town);
        // Id 6 is the one the detail presenter reads as a PSCAffirmInvoiceResultResp, showing
        // failMsg when the body carries one.
        netTask.setId(6);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getFreightInvoicingDetail(String orderItemNos,ArrayList<String> joinOrderItemNos) {
        // Uses the same task class as getOpenInvoiceIngDetail, with first argument 2 instead of 1.
        // It also uses the same id 3, so its reply goes through identical handling.
        SuningNetTask<JSONObject> netTask = new PSCAffirmInvoiceDetailTask(2,orderItemNos,joinOrderItemNos);
        netTask.setId(3);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getFreightInvoiceResultDetail(String invoiceSn) {
        SuningNetTask<JSONObject> netTask = new PSCFreightInvoiceResultDetailTask(invoiceSn);
        // Id 4 is shared with getOpenInvoiceResultDetail, and both replies are expected as
        // PSCInvoiceResultDetailResp.
        netTask.setId(4);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getOpenInvoiceResultDetail(String orderNO, String invoiceNo, String invoiceSn) {
        SuningNetTask<JSONObject> netTask = new PSCInvoiceResultDetailTask(orderNO,invoiceNo,invoiceSn);
        netTask.setId(4);
        this.netTask.executeNetTask(netTask);
    }
}
