/*
 * Gives the coupon presenters one place to build and send the four coupon network tasks: list,
 * detail, status-and-count, and delete-or-restore. Each method creates a task, stamps it with a
 * fixed numeric id, attaches parameters and executes it on the net task that was injected. The
 * presenters pass themselves in as that net task, so results come back to their onNetResult, which
 * tells the tasks apart by these same ids.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.task.SaleCloudCouponStatusAndCountTask;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.task.SaleCloudCouponTask;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.task.SaleCloudCouponTaskDetail;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.task.SaleCloudDeleteOrResumeCouponTask;

import org.json.JSONObject;

/**
 * 云销券仓库
 */
public class SaleCloudCouponFragmentRepository {
    /**
     * Only one of these two fields is set, depending on the constructor, and the other stays null.
     * The detail query needs pscActNetTask, while the list, status-and-count and delete calls need
     * pscNetTask.
     */
    private PSCFragmentNetTask pscNetTask;
    private PSCActivityNetTask pscActNetTask;

    /**
     * 从fragment发起请求
     *
     * @param pscNetTask
     * @param fragment
     */
    public SaleCloudCouponFragmentRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscNetTask;
        // Binds the net task to the fragment here, so every task later executed through it runs in
        // that fragment's context.
        pscNetTask.setFragment(fragment);
    }

    /**
     * 从activity发起请求
     *
     * @param pscActNetTask
     * @param activity
     */
    public SaleCloudCouponFragmentRepository(PSCActivityNetTask pscActNetTask, SuningLsyBaseActivity activity) {
        this.pscActNetTask = pscActNetTask;
        // Same binding as the fragment constructor, but to an activity; only
        // getSaleCloudCouponDetail uses this task.
        pscActNetTask.setActivity(activity);
    }

    /**
     * 查询云销券的详情
     *
     * @param request
     */
    public void getSaleCloudCouponDetail(SaleCloudCouponDetailRequest request) {
        SaleCloudCouponTaskDetail couponTaskDetail = new SaleCloudCouponTaskDetail();
        // Id 1004 must match the case in SaleCloudCouponDetailPresenter.onNetResult, or the result
        // goes unhandled.
        couponTaskDetail.setId(1004);
        couponTaskDetail.setParams(request);
        pscActNetTask.executeNetTask(couponTaskDetail);
    }

    /**
     * 批量删除、手动恢复云销券的接口
     */
    public void deleteSaleOrRestore(String voucherNo, String merberId) {
        // Unlike the other tasks, this one takes its arguments through its constructor instead of
        // setParams.
        SuningNetTask<JSONObject> task = new SaleCloudDeleteOrResumeCouponTask(voucherNo, merberId);
        // Id 1006 routes the result to the delete-or-restore branch of
        // SaleCloudCouponFragmentPresenter.
        task.setId(1006);
        pscNetTask.executeNetTask(task);
    }

    /**
     * 查询云销券的列表
     */
    public void getSaleCloudCouponDataList(SaleCloudCouponRequest request) {
        SaleCloudCouponTask couponTask = new SaleCloudCouponTask();
        // Id 1003 routes the result to the list branch of SaleCloudCouponFragmentPresenter.
        couponTask.setId(1003);
        couponTask.setParams(request);
        pscNetTask.executeNetTask(couponTask);
    }

    /**
     * 查询云销券的列表--带上云销券列表状态和数量
     *
     * @param storeCode
     * @param memberId
     */
    public void getSaleCloudCouponStatusAndCount(String storeCode, String memberId) {
        SaleCloudCouponStatusAndCountTask task = new SaleCloudCouponStatusAndCountTask();
        // Id 1005 routes the result to the status-and-count branch of
        // SaleCloudCouponFragmentPresenter.
        task.setId(1005);
        task.setParams(storeCode, memberId);
        pscNetTask.executeNetTask(task);
    }

}
