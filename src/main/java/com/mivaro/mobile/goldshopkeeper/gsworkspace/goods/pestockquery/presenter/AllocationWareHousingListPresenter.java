/*
 * Fragment presenter for the allot in/out storage record list and its two order operations:
 * putting an order into storage, and handling an order by operation type. Each request builds a
 * task from params the caller supplies and runs it through the presenter's own executeNetTask.
 * Replies are routed in onNetResult by task class rather than by id, so no task ids are set here.
 * The query maps to load error, record error, no data or list callbacks. The operations map to
 * success, or to failure with the server message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllotWareHousingRecordResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task.GSReqAllotWareHousingRecordTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task.OpOverStoreInStorageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task.PutInStorageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.AllocationWareHousingListFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.IAllocationWareHousingListView;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

public class AllocationWareHousingListPresenter extends PSCBaseFragmentPresenter<IAllocationWareHousingListView> {

    public AllocationWareHousingListPresenter(AllocationWareHousingListFragment fragment) {
        // Binds the fragment before any request. Unlike the other fragment presenters, no
        // repository sits in between.
        setFragment(fragment);
    }

    /**
     * 获取调拨出入库记录列表
     */
    public void getAllotWareHousingRecordList(List<NameValuePair> params) {
        GSReqAllotWareHousingRecordTask task = new GSReqAllotWareHousingRecordTask(params);
        // No task id is set. The reply is recognised by its class in onNetResult.
        executeNetTask(task);
    }

    /**
     * 入库操作
     */
    public void requestPutInStorage(List<NameValuePair> params) {
        PutInStorageTask task = new PutInStorageTask(params);
        executeNetTask(task);
    }

    /**
     * 按操作类型处理入库单
     */
    public void requestOpOverStoreInStorage(List<NameValuePair> params) {
        OpOverStoreInStorageTask task = new OpOverStoreInStorageTask(params);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Dispatch is by instanceof, so each of the three task types reaches exactly one branch,
        // and replies to any other task are ignored.
        super.onNetResult(task, result);
        if (task instanceof GSReqAllotWareHousingRecordTask) {
            // A transport failure, missing data or data of another type each count as a load error
            // and are reported to statistics.
            if (!result.isSuccess() || result.getData() == null || !(result.getData() instanceof AllotWareHousingRecordResp)) {
                mvpView.loadError();
                StatisticsToolsUtil.bizCustomData(task);
                return;
            }
            AllotWareHousingRecordResp resp = (AllotWareHousingRecordResp) result.getData();
            // A response that GeneralUtils.isNotNull rejects is reported as a record list error,
            // distinct from the load error above.
            if (!GeneralUtils.isNotNull(resp)) {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.getAllotWHRecordListError();
                return;
            }
            // An unsuccessful response is shown as no data, not as an error.
            if (resp.isSuccess()) {
                mvpView.getAllotWHRecordList(resp);
            } else {
                mvpView.noData();
            }
        } else if (task instanceof PutInStorageTask) {
            if (result.isSuccess()) {
                // The cast assumes this task's reply deserializes to BaseRespBean.
                BaseRespBean bean = (BaseRespBean) result.getData();
                if (bean.isSuccess()) {
                    mvpView.putInStorageSuccess();
                } else {
                    mvpView.putInStorageFail(bean.getMsg());
                }
            } else {
                // A null message marks a transport failure. A server-side failure passes the
                // bean's message instead.
                mvpView.putInStorageFail(null);
            }
        } else if (task instanceof OpOverStoreInStorageTask) {
            if (result.isSuccess()) {
                BaseRespBean bean = (BaseRespBean) result.getData();
                if (bean.isSuccess()) {
                    // The operation type is read back from the finished task, so the view learns
                    // which operation the reply belongs to without keeping its own state.
                    mvpView.overStoreInStorageSuccess(((OpOverStoreInStorageTask) task).getOpType());
                } else {
                    mvpView.overStoreInStorageFail(bean.getMsg(), ((OpOverStoreInStorageTask) task).getOpType());
                }
            } else {
                mvpView.overStoreInStorageFail(null, ((OpOverStoreInStorageTask) task).getOpType());
            }
        }
    }
}
