/*
 * Issues two requests for a fragment and reports to RectificationCheckListView: the rectification
 * check list as task id 17 and a GetSlicePersonTask check as id 18. The check uses the same id,
 * task type and handling as InspectionReportPresenter. The caller supplies each parameter list,
 * which is passed on unchanged. onNetResult dispatches on the id; ids other than 17 and 18 fall
 * through the switch and get only the base handling.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.RectificationCheckListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.SlicePersonBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task.GetRectificationCheckListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task.GetSlicePersonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view.RectificationCheckListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

/**
 * 整改抽检列表
 *
 */
public class RectificationCheckListPresenter extends PSCBaseFragmentPresenter<RectificationCheckListView> {


    /**
     * Alias of this presenter, used only to call its executeNetTask.
     */
    private PSCFragmentNetTask netTask = this;

    public RectificationCheckListPresenter(SuningLsyBaseFragment fragment) {
        this.setFragment(fragment);
    }

    /**
     * 获取整改抽检列表
     */
    public void getRectificationCheckList(List<NameValuePair> params) {
        GetRectificationCheckListTask task = new GetRectificationCheckListTask();
        // Id 17 selects the list case in onNetResult.
        task.setId(17);
        task.setParams(params);
        netTask.executeNetTask(task);
    }


    /**
     * 查询当前人是否在可录入列表中
     */
    public void getSlicePerson(List<NameValuePair> params) {
        GetSlicePersonTask task = new GetSlicePersonTask();
        task.setId(18);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing reaches the view if the result is null or no view is attached.
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 17://获取整改抽检列表
                if (result.isSuccess()) {
                    if (result.getData() instanceof RectificationCheckListBean) {
                        RectificationCheckListBean listBean = (RectificationCheckListBean) result.getData();
                        if (listBean != null) {
                            if (listBean.getData() != null) {
                                // Only non-null data reaches the success callback; no check for an
                                // empty list is made here.
                                mvpView.getRectificationCheckListSuccess(listBean.getData());
                            } else {
                                // Missing data only toasts the server msg, and the view gets no
                                // callback.
                                ToastUtil.showMessage(listBean.getMsg());
                            }
                        } else {
                            mvpView.getListNoData();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        // A non-list payload is reported like a failed request, with the same
                        // message toasted and passed to getListFailed.
                        mvpView.getListFailed(result.getErrorMessage());
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.getListFailed(result.getErrorMessage());
                }
                break;
            case 18://查询当前人是否在可录入人列表中
                if (result.isSuccess()) {
                    if (result.getData() instanceof SlicePersonBean) {
                        SlicePersonBean entityBean = (SlicePersonBean) result.getData();
                        if (entityBean != null) {
                            if (entityBean.getData() != null) {
                                // The check's data goes to getSlicePersonSuccess as is, and the
                                // view reads what it contains.
                                mvpView.getSlicePersonSuccess(entityBean.getData());
                            } else {
                                ToastUtil.showMessage(entityBean.getMsg());
                            }
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        // Failures of the check call loadError with no message, while list
                        // failures pass theirs to getListFailed.
                        mvpView.loadError();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.loadError();
                }
                break;
        }
    }
}
