/*
 * Starts every network call of the retail store's cash settings on a single net task runner whose
 * activity is set in the constructor. Each method creates a fresh task, fills it from its
 * arguments, tags it with an id and executes it without waiting. Replies come back through the
 * runner and are matched to requests by those ids. The first seven methods implement
 * GsCashConfigurationSource. getStoreTradeConfigChannelList, getEnterpriseRescissionInfo and
 * getJvHe are only on this class, so callers must hold the concrete type to use them.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.GetEnterpriseRescissionInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.QuerySwitchTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.constants.GsCashConfigurationConstant;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.GSApplyJieXinTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.GSApplySuningJinRongTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.GSGetUnionScanPayInfoTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.GSUnionScanPaySwitchStatusTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.GetStoreTradeConfigChannelListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.GsCashConfigurationStatusTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.GsCashConfigurationSwitchStatusTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.QueryConstConfigPayTypeListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 新零售店铺配置Repository
 */
public class GsCashConfigurationRepository implements GsCashConfigurationSource {

    private PSCActivityNetTask netTask;

    public GsCashConfigurationRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity lsyBaseActivity) {
        this.netTask = netTask;
        this.netTask.setActivity(lsyBaseActivity);
    }

    /**
     * 获取开通状态
     */
    @Override
    public void getCashStatus(String tradeCode, String compCode) {
        // The local variable named netTask hides the field, so the runner has to be reached
        // through this.netTask; dropping the "this." would pass the task to itself.
        SuningNetTask<JSONObject> netTask = new GsCashConfigurationStatusTask(tradeCode, compCode);
        netTask.setId(GsCashConfigurationConstant.GET_CASH_STATUS);
        this.netTask.executeNetTask(netTask);
    }

    /**
     * 提交后台 收现方式对应的开通状态
     */
    @Override
    public void switchStatus(String tradeCode, String payType, String switchStatus, String storeCode) {
        // The four strings go to the task constructor in the order trade code, pay type, switch
        // status, store code; the tagged id is SWITCH_CASH_STATUS (2).
        SuningNetTask<JSONObject> netTask = new GsCashConfigurationSwitchStatusTask(tradeCode, payType, switchStatus, storeCode);
        netTask.setId(GsCashConfigurationConstant.SWITCH_CASH_STATUS);
        this.netTask.executeNetTask(netTask);
    }

    /**
     * 获取金融申请状态
     */
    @Override
    public void goToApplyBySuningJinRong(List<NameValuePair> params) {
        // The parameter list is handed to the task as it is, so the caller must include every key
        // the request needs.
        GSApplySuningJinRongTask task = new GSApplySuningJinRongTask();
        task.setParams(params);
        task.setId(GsCashConfigurationConstant.TASK_ID_APPLY_SUNING_JINRONG);
        netTask.executeNetTask(task);
    }

    /**
     * 获取捷信分期申请状态
     */
    @Override
    public void goToApplyByJieXinFenQi(List<NameValuePair> params) {
        GSApplyJieXinTask task = new GSApplyJieXinTask();
        task.setParams(params);
        task.setId(GsCashConfigurationConstant.TASK_ID_APPLY_JIEXIN);
        netTask.executeNetTask(task);
    }

    /**
     * 银行卡的支付类型列表
     */
    @Override
    public void getPaymentTypeList(String storeCode) {
        // Unlike the list-based methods, this request gets only the store code, through
        // setStoreCode; setting it before or after the id makes no difference to the call.
        QueryConstConfigPayTypeListTask task = new QueryConstConfigPayTypeListTask();
        task.setId(GsCashConfigurationConstant.TASK_ID_GET_PAYMENT_TYPE_LIST);
        task.setStoreCode(storeCode);
        netTask.executeNetTask(task);
    }

    /**
     * 我的-收现设置-银联信息查询
     */
    @Override
    public void getUnionScanPayInfo(String compCode) {
        // As in getCashStatus, the local variable hides the field, and the reply is tagged
        // TASK_GET_UNIONPAY_SCAN_INFO (6).
        SuningNetTask<JSONObject> netTask = new GSGetUnionScanPayInfoTask(compCode);
        netTask.setId(GsCashConfigurationConstant.TASK_GET_UNIONPAY_SCAN_INFO);
        this.netTask.executeNetTask(netTask);
    }

    /**
     * 我的-收现设置-银联状态切换
     */
    @Override
    public void unionScanPayInfoSwitchStatus(String bscancCode, String compCode, String status) {
        // The arguments go to the task in the order scan code, company code, status, and the reply
        // is tagged id 7.
        SuningNetTask<JSONObject> netTask = new GSUnionScanPaySwitchStatusTask(bscancCode, compCode, status);
        netTask.setId(GsCashConfigurationConstant.TASK_GET_UNIONPAY_SCAN_SWITCH_STATUS);
        this.netTask.executeNetTask(netTask);
    }

    /**
     * 查询收银配置列表
     */
    public void getStoreTradeConfigChannelList(List<NameValuePair> params) {
        // The reply arrives tagged TASK_GET_CONFIG_LIST, which is 0x00000012, or 18.
        GetStoreTradeConfigChannelListTask task = new GetStoreTradeConfigChannelListTask();
        task.setParams(params);
        task.setId(GsCashConfigurationConstant.TASK_GET_CONFIG_LIST);
        netTask.executeNetTask(task);
    }

    /**
     * 获取公司账号的解约信息
     * */
    public void getEnterpriseRescissionInfo(int taskID) {
        // The caller picks the id here, so it has to choose one that does not clash with the fixed
        // ids of the other calls in this runner.
        SuningNetTask<JSONObject> task = new GetEnterpriseRescissionInfoTask();
        task.setId(taskID);
        netTask.executeNetTask(task);
    }

    /**
     * 查询开关状态
     */
    public void getJvHe(List<NameValuePair> params, int taskId) {
        // As with getEnterpriseRescissionInfo, the caller-supplied id is the only way the reply
        // can be matched to this switch query.
        QuerySwitchTask task = new QuerySwitchTask();
        task.setId(taskId);
        task.setParams(params);
        netTask.executeNetTask(task);
    }
}
