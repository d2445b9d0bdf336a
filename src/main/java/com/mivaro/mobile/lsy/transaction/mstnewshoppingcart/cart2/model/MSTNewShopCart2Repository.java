/*
 * Implements the cart-two data source by turning each call into one request task object, tagging
 * it with a numeric id and handing it to the shared PSCActivityNetTask to run. The repository
 * keeps no results itself: the id set here is what the owning presenter reads back from
 * task.getId() in its onNetResult switch to route each reply, so an id changed here must be
 * changed in that switch too. The activity given to the constructor is attached to the net task
 * once, before any request, and every later method reuses that same net task.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTCheckCartReceiveCityTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTGetStaffListParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.CheckActivityRecycleTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTAddInputCodeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTBatchChangeInstallTimeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTChangeSellerTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTDelCartModifyAmountTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTDeleteInputCodeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTDeleteInsuranceCardNoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTGetCouponTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTGetStaffListTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewCancelCouponsTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewCheckCouponsTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewCommitOrderTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewQueryAreaTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewQueryDeliveryInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewQueryGuestInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewSaveCouponsTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewSaveDeliveryInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewSaveGuestInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTQueryAddressTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTQueryCartTwoInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTQueryDeliveryAndInstallInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTQueryInstallInfoByDeliveryTimeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTSaveTimeTask;

import java.util.List;

/**
 * @desc  : 联网请求数据类信息
 */

public class MSTNewShopCart2Repository implements MSTNewShopCart2DataSource {
    /**
     * The single executor for every request; in the presenters shown it is the presenter itself,
     * so replies flow back into that presenter's onNetResult.
     */
    private PSCActivityNetTask netTask;

