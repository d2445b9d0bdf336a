/*
 * Sends order-detail requests for a store order screen. Each public method builds one task object
 * from its arguments, tags it with a numeric id and hands it to the single PSCActivityNetTask
 * given to the constructor. Nothing is returned; the methods only dispatch. Most methods use a
 * fixed id. urgeDelivery, getReceivingOrder, getInstallingOrder and getQRUrl take the id from the
 * caller, so the caller decides how those requests are tagged. The constructor binds the net task
 * to the activity before any request is sent.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.task.ConfirmOrderReceiptTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.GetInstallingOrderTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.GetQRCodeTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.GetReceivingOrderTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTCancelSalesOrderTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTCheckOrderItemTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTNewPlatFormReturnsQureyTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTOrderDetailTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTPressBossTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTReturnsQureyTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.UrgeDeliveryTask;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailRepository implements OrderDetailDataSource {

    /**
     * Shared by every request method; set once in the constructor and never replaced.
     */
    private PSCActivityNetTask netTask;

    /**
     * setActivity is called on the object passed in, not on a copy, so any other holder of the
     * same net task also sees this activity binding.
     */
    public OrderDetailRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }

    public void checkOrderFault(String storeCode, String b2bOrderCode) {

    }

    @Override
    public void getOrderDetail(String orderCode, String storeCode, String orderItemCode,
                               SuningNetTask.LifecycleCallbacks callBack) {
        // The three codes are passed straight through; this method does not check them for null or
        // empty values.
        MSTOrderDetailTask orderDetailTask = new MSTOrderDetailTask(orderCode, storeCode, orderItemCode);
        orderDetailTask.setId(1002);
        // A null callBack is skipped rather than set on the task.
        if (callBack != null)
            orderDetailTask.setLifecycleCallbacks(callBack);
        netTask.executeNetTask(orderDetailTask);
    }


    public void checkOrderItem(List<String> orderInfo) {
        // This method passes the whole list to the task through setParams instead of a
        // constructor, and tags the task 1011.
        MSTCheckOrderItemTask orderItemTask = new MSTCheckOrderItemTask();
        orderItemTask.setParams(orderInfo);
        orderItemTask.setId(1011);
        netTask.executeNetTask(orderItemTask);
    }

    @Override
    public void cancelSalesOrder(String orgCode, String b2bOrderCode, String itemCode,
                                 String reasonCode) {
        MSTCancelSalesOrderTask cancelSalesOrderTask = new MSTCancelSalesOrderTask(orgCode,
                b2bOrderCode, itemCode, reasonCode);
        cancelSalesOrderTask.setId(1003);
        netTask.executeNetTask(cancelSalesOrderTask);
    }

    @Override
    public void urgeDelivery(String orderCode, String supplierCode, String b2bOrderItemCode, int Id) {
        // The id comes from the caller, so separate urge requests are told apart or share an id as
        // the caller chooses.
        UrgeDeliveryTask urgeDeliveryTask = new UrgeDeliveryTask(orderCode, supplierCode,
                b2bOrderItemCode);
        urgeDeliveryTask.setId(Id);
        netTask.executeNetTask(urgeDeliveryTask);
    }

    @Override
    public void pressBoss(String orderCode, String supplierCode) {
        MSTPressBossTask pressBossTask = new MSTPressBossTask(orderCode, supplierCode);
        pressBossTask.setId(1015);
        netTask.executeNetTask(pressBossTask);
    }

    @Override
    public void getReceivingOrder(String lsyStoreId, String orgType, int Id) {
        // storeCode comes from the logged-in store through MSTLoginManager, not from the
        // arguments. The first argument, lsyStoreId, is sent as queryType and the second, orgType,
        // as pageNum. For example, getReceivingOrder("1", "2", 7) asks for queryType 1, page 2,
        // with 10 rows, tagged 7.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        params.add(new BasicNameValuePair("queryType", lsyStoreId));
        params.add(new BasicNameValuePair("pageNum", orgType));
        // The page size is fixed at ten rows per request.
        params.add(new BasicNameValuePair("pageSize", "10"));
        GetReceivingOrderTask getReceivingOrderTask = new GetReceivingOrderTask(params);
        getReceivingOrderTask.setId(Id);
        netTask.executeNetTask(getReceivingOrderTask);
    }


    @Override
    public void getInstallingOrder(String lsyStoreId, String orgType, int Id) {
        // Builds the same four parameters as getReceivingOrder, in the same order and with the
        // same mapping; only the task type differs.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        params.add(new BasicNameValuePair("queryType", lsyStoreId));
        params.add(new BasicNameValuePair("pageNum", orgType));
        params.add(new BasicNameValuePair("pageSize", "10"));
        GetInstallingOrderTask getInstallingOrderTask = new GetInstallingOrderTask(params);
        getInstallingOrderTask.setId(Id);
        netTask.executeNetTask(getInstallingOrderTask);
    }

    /**
     * 查询退货信息
     */
    @Override
    public void qureyReturnChangeInfo(String orderCode, String supplierCode, String orderItem, String ticket,
                                      String pageSize){
        // ticket and pageSize go to the five-argument task constructor;
        // ReturnsRepository.qureyInfo uses the three-argument form.
        MSTReturnsQureyTask qureyTask = new MSTReturnsQureyTask(orderCode, supplierCode,
                orderItem, ticket, pageSize);
        qureyTask.setId(1006);//查询换货数据，可以和查询退货数据用相同的id
        netTask.executeNetTask(qureyTask);
    }

    /**
     * 查询平台退货信息
     */
    @Override
    public void qureyPlatformInfo(String orderCode, String supplierCode, String orderItem){
        MSTNewPlatFormReturnsQureyTask newPlatFormReturnsQureyTask = new
                MSTNewPlatFormReturnsQureyTask(orderCode, supplierCode, orderItem);
        // This task uses the same id as qureyReturnChangeInfo, so the id alone does not tell the
        // two requests apart.
        newPlatFormReturnsQureyTask.setId(1006);//查询换货数据，可以和查询退货数据用相同的id
        netTask.executeNetTask(newPlatFormReturnsQureyTask);
    }

    /**
     * 确认签收
     */
    @Override
    public void confirmOrderReceipt(String supplierCode, List<String> orderitemCodes) {
        // The list of item codes is passed to the task as it is, tagged 1041.
        ConfirmOrderReceiptTask confirmOrderReceiptTask = new ConfirmOrderReceiptTask(supplierCode, orderitemCodes);
        confirmOrderReceiptTask.setId(1041);
        netTask.executeNetTask(confirmOrderReceiptTask);
    }

    @Override
    public void getQRUrl(String serialCode, String orderCode, int Id) {
        // The caller supplies the id for the QR code request.
        GetQRCodeTask getQRCodeTask = new GetQRCodeTask(serialCode, orderCode);
        getQRCodeTask.setId(Id);
        netTask.executeNetTask(getQRCodeTask);
    }


}
