/*
 * Drives the write-off install-time screen. Each public request method builds one network task,
 * gives it a numeric id and runs it through executeNetTask. The JSON-task onNetResult switches on
 * that id to call the matching view method: 8 query, 11 install time by delivery, 12 save, 17
 * batch change, 24 cascade update, 25 schedule. Every failure path for ids 8, 11, 12 and 17 also
 * records the task through StatisticsToolsUtil.bizCustomData. Ids 24 and 25 instead send one
 * callback carrying a typed response or null.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffModifyInstallTimeParams;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffModifyInstallTimeResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffScheduleTimeResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.WriteOffOrderModifyfInstallTimeTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.WriteOffScheduleInstallTimeTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.WriteOffInstallInfoView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTBatchChangeInstallTimeResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTInstallTimeByDeliveryResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTBatchChangeInstallTimeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTQueryDeliveryAndInstallInfoTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTQueryInstallInfoByDeliveryTimeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTSaveTimeTask;

import java.util.List;

import org.json.JSONObject;

public class WriteOffInstallInfoPresenter extends PSCBaseActivityPresenter<WriteOffInstallInfoView> {

    public WriteOffInstallInfoPresenter(SuningLsyBaseActivity context) {
        super();
        // Binds the base presenter to the hosting activity before any task is executed.
        setActivity(context);
    }

    /**
     * 按商品批量修改配送时间
     */
    public void batchChangeInstallTime(List<NameValuePair> params) {
        MSTBatchChangeInstallTimeTask mSTBatchChangeInstallTimeTask = new MSTBatchChangeInstallTimeTask();
        // Id 17 must match the batch-change case in onNetResult, or the result reaches no view
        // method.
        mSTBatchChangeInstallTimeTask.setId(17);
        mSTBatchChangeInstallTimeTask.setParams(params);
        executeNetTask(mSTBatchChangeInstallTimeTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        if (null == result) {

            return;
        }

        // With a null mvpView, the result is dropped with no view call and no statistics record.
        if (null == mvpView) {

            return;
        }
        // task is not null-checked before getId().
        switch (task.getId()) {
            case 8://查询送装时间
                if (result.isSuccess()) {
                    MSTDeliveryAndInstallResp resp = (MSTDeliveryAndInstallResp) result.getData();
                    // A non-null bean counts as success here; its own success flag is not read,
                    // and its inner data goes to the view.
                    if (resp != null) {
                        mvpView.queryDeliveryAndInstallInfoSuccess(resp.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryDeliveryAndInstallInfoFailed();
                    }

                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.queryDeliveryAndInstallInfoFailed();

                }
                break;
            case 17://批量修改时间
                if (result.isSuccess()) {
                    MSTBatchChangeInstallTimeResp resp = (MSTBatchChangeInstallTimeResp) result.getData();
                    if (null != resp) {
                        mvpView.batchChangeInstallTimeSuccess(resp.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.batchChangeInstallTimeFailed();
                    }
                } else {
                    // A toast appears only when failure data exists and carries a non-empty msg.
                    // Statistics and the failure callback follow either way.
                    if (null != result.getData()) {
                        BaseRespBean respBean = (BaseRespBean) result.getData();
                        if (respBean != null && !TextUtils.isEmpty(respBean.getMsg())) {
                            ToastUtil.showMessage(respBean.getMsg());
                        }
                    }
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.batchChangeInstallTimeFailed();
                }
                break;
            case 11://根据配送时间查询安装时间
                if (result.isSuccess()) {
                    MSTInstallTimeByDeliveryResp resp = (MSTInstallTimeByDeliveryResp) result.getData();
                    if (null != resp) {
                        mvpView.queryInstallInfoByDeliverySuccess(resp.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // resp is always null in this branch. The view gets null here, while the
                        // transport-failure branch passes the response bean.
                        mvpView.queryInstallInfoByDeliveryFailed(resp);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.queryInstallInfoByDeliveryFailed((BaseRespBean) result.getData());
                }
                break;
            case 12://保存送装时间
                if (result.isSuccess()) {
                    // Save success depends only on transport success; the response data is not
                    // inspected.
                    mvpView.saveDeliveryAndInstallInfoSuccess();
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.saveDeliveryAndInstallInfoFailed((BaseRespBean) result.getData());
                }
                break;
            case 24: {//级联更新安装时间
                WriteOffModifyInstallTimeResp resp = null;
                // The instanceof check guards the cast. Missing data or any other type gives the
                // view null, so one callback serves both outcomes, with null meaning no usable
                // response.
                if (result != null && result.getData() != null && result.getData() instanceof WriteOffModifyInstallTimeResp) {
                    resp = (WriteOffModifyInstallTimeResp) result.getData();
                }
                mvpView.onNotifyWriteOffCascadeInstallTimeResp(resp);
            }
            break;
            case 25: {//排程安装时间
                WriteOffScheduleTimeResp resp = null;
                // Same pattern as id 24: the view receives a WriteOffScheduleTimeResp or null.
                if (result != null && result.getData() != null && result.getData() instanceof WriteOffScheduleTimeResp) {
                    resp = (WriteOffScheduleTimeResp) result.getData();
                }
                mvpView.onNotifyWriteOffScheduleInstallTimeResp(resp);
            }
            break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-task results get only the base handling and no view callback.
        super.onNetResult(task, result);
    }

    /**
     * 查询送装时间
     */
    public void queryDeliveryAndInstallInfo() {
        SuningNetTask<JSONObject> suningNetTask = new MSTQueryDeliveryAndInstallInfoTask();
        // Id 8 routes the reply to queryDeliveryAndInstallInfoSuccess or
        // queryDeliveryAndInstallInfoFailed.
        suningNetTask.setId(8);
        executeNetTask(suningNetTask);
    }

    /**
     * 根据变更的配送时间，批量修改对应的安装时间 or 查询安装时间
     */
    public void queryInstallInfoByDeliveryTime(List<NameValuePair> params) {
        MSTQueryInstallInfoByDeliveryTimeTask mSTQueryInstallInfoByDeliveryTimeTask = new MSTQueryInstallInfoByDeliveryTimeTask();
        // Id 11 routes the reply to queryInstallInfoByDeliverySuccess or
        // queryInstallInfoByDeliveryFailed.
        mSTQueryInstallInfoByDeliveryTimeTask.setId(11);
        mSTQueryInstallInfoByDeliveryTimeTask.setParams(params);
        executeNetTask(mSTQueryInstallInfoByDeliveryTimeTask);
    }

    /**
     * 修改送装时间
     */
    public void saveTime(List<NameValuePair> params) {
        MSTSaveTimeTask mSTSaveTimeTask = new MSTSaveTimeTask();
        // Id 12 routes the reply to the save success or failure callback. Only transport success
        // decides which one is called.
        mSTSaveTimeTask.setId(12);
        mSTSaveTimeTask.setParams(params);
        executeNetTask(mSTSaveTimeTask);
    }

    /**
     * 根据送装时间，级联更新拆零送装时间
     */
    public void writeOffModifyInstallTime(WriteOffModifyInstallTimeParams params) {
        WriteOffOrderModifyfInstallTimeTask task = new WriteOffOrderModifyfInstallTimeTask(params);
        // Both write-off tasks set loading type 1; the other tasks in this class leave it unset.
        task.setLoadingType(1);
        // Id 24 sends the reply to onNotifyWriteOffCascadeInstallTimeResp.
        task.setId(24);
        executeNetTask(task);
    }

    /**
     * 根据送装时间，同仓原始子单一分一级联更新
     */
    public void writeOffScheduleInstallTime(WriteOffModifyInstallTimeParams params) {
        WriteOffScheduleInstallTimeTask task = new WriteOffScheduleInstallTimeTask(params);
        task.setLoadingType(1);
        // Id 25 sends the reply to onNotifyWriteOffScheduleInstallTimeResp.
        task.setId(25);
        executeNetTask(task);
    }
}
