/*
 * Builds the main audit list request from a GSReturnAuditMainReq and runs it on the given net
 * task, with the activity bound to it. The result comes back under task id 1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task.GSReturnAuditMainListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

/**
 * 售后退货单审核
 * 获取审核数据
 */

public class GSReturnAuditMainRepository implements GSReturnAuditMainDataSource {

    private PSCActivityNetTask netTask;
    private SuningLsyBaseFragment fragment;

    public GSReturnAuditMainRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }


    @Override
    public void getAuditList(GSReturnAuditMainReq req) {
        GSReturnAuditMainListTask task = new GSReturnAuditMainListTask();
        // Id 1 is the id GSReturnAuditMainPresenter.onNetResult matches to treat the result as the
        // audit list.
        task.setId(1);
        // Copies only store code, page number and buyer phone from req; any other fields of req
        // are not sent.
        task.setStoreCode(req.getStoreCode());
        task.setPageNum(req.getPageNum());
        task.setBuyerPhone(req.getBuyerPhone());
        netTask.executeNetTask(task);
    }

    public SuningLsyBaseFragment getFragment() {
        return fragment;
    }
}
