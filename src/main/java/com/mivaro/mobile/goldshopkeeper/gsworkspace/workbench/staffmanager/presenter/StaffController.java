/*
 * Connects the staff list screen to the staff network tasks. Each public call is forwarded to a
 * StaffPresenter that was built with this controller as its task handler, and finished tasks come
 * back through onTaskResult. That callback picks the view update by task id and reports failed
 * tasks through StatisticsToolsUtil. It does nothing beyond the base class once the view is gone
 * or the result is null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.presenter;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListParams;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.model.StaffPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.view.StaffListView;

public class StaffController extends BasePresenter2<StaffListView> {
    private StaffPresenter presenter;

    public StaffController(BaseFragment fragment) {
        // Passing this makes the controller receive the results of every task the presenter runs.
        presenter = new StaffPresenter(this, fragment);
    }

    public void loadStaffList(Context context, PSCGetStaffListParams params) {
        presenter.loadStaffList(context, params);
    }

    public void deleteStaff(String empCustNo, String storeCode) {
        presenter.deleteStaff(empCustNo, storeCode);
    }

    public void resetPassword(String empCustNo) {
        presenter.resetPassword(empCustNo);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // Returns after the base class has handled the result if there is no result or no attached
        // view, so the branches below can call the view freely.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 302:
                // The list is shown only when the call succeeded and the payload is a staff-list
                // data bean; any other payload, including null, is treated as a failure and
                // logged.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCGetStaffListRetInfo.DataBean) {
                    PSCGetStaffListRetInfo.DataBean data = (PSCGetStaffListRetInfo.DataBean) result.getData();
                    if (data != null) {
                        view.showStaffList(data);
                    } else {
                        view.onStaffListEmpty();
                    }
                } else {
                    view.onLoadFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 303:
                if (result != null && result.isSuccess()) {
                    view.showProgress();
                } else {
                    view.showResult(result);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 304:
                if (result != null && result.isSuccess()) {
                    view.hideProgress();
                } else {
                    view.showError(result);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
