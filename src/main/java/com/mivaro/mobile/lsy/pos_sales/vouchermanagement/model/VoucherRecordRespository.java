/*
 * Builds the voucher record network tasks and runs them through a presenter that also acts as the
 * net-task runner, so results return to that presenter's onNetResult keyed by task id. The
 * fragment constructor serves the record list query and the DouyinCouponRecordTask query. The
 * activity constructor serves the search.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task.DouyinCouponRecordTask;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.task.VoucherRecordTask;

import org.json.JSONObject;

/**
 * 消费券记录List 仓库
 */
public class VoucherRecordRespository {
    private PSCFragmentNetTask pscNetTask;
    private PSCActivityNetTask pscActivityNetTask;


    /**
     * Sets only pscNetTask and binds the fragment to it. pscActivityNetTask stays null, so only
     * getVoucherRecord and queryDouyinCouponRecord work on this instance.
     */
    public VoucherRecordRespository(PSCFragmentNetTask task, SuningLsyBaseFragment suningNetTask) {
        this.pscNetTask = task;
        task.setFragment(suningNetTask);
    }

    /**
     * Sets only pscActivityNetTask, leaving pscNetTask null, so only searchVoucherRecord works on
     * this instance.
     */
    public VoucherRecordRespository(PSCActivityNetTask task, SuningLsyBaseActivity activity) {
        this.pscActivityNetTask = task;
        task.setActivity(activity);
    }

    /*
     * 获取消费券消费记录
     */
    public void getVoucherRecord(String startTime, String endTime, String type, String pageNo, String pageSize) {
        SuningNetTask<JSONObject> suningNetTask = new VoucherRecordTask(startTime, endTime, type, pageNo, pageSize);
        // Id 38 must match the case in VoucherRecordPresenter.onNetResult, or the result is
        // ignored.
        suningNetTask.setId(38);
        pscNetTask.executeNetTask(suningNetTask);
    }

    /**
     * 查询抖音券消费记录
     */
    public void queryDouyinCouponRecord(String startTime, String endTime, int pageIndex) {
        SuningNetTask<JSONObject> suningNetTask = new DouyinCouponRecordTask(startTime, endTime, pageIndex);
        suningNetTask.setId(35);
        this.pscNetTask.executeNetTask(suningNetTask);
    }

    /**
     *查询消费券消费记录
     */
    public void searchVoucherRecord(String pageType, String startTime, String endTime, String mobile, String couponNumber) {
        SuningNetTask<JSONObject> suningNetTask = new VoucherRecordTask(pageType, startTime, endTime, mobile, couponNumber);
        suningNetTask.setId(39);
        pscActivityNetTask.executeNetTask(suningNetTask);
    }
}
