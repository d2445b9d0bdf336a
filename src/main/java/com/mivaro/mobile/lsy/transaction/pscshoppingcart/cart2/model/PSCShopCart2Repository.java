/*
 * Sends checkout-page requests by wrapping each one in a freshly built network task and passing it
 * to a single shared PSCActivityNetTask. Each method sets the task's inputs through a constructor,
 * setParams or, for the newest delivery list, a public field, assigns an integer id and calls
 * executeNetTask, returning nothing. The activity is attached to the net task once, in the
 * constructor. The two payment-info methods are public but absent from PSCShopCart2DataSource, so
 * they are reachable only through this concrete type.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliverInfoParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderShippingTimeParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.CommitEngineMachineOrderTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.GetEngineMachineProductListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.ObtainBestPayInfoTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.ObtainUnionPayInfoTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCCommitOrderTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetAddressListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetDeliveryInfoListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetEngineMachineShopCart2Task;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetProductListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetPrototypeProductListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetShopCart2Task;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCPrototypeGetShopCart2Task;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCSetDeleteFlagTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUnifiedSignTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUpdateArrivalDateTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUpdateDeliveryInfoTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUpdatePayModelTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUpdateSelfPickupInfoTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.newest.NewestPSCGetDeliveryInfoListTask;

import java.util.List;

import org.json.JSONObject;

public class PSCShopCart2Repository implements PSCShopCart2DataSource {

    /**
     * The one net task every request here is executed through; assigned only in the constructor.
     */
    private PSCActivityNetTask netTask;

    /**
     * Attaches mActivity to the net task before any request is sent; a null netTask throws
     * NullPointerException at construction.
     */
    public PSCShopCart2Repository(PSCActivityNetTask netTask, SuningLsyBaseActivity mActivity) {
        this.netTask = netTask;
        netTask.setActivity(mActivity);
    }

    @Override
    public void commitEngineMachineOrder(String isTwoHourDeliver, String deliverDate) {
        SuningNetTask<JSONObject> commitEngineMachineOrderTask = new CommitEngineMachineOrderTask(isTwoHourDeliver, deliverDate);
        // Id 21 is used by this engine-machine commit alone in this class.
        commitEngineMachineOrderTask.setId(21);
        netTask.executeNetTask(commitEngineMachineOrderTask);
    }

    @Override
    public void commitOrder(String isTwoHourDeliver, String deliverDate, String promDesc, Context context, String arriveTotal) {
        PSCCommitOrderTask pSCCommitOrderTask = new PSCCommitOrderTask();
        // Inputs go in through setParams after construction, the Context passed through unchanged;
        // id 4.
        pSCCommitOrderTask.setParams(isTwoHourDeliver, deliverDate, promDesc, context, arriveTotal);
        pSCCommitOrderTask.setId(4);
        netTask.executeNetTask(pSCCommitOrderTask);
    }

    @Override
    public void getDeliveryInfoList() {
        SuningNetTask<JSONObject> deliveryInfoTask = new PSCGetDeliveryInfoListTask();
        // Id 6 is shared with the flagged getDeliveryInfoList overload below.
        deliveryInfoTask.setId(6);
        netTask.executeNetTask(deliveryInfoTask);
    }

    @Override
    public void getDeliveryInfoListNewest(String mSupplierCode) {
        NewestPSCGetDeliveryInfoListTask pscGetDeliveryInfoListTask = new NewestPSCGetDeliveryInfoListTask();
        // The supplier code is written straight into the task's public mSupplierCode field instead
        // of through setParams; id 23 belongs to no other method here.
        pscGetDeliveryInfoListTask.mSupplierCode = mSupplierCode;
        pscGetDeliveryInfoListTask.setId(23);
        netTask.executeNetTask(pscGetDeliveryInfoListTask);
    }

    @Override
    public void getEngineMachineProductList() {
        SuningNetTask<JSONObject> commitEngineMachineOrderTask = new GetEngineMachineProductListTask();
        // Id 22 separates the engine-machine product list from its order commit (21).
        commitEngineMachineOrderTask.setId(22);
        netTask.executeNetTask(commitEngineMachineOrderTask);
    }

    @Override
    public void getEngineMachineShopCart2List() {
        SuningNetTask<JSONObject> pSCGetEngineMachineShopCart2Task = new PSCGetEngineMachineShopCart2Task();
        // Same id 1 as all three getShopCart2List overloads, so the engine-machine and ordinary
        // cart requests share it.
        pSCGetEngineMachineShopCart2Task.setId(1);
        netTask.executeNetTask(pSCGetEngineMachineShopCart2Task);
    }

    @Override
    public void getProductList() {
        SuningNetTask<JSONObject> pSCGetProductListTask = new PSCGetProductListTask();
        // No parameters are set; the task is sent with id 2 only.
        pSCGetProductListTask.setId(2);
        netTask.executeNetTask(pSCGetProductListTask);
    }

    @Override
    public void getPrototypeProductList() {
        SuningNetTask<JSONObject> pSCGetPrototypeProductListTask = new PSCGetPrototypeProductListTask();
        pSCGetPrototypeProductListTask.setId(8);
        netTask.executeNetTask(pSCGetPrototypeProductListTask);
    }

    @Override
    public void getPrototypeShopCart2List() {
        SuningNetTask<JSONObject> pSCPrototypeGetShopCart2Task = new PSCPrototypeGetShopCart2Task();
        pSCPrototypeGetShopCart2Task.setId(7);
        netTask.executeNetTask(pSCPrototypeGetShopCart2Task);
    }

    @Override
    public void getShopAddress() {
        SuningNetTask<JSONObject> addressNewTask = new PSCGetAddressListTask();
        addressNewTask.setId(5);
        netTask.executeNetTask(addressNewTask);
    }

    @Override
    public void getShopCart2List() {
        SuningNetTask<JSONObject> getShopCart2Task = new PSCGetShopCart2Task();
        getShopCart2Task.setId(1);
        netTask.executeNetTask(getShopCart2Task);
    }

    @Override
    public void getUnifiedSign(String isTwoHourDeliver, String groupShoppingFlag, int modifyAddressFlag, Context context) {
        PSCUnifiedSignTask pSCUnifiedSignTask = new PSCUnifiedSignTask();
        pSCUnifiedSignTask.setParams(isTwoHourDeliver, groupShoppingFlag, context);
        // modifyAddressFlag becomes the id instead of a parameter, so the caller picks it; a value
        // such as 9 would match the delete-flag requests.
        pSCUnifiedSignTask.setId(modifyAddressFlag);
        netTask.executeNetTask(pSCUnifiedSignTask);
    }

    public void initBestPayInfo(String payPlatForm, String orderType, String bizType, String sourceCode, String prePaymentFlag, String internalPreChargeFlag, String b2CSecondPayParam) {
        SuningNetTask<JSONObject> mObtainBestPayInfoTask = new ObtainBestPayInfoTask(payPlatForm, orderType, bizType, sourceCode, prePaymentFlag, internalPreChargeFlag, b2CSecondPayParam);
        mObtainBestPayInfoTask.setId(25);
        netTask.executeNetTask(mObtainBestPayInfoTask);
    }

    /**
     * Also outside the interface; the two strings go to the constructor and the id is 24.
     */
    public void initUnionPayInfo(String orderType, String b2CSecondPayParam) {
        SuningNetTask<JSONObject> mObtainUnionPayInfoTask = new ObtainUnionPayInfoTask(orderType, b2CSecondPayParam);
        mObtainUnionPayInfoTask.setId(24);
        netTask.executeNetTask(mObtainUnionPayInfoTask);
    }

    @Override
    public void setDeleteFlag(String orderNo, String shopCode, List<String> couponNumberInputList, String couponNumberUnifyNotice) {
        PSCSetDeleteFlagTask pSCSetDeleteFlagTask = new PSCSetDeleteFlagTask();
        // Same id 9 as the two-argument setDeleteFlag at the end, with the coupon number list and
        // notice added.
        pSCSetDeleteFlagTask.setParams(orderNo, shopCode, couponNumberInputList, couponNumberUnifyNotice);
        pSCSetDeleteFlagTask.setId(9);
        netTask.executeNetTask(pSCSetDeleteFlagTask);
    }

    @Override
    public void updateArrivalDate(OrderShippingTimeParams bean) {
        PSCUpdateArrivalDateTask pSCUpdateArrivalDateTask = new PSCUpdateArrivalDateTask();
        // Shares the OrderShippingTimeParams input with updateSelfPickupInfo but is sent as a
        // different task with id 16 rather than 17.
        pSCUpdateArrivalDateTask.setParams(bean);
        pSCUpdateArrivalDateTask.setId(16);
        netTask.executeNetTask(pSCUpdateArrivalDateTask);
    }

    @Override
    public void updateDeliveryInfo(DeliverInfoParams params) {
        PSCUpdateDeliveryInfoTask pSCUpdateDeliveryInfoTask = new PSCUpdateDeliveryInfoTask();
        pSCUpdateDeliveryInfoTask.setParams(params);
        pSCUpdateDeliveryInfoTask.setId(20);
        netTask.executeNetTask(pSCUpdateDeliveryInfoTask);
    }

    @Override
    public void updatePayModel(String payModelFlag) {
        PSCUpdatePayModelTask pSCUpdatePayModelTask = new PSCUpdatePayModelTask();
        pSCUpdatePayModelTask.setParams(payModelFlag);
        pSCUpdatePayModelTask.setId(3);
        // The only request here that sets a loading type; 2 is passed through as is.
        pSCUpdatePayModelTask.setLoadingType(2);
        netTask.executeNetTask(pSCUpdatePayModelTask);
    }

    @Override
    public void updateSelfPickupInfo(OrderShippingTimeParams bean) {
        PSCUpdateSelfPickupInfoTask pSCUpdateSelfPickupInfoTask = new PSCUpdateSelfPickupInfoTask();
        pSCUpdateSelfPickupInfoTask.setParams(bean);
        pSCUpdateSelfPickupInfoTask.setId(17);
        netTask.executeNetTask(pSCUpdateSelfPickupInfoTask);
    }

    @Override
    public void getDeliveryInfoList(String prototype_flag) {
        PSCGetDeliveryInfoListTask deliveryInfoTask = new PSCGetDeliveryInfoListTask();
        // The literal-first equals tolerates null: only the exact string "1" sets the prototype
        // flag, so null, "0" or "true" give the same task and id 6 as getDeliveryInfoList().
        if ("1".equals(prototype_flag)) {
            deliveryInfoTask.setPrototype_flag();
        }
        deliveryInfoTask.setId(6);
        netTask.executeNetTask(deliveryInfoTask);
    }

    @Override
    public void getShopCart2List(String prototype_flag) {
        PSCGetShopCart2Task getShopCart2Task = new PSCGetShopCart2Task();
        // Only "1" marks the task; any other value, null included, sends what getShopCart2List()
        // sends.
        if ("1".equals(prototype_flag)) {
            getShopCart2Task.setPrototype_flag();
        }
        getShopCart2Task.setId(1);
        netTask.executeNetTask(getShopCart2Task);
    }

    @Override
    public void getShopCart2List(String prototype_flag, List<String> couponNumberInputList, String couponNumberUnifyNotice) {
        PSCGetShopCart2Task getShopCart2Task = new PSCGetShopCart2Task();
        // Combines both options: the prototype flag is set only for "1", while the coupon numbers
        // and notice are passed either way, still under id 1.
        if ("1".equals(prototype_flag)) {
            getShopCart2Task.setPrototype_flag();
        }
        getShopCart2Task.setParams(couponNumberInputList, couponNumberUnifyNotice);
        getShopCart2Task.setId(1);
        netTask.executeNetTask(getShopCart2Task);
    }

    @Override
    public void setDeleteFlag(String orderNo, String shopCode) {
        PSCSetDeleteFlagTask pSCSetDeleteFlagTask = new PSCSetDeleteFlagTask();
        // Only the order number and shop code are set on the task; the coupon-aware overload above
        // uses the same task class and id 9.
        pSCSetDeleteFlagTask.setParams(orderNo, shopCode);
        pSCSetDeleteFlagTask.setId(9);
        netTask.executeNetTask(pSCSetDeleteFlagTask);
    }
}