    /**
     * The activity is bound onto the passed net task here, so it is set before any request method
     * runs. A null netTask fails with a NullPointerException at this line, and the change is
     * visible to anything else holding the same net task object.
     */
    public MSTNewShopCart2Repository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }
    /**
     * 获取分区数据
     *
     * @param storeId
     */
    @Override
    public void reqAccountInfo(String storeId) {
        // Id 2 is the one both presenters' switches treat as the area (province, city, district)
        // reply and cast to MSTAreaResp; the store code is the only input.
        MSTNewQueryAreaTask queryAreaTask = new MSTNewQueryAreaTask();
        queryAreaTask.setId(2);
        queryAreaTask.setStoreCode(storeId);
        netTask.executeNetTask(queryAreaTask);
    }

    /**
     * 保存配送方式/自提服务点信息
     *
     * @param params
     */
    @Override
    public void saveDeliveryInfo(List<NameValuePair> params) {
        // Id 4 is read back by MSTNewDeliveryInfoPresenter as the save result: success calls
        // saveSuccess, and failure passes the data as a BaseRespBean to saveFailed.
        MSTNewSaveDeliveryInfoTask saveDeliveryInfoTask = new MSTNewSaveDeliveryInfoTask();
        saveDeliveryInfoTask.setParams(params);
        saveDeliveryInfoTask.setId(4);
        netTask.executeNetTask(saveDeliveryInfoTask);
    }

    /**
     * 提交订单
     *
     * @param params
     */
    @Override
    public void commitOrder(List<NameValuePair> params) {
        // Id 1 tags the order submission; the parameter list is handed to the task as given, with
        // no checking here.
        MSTNewCommitOrderTask commitOrderTask = new MSTNewCommitOrderTask();
        commitOrderTask.setParams(params);
        commitOrderTask.setId(1);
        netTask.executeNetTask(commitOrderTask);
    }

    /**
     * 保存收货人信息
     *
     * @param params
     */
    @Override
    public void saveGuestInfo(List<NameValuePair> params) {
        // Id 3 routes the reply to MSTNewGuestInfoPresenter, which casts the data to
        // MSTNewGuestInfoResp.
        MSTNewSaveGuestInfoTask saveGuestInfoTask = new MSTNewSaveGuestInfoTask();
        saveGuestInfoTask.setParams(params);
        saveGuestInfoTask.setId(3);
        netTask.executeNetTask(saveGuestInfoTask);
    }

    /**
     * 查询地址信息
     */
    @Override
    public void queryAddressInfo() {
        // Takes no input; id 7 is what MSTNewDeliveryInfoPresenter reads as the address reply and
        // casts to MSTAddressInfoResp.
        MSTQueryAddressTask queryAddressTask = new MSTQueryAddressTask();
        queryAddressTask.setId(7);
        netTask.executeNetTask(queryAddressTask);
    }

    /**
     * 查询支付方式
     *
     * @param params
     */
    @Override
    public void queryDeliveryInfo(List<NameValuePair> params) {
        // Id 8 is also given to the task in queryDeliveryAndInstallInfo, so a presenter switching
        // on the id sends both replies into the same branch.
        MSTNewQueryDeliveryInfoTask queryDeliveryInfoTask = new MSTNewQueryDeliveryInfoTask();
        queryDeliveryInfoTask.setParams(params);
        queryDeliveryInfoTask.setId(8);
        netTask.executeNetTask(queryDeliveryInfoTask);
    }

    /**
     * 获取导购员列表
     */
    @Override
    public void querySellers(Context context) {
        // The staff list is asked for as a single page, page 1 with size 999, so at most 999 staff
        // come back. The store is taken from MSTCommonUtil.getStoreID() rather than from a
        // parameter, and the context goes only to the task constructor.
        MSTGetStaffListParams getStaffListParams = new MSTGetStaffListParams();
        getStaffListParams.setStoreCode(MSTCommonUtil.getStoreID());
        getStaffListParams.setPageNum(1);
        getStaffListParams.setPageSize(999);
        MSTGetStaffListTask getStaffListTask = new MSTGetStaffListTask(context, getStaffListParams);
        getStaffListTask.setId(5);
        netTask.executeNetTask(getStaffListTask);
    }

    /**
     * 获取配送方式&安装列表信息
     */
    @Override
    public void queryDeliveryAndInstallInfo() {
        MSTQueryDeliveryAndInstallInfoTask getDeliveryAndInstallInfoTask = new MSTQueryDeliveryAndInstallInfoTask();
        // Same id 8 as queryDeliveryInfo, so the two replies cannot be told apart by id alone.
        getDeliveryAndInstallInfoTask.setId(8);
        netTask.executeNetTask(getDeliveryAndInstallInfoTask);
    }

    /**
     * 查询购物车二页面信息
     * @param refreshCart
     * @param clearImeiCard
     * @param sceneCard
     */
    @Override
    public void queryCartTwoInfo(String refreshCart,String clearImeiCard,String sceneCard) {
        // The three string flags are passed to the task unchanged as the refresh, clear-IMEI and
        // scene flags; id 9 tags the reply.
        MSTQueryCartTwoInfoTask queryCartTwoInfoTask = new MSTQueryCartTwoInfoTask();
        queryCartTwoInfoTask.setRefreshFlag(refreshCart);
        queryCartTwoInfoTask.setClearImeiFlag(clearImeiCard);
        queryCartTwoInfoTask.setSceneFlag(sceneCard);
        queryCartTwoInfoTask.setId(9);
        netTask.executeNetTask(queryCartTwoInfoTask);
    }

    /**
     * 获取收货人信息和地址信息
     * 默认地址  默认收货人
     * @param params
     * @param requestId
     */
    @Override
    public void queryGuestInfo(List<NameValuePair> params, int requestId) {
        // Unlike the fixed-id methods, the caller picks the id, so one query can be routed to
        // different branches: MSTNewDeliveryInfoPresenter passes 6, while MSTNewGuestInfoPresenter
        // forwards whatever id its own caller gives. Loading type 0 is set only here.
        MSTNewQueryGuestInfoTask queryGuestInfoTask = new MSTNewQueryGuestInfoTask();
        queryGuestInfoTask.setParams(params);
        queryGuestInfoTask.setId(requestId);
        queryGuestInfoTask.setLoadingType(0);
        netTask.executeNetTask(queryGuestInfoTask);
    }

    /**
     * 更改导购员
     *
     * @param params
     */
    @Override
    public void changeSeller(List<NameValuePair> params) {
        // Id 10 with loading type 2. addInputCode and deleteInputCode set the same loading type,
        // while the other requests leave the task's default.
        MSTChangeSellerTask changeSellerTask = new MSTChangeSellerTask();
        changeSellerTask.setId(10);
        changeSellerTask.setParams(params);
        changeSellerTask.setLoadingType(2);
        netTask.executeNetTask(changeSellerTask);
    }

    /**
     * 获取客户交付时间或自提时间
     *
     * @param params
     */
    @Override
    public void queryInstallInfoByDeliveryTime(List<NameValuePair> params) {
        // Id 11 tags the time query, and saveTime uses 12 for saving the chosen time.
        MSTQueryInstallInfoByDeliveryTimeTask queryInstallInfoByDeliveryTimeTask = new MSTQueryInstallInfoByDeliveryTimeTask();
        queryInstallInfoByDeliveryTimeTask.setId(11);
        queryInstallInfoByDeliveryTimeTask.setParams(params);
        netTask.executeNetTask(queryInstallInfoByDeliveryTimeTask);
    }

    /**
     * 保存交付时间或自提时间
     *
     * @param params
     */
    @Override
    public void saveTime(List<NameValuePair> params) {
        MSTSaveTimeTask saveTimeTask = new MSTSaveTimeTask();
        saveTimeTask.setId(12);
        saveTimeTask.setParams(params);
        netTask.executeNetTask(saveTimeTask);
    }

    /**
     * 批量保存安装时间
     *
     * @param params
     */
    @Override
    public void batchChangeInstallTime(List<NameValuePair> params) {
        // Id 17 tags the batch install-time change.
        MSTBatchChangeInstallTimeTask batchChangeInstallTime = new MSTBatchChangeInstallTimeTask();
        batchChangeInstallTime.setId(17);
        batchChangeInstallTime.setParams(params);
        netTask.executeNetTask(batchChangeInstallTime);
    }

    /**
     * 删除购物车修改计算电器数量
     *
     * @param params
     */
    @Override
    public void delCartModifyAmount(List<NameValuePair> params) {
        // Id 18 tags the delete-and-recount request.
        MSTDelCartModifyAmountTask delCartModifyAmountTask = new MSTDelCartModifyAmountTask();
        delCartModifyAmountTask.setId(18);
        delCartModifyAmountTask.setParams(params);
        netTask.executeNetTask(delCartModifyAmountTask);
    }

    /**
     * 检验当前账户在当前门店, 收货信息中的区信息是否支持配送
     *
     * @param districtId ：传递区的ID，示例：010-70113755-0000-000-000-000000
     */
    @Override
    public void checkCartReceiveCity(String districtId) {
        // The district id goes in as a single string, as in the sample in the method comment. The
        // reply comes back as id 16, which MSTNewGuestInfoPresenter casts to
        // CheckCartReceiveCityBean.
        MSTCheckCartReceiveCityTask checkCartReceiveCityTask = new MSTCheckCartReceiveCityTask();
        checkCartReceiveCityTask.setId(16);
        checkCartReceiveCityTask.setParams(districtId);
        netTask.executeNetTask(checkCartReceiveCityTask);
    }

    /**
     * 添加输入码
     *
     * @param params
     */
    @Override
    public void addInputCode(List<NameValuePair> params) {
        // Adding and deleting an input code are built alike, with the same loading type 2, but
        // they use ids 13 and 14 so their replies are routed separately.
        MSTAddInputCodeTask addInputCodeTask = new MSTAddInputCodeTask();
        addInputCodeTask.setId(13);
        addInputCodeTask.setLoadingType(2);
        addInputCodeTask.setParams(params);
        netTask.executeNetTask(addInputCodeTask);
    }

    /**
     * 删除输入码
     *
     * @param params
     */
    @Override
    public void deleteInputCode(List<NameValuePair> params) {
        MSTDeleteInputCodeTask deleteInputCodeTask = new MSTDeleteInputCodeTask();
        deleteInputCodeTask.setId(14);
        deleteInputCodeTask.setLoadingType(2);
        deleteInputCodeTask.setParams(params);
        netTask.executeNetTask(deleteInputCodeTask);
    }

    /**
     * 获取优惠券
     *
     * @param params
     */
    @Override
    public void getCoupons(String params) {
        // The single string is handed to the task as its params; id 15 tags the reply.
        MSTGetCouponTask getCouponTask = new MSTGetCouponTask();
        getCouponTask.setId(15);
        getCouponTask.setParams(params);
        netTask.executeNetTask(getCouponTask);
    }

    @Override
    public void deleteInsuranceCardNo(List<NameValuePair> params) {
        // Id 19 tags the removal of the insurance card number, using the given parameter list.
        MSTDeleteInsuranceCardNoTask deleteInsuranceCardNoTask = new MSTDeleteInsuranceCardNoTask();
        deleteInsuranceCardNoTask.setId(19);
        deleteInsuranceCardNoTask.setParams(params);
        netTask.executeNetTask(deleteInsuranceCardNoTask);
    }

    @Override
    public void checkActivityRecycle(String couponNo, String vendorCode) {
        // Coupon number and vendor code go in through the constructor rather than setParams; id 20
        // tags the reply.
        CheckActivityRecycleTask checkActivityRecycleTask = new CheckActivityRecycleTask(couponNo,vendorCode);
         checkActivityRecycleTask.setId(20);
         netTask.executeNetTask(checkActivityRecycleTask);
    }

    /**
     * 取消优惠券
     */
    @Override
    public void cancelCoupons() {
        // The coupon requests use ids in the thousands, apart from the small ids of the other
        // requests: 1000 check, 1001 use, 1002 cancel.
        MSTNewCancelCouponsTask cancelCouponsTask = new MSTNewCancelCouponsTask();
        cancelCouponsTask.setId(1002);
        netTask.executeNetTask(cancelCouponsTask);
    }

    @Override
    public void useCoupons(String couponNo, String couponPsw) {
        // Number and password go through the constructor. Id 1001 separates using a coupon from
        // checking it, which uses id 1000.
        MSTNewSaveCouponsTask saveCouponsTask = new MSTNewSaveCouponsTask(couponNo,couponPsw);
        saveCouponsTask.setId(1001);
        netTask.executeNetTask(saveCouponsTask);
    }

    @Override
    public void checkCoupons(String couponNo, String couponPsw) {
        // Id 1000 tags the check, with the same constructor inputs as useCoupons.
        MSTNewCheckCouponsTask checkCouponsTask = new MSTNewCheckCouponsTask(couponNo,couponPsw);
        checkCouponsTask.setId(1000);
        netTask.executeNetTask(checkCouponsTask);
    }
}
