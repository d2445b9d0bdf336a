/*
 * Forwards install and delivery scheduling requests to MSTNewShopCart2Repository and turns each
 * reply into a call on MSTNewInstallView. Request methods only delegate and return nothing.
 * Replies are handled in onNetResult, where task.getId() picks a case and result.isSuccess(), plus
 * the presence of a body, chooses between the success and failure callbacks. Nothing is delivered
 * while no view is attached, so the view must be attached before replies arrive for them to be
 * shown.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTBatchChangeInstallTimeResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTInstallTimeByDeliveryResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.model.MSTNewShopCart2Repository;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view.MSTNewInstallView;

import java.util.List;

/**
 * <p>
 * 安装配送预约页
 */
public class MSTNewInstallPresenter extends PSCBaseActivityPresenter<MSTNewInstallView> {

    /**
     * Created once in the constructor and shared by every request method; it is the only way this
     * presenter issues requests.
     */
    private MSTNewShopCart2Repository repository;

    public MSTNewInstallPresenter(SuningLsyBaseActivity activity) {
        // The repository is handed both this presenter and the activity; the presenter keeps no
        // reference of its own to the activity.
        repository = new MSTNewShopCart2Repository(this, activity);
    }

    public void batchChangeInstallTime(List<NameValuePair> pairList) {
        // pairList is passed on without inspection; nothing comes back here, and the view learns
        // the outcome only through onNetResult.
        repository.batchChangeInstallTime(pairList);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs first for every reply, even a null result, before the early
        // return below.
        super.onNetResult(task, result);
        // A missing result or an unattached view (mvpView null) ends handling, so no view callback
        // fires without a view.
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        // Ids not listed below match no case and get only the base handling.
        switch (id) {
            case 12: // 仅修改安装时间
                // Success carries no payload to the view; only the outcome is reported.
                if (result.isSuccess()) {
                    mvpView.saveDeliveryAndInstallInfoSuccess();
                } else {
                    // Failure branches record the task with StatisticsToolsUtil before notifying
                    // the view.
                    StatisticsToolsUtil.bizCustomData(task);
                    // result.getData() is cast without a type check and may be null; the view
                    // receives it as it is.
                    mvpView.saveDeliveryAndInstallInfoFailed((BaseRespBean) result.getData());
                }
                break;
            case 11:  // 根据配送时间更新安装时间信息
                if (result.isSuccess()) {
                    MSTInstallTimeByDeliveryResp resp = (MSTInstallTimeByDeliveryResp) result.getData();
                    // A success flag with no body is treated as failure, and the failure callback
                    // then receives that null resp.
                    if (resp != null) {
                        mvpView.queryInstallInfoByDeliverySuccess(resp.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryInstallInfoByDeliveryFailed(resp);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.queryInstallInfoByDeliveryFailed((BaseRespBean) result.getData());
                }
                break;
            case 8: // 查询配送安装信息
                if (result.isSuccess()) {
                    MSTDeliveryAndInstallResp resp = (MSTDeliveryAndInstallResp) result.getData();
                    if (resp != null) {
                        mvpView.queryDeliveryAndInstallInfoSuccess(resp.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // This failure callback takes no argument, so any server message in the
                        // reply is not passed on.
                        mvpView.queryDeliveryAndInstallInfoFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.queryDeliveryAndInstallInfoFailed();
                }
                break;
            case 17: // 批量修改商品安装信息
                if (result.isSuccess()) {
                    MSTBatchChangeInstallTimeResp batchChangeInstallTimeResp = (MSTBatchChangeInstallTimeResp) result.getData();
                    if (batchChangeInstallTimeResp != null) {
                        mvpView.batchChangeInstallTimeSuccess(batchChangeInstallTimeResp.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.batchChangeInstallTimeFailed();
                    }
                } else {
                    // On failure, a non-empty server message is shown as a toast before the view
                    // is notified. batchChangeInstallTimeFailed takes no argument, so the toast is
                    // the only place that message appears.
                    if (result.getData() != null) {
                        BaseRespBean respBean = (BaseRespBean) result.getData();
                        if (respBean != null && !TextUtils.isEmpty(respBean.getMsg())) {
                            ToastUtil.showMessage(respBean.getMsg());
                        }
                    }
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.batchChangeInstallTimeFailed();
                }
                break;
        }
    }

    public void queryDeliveryAndInstallInfo() {
        // This and the two request methods below only delegate; their replies are dispatched in
        // onNetResult.
        repository.queryDeliveryAndInstallInfo();
    }

    public void queryInstallInfoByDeliveryTime(List<NameValuePair> pairList) {
        repository.queryInstallInfoByDeliveryTime(pairList);
    }

    public void saveTime(List<NameValuePair> pairList) {
        repository.saveTime(pairList);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-shaped replies get only the base handling and never reach the view.
        super.onNetResult(task, result);
    }
}
