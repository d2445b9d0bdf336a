/*
 * Turns each checkout-page request into a network task and hands it to one shared
 * PSCActivityNetTask. Every method builds a fresh task, gives it its arguments through the task's
 * constructor or setParams, tags it with an integer id and calls executeNetTask; nothing is
 * returned and no state is kept apart from the shared net task. The constructor binds the activity
 * to that net task before any request can run. Fixed ids recur across methods (1 for four
 * cart-list requests, 6 and 9 for both overloads), while getDescription, getUnifiedSign and
 * selectActivity take their id from the caller.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.ObtainCopywriterTask;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliverInfoParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderShippingTimeParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.CheckBeforeOrderSubmissionTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.CommitEngineMachineOrderTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.GetEngineMachineProductListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.ObtainBestPayInfoTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.ObtainUnionPayInfoTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCCommitOrderNewTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetAddressListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetDeliveryInfoListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetEngineMachineShopCart2Task;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetProductListNewTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetPrototypeProductListTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetShopCart2NewTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCGetShopCart2Task;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCPrototypeGetShopCart2Task;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCSetDeleteFlagNewTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUnifiedSignNewTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUpdateArrivalDateTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUpdateDeliveryInfoTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUpdatePayModelNewTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCUpdateSelfPickupInfoTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.SelectActivityTask;

import java.util.List;

import org.json.JSONObject;

public class PSCShopCart2NewRepository implements PSCShopCart2NewDataSource {

    /**
     * Single net task through which every request of this repository is executed; it is set once
     * in the constructor and never replaced here.
     */
    private PSCActivityNetTask netTask;

    /**
     * Binds mActivity to the given net task so that tasks executed later go through a net task
     * that already has its activity; a null netTask throws NullPointerException here, before any
     * request is made.
     */
    public PSCShopCart2NewRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity mActivity) {
        this.netTask = netTask;
        netTask.setActivity(mActivity);
    }

    @Override
    public void commitEngineMachineOrder(String isTwoHourDeliver, String deliverDate) {
        SuningNetTask<JSONObject> commitEngineMachineOrderTask = new CommitEngineMachineOrderTask(isTwoHourDeliver, deliverDate);
        // Id 21 belongs to this order commit alone in this class.
        commitEngineMachineOrderTask.setId(21);
        netTask.executeNetTask(commitEngineMachineOrderTask);
    }

    @Override
    public void commitOrder(String isTwoHourDeliver, String deliverDate, String promDesc, Context context, String arriveTotal) {
        PSCCommitOrderNewTask pSCCommitOrderTask = new PSCCommitOrderNewTask();
        // Parameters reach this task through setParams after construction, and the Context is
        // passed on as received; id 4 is used by no other method here.
        pSCCommitOrderTask.setParams(isTwoHourDeliver, deliverDate, promDesc, context, arriveTotal);
        pSCCommitOrderTask.setId(4);
        netTask.executeNetTask(pSCCommitOrderTask);
    }

    @Override
    public void getDeliveryInfoList() {
        SuningNetTask<JSONObject> deliveryInfoTask = new PSCGetDeliveryInfoListTask();
        deliveryInfoTask.setId(6);
        netTask.executeNetTask(deliveryInfoTask);
    }

    @Override
    public void getDescription(int moduleNum) {
        // The copywriter task always gets the same fixed code string, so moduleNum, used as the
        // id, is the only thing that differs between calls.
        SuningNetTask<JSONObject> mObtainCopywriterTask = new ObtainCopywriterTask("WALSYYJH0001");
        mObtainCopywriterTask.setId(moduleNum);
        netTask.executeNetTask(mObtainCopywriterTask);
    }

    @Override
    public void getEngineMachineProductList() {
        SuningNetTask<JSONObject> commitEngineMachineOrderTask = new GetEngineMachineProductListTask();
        // Id 22 marks the engine-machine product list, apart from the engine-machine order commit
        // (21).
        commitEngineMachineOrderTask.setId(22);
        netTask.executeNetTask(commitEngineMachineOrderTask);
    }

    @Override
    public void getEngineMachineShopCart2List() {
        SuningNetTask<JSONObject> pSCGetEngineMachineShopCart2Task = new PSCGetEngineMachineShopCart2Task();
        // Shares id 1 with every getShopCart2List overload, so the engine-machine cart and the
        // ordinary cart requests carry the same id.
        pSCGetEngineMachineShopCart2Task.setId(1);
        netTask.executeNetTask(pSCGetEngineMachineShopCart2Task);
    }

    @Override
    public void getProductList(List<NameValuePair> mCouponList) {
        PSCGetProductListNewTask pscGetProductListNewTask = new PSCGetProductListNewTask();
        pscGetProductListNewTask.setId(2);
        // The coupon name-value pairs are the task's only input; id 2 is shared with no other
        // method here.
        pscGetProductListNewTask.setParams(mCouponList);
        netTask.executeNetTask(pscGetProductListNewTask);
    }

    @Override
    public void getPrototypeProductList() {
        SuningNetTask<JSONObject> pSCGetPrototypeProductListTask = new PSCGetPrototypeProductListTask();
        // Prototype product list and prototype cart (below) use ids 8 and 7, distinct from the
        // ordinary product list (2) and cart (1).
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
        PSCUnifiedSignNewTask pSCUnifiedSignTask = new PSCUnifiedSignNewTask();
        pSCUnifiedSignTask.setParams(isTwoHourDeliver, groupShoppingFlag, context);
        // modifyAddressFlag is not a task parameter; it becomes the task id, so the caller's int
        // decides it, and passing 4 for example would give this request the same id as
        // commitOrder.
        pSCUnifiedSignTask.setId(modifyAddressFlag);
        netTask.executeNetTask(pSCUnifiedSignTask);
    }

    @Override
    public void initBestPayInfo(String payPlatForm, String orderType, String bizType, String sourceCode, String prePaymentFlag, String internalPreChargeFlag, String b2CSecondPayParam) {
        // All seven strings go to the task constructor in the order received; id 25.
        SuningNetTask<JSONObject> mObtainBestPayInfoTask = new ObtainBestPayInfoTask(payPlatForm, orderType, bizType, sourceCode,prePaymentFlag,internalPreChargeFlag,b2CSecondPayParam);
        mObtainBestPayInfoTask.setId(25);
        netTask.executeNetTask(mObtainBestPayInfoTask);
    }

    @Override
    public void initUnionPayInfo(String orderType, String b2CSecondPayParam) {
        SuningNetTask<JSONObject> mObtainUnionPayInfoTask = new ObtainUnionPayInfoTask(orderType, b2CSecondPayParam);
        // Id 24, one below the BestPay request's 25.
        mObtainUnionPayInfoTask.setId(24);
        netTask.executeNetTask(mObtainUnionPayInfoTask);
    }

    @Override
    public void selectActivity(List<NameValuePair> useable, int loadType) {
        SelectActivityTask mSelectActivityTask = new SelectActivityTask();
        mSelectActivityTask.setParams(useable);
        // As in getUnifiedSign, the caller chooses the id through loadType; the usable pairs go in
        // through setParams.
        mSelectActivityTask.setId(loadType);
        netTask.executeNetTask(mSelectActivityTask);
    }

    @Override
    public void setDeleteFlag(String flag, String cmmdtyCode, List<String> couponNumberInputList, String mCouponsModify) {
        PSCSetDeleteFlagNewTask pSCSetDeleteFlagTask = new PSCSetDeleteFlagNewTask();
        pSCSetDeleteFlagTask.setParams(flag, cmmdtyCode, couponNumberInputList, mCouponsModify);
        // Same id 9 as the two-argument setDeleteFlag below; this form also hands the coupon
        // number list and mCouponsModify to the task.
        pSCSetDeleteFlagTask.setId(9);
        netTask.executeNetTask(pSCSetDeleteFlagTask);
    }

    @Override
    public void updateArrivalDate(OrderShippingTimeParams bean) {
        PSCUpdateArrivalDateTask pSCUpdateArrivalDateTask = new PSCUpdateArrivalDateTask();
        pSCUpdateArrivalDateTask.setParams(bean);
        // Uses the same OrderShippingTimeParams type as updateSelfPickupInfo but a different task
        // and id (16 here, 17 there).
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
        PSCUpdatePayModelNewTask pSCUpdatePayModelTask = new PSCUpdatePayModelNewTask();
        pSCUpdatePayModelTask.setParams(payModelFlag);
        pSCUpdatePayModelTask.setId(3);
        // The only request in this class that sets a loading type; the value 2 is passed as is.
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
        // Calling equals on the literal keeps a null flag from throwing: only the exact string "1"
        // calls setPrototype_flag, so "0", "true" or null send the same task with id 6 as
        // getDeliveryInfoList().
        if ("1".equals(prototype_flag)) {
            deliveryInfoTask.setPrototype_flag();
        }
        deliveryInfoTask.setId(6);
        netTask.executeNetTask(deliveryInfoTask);

    }

    @Override
    public void getShopCart2List(String prototype_flag) {
        PSCGetShopCart2Task getShopCart2Task = new PSCGetShopCart2Task();
        // Same rule as the delivery list: only "1" marks the task, otherwise this request matches
        // getShopCart2List().
        if ("1".equals(prototype_flag)) {
            getShopCart2Task.setPrototype_flag();
        }
        getShopCart2Task.setId(1);
        netTask.executeNetTask(getShopCart2Task);
    }

    @Override
    public void setDeleteFlag(String orderNo, String shopCode) {
        PSCSetDeleteFlagNewTask pSCSetDeleteFlagTask = new PSCSetDeleteFlagNewTask();
        // Only the order number and shop code are set; the coupon-aware overload above uses the
        // same task class and id 9.
        pSCSetDeleteFlagTask.setParams(orderNo, shopCode);
        pSCSetDeleteFlagTask.setId(9);
        netTask.executeNetTask(pSCSetDeleteFlagTask);
    }

    @Override
    public void getShopCart2List(List<String> couponNumberInputList, String couponNumberUnifyNotice) {
        PSCGetShopCart2NewTask getShopCart2Task = new PSCGetShopCart2NewTask();
        // Uses PSCGetShopCart2NewTask rather than PSCGetShopCart2Task and sets no prototype flag;
        // the coupon numbers and the notice string are its only parameters, still under id 1.
        getShopCart2Task.setParams(couponNumberInputList, couponNumberUnifyNotice);
        getShopCart2Task.setId(1);
        netTask.executeNetTask(getShopCart2Task);
    }

    @Override
    public void getCheckBeforeSubmit() {
        SuningNetTask<JSONObject> mCheckBeforeOrderSubmissionTask = new CheckBeforeOrderSubmissionTask();
        // Id 37 is used by this pre-submit check alone.
        mCheckBeforeOrderSubmissionTask.setId(37);
        netTask.executeNetTask(mCheckBeforeOrderSubmissionTask);
    }
}
