/*
 * Starts the check-bill network requests. Each query method builds a task, tags it with an id,
 * attaches the given parameters and hands it to the shared PSCActivityNetTask. Nothing is returned
 * from these methods, because the id is what lets the receiver tell responses apart. For that
 * reason a caller's what for the statement query should not reuse 21, 22 or 23.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.task.GetChinapayStatementsDetailListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.task.GetPayTypesTask;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.task.QueryTotalCollectionTask;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.task.QueryTransactionFlowTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

public class CheckBillRepository {

    private PSCActivityNetTask netTask;

    /**
     * The activity is bound to netTask in the constructor, so it is already set before any query
     * method runs a task.
     */
    public CheckBillRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    /**
     * 查询银联对账单列表任务
     * @param params
     * @param what
     */
    public void getChinapayStatementsDetailList(List<NameValuePair> params, int what) {
        GetChinapayStatementsDetailListTask task = new GetChinapayStatementsDetailListTask();
        // The caller picks this id, so two statement queries made with different what values can
        // be told apart when their responses arrive.
        task.setId(what);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    /**
     * 查询支付方式任务
     */
    public void getPayTypes() {
        GetPayTypesTask task = new GetPayTypesTask();
        // No parameters are set, so this request is sent with none.
        task.setId(23);
        netTask.executeNetTask(task);
    }

    /**
     * 查询总收款列表任务
     * @param param
     */
    public void queryTotalCollection(List<NameValuePair> param) {
        QueryTotalCollectionTask task = new QueryTotalCollectionTask();
        task.setId(21);
        task.setParams(param);
        netTask.executeNetTask(task);
    }

    /**
     * 查询交易流水任务
     * @param param
     */
    public void queryTransactionFlow(List<NameValuePair> param) {
        QueryTransactionFlowTask task = new QueryTransactionFlowTask();
        task.setId(22);
        task.setParams(param);
        netTask.executeNetTask(task);
    }
}
