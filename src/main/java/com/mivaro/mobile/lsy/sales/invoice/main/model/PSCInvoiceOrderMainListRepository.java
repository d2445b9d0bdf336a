/*
 * Builds and sends the invoice main list requests declared by PSCInvoiceOrderMainListDataSource.
 * Each method creates a task, fills it with a bean, a JSON body or a list of name-value query
 * parameters, tags it with an id and passes it to a net task. Which net task exists depends on the
 * constructor. The fragment form stores a PSCFragmentNetTask, which every method uses except
 * getPlatformMaintenanceCommissionListDetail. That method sends through the PSCActivityNetTask,
 * which only the activity form stores. A repository therefore serves only the calls that match how
 * it was built.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckFreightInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckFreightInvoiceReqBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionReq;
import com.mivaro.mobile.lsy.sales.invoice.main.task.CheckFreightInvoicingTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.GetCShopInvoiceListTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.GetCShopInvoiceRecordTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.GetFreightInvoiceListTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.GetFreightInvoiceRecordTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.GetPlatformMaintenanceCommissionRecordTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.GetPlatformMaintenanceCommissionTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.PSCInvoiceOrderMainListTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.GetInvoiceSwitchTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCInvoiceOrderMainListRepository implements PSCInvoiceOrderMainListDataSource {

    /**
     * Set only by the fragment constructor; every request goes through it except the commission
     * detail call.
     */
    private PSCFragmentNetTask fragmentNetTask;
    /**
     * Kept only so getFragment can hand it back; null when the repository is built for an
     * activity.
     */
    private SuningLsyBaseFragment fragment;
    /**
     * Set only by the activity constructor and read only by
     * getPlatformMaintenanceCommissionListDetail.
     */
    private PSCActivityNetTask activityNetTask;

    /**
     * Binds the activity to the net task and leaves both fragment fields null, so only the
     * commission detail call can be sent from a repository built this way.
     */
    public PSCInvoiceOrderMainListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = netTask;
        netTask.setActivity(activity);
    }

    /**
     * Binds the fragment to the net task and keeps both; activityNetTask stays null, so the
     * commission detail call needs the other constructor.
     */
    public PSCInvoiceOrderMainListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = netTask;
        this.fragment = fragment;
        netTask.setFragment(fragment);
    }

    /**
     * Returns null for a repository built with the activity constructor.
     */
    public SuningLsyBaseFragment getFragment() {
        return fragment;
    }

    /**
     * 订单/货品开票(订单服务商)
     */
    @Override
    public void getInvoiceList(PSCInvoiceOrderMainListReq req) {
        PSCInvoiceOrderMainListTask task = new PSCInvoiceOrderMainListTask();
        // Uses the fixed id 1 rather than a caller-chosen one; the whole request travels as a bean
        // instead of as query parameters.
        task.setId(1);
        task.setBean(req);
        fragmentNetTask.executeNetTask(task);
    }

    /**
     * Fixed id 261, the same value PSCInvoiceServiceMainListRepository uses for its switch query.
     */
    @Override
    public void getSwitch() {
        SuningNetTask<JSONObject> task = new GetInvoiceSwitchTask();
        task.setId(261);
        fragmentNetTask.executeNetTask(task);
    }

    /**
     * 货品发票查询
     *
     * @param req
     * @param taskId
     */
    @Override
    public void getCShopInvoiceList(PSCInvoiceOrderMainListReq req, int taskId) {
        GetCShopInvoiceListTask task = new GetCShopInvoiceListTask();
        List<NameValuePair> params = new ArrayList<>();
        // cShopFlag is sent as the constant 1. The merchant customer number is read from the user
        // service on every call and is not cached.
        params.add(new BasicNameValuePair("cShopFlag", "1"));
        String merchantCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo();
        params.add(new BasicNameValuePair("merchantCustNo", merchantCode));
        // Each of these fields is added even when null or empty; only buCodeList below is left out
        // when there is nothing to send.
        params.add(new BasicNameValuePair("startTime", req.getStartTime()));
        params.add(new BasicNameValuePair("endTime", req.getEndTime()));
        params.add(new BasicNameValuePair("pageNum", req.getCurrentPageNum()));
        params.add(new BasicNameValuePair("orderNo", req.getOrderNo()));
        params.add(new BasicNameValuePair("orderType", req.getOrderType()));
        params.add(new BasicNameValuePair("creator", req.getCreator()));
        // Joins the bu codes with commas and no trailing separator: ["A", "B", "C"] gives "A,B,C"
        // and a single ["A"] gives "A". A null or empty list skips the buCodeList parameter
        // entirely.
        if (GeneralUtils.isNotNullOrZeroSize(req.getBuCodeList())) {
            StringBuilder sBuCodeListSb = new StringBuilder();
            for (int i = 0; i < req.getBuCodeList().size(); i++) {
                sBuCodeListSb.append(req.getBuCodeList().get(i));
                // The last element skips the comma append, which keeps the trailing separator off
                // the joined string.
                if (i == req.getBuCodeList().size() - 1) {
                    continue;
                }
                sBuCodeListSb.append(",");
            }
            params.add(new BasicNameValuePair("buCodeList", sBuCodeListSb.toString()));
        }
        task.setParams(params);
        task.setId(taskId);
        fragmentNetTask.executeNetTask(task);
    }

    /**
     * 校验运费发票可开具
     *
     * @param checkFreightInvoiceBeanList
     * @param invoiceType                 发票类型：01:货品 02:运费
     * @param taskId
     */
    @Override
    public void checkFreightInvoicing(List<CheckFreightInvoiceBean> checkFreightInvoiceBeanList, String invoiceType, int taskId) {
        // Wraps the item list and the type in one request bean and sends it as a JSON body, unlike
        // the query-parameter calls around it.
        CheckFreightInvoiceReqBean checkFreightInvoiceReqBean = new CheckFreightInvoiceReqBean();
        checkFreightInvoiceReqBean.setOrderItemInfos(checkFreightInvoiceBeanList);
        checkFreightInvoiceReqBean.setInvoiceType(invoiceType);
        SuningNetTask<JSONObject> task = new CheckFreightInvoicingTask(GsonHelper.toJson(checkFreightInvoiceReqBean));
        task.setId(taskId);
        fragmentNetTask.executeNetTask(task);
    }


    /**
     * 货品发票查询
     *
     * @param req
     * @param taskId
     */
    @Override
    public void getCShopInvoiceRecord(PSCInvoiceOrderMainRecordReq req, int taskId) {
        GetCShopInvoiceRecordTask task = new GetCShopInvoiceRecordTask();
        List<NameValuePair> params = new ArrayList<>();
        // Same parameter set as getCShopInvoiceList, except that the dates go out as startDate and
        // endDate instead of startTime and endTime.
        params.add(new BasicNameValuePair("cShopFlag", "1"));
        String merchantCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo();
        params.add(new BasicNameValuePair("merchantCustNo", merchantCode));
        params.add(new BasicNameValuePair("startDate", req.getStartDate()));
        params.add(new BasicNameValuePair("endDate", req.getEndDate()));
        params.add(new BasicNameValuePair("pageNum", req.getCurrentPageNum()));
        params.add(new BasicNameValuePair("orderNo", req.getOrderNo()));
        params.add(new BasicNameValuePair("orderType", req.getOrderType()));
        params.add(new BasicNameValuePair("creator", req.getCreator()));
        // Same comma join as in getCShopInvoiceList: ["X", "Y"] becomes "X,Y", and a null or empty
        // list omits the parameter.
        if (GeneralUtils.isNotNullOrZeroSize(req.getBuCodeList())) {
            StringBuilder sBuCodeListSb = new StringBuilder();
            for (int i = 0; i < req.getBuCodeList().size(); i++) {
                sBuCodeListSb.append(req.getBuCodeList().get(i));
                if (i == req.getBuCodeList().size() - 1) {
                    continue;
                }
                sBuCodeListSb.append(",");
            }
            params.add(new BasicNameValuePair("buCodeList", sBuCodeListSb.toString()));
        }
        task.setParams(params);
        task.setId(taskId);
        fragmentNetTask.executeNetTask(task);
    }

    @Override
    public void getFreightInvoiceList(String startTime, String endTime, String orderNo, String pageNum, int taskId) {
        GetFreightInvoiceListTask task = new GetFreightInvoiceListTask();
        List<NameValuePair> params = new ArrayList<>();
        // All four values pass through unchanged as strings, so the caller formats the times and
        // the page number.
        params.add(new BasicNameValuePair("startTime", startTime));
        params.add(new BasicNameValuePair("endTime", endTime));
        params.add(new BasicNameValuePair("orderNo", orderNo));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        task.setParams(params);
        task.setId(taskId);
        fragmentNetTask.executeNetTask(task);
    }

    @Override
    public void getFreightInvoiceRecord(String startTime, String endTime, String invoiceNo, String pageNum, String invoiceRiseContent, int taskId) {
        GetFreightInvoiceRecordTask task = new GetFreightInvoiceRecordTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("startTime", startTime));
        params.add(new BasicNameValuePair("endTime", endTime));
        // The invoice number is sent under the key orderNo and invoiceRiseContent under
        // invoiceType, so the Java parameter names do not match the query keys.
        params.add(new BasicNameValuePair("orderNo", invoiceNo));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("invoiceType", invoiceRiseContent));
        task.setParams(params);
        task.setId(taskId);
        fragmentNetTask.executeNetTask(task);
    }

    /**
     * 获取平台运维可开订单
     *
     * @param commissionReq
     * @param taskId
     */
    @Override
    public void getPlatformMaintenanceCommissionList(PlatformMaintenanceCommissionReq commissionReq, int taskId) {
        GetPlatformMaintenanceCommissionTask task = new GetPlatformMaintenanceCommissionTask();
        List<NameValuePair> params = new ArrayList<>();
        // The store code comes from the login manager on each call, not from the request bean.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("startTime", commissionReq.getStartTime()));
        params.add(new BasicNameValuePair("endTime", commissionReq.getEndTime()));
        // pageNum takes the bean's current page while pageSize takes its getPageNum value. For
        // example, a current page of 2 with getPageNum returning 20 sends pageNum=2 and
        // pageSize=20.
        params.add(new BasicNameValuePair("pageNum", commissionReq.getCurrentPageNum()));
        params.add(new BasicNameValuePair("pageSize", commissionReq.getPageNum()));
        params.add(new BasicNameValuePair("orderPayNos", commissionReq.getOrderNo()));
        // businessType is the fixed string "01,02" both here and in the detail call.
        params.add(new BasicNameValuePair("businessType", "01,02"));
        task.setParams(params);
        task.setId(taskId);
        fragmentNetTask.executeNetTask(task);
    }

    /**
     * 获取平台运维可开订单
     *
     * @param commissionReq
     * @param taskId
     */
    @Override
    public void getPlatformMaintenanceCommissionListDetail(PlatformMaintenanceCommissionReq commissionReq, int taskId) {
        // Sends the same parameters as getPlatformMaintenanceCommissionList; the only difference
        // is that it goes through activityNetTask, so the repository must have been built with the
        // activity constructor.
        GetPlatformMaintenanceCommissionTask task = new GetPlatformMaintenanceCommissionTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("startTime", commissionReq.getStartTime()));
        params.add(new BasicNameValuePair("endTime", commissionReq.getEndTime()));
        params.add(new BasicNameValuePair("pageNum", commissionReq.getCurrentPageNum()));
        params.add(new BasicNameValuePair("pageSize", commissionReq.getPageNum()));
        params.add(new BasicNameValuePair("orderPayNos", commissionReq.getOrderNo()));
        params.add(new BasicNameValuePair("businessType", "01,02"));
        task.setParams(params);
        task.setId(taskId);
        activityNetTask.executeNetTask(task);
    }

    @Override
    public void getPlatformMaintenanceCommissionRecord(PlatformMaintenanceCommissionRecordReq commissionRecordReq, int taskId) {
        GetPlatformMaintenanceCommissionRecordTask task = new GetPlatformMaintenanceCommissionRecordTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("invoiceNo", commissionRecordReq.getInvoiceNo()));
        params.add(new BasicNameValuePair("pageNum", commissionRecordReq.getPageNum()));
        // Page size is fixed at 20 here, whereas the commission list takes it from the request
        // bean.
        params.add(new BasicNameValuePair("pageSize", "20"));
        params.add(new BasicNameValuePair("startTime", commissionRecordReq.getStartTime()));
        params.add(new BasicNameValuePair("endTime", commissionRecordReq.getEndTime()));
        task.setParams(params);
        task.setId(taskId);
        fragmentNetTask.executeNetTask(task);
    }
}
