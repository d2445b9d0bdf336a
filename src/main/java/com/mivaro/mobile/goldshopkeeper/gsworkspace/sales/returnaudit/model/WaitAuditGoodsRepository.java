/*
 * Builds paged list requests for the change-price list and the refund-application list, and runs
 * them on a fragment-bound net task. Both send the same three parameters. The caller picks the
 * task id, and the calling presenter's onNetResult uses that id to route the result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task.GetAuthChangePriceListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task.GetAuthRefundListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后退货单审核
 * 获取修改价格列表
 * 获取退货申请列表
 */
public class WaitAuditGoodsRepository {
    private PSCFragmentNetTask netTask;

    public WaitAuditGoodsRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // Binds the fragment before any request runs.
        this.netTask.setFragment(fragment);
    }

    public void getAuthChangePriceList(String pagenum, int taskId) {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is read from the login manager at call time, not passed in by the caller.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("pageNum", pagenum));
        // Page size is fixed at 10 rows for both lists.
        params.add(new BasicNameValuePair("pageSize", "10"));
        GetAuthChangePriceListTask task = new GetAuthChangePriceListTask();
        task.setParams(params);
        // The id comes from the caller: WaitAuditModifiedGoodsPresenter passes 6 and
        // WaitAuditRejectedGoodsPresenter passes 5, matching their switch cases.
        task.setId(taskId);
        netTask.executeNetTask(task);
    }

    public void getAuthRefundList(String pagenum, int taskId) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("pageNum", pagenum));
        params.add(new BasicNameValuePair("pageSize", "10"));
        GetAuthRefundListTask task = new GetAuthRefundListTask();
        task.setParams(params);
        task.setId(taskId);
        // Same parameters as the change-price list, but a refund-list task.
        netTask.executeNetTask(task);
    }
}
